package app.network;

import game.Clock;

/**
 * Spaces out a channel's connection attempts: after n failed ones in a row the next one waits
 * 250 ms times 2^n, at most 8 s; a success lifts the wait.
 */
class ButtonFactory {
	private final Clock clock = new Clock();
	private int failures;
	private long nextAttemptMillis;

	public void record (boolean success) {
		failures = success ? 0 : Math.min(failures + 1, 5);
		nextAttemptMillis = success ? 0 : clock.currentTimeMillis() + (250L << failures);
	}

	public boolean canAttempt () {
		return clock.currentTimeMillis() >= nextAttemptMillis;
	}
}
