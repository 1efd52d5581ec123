/*
 * Five independent boolean flags for a widget's display state, all false until set. Each setter
 * returns the same instance, so several flags can be set in one chained expression. Nothing links
 * one flag to another, so a widget can be hidden and highlighted at once.
 */
package app.game.ui;

public class WidgetState {
    private boolean locked;
    private boolean hidden;
    private boolean selected;
    private boolean disabled;
    private boolean highlighted;

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public WidgetState setHidden(boolean value) {
        hidden = value;
        return this;
    }

    public WidgetState setDisabled(boolean value) {
        disabled = value;
        return this;
    }

    public WidgetState setHighlighted(boolean value) {
        highlighted = value;
        return this;
    }

    public WidgetState setLocked(boolean value) {
        locked = value;
        return this;
    }

    public WidgetState setSelected(boolean value) {
        selected = value;
        return this;
    }
}
