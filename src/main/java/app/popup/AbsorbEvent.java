/*
 * A TextEvent whose only change is its fill color; amount, location and offsets pass unchanged,
 * and fill returns one shared static Color.
 */
package app.popup;

import com.badlogic.gdx.graphics.Color;

import app.model.ParameterProto.Location;

/**
 * Damage absorbed, in grey.
 */
public class AbsorbEvent extends TextEvent {
    private static final Color COLOR = Color.valueOf("bdbdbdff");

    public AbsorbEvent(long amount, Location location, float offsetX, float offsetY) {
        super(amount, location, offsetX, offsetY);
    }

    @Override
    public Color fill() {
        return COLOR;
    }
}
