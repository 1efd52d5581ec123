/*
 * Holds a ListItem, a FilterBuilder and an Attributes message together as one value, with a getter
 * for each and no logic of its own.
 */
package app.effects;

import database2.UpgradeProto.Attributes;

public class ItemBundle {
    private final ListItem item;
    private final FilterBuilder context;
    private final Attributes instance;

  public ItemBundle(ListItem item, FilterBuilder context, Attributes instance) {
        this.item = item;
        this.context = context;
        this.instance = instance;
    }

    public ListItem getItem() {
        return item;
    }

    public Attributes getInstance() {
        return instance;
    }

    public FilterBuilder getContext() {
        return context;
    }
}
