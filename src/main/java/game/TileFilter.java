package game;

import app.settings.CharacterClasses;
import spells.SpellDb;

public class TileFilter
{
    /**
     * True when the spell's class list contains the given category.
     */
    public static boolean matchesFilter(SpellDb.Spell value, CharacterClasses.ClassDef.Category classFilter)
    {
        boolean lookForClass = value.getVocationsCount() > 0;
        boolean allClasses = lookForClass && value.getVocationsList().isEmpty();
        return allClasses || value.getVocationsList().contains(classFilter);
    }
}
