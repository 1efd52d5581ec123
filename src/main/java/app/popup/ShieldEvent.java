/*
 * A TextEvent for shield damage that only supplies its fill; since TextEvent merges only popups of
 * the same class, shield amounts never join other damage popups.
 */
package app.popup;

import com.badlogic.gdx.graphics.Color;

import app.model.ParameterProto.Location;

/**
 * Damage taken by a shield, in light blue.
 */
public class ShieldEvent extends TextEvent {
    private static final Color COLOR = Color.valueOf("4fc3f7ff");

    public ShieldEvent(long amount, Location location, float offsetX, float offsetY) {
        super(amount, location, offsetX, offsetY);
    }

    @Override
    public Color fill() {
        return COLOR;
    }
}
