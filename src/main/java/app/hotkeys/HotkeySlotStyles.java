/*
 * Maps an AttackSizeOption to skin style names, scale and size. LARGE and BIGGER get their own
 * style names, and any other option uses the base names.
 */
package app.hotkeys;

import app.game2.AttackSettings.AttackSizeOption;

public class HotkeySlotStyles {
    
    public static String getSlotStyle(AttackSizeOption sizeOption) {
        switch (sizeOption) {
            case LARGE:
                return "hotkey_slot_large";
            case BIGGER:
                return "hotkey_slot_bigger";
            default:
                return "hotkey_slot";
        }
    }
    
    public static String getGroupSlotStyle(AttackSizeOption sizeOption) {
        switch (sizeOption) {
            case LARGE:
                return "hotkey_group_slot_large";
            case BIGGER:
                return "hotkey_group_slot_bigger";
            default:
                return "hotkey_group_slot";
        }
    }
    
    /**
     * Only LARGE changes scale and size. BIGGER has its own styles but uses scale 0.75 and size 56,
     * like the default.
     */
    public static float getSlotScale(AttackSizeOption sizeOption) {
        // Example: BIGGER returns 0.75 here and 56 from getSlotSize.
        return sizeOption == AttackSizeOption.LARGE ? 1f : 0.75f;
    }
    
    public static float getSlotSize(AttackSizeOption sizeOption) {
        return sizeOption == AttackSizeOption.LARGE ? 72.f : 56.f;
    }
}
