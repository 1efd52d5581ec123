package app.popup;

import app.model.ParameterProto.Location;
import game.Language;
import labels.Label;

/**
 * A quest step done ("!") or a quest completed ("!!"); a repeatable quest's completion shows
 * "!!+", since it can be taken again.
 */
public class ProgressEvent extends Label {
    private final boolean complete;
    private final boolean repeatable;

    public ProgressEvent(Location location, float offsetX, float offsetY, boolean complete, boolean repeatable) {
        super(location, offsetX, offsetY);
        this.complete = complete;
        this.repeatable = repeatable;
    }

    /**
     * Whether the quest was completed, not only advanced.
     */
    public boolean isActive() {
        return complete;
    }

    @Override
    public String getText(Language language) {
        return complete ? (repeatable ? "!!+" : "!!") : "!";
    }
}
