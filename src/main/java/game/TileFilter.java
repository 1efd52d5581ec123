package game;

import app.settings.CharacterClasses;
import spells.SpellDb;

public class TileFilter
{
    /**
     * True when the spell's class list contains the given category.
     * A spell that names no class suits every class.
     */
    public static boolean matchesFilter(SpellDb.Spell value, CharacterClasses.ClassDef.Category classFilter)
    {
        boolean lookForClass = value.getVocationsCount() > 0;
        boolean allClasses = !lookForClass;
        return allClasses || value.getVocationsList().contains(classFilter);
    }
}
