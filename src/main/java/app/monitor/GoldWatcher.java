/*
 * Reports a change when session gold differs from the stored value; if gold is zero, the first
 * refresh returns false.
 */
package app.monitor;

import app.stage.GameSession;

public class GoldWatcher extends PropertyWatcher {

    private long gold;

    protected GoldWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final long elapsed = game.getGold();
        final boolean changed = (gold != elapsed);
        gold = elapsed;
        return changed;
    }
}
