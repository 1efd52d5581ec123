/*
 * Each report call sends a Stats request built from the playtime tracker through the channel, but
 * at most once every 15 minutes.
 */
package app.ui2;

import app.hud.PlaytimeTracker;
import app.network.DeadlineChannel;
import database2.RequestProto.ClientRequest;
import database2.RequestProto.Stats;
import database2.GameProto.Request;
import game.Clock;

import java.util.concurrent.TimeUnit;

/**
 * Sends progression snapshots at a fixed interval.
 */
public class PeriodicStatsReporter {
    private static final long REPORT_INTERVAL = TimeUnit.MINUTES.toMillis(15);
    private final PlaytimeTracker stats;
    private final DeadlineChannel sender;
    private final Clock clock;
    private long lastReport;

    /**
     * Creates a reporter that sends stats through the given conduit.
     */
    public PeriodicStatsReporter(PlaytimeTracker stats, DeadlineChannel sender) {
        this(stats, sender, new Clock());
    }

    /**
     * Sends a snapshot of the player’s stats if the interval has elapsed.
     */
    public void report() {
        long now = clock.currentTimeMillis();
        if (now - lastReport < REPORT_INTERVAL) {
            return;
        }

        // The timestamp is updated before sending, so a send that throws still waits a full
        // interval before the next try.
        lastReport = now;
        // The cast narrows the value delta to int, dropping any fraction or high bits; the other
        // tracker values go in as returned.
        sender.send(Request.newBuilder().setClientRequest(ClientRequest.newBuilder()
                .setStats(Stats.newBuilder().setBonusA(stats.getBonusA()).setBonusB(stats.getBonusB()).setTickDelta(stats.getTickDelta())
                        .setElapsed(stats.getElapsed()).setValueDelta((int) stats.getValueDelta()))).build());
    }

    PeriodicStatsReporter(PlaytimeTracker stats, DeadlineChannel sender, Clock clock) {
        this.stats = stats;
        this.sender = sender;
        this.clock = clock;
        // Starting from construction time means the first snapshot goes out 15 minutes after
        // creation, not immediately.
        this.lastReport = clock.currentTimeMillis();
    }
}
