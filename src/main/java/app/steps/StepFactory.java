/*
 * Builds Step objects in two ways: from a creature's move speed and movement kind, with a fixed
 * distance of 32, or from ground stats and a speed, with StepLengths supplying both the duration
 * and the distance.
 */
package app.steps;

import app.effects.ListItem;
import app.effects.PlayerStats;
import app.model.ParameterProto.CompassMessage.Direction;
import database2.CacheProto;

public class StepFactory {
    /**
     * Returns a new Step based on a kind, direction, and state.
     */
    public static Step createStep(ListItem creature,
                                  Direction direction,
                                  CacheProto.MovementType kind) {
        // Swap-or-jump and OTHER moves last a fixed 0.05; every other kind takes the creature's
        // move speed as its duration.
        boolean navOrDefault = kind == CacheProto.MovementType.SWAP_OR_JUMP
                || kind == CacheProto.MovementType.OTHER;
        float duration = navOrDefault
                ? 0.05f
                : creature.getMoveSpeed();
        return new Step(duration, direction, 32f);
    }

    /**
     * Returns a new Step based on ground stats, direction, and speed.
     */
    public static Step createStepWithSpeed(PlayerStats groundStats,
                                           Direction direction,
                                           float speed) {
        // The max length becomes the duration and the default length becomes the distance; for
        // move speed 400 and speed 0.5 these are 100 and 4.
        float maxLength = StepLengths.maxStepLength(groundStats, speed);
        float length = StepLengths.defaultStepLength(groundStats, speed);
        return new Step(maxLength, direction, length);
    }
}
