/*
 * A TextEvent for dealt damage: the constructor forwards its arguments untouched, and fill returns
 * a static Color parsed once at class load.
 */
package app.popup;

import com.badlogic.gdx.graphics.Color;

import app.model.ParameterProto.Location;

/**
 * Damage dealt, in red.
 */
public class DamageEvent extends TextEvent {
    private static final Color COLOR = Color.valueOf("e53935ff");

    public DamageEvent(long amount, Location location, float offsetX, float offsetY) {
        super(amount, location, offsetX, offsetY);
    }

    @Override
    public Color fill() {
        return COLOR;
    }
}
