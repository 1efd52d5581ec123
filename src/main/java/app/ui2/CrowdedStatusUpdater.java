/*
 * Keeps the session's crowded flag in line with how many units are around, but only while the
 * fade-names-in-crowds setting is on. Changes of the flag are throttled to one per ten seconds by
 * the clock. Entering the crowded state posts a localized chat message; leaving it posts nothing.
 */
package app.ui2;

import app.effects.ChatMessage;
import app.stage.GameSession;
import app.assets.Assets;

import game.Clock;
import game.LocalizedText;
import game.UserSettings;

public class CrowdedStatusUpdater {

    private static final int CROWDED_THRESHOLD = 35;
    private static final long UPDATE_INTERVAL_MS = 10_000;

    private final GameSession player;
    private final UserSettings world;
    private final Assets assets;
    private final Clock clock;

    private long lastUpdate;

    public CrowdedStatusUpdater(GameSession player, UserSettings world, Assets assets) {
        this.player = player;
        this.world = world;
        this.assets = assets;
        this.clock = new Clock();
    }

    public void updateCrowdedStatus() {
        final boolean currentlyCrowded = world.isFadeNamesInCrowds();
        // With the setting off, the flag is cleared at once, without the throttle and without
        // touching lastUpdate.
        if (!currentlyCrowded) {
            player.setCrowded(false);
            return;
        }
        // Strictly more than 35 units counts as crowded: 35 is not crowded, 36 is.
        final boolean crowdedNow = player.getUnits()
                .size > CROWDED_THRESHOLD;
        if (crowdedNow == player.isCrowded()) {
            return;
        }
        long now = clock.currentTimeMillis();
        // Within 10000 ms of the last change, a new change is ignored and is picked up on a later
        // call once the interval has passed.
        if (now - lastUpdate < UPDATE_INTERVAL_MS) {
            return;
        }
        player.setCrowded(crowdedNow);
        lastUpdate = now;
        if (crowdedNow) {
            LocalizedText status = new LocalizedText(assets, "Status");
            String message = status.get("crowded");
            player.showMessage(new ChatMessage(message));
        }
    }
}
