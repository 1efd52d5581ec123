package filter;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.ItemData;

/**
 * Equipment worn in the OFF_HAND slot.
 */
public class ShieldFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getEquipment().getSlot() == EquipSlot.OFF_HAND;
    }
}
