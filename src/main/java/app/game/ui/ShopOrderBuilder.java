/*
 * Collects attributes for a shop order together with a total and a limit, both 0 until set; every
 * mutator returns this for chaining.
 */
package app.game.ui;

import com.badlogic.gdx.utils.Array;

import database2.UpgradeProto.Attributes;

public class ShopOrderBuilder {
    private final Array<Attributes> items = new Array<>();
    private long total;
    private long limit;

    /**
     * Appends in iteration order without removing duplicates, and getItems returns the same live
     * array.
     */
    public ShopOrderBuilder addItems(Iterable<Attributes> attributes) {
        for (Attributes item : attributes) {
            items.add(item);
        }
        return this;
    }

    public long getTotal() {
        return total;
    }

    public Array<Attributes> getItems() {
        return items;
    }

    public long getLimit() {
        return limit;
    }

    public ShopOrderBuilder setTotal(long total) {
        this.total = total;
        return this;
    }

    public ShopOrderBuilder setLimit(long limit) {
        this.limit = limit;
        return this;
    }
}
