/*
 * A TextEvent for lost experience that adds no state: its arguments go straight to TextEvent, and
 * fill always returns the same static Color instance.
 */
package app.popup;

import com.badlogic.gdx.graphics.Color;

import app.model.ParameterProto.Location;

/**
 * Experience lost, in purple.
 */
public class ExperienceLossEvent extends TextEvent {
    private static final Color COLOR = Color.valueOf("ab47bcff");

    public ExperienceLossEvent(long amount, Location location, float offsetX, float offsetY) {
        super(amount, location, offsetX, offsetY);
    }

    @Override
    public Color fill() {
        return COLOR;
    }
}
