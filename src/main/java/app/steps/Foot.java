/*
 * Three foot states of a step; ALL holds them in declaration order as a libGDX Array.
 */
package app.steps;

import com.badlogic.gdx.utils.Array;

public enum Foot {
    RIGHT_FOOT,
    STANDING,
    LEFT_FOOT;

    /**
     * All possible foot steps.
     */
    public static final Array<Foot> ALL = Array.with(values());
}
