/*
 * Sorts character market listings by one chosen column, ascending or descending, into a new libGDX
 * Array. The input list is left unchanged.
 */
package app.ui2;

import com.badlogic.gdx.utils.Array;

import database2.CharacterMarketProto.CharacterMarketItem;

import game.ColumnType;
import game.SortOrder;

import java.util.List;

public class CharacterSorter {
    /**
     * Each column compares its own field and multiplies the result by mod, so a mod of -1 reverses
     * the order. Names ignore case, level compares experience, and price compares the current bid.
     * Unlisted columns return 0, so they leave all items equal.
     */
    private static int compareByField(final ColumnType type, final int mod, final CharacterMarketItem sc1, final CharacterMarketItem sc2) {
        switch (type) {
            case VOCATION: {
                return sc1.getVocation().compareTo(sc2.getVocation()) * mod;
            }
            case LEVEL: {
                return Long.compare(sc1.getExperience(), sc2.getExperience()) * mod;
            }
            case NAME: {
                return sc1.getName().compareToIgnoreCase(sc2.getName()) * mod;
            }
            case SERVER: {
                return sc1.getServer().compareTo(sc2.getServer()) * mod;
            }
            case PRICE: {
                return Long.compare(sc1.getBid().getCurrentBid(), sc2.getBid().getCurrentBid()) * mod;
            }
            case END_DATE: {
                return Long.compare(sc1.getBid().getEndDate(), sc2.getBid().getEndDate()) * mod;
            }
            default: {
                return 0;
            }
        }
    }

    public static Array<CharacterMarketItem> sort(final List<CharacterMarketItem> characters, final ColumnType type, final SortOrder order) {
        final Array<CharacterMarketItem> sorted = new Array<CharacterMarketItem>(characters.size());
        for (final CharacterMarketItem sc : characters) {
            sorted.add(sc);
        }
        // Ascending gives 1; every other order gives -1.
        final int mod = (order == SortOrder.ASCENDING) ? 1 : -1;
        sorted.sort((sc1, sc2) -> compareByField(type, mod, sc1, sc2));
        return sorted;
    }
}
