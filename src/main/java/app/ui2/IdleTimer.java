/*
 * Holds idle-timing constants, with five minutes (300000 ms) as the idle limit and five seconds
 * (5000 ms) as the check interval, plus an injectable clock and random source.
 */
package app.ui2;

import game.Clock;

import bootstrap.AppBuilder;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class IdleTimer {
    static final long IDLE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5L);
    private static final int CHECK_INTERVAL_MS = (int)TimeUnit.SECONDS.toMillis(5L);
    private final Clock clock;
    private final Random random;

    public IdleTimer(final AppBuilder services) {
        this(services, new Clock(), new Random());
    }

    public void tick() {
    }

    /**
     * Package-private constructor that takes a chosen clock and random. The public constructor
     * supplies new instances.
     */
    IdleTimer(final AppBuilder services, final Clock clock, final Random random) {
        this.clock = clock;
        this.random = random;
    }
}
