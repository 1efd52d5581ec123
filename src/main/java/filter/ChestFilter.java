package filter;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.ItemData;

/**
 * Equipment worn in the CHEST slot.
 */
public class ChestFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getEquipment().getSlot() == EquipSlot.CHEST;
    }
}
