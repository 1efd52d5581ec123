package app.tracking;

import java.util.concurrent.TimeUnit;

/**
 * Times the set-up call of one socket: the round trip, in milliseconds, is the ping of that stream.
 */
public class Tracker {
    private long startNanos;
    private long value;

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        value = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
    }

    public long getValue() {
        return value;
    }
}
