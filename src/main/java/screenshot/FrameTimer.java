package screenshot;

import game.Clock;

import java.util.concurrent.TimeUnit;

/**
 * Detects whether reading the screen is reasonably quick on this device.
 */
public class FrameTimer {
	private final Clock clock;

	public FrameTimer() {
		this(new Clock());
	}

	/**
	 * @return True if reading the screen took at most 50 milliseconds, or false
	 * if it was slower
	 */
	public boolean captureIsFast() {
		// Times a single full-screen read and discards the pixels.
		long startTime = clock.nanoTime();
		ScreenReader.readScreen();
		long endTime = clock.nanoTime();

		long elapsedNanos = endTime - startTime;
		long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(elapsedNanos);

		// toMillis truncates, so a read of 50.9 ms still counts as fast.
		return elapsedMillis <= 50;
	}

	FrameTimer(Clock clock) {
		this.clock = clock;
	}
}
