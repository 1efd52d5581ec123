package app.network;

import app.net.RetryableException;

/**
 * Tracks consecutive failures and determines when to give up. When too many
 * failures occur in a row, or on a {@link RetryableException}, {@link #onFailure}
 * records the error so the manager stops reconnecting.
 */
public class RetryPolicy {

	private final int maxAttempts;
	private int attempts;
	private Exception error;

	RetryPolicy (int maxAttempts) {
		this.maxAttempts = maxAttempts;
	}

	public void recordError (Exception error) {
		// The first error wins; later ones are ignored.
		if (this.error == null) this.error = error;
	}

	public Exception getError () {
		return error;
	}

	public void resetAttempts () {
		attempts = 0;
	}

	public void onFailure (Exception cause) {
		// Post-increment: with maxAttempts 5, the sixth failure records the error. A
		// RetryableException records it at once.
		if (attempts++ >= maxAttempts || cause instanceof RetryableException) {
			recordError(cause);
		}
	}

}
