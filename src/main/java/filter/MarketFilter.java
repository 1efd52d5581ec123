package filter;

import database2.ItemData;

/**
 * One entry of the market search's item type box: which item definitions it lists, and whether
 * the shop coins row is listed with them.
 */
public abstract class MarketFilter {

    public boolean includesCoins() {
        return false;
    }

    public abstract boolean matches(ItemData.Item item);
}
