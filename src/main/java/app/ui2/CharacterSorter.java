package app.ui2;

import com.badlogic.gdx.utils.Array;

import database2.MarketProto.CharacterOffer;

import game.ColumnType;
import game.SortOrder;

import java.util.List;

public class CharacterSorter {
    /**
     * mod is 1 or -1, so the product reverses the comparison for descending order. Columns without
     * a case compare as equal.
     */
    private static int compareByField(final ColumnType type, final int mod, final CharacterOffer sc1, final CharacterOffer sc2) {
        switch (type) {
            case VOCATION: {
                return sc1.getVocation().compareTo(sc2.getVocation()) * mod;
            }
            case LEVEL: {
                return Long.compare(sc1.getLevel(), sc2.getLevel()) * mod;
            }
            case NAME: {
                // Case-insensitive, so "abc" and "ABC" compare as equal.
                return sc1.getName().compareToIgnoreCase(sc2.getName()) * mod;
            }
            case SERVER: {
                return sc1.getServer().compareTo(sc2.getServer()) * mod;
            }
            case PRICE: {
                return Long.compare(sc1.getAuction().getPrice(), sc2.getAuction().getPrice()) * mod;
            }
            case END_DATE: {
                return Long.compare(sc1.getAuction().getEndDate(), sc2.getAuction().getEndDate()) * mod;
            }
            default: {
                return 0;
            }
        }
    }

    public static Array<CharacterOffer> sort(final List<CharacterOffer> characters, final ColumnType type, final SortOrder order) {
        // Copies into a new Array so sorting never reorders the caller's list.
        final Array<CharacterOffer> sorted = new Array<CharacterOffer>(characters.size());
        for (final CharacterOffer sc : characters) {
            sorted.add(sc);
        }
        final int mod = (order == SortOrder.ASCENDING) ? 1 : -1;
        sorted.sort((sc1, sc2) -> compareByField(type, mod, sc1, sc2));
        return sorted;
    }
}
