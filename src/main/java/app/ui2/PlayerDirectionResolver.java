package app.ui2;

import app.model.ParameterProto.CompassMessage.Direction;
import app.stage.GameSession;
import app.steps.Step.StepArray;
import app.steps.StepSums;

/**
 * Computes the dominant movement direction the player is steering.
 */
public class PlayerDirectionResolver {
    private final GameSession app;

    public PlayerDirectionResolver(GameSession app) {
        this.app = app;
    }

    private float scale(float vector) {
        // Held distance is scaled to at most 1 over a span of 8. For example, 4 gives 0.5 and 12
        // gives 1.
        return vector > 8 ? 1 : vector / 8;
    }

    /**
     * @return one of the cardinal directions in which the player is moving, or
     * UNKNOWN if the player isn't moving.
     */
    public Direction getDirection() {
        // The step entry is looked up by the session start time.
        StepArray currentStep = app.getSteps().get(app.getPlayerId());
        float distX = StepSums.sumHeldDx(currentStep);
        // X takes priority. Y is checked only when the held x sum is exactly zero. Positive x
        // gives WEST and positive y gives NORTH.
        if (distX != 0) {
            return distX > 0 ? Direction.WEST : Direction.EAST;
        }

        float distY = StepSums.sumHeldDy(currentStep);
        if (distY != 0) {
            return distY > 0 ? Direction.NORTH : Direction.SOUTH;
        }

        return Direction.UNKNOWN;
    }

    /**
     * @return a real number in the 0 <= m <= 1 range indicating how fast the
     * player is moving in its movement direction.
     */
    public float getMagnitude() {
        StepArray currentStep = app.getSteps().get(app.getPlayerId());
        float distX = Math.abs(StepSums.sumHeldDx(currentStep));
        if (distX != 0) {
            return scale(distX);
        }

        // This uses the same x-before-y priority as getDirection, so the magnitude belongs to the
        // reported direction.
        float distY = Math.abs(StepSums.sumHeldDy(currentStep));
        if (distY != 0) {
            return scale(distY);
        }

        return 0;
    }
}
