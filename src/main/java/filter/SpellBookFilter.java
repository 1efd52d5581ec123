package filter;

import database2.ItemData;

/**
 * Items that cast a spell.
 */
public class SpellBookFilter extends MarketFilter {

    @Override
    public boolean matches(ItemData.Item item) {
        return item.getCastable();
    }
}
