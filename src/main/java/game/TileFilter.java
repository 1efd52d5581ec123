package game;

import app.settings.CharacterClasses;
import app.spells.SpellDb;

public class TileFilter
{
    /**
     * True when the spell's class list contains the given category.
     */
    public static boolean matchesFilter(SpellDb.Spell value, CharacterClasses.ClassDef.Category classFilter)
    {
        boolean lookForClass = value.getClassCount() > 0;
        boolean allClasses = lookForClass && value.getClasses().isEmpty();
        return allClasses || value.getClasses().contains(classFilter);
    }
}
