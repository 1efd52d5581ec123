package filter;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.ItemData;

/**
 * Equipment worn in the LEGS slot.
 */
public class LegFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getEquipment().getSlot() == EquipSlot.LEGS;
    }
}
