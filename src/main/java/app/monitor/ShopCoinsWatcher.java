/*
 * Reports a change when the session timeline's end time differs from the value stored at the
 * previous refresh, which starts at zero.
 */
package app.monitor;

import app.stage.GameSession;

public class ShopCoinsWatcher extends PropertyWatcher {

    private long shopCoins;

    protected ShopCoinsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final long elapsed = game.getTimeline().getEndTime();
        final boolean changed = (shopCoins != elapsed);
        shopCoins = elapsed;
        return changed;
    }
}
