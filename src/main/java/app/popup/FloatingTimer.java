package app.popup;

import game.Language;
import labels.Label;

/**
 * Another label shown for its own time instead of the usual second, e.g. experience text that
 * lasts as long as the particle it comes with.
 */
public class FloatingTimer extends Label {
    private final Label label;

    public FloatingTimer(Label label, float duration) {
        super(duration, label.getLocation(), label.getBaseX(), 0);
        this.label = label;
    }

    /**
     * The wrapped label is not advanced itself, so its offset stays put and this label's own rise
     * is added to it.
     */
    @Override
    public float computeY(float height) {
        return label.computeY(height) + super.computeY(0);
    }

    @Override
    public String getText(Language language) {
        return label.getText(language);
    }
}
