/*
 * Picks an event coin price at the index given by the item's flags, clamped to the last price:
 * with 3 prices and flags 5 it reads index 2, and an event with no prices gives 0.
 */
package game;

import game.world.HouseIds;

import database2.CacheProto;

public class CappedCounts {
    public static int cappedAmount(HouseIds.MapEvent stamina, CacheProto.Item itemAndTime) {
        int amount = stamina.getEventPriceCoinsCount();
        if (amount == 0) {
            return 0;
        } else {
            return stamina.getEventPriceCoins(Math.min(itemAndTime.getFlags(), amount - 1));
        }
    }
}
