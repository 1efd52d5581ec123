/*
 * Matches items whose type is FOOD; the coins row stays hidden.
 */
package filter;

import database2.ItemData;

/**
 * Food items.
 */
public class FoodFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getType() == ItemData.Item.ItemType.FOOD;
    }
}
