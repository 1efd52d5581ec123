/*
 * Matches items whose type is TELEPORT and leaves the coins row out.
 */
package filter;

import database2.ItemData;

/**
 * Teleport items.
 */
public class TeleportFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getType() == ItemData.Item.ItemType.TELEPORT;
    }
}
