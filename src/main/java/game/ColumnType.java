/*
 * Names selectable table columns, with NONE standing for no column.
 */
package game;

public enum ColumnType {
    NONE,
    NAME,
    LEVEL,
    VOCATION,
    SERVER,
    PRICE,
    END_DATE
}
