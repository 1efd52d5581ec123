/*
 * Keeps a game session, the assets and a Clock that the constructor creates itself, next to a
 * fixed debounce interval.
 */
package app.ui2;

import app.assets.Assets;
import app.stage.GameSession;
import game.Clock;

import java.util.concurrent.TimeUnit;

public class NoticeScheduler {
    /**
     * 500 ms held as nanoseconds, that is 500,000,000.
     */
    private static final long DEBOUNCE_NANOS = TimeUnit.MILLISECONDS.toNanos(500);
    private final GameSession account;
    private final Assets assets;
    private final Clock clock;

    public NoticeScheduler(GameSession gameSession, Assets assets) {
        this.account = gameSession;
        this.assets = assets;
        this.clock = new Clock();
    }
}
