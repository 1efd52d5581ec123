package app.input.stats;

import com.badlogic.gdx.utils.FloatArray;

import game.Formatter;

import java.util.Objects;

/**
 * Per-key or per-cell record of press durations in seconds and of presses made while unfocused.
 */
public class InputTimings {
	protected final FloatArray durationsSeconds;
	protected int notFocusedCount;

	public void addDuration (float duration) {
		durationsSeconds.add(duration);
	}

	/**
	 * Returns the live array, so changes made by the caller show up here.
	 */
	public FloatArray getDurationsSeconds () {
		return durationsSeconds;
	}

	public int getNotFocusedCount () {
		return notFocusedCount;
	}

	public void recordFocus (boolean focused) {
		notFocusedCount += !focused ? 1 : 0;
	}

	@Override public boolean equals (Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof InputTimings)) {
			return false;
		}

		InputTimings that = (InputTimings) o;
		// Both fields are mutable, so the result changes as durations and presses are added.
		return notFocusedCount == that.notFocusedCount && durationsSeconds.equals(that.durationsSeconds);
	}

	@Override public int hashCode () {
		return Objects.hash(durationsSeconds, notFocusedCount);
	}

	@Override public String toString () {
		return Formatter.format("[durationsSecondsArray=%s, notFocusedCount=%s]", durationsSeconds, notFocusedCount);
	}

	public InputTimings () {
		durationsSeconds = new FloatArray();
	}
}
