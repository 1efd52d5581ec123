package app.effects;

import app.model.ParameterProto.CompassMessage.Direction;
import app.steps.Step;

/**
 * A class containing variables that track the displacement of the player in an
 * ongoing movement.
 */
public class OffsetTracker {
	/**
	 * Displacement only along the x axis
	 */
	private float dx;

	/**
	 * Displacement only along the y axis
	 */
	private float dy;

	/**
	 * Returns the accumulated X displacement and resets it
	 * 
	 * @return The X displacement
	 */
	public float consumeDx() {
		float result = dx;
		dx = 0f;
		return result;
	}

	/**
	 * Returns the accumulated Y displacement and resets it
	 * 
	 * @return The Y displacement
	 */
	public float consumeDy() {
		float result = dy;
		dy = 0f;
		return result;
	}

	/**
	 * Advances the state of this player by the given amount of time
	 * 
	 * @param step The step that we should advance by
	 * @param time The time by which this step should be advanced
	 */
	public void advance(Step step, float time) {
		// Covers the fraction time / duration of the step's speed: 0.1 of a 0.5 step at speed 32
		// gives 6.4.
		float distance = (time / step.getDuration()) * step.getSpeed();

		// East and north decrease the displacement, west and south increase it. Other directions
		// leave it unchanged.
		if (step.getDirection() == Direction.EAST) {
			dx -= distance;
		} else if (step.getDirection() == Direction.WEST) {
			dx += distance;
		} else if (step.getDirection() == Direction.NORTH) {
			dy -= distance;
		} else if (step.getDirection() == Direction.SOUTH) {
			dy += distance;
		}
	}
}
