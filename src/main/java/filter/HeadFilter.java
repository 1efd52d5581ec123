package filter;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.ItemData;

/**
 * Equipment worn in the HEAD slot.
 */
public class HeadFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getEquipment().getSlot() == EquipSlot.HEAD;
    }
}
