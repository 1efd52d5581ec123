package filter;

import database2.ItemData;

/**
 * Items of no other kind.
 */
public class OtherFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getType() == ItemData.Item.ItemType.OTHER;
    }
}
