package app.steps;

import app.model.ParameterProto.CompassMessage.Direction;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * One tile movement in a direction. Speed is the full pixel distance of the step, covered linearly
 * as elapsed time grows toward the duration.
 */
public class Step {
    /**
     * Direction of this step.
     */
    private final Direction direction;
    /**
     * Duration of this step.
     */
    private float duration;
    /**
     * Time elapsed on this step.
     */
    private float elapsed;
    /**
     * Speed of the step.
     */
    private float speed;
    /**
     * If this step is currently held.
     */
    private boolean held;

    public Step(float duration, Direction direction, float speed) {
        this.duration = duration;
        this.direction = direction;
        this.speed = speed;
    }

    /**
     * Calculates how many pixels of the current tile the player has already moved over.
     */
    private float distanceCovered() {
        // With speed 32 and duration 0.2, after 0.1 elapsed this gives 16 pixels.
        return elapsed * speed / duration;
    }

    /**
     * Scales the step duration and speed based on the given new speed.
     */
    public void setSpeed(float newSpeed) {
        // A zero speed would make the scale zero and collapse the duration, so 0.1 is used
        // instead.
        if (newSpeed == 0) {
            newSpeed = 0.1F;
        }
        // Speed and duration scale together, so the pixels covered for a given elapsed time stay
        // the same. Going from speed 32 to 16 halves the duration.
        float scale = newSpeed / this.speed;
        this.speed = newSpeed;
        this.duration *= scale;
        this.elapsed = Math.min(elapsed, duration);
    }

    /**
     * Immediately completes this step by updating elapsed to the duration.
     */
    public void finish() {
        // Adding the whole duration is enough because addProgress clamps to it.
        addProgress(duration);
    }

    /**
     * Returns how many pixels the player must move horizontally to reach the next tile.
     */
    public float getRemainingX() {
        if (direction == Direction.EAST) {
            // An unheld east step starts at -speed and rises to 0 on completion. A held one
            // returns the covered distance, from 0 up to speed.
            return distanceCovered() - (held ? 0 : speed);
        }
        if (direction == Direction.WEST) {
            // An unheld west step starts at +speed and falls to 0. A held one returns minus the
            // covered distance.
            return (held ? 0 : speed) - distanceCovered();
        }
        return 0;
    }

    /**
     * Returns how many pixels the player must move vertically to reach the next tile.
     */
    public float getRemainingY() {
        // Signs here run opposite to getDy: an unheld north step starts at +speed, and south
        // starts at -speed.
        if (direction == Direction.NORTH) {
            return (held ? 0 : speed) - distanceCovered();
        }
        if (direction == Direction.SOUTH) {
            return distanceCovered() - (held ? 0 : speed);
        }
        return 0;
    }

    /**
     * Returns the direction of this step.
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * Returns the duration of this step.
     */
    public float getDuration() {
        return duration;
    }

    /**
     * Returns how much duration remains for this step.
     */
    public float getRemaining() {
        return duration - elapsed;
    }

    /**
     * Returns this step speed.
     */
    public float getSpeed() {
        return speed;
    }

    /**
     * Returns the total change in distance in the X dimension this step represents.
     */
    public float getDx() {
        if (direction == Direction.EAST) return speed;
        if (direction == Direction.WEST) return -speed;
        return 0;
    }

    /**
     * Returns the total change in distance in the Y dimension this step represents.
     */
    public float getDy() {
        // Y grows southward, matching StepUtils.nextTile.
        if (direction == Direction.NORTH) return -speed;
        if (direction == Direction.SOUTH) return speed;
        return 0;
    }

    /**
     * Returns if this step is currently held.
     */
    public boolean isHeld() {
        return held;
    }

    /**
     * Returns if this step is finished (reached its duration).
     */
    public boolean isComplete() {
        // addProgress clamps elapsed to the duration, so reaching equality marks completion.
        return elapsed >= duration;
    }

    /**
     * Sets if this step is currently held.
     */
    public void setHeld(boolean held) {
        this.held = held;
    }

    /**
     * Adds an amount of time to this step. Restricted to the duration.
     */
    public void addProgress(float amount) {
        // The clamp lets finish() land exactly on the duration however large the amount is.
        this.elapsed = Math.min(elapsed + amount, duration);
    }

    /**
     * List of steps.
     */
    public static class StepArray extends Array<Step>
                                  implements Pool.Poolable {
        @Override
        public void reset() {
            // Empties the array when the pool takes it back, so a reused array starts with no
            // steps.
            clear();
        }
    }
}
