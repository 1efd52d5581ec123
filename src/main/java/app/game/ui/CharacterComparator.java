/*
 * Orders battle entries by name, by count, or by type, with fallbacks so ties resolve in a fixed
 * way.
 */
package app.game.ui;

import database2.RequestProto;

public class CharacterComparator {
    public static int compare(RequestProto.Battle.Entry u1, RequestProto.Battle.Entry u2, SortColumn sortColumn) {
        int nameResult = u1.getName().compareToIgnoreCase(u2.getName());
        // Negated so higher counts come first, and equal counts fall back to the case-insensitive
        // name order.
        int levelResult = -Integer.compare(u1.getCount(), u2.getCount());
        if (levelResult == 0) {
            levelResult = nameResult;
        }
        // Types compare by enum declaration order, and equal types fall back to the
        // count-then-name order.
        int vocationResult = u1.getType().compareTo(u2.getType());
        if (sortColumn == SortColumn.NAME) {
            return nameResult;
        } else if (sortColumn == SortColumn.LEVEL) {
            return levelResult;
        } else if (sortColumn == SortColumn.VOCATION) {
            if (vocationResult != 0) {
                return vocationResult;
            }
            return levelResult;
        }
        // NONE, or any column not handled above, ends up here and throws.
        throw new IllegalStateException("Unsupported sort column: " + sortColumn);
    }

    public enum SortColumn {
        NONE, NAME, LEVEL, VOCATION
    }
}
