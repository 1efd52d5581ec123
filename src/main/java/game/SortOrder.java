/*
 * Two sort directions; DESCENDING comes first, so its ordinal is 0.
 */
package game;

public enum SortOrder {
    DESCENDING,
    ASCENDING
}
