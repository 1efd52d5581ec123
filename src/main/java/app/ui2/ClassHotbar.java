/*
 * Builds the three-entry hotbar for a hero class: one fixed item binding plus two spell bindings
 * whose ids come from per-class switch tables, optionally labelled with function keys.
 */
package app.ui2;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.Array;

import app.game2.AttackSettings;
import app.settings.CharacterClasses;

public class ClassHotbar {
    /**
     * Always returns the entries in the same order: the item-1000 entry, the class icon skill,
     * and then the class ability. With attachKeys they are labelled F1, F2 and F3; otherwise each
     * key label is empty.
     */
    public static Array<AttackSettings.BindingEntry> buildClassHotbar(CharacterClasses.ClassDef.Category heroClass, boolean attachKeys) {
        Array<AttackSettings.BindingEntry> entries = new Array<>();
        // Input.Keys.toString turns each key code into its display name; with attachKeys false all
        // three labels are the empty string instead.
        final String firstSlotKey = attachKeys ? Input.Keys.toString(Input.Keys.F1) : "";
        final String secondSlotKey = attachKeys ? Input.Keys.toString(Input.Keys.F2) : "";
        final String thirdSlotKey = attachKeys ? Input.Keys.toString(Input.Keys.F3) : "";
        // Both lookups run before any entry is built, so an unmapped category throws
        // IllegalStateException and no partial list is ever returned.
        int actionSkill = abilityIdFor(heroClass);
        int classSymbol = iconIdFor(heroClass);
        // This entry binds an item, not a spell, unlike the other two.
        AttackSettings.BindingEntry passiveEntry = AttackSettings.BindingEntry.newBuilder()
                .setItemId(1000)
                .setKeyboardKey(firstSlotKey)
                .build();
        AttackSettings.BindingEntry symbolEntry = AttackSettings.BindingEntry.newBuilder()
                .setSpellId(classSymbol)
                .setKeyboardKey(secondSlotKey)
                .build();
        AttackSettings.BindingEntry abilityEntry = AttackSettings.BindingEntry.newBuilder()
                .setSpellId(actionSkill)
                .setKeyboardKey(thirdSlotKey)
                .build();
        entries.add(passiveEntry);
        entries.add(symbolEntry);
        entries.add(abilityEntry);
        return entries;
    }

    /**
     * Covers five categories; any other value skips every case and reaches the throw. A null
     * category fails earlier, because switching on a null enum throws NullPointerException.
     */
    private static int iconIdFor(CharacterClasses.ClassDef.Category characterClass) {
        switch (characterClass) {
            case WARRIOR:
                return 130;
            case MAGE:
                return 7;
            case HUNTER:
                return 139;
            case BERSERKER:
                return 145;
            case ALCHEMIST:
                return 104;
        }
        throw new IllegalStateException();
    }

    /**
     * Same shape as iconIdFor: WARRIOR maps to 260 and each following case is one lower, down to
     * 256 for ALCHEMIST.
     */
    private static int abilityIdFor(CharacterClasses.ClassDef.Category characterClass) {
        switch (characterClass) {
            case WARRIOR:
                return 260;
            case MAGE:
                return 259;
            case HUNTER:
                return 258;
            case BERSERKER:
                return 257;
            case ALCHEMIST:
                return 256;
        }
        throw new IllegalStateException();
    }
}
