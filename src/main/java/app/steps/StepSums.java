package app.steps;

import app.model.ParameterProto.CompassMessage.Direction;

public class StepSums {
    /**
     * Returns the total X held for a step array.
     */
    public static float sumHeldDx(Step.StepArray steps) {
        // A null array sums to 0.
        if (steps == null) {
            return 0;
        }
        float sum = 0;

        for (int i = 0; i < steps.size; i++) {
            Step step = steps.get(i);

            // Only held steps count. For them getRemainingX is the distance already covered, with
            // no -speed offset.
            if (step.isHeld()) {
                sum += step.getRemainingX();
            }
        }
        return sum;
    }

    /**
     * Returns the total Y held for a step array.
     */
    public static float sumHeldDy(Step.StepArray steps) {
        if (steps == null) {
            return 0;
        }
        float sum = 0;

        for (int i = 0; i < steps.size; i++) {
            Step step = steps.get(i);

            if (step.isHeld()) {
                sum += step.getRemainingY();
            }
        }
        return sum;
    }

    /**
     * Returns the total X remaining for a step array.
     */
    public static float sumDx(Step.StepArray steps) {
        if (steps == null) {
            return 0;
        }
        float sum = 0;

        for (int i = 0; i < steps.size; i++) {
            // Held and unheld steps are mixed, each using its own sign convention from
            // getRemainingX.
            sum += steps.get(i).getRemainingX();
        }
        return sum;
    }

    /**
     * Returns the total Y remaining for a step array.
     */
    public static float sumDy(Step.StepArray steps) {
        if (steps == null) {
            return 0;
        }
        float sum = 0;

        for (int i = 0; i < steps.size; i++) {
            sum += steps.get(i).getRemainingY();
        }
        return sum;
    }

    /**
     * Returns the larger of the horizontal and vertical speed to duration
     * ratios of the unfinished steps in a step array.
     */
    public static float computeMaxRatio(Step.StepArray steps) {
        // steps must not be null here, unlike in the other helpers.
        float horizontal = 0;
        float horizontalDuration = 0;
        float vertical = 0;
        float verticalDuration = 0;

        for (Step step : steps) {
            if (step.isComplete()) {
                continue;
            }
            // UNKNOWN and every other non-horizontal direction are pooled with vertical steps.
            if (StepUtils.isHorizontal(step.getDirection())) {
                horizontal += step.getSpeed();
                horizontalDuration += step.getDuration();
            } else {
                vertical += step.getSpeed();
                verticalDuration += step.getDuration();
            }
        }
        // Ratios come from per-axis sums. Two unfinished east steps of speed 32 and duration 0.2
        // give 64 / 0.4 = 160. An axis with no unfinished steps counts as 0.
        horizontal = horizontalDuration == 0 ? 0 : horizontal / horizontalDuration;
        vertical = verticalDuration == 0 ? 0 : vertical / verticalDuration;
        return Math.max(horizontal, vertical);
    }

    /**
     * Returns if a step array has an unfinished step taking a player in
     * that direction.
     */
    public static boolean hasStepToward(Step.StepArray steps,
                                        Direction direction) {
        if (steps == null) {
            return false;
        }
        for (Step step : steps) {
            // Completed steps never match, even when they point the right way.
            if (step.getDirection() == direction
                    && !step.isComplete()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns if a step array has any unfinished step.
     */
    public static boolean hasUnfinished(Step.StepArray steps) {
        if (steps == null) {
            return false;
        }
        for (Step step : steps) {
            if (!step.isComplete()) {
                return true;
            }
        }
        return false;
    }
}
