/*
 * Reports a change when the session's reputation coin value differs from the value stored at the
 * previous refresh, which starts at zero.
 */
package app.monitor;

import app.stage.GameSession;

public class ReputationCoinsWatcher extends PropertyWatcher {

    private long reputationCoins;

    protected ReputationCoinsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final long elapsed = game.getReputationCoins();
        final boolean changed = (reputationCoins != elapsed);
        reputationCoins = elapsed;
        return changed;
    }
}
