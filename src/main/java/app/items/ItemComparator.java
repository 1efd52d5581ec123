/*
 * Treats a slot's current item and a proposed item as the same when three traits match, ignoring
 * every other field.
 */
package app.items;

import database2.UpgradeProto.Attributes;

import game.EquipmentComparator;

public class ItemComparator {
    static boolean isSameItem(ItemSlotActor slot, Attributes itemData) {
        Attributes existing = slot.getItem();
        boolean exists = existing != null;
        boolean proposed = itemData != null;
        // Exactly one of the two is null, so they differ.
        if (exists != proposed) {
            return false;
        }
        if (!exists) {
            // Both null
            return true;
        }
        boolean differentLevel = slot.getItem().getLevel() != itemData.getLevel();
        // Only whether the quantity is positive matters: quantities 3 and 7 match, while 0 and 2
        // do not.
        boolean differentItemState =
                (slot.getItem().getAttributes().getQuantity() > 0) !=
                        (itemData.getAttributes().getQuantity() > 0);
        boolean itemRoleDiffers =
                (EquipmentComparator.isUnusedItem(slot.getItem()))
                        != EquipmentComparator.isUnusedItem(itemData);
        return !(differentLevel || differentItemState || itemRoleDiffers);
    }
}
