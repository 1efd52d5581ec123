package filter;

import database2.ItemData;

/**
 * Every item, and the shop coins row.
 */
public class AllFilter extends MarketFilter {

    @Override
    public boolean includesCoins() {
        return true;
    }

    @Override
    public boolean matches(ItemData.Item item) {
        return true;
    }
}
