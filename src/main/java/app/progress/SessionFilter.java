/*
 * Mutable set of list filtering and sorting options with plain getters and setters. Until reset()
 * runs, the fields hold Java defaults, so sortMode, direction and query are null and threshold is
 * 0.
 */
package app.progress;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import database2.CharacterMarketProto;
import game.ColumnType;
import game.SortOrder;

public class SessionFilter {

    private int sortKey;
    private String query;
    private final IntSet selectedIds = new IntSet();
    private final IntMap<CharacterMarketProto.ListingsResponse> entries = new IntMap<>();
    private ColumnType sortMode;
    private float threshold;
    private SortOrder direction;


    public float getThreshold() {
        return threshold;
    }

    public int getSortKey() {
        return sortKey;
    }

    /**
     * Returns the live set, not a copy, so changes made through it change this filter.
     */
    public IntSet getSelectedIds() {
        return selectedIds;
    }

    public IntMap<CharacterMarketProto.ListingsResponse> getEntries() {
        return entries;
    }

    public ColumnType getSortMode() {
        return sortMode;
    }

    public SortOrder getDirection() {
        return direction;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Clears the set and map in place rather than replacing them, so references already taken from
     * the getters stay in use and see them empty; it also sets threshold -1, no sort column and
     * ascending order.
     */
    public void reset() {
        sortKey = 0;
        selectedIds.clear();
        entries.clear();
        query = null;
        threshold = -1f;
        sortMode = ColumnType.NONE;
        direction = SortOrder.ASCENDING;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public void setSortMode(ColumnType sortMode) {
        this.sortMode = sortMode;
    }

    public void setDirection(SortOrder direction) {
        this.direction = direction;
    }

    public void setQuery(String query) {
        this.query = query;
    }

}
