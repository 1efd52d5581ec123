package app.effects;

import progress.Progress;

public class EffectInfo extends Progress {
	/**
	 * The two effect time directions
	 */
	public enum Direction {
		IN, OUT
	}

	/**
	 * The direction in which this effect is moving: in or out?
	 */
	private final Direction direction;

	/**
	 * Constructor function
	 * 
	 * @param direction Direction. in for fading in, out for fading out.
	 */
	public EffectInfo(Direction direction) {
		// Lasts 0.1 in Progress units.
		super(0.1f);
		this.direction = direction;
	}

	/**
	 * @return The position of the thing that we're currently animating (from 0 to
	 *         1)
	 */
	public float getProgress() {
		// IN runs from 0 to 1, and OUT runs from 1 to 0 over the same span.
		return direction == Direction.OUT ? 1f - (current / max) : (current / max);
	}

	/**
	 * @return The remaining time of this effect
	 */
	public float getRemaining() {
		return max - current;
	}

	/**
	 * @return The direction of this effect
	 */
	public Direction getDirectionValue() {
		return direction;
	}
}
