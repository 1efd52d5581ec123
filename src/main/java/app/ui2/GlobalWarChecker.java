/*
 * Delays the global war announcement. Each call to check turns the session's started flag into a
 * deadline ten seconds later and clears the flag. Once the clock reaches that deadline, it adds
 * one announcement to the session feed and disarms by resetting the deadline to Long.MAX_VALUE.
 */
package app.ui2;

import app.assets.Assets;
import app.effects.Announcement;
import app.events.FeedQueue;
import app.stage.GameSession;
import game.Clock;
import game.LocalizedText;

import java.util.concurrent.TimeUnit;

/**
 * Announces a global war ten seconds after the session flags its start.
 */
public class GlobalWarChecker {
    private final Assets context;
    private final GameSession player;
    private final Clock clock;
    private long nextCheckTime;

    public GlobalWarChecker(Assets context, GameSession player) {
        this(context, player, new Clock());
    }

    public void check() {
        long now = clock.currentTimeMillis();
        // The deadline test runs before the flag is read, so a flag seen in this call fires only
        // on a later call. For example, a flag seen at 5000 ms sets the deadline to 15000, and the
        // first call at or after 15000 posts the announcement.
        if (now >= nextCheckTime) {
            LocalizedText statusText = new LocalizedText(context, "Status");
            Announcement announcement = new Announcement(statusText.get("globalWarActive"), Announcement.AnnouncementType.GLOBAL_WAR);
            FeedQueue.addToFeed(announcement, player);
            nextCheckTime = Long.MAX_VALUE;
        }
        if (player.isGlobalWarStarted()) {
            player.setGlobalWarStarted(false);
            nextCheckTime = now + TimeUnit.SECONDS.toMillis(10);
        }
    }

    GlobalWarChecker(Assets context, GameSession player, Clock clock) {
        this.context = context;
        this.player = player;
        this.clock = clock;
        this.nextCheckTime = Long.MAX_VALUE;
    }
}
