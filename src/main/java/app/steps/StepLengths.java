/*
 * Derives step durations and distances from the ground move speed and a speed value. Both main
 * methods run the same halving loop, so their results stay paired. The directional helpers add a
 * sign for screen axes, where west and north are negative.
 */
package app.steps;

import app.effects.PlayerStats;
import app.model.ParameterProto.CompassMessage.Direction;

public class StepLengths {
    /**
     * Returns the max step length possible for a speed.
     */
    public static float maxStepLength(PlayerStats groundStats,
                                      float speed) {
        // Zero speed skips the division and returns the full move speed.
        if (speed == 0) {
            return groundStats.getMoveSpeed();
        }
        float width = groundStats.getMoveSpeed() / 4;
        float length = width / speed;

        // Halving brings length down to at most width; for width 100 and speed 0.25 the length
        // goes 400, 200, 100.
        while (length > width) {
            length /= 2;
        }
        return length;
    }

    /**
     * Returns the default step length possible for a speed.
     */
    public static float defaultStepLength(PlayerStats groundStats,
                                          float speed) {
        if (speed == 0) {
            return 32f;
        }
        float width = groundStats.getMoveSpeed() / 4;
        float length = width / speed;
        float diff = 8f;

        // Each halving of length also halves diff from 8, so speed 0.25 with width 100 halves
        // twice and returns 2, while with a positive width any speed of 1 or more returns 8.
        while (length > width) {
            length /= 2;
            diff /= 2;
        }
        return diff;
    }

    /**
     * Finds the horizontal step length for a given direction.
     */
    public static float horizontalStep(PlayerStats groundStats,
                                       Direction direction,
                                       float speed) {
        if (!StepUtils.isHorizontal(direction)) {
            return 0f;
        }
        float scale = direction == Direction.WEST ? -1f : 1f;
        return scale * defaultStepLength(groundStats, speed);
    }

    /**
     * Finds the vertical step length for a given direction.
     */
    public static float verticalStep(PlayerStats groundStats,
                                     Direction direction,
                                     float speed) {
        if (StepUtils.isHorizontal(direction)) {
            return 0f;
        }
        // Any non-horizontal direction other than NORTH, UNKNOWN included, gets the positive
        // length.
        float scale = direction == Direction.NORTH ? -1f : 1f;
        return scale * defaultStepLength(groundStats, speed);
    }
}
