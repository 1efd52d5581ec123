package app.steps;

import app.effects.PlayerStats;
import app.model.ParameterProto.CompassMessage.Direction;

import java.util.LinkedList;
import java.util.List;

/**
 * planStep only sets the current step, and enqueueCurrent is what adds it to the list. New steps
 * are refused while 5 are queued or a delay is pending.
 */
public class StepQueue {
    private final List<Step> queue;
    private PlayerStats ground;
    private float delay;
    private Step current;

    /**
     * Creates a step queue using the given ground stats.
     */
    public StepQueue(PlayerStats ground) {
        this.ground = ground;
        this.queue = new LinkedList<>();
    }

    /**
     * Removes the first queued step, finishes it and returns its
     * direction. Its remaining time becomes the delay.
     */
    public Direction takeNext() {
        if (queue.isEmpty()) {
            return Direction.UNKNOWN;
        }
        Step step = queue.remove(0);
        // The remaining time is read before finish() would make it 0. That leftover blocks
        // planStep until tick consumes it.
        delay = step.getRemaining();
        step.finish();

        return step.getDirection();
    }

    /**
     * Removes the step at the top of the queue.
     */
    public Step pollStep() {
        // Throws on an empty queue, unlike takeNext.
        return queue.remove(0);
    }

    /**
     * Returns the currently active step.
     */
    public Step getCurrent() {
        return current;
    }

    /**
     * Returns the current step queue.
     */
    public List<Step> getQueue() {
        return queue;
    }

    /**
     * Enqueues the current active step.
     */
    public void enqueueCurrent() {
        // Adds current as it is, even when it is null or already queued.
        queue.add(current);
    }

    /**
     * Sets the ground stats to use when creating steps.
     */
    public void setGround(PlayerStats ground) {
        this.ground = ground;
    }

    /**
     * Ticks the step queue, removing the current step if
     * complete and ticking the delay.
     */
    public void tick(float delta) {
        if (current != null && current.isComplete()) {
            current = null;
        }
        // Delay is clamped at 0, so 0.03 left with a delta of 0.05 gives 0.
        delay = Math.max(0, delay - delta);
    }

    /**
     * Creates a new step for a direction and speed only
     * if the queue is not full and the delay is up.
     * @return The new step if it can be created, null otherwise.
     */
    public Step planStep(Direction direction, float speed) {
        // On success the new step replaces current but is not queued.
        if (queue.size() == 5 || delay > 0) {
            return null;
        }
        return current = StepFactory
                .createStepWithSpeed(ground, direction, speed);
    }
}
