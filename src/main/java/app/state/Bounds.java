/*
 * Mutable holder for a minimum and a maximum PlayerStats plus a float width and height. The stats
 * stay null and the sizes stay 0 until their setters run. No setter checks that min is below max
 * or that the sizes are positive.
 */
package app.state;

import app.effects.PlayerStats;

public class Bounds {

    private PlayerStats min;
    private PlayerStats max;

    private float width;
    private float height;

    public PlayerStats getMax() {
        return max;
    }

    public PlayerStats getMin() {
        return min;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setMax(PlayerStats max) {
        this.max = max;
    }

    public void setMin(PlayerStats min) {
        this.min = min;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
