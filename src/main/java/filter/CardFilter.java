/*
 * Lists only items whose card flag is set, without the coins row.
 */
package filter;

import database2.ItemData;

/**
 * Card items.
 */
public class CardFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getCardItem();
    }
}
