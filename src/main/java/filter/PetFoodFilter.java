/*
 * Matches items by their PET_FOOD equipment slot rather than by item type; the coins row stays
 * hidden.
 */
package filter;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.ItemData;

/**
 * Equipment worn in the PET_FOOD slot.
 */
public class PetFoodFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getEquipment().getSlot() == EquipSlot.PET_FOOD;
    }
}
