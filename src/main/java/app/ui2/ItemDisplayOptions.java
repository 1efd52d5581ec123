package app.ui2;

/**
 * Display flags for ItemStackFactory. All flags start false, and the setters return this so they
 * can be chained.
 */
public class ItemDisplayOptions {

    private boolean countShown;
    private boolean clickable;
    private boolean badge;

    public ItemDisplayOptions() {}

    public boolean isClickable() {
        return clickable;
    }

    public boolean hasBadge() {
        return badge;
    }

    public boolean hasCount() {
        return countShown;
    }

    public ItemDisplayOptions setBadge(boolean badge) {
        this.badge = badge;
        return this;
    }

    public ItemDisplayOptions setCountShown(boolean countShown) {
        this.countShown = countShown;
        return this;
    }
}
