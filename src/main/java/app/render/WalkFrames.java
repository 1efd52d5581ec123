/*
 * Picks a walking animation frame as the ordinal of a Foot in a four-step cycle. The player is
 * animated by session time while steps remain, and other items by the progress of their
 * shortest-duration step. Both fall back to idleDefault when there is nothing to animate.
 */
package app.render;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import app.effects.ListItem;
import app.stage.GameSession;
import app.steps.Foot;
import app.steps.Step;
import app.steps.StepSums;

public class WalkFrames {

    private static final Array<Foot> walkFrames =
            Array.with(Foot.LEFT_FOOT, Foot.STANDING, Foot.RIGHT_FOOT, Foot.STANDING);

    private static Step nearest(Step.StepArray steps) {
        Step nearest = null;
        // Returns null for a missing or empty step list; among equal durations the first step
        // wins.
        if (steps == null) return null;
        for (Step step : steps) {
            if (nearest == null || step.getDuration() < nearest.getDuration()) {
                nearest = step;
            }
        }
        return nearest;
    }

    public static int frameIndex(ListItem item, int idleDefault, GameSession state) {
        if (item == state.getPlayer()) {
            return frameByTime(idleDefault, state);
        }

        Step nearest = nearest((Step.StepArray) state.getSteps().get(item.getCreatedAt()));

        return nearest != null
                ? frameFor(nearest).ordinal()
                : idleDefault;
    }

    private static Foot frameFor(Step step) {
        float iv = step.getDuration() / walkFrames.size;
        // Example: duration 400 and remaining 150 give iv 100 and elapsed 250, so index 2 and
        // RIGHT_FOOT; min() keeps a finished step (index 4) on the last entry.
        return walkFrames.get(
                Math.min(MathUtils.floor((step.getDuration() - step.getRemaining()) / iv),
                        walkFrames.size - 1)
        );
    }

    private static int frameByTime(int idleDefault, GameSession state) {
        ListItem item = state.getPlayer();
        Step.StepArray steps = (Step.StepArray) state.getSteps().get(item.getCreatedAt());
        if (!StepSums.hasUnfinished(steps)) return idleDefault;
        // Each frame lasts 0.2 when the max step ratio is under half of 32 / moveSpeed, else 0.1;
        // at time 1.05 with 0.2 this gives 5 % 4 = 1, STANDING.
        float sy = StepSums.computeMaxRatio(steps) / (32f / item.getMoveSpeed()) < 0.5f ? 0.2f : 0.1f;
        return walkFrames.get((int) (state.getTime() / sy) % walkFrames.size).ordinal();
    }
}
