/*
 * Holds display flags for an item stack. The flags start false, and the setters return this, so
 * calls can be chained.
 */
package app.ui2;

public class ItemDisplayOptions {

    private boolean clickable;
    private boolean countShown;
    private boolean badge;

    public ItemDisplayOptions() {}

    public boolean isCountShown() {
        return countShown;
    }

    public boolean hasBadge() {
        return badge;
    }

    public boolean isClickable() {
        return clickable;
    }

    public ItemDisplayOptions setBadge(boolean badge) {
        this.badge = badge;
        return this;
    }

    public ItemDisplayOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}
