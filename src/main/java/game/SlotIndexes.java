/*
 * Maps each handled equipment slot to a fixed index from 0 for NECK to 9 for LEGS; any other slot
 * throws IllegalStateException naming its number.
 */
package game;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;

public class SlotIndexes {
    public static int indexOf(EquipSlot slot) {
        switch (slot) {
            case NECK: return 0;
            case HEAD: return 1;
            case FINGER: return 2;
            case PET_FOOD: return 3;
            case WEAPON: return 4;
            case CHEST: return 5;
            case OFF_HAND: return 6;
            case TOOL: return 7;
            case FEET: return 8;
            case LEGS: return 9;
            default: throw new IllegalStateException("Unknown slot index: " + slot.getNumber());
        }
    }
}
