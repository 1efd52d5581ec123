/*
 * Lists no item definitions at all, only the coins row.
 */
package filter;

import database2.ItemData;

/**
 * Only the shop coins row.
 */
public class ShopCoinsFilter extends MarketFilter {

    @Override
    public boolean includesCoins() {
        return true;
    }

    /**
     * Rejects every item, so the search shows the coins row alone.
     */
    @Override
    public boolean matches(ItemData.Item item) {
        return false;
    }
}
