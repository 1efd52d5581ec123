/*
 * Watches the session's map events and reports a change when their version differs from the local
 * copy or once the earliest upcoming event time is reached, then rescans the events for the next
 * such time.
 */
package app.monitor;

import app.stage.GameSession;
import database2.CacheProto.Item;
import game.Clock;
import game.VersionedIntMap;

import java.util.concurrent.TimeUnit;

public class MapEventsWatcher extends PropertyWatcher {

    private final VersionedIntMap<Item> mapEvents = new VersionedIntMap<>();
    private final Clock clock;
    private long nextEventTime;

    protected MapEventsWatcher(GameSession game) {
        this(game, new Clock());
    }

    @Override
    boolean refresh() {
        final VersionedIntMap<Item> elapsed = game.getMapEvents();
        final long now = clock.currentTimeMillis();

        final boolean outdated = elapsed.isSameVersion(mapEvents) == false;
        // Also counts as a change once the earliest upcoming event time has been reached.
        final boolean expiring = now >= nextEventTime;

        if (outdated == false && expiring == false)
            return false;

        // Event timestamps are in seconds and are converted to milliseconds; only times strictly
        // after now count, so events at 100s and 200s with now at 150000 give 200000, and no
        // future event leaves Long.MAX_VALUE.
        nextEventTime = Long.MAX_VALUE;
        for (Item item : game.getMapEvents().values()) {
            final long time = TimeUnit.SECONDS.toMillis(item.getTimestamp());
            if (time > now && time < nextEventTime)
                nextEventTime = time;
        }

        mapEvents.copyFrom(elapsed);
        return true;
    }

    MapEventsWatcher(GameSession game, Clock clock) {
        super(game);
        this.clock = clock;
        // MAX_VALUE keeps the time check from firing until the first rescan.
        nextEventTime = Long.MAX_VALUE;
    }
}
