/*
 * Reports a change when the player's level differs from the level stored at the previous refresh,
 * starting from zero.
 */
package app.monitor;

import app.stage.GameSession;

public class LevelWatcher extends PropertyWatcher {

    private int level;

    protected LevelWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getPlayer().getLevel();
        final boolean changed = level != elapsed;
        level = elapsed;
        return changed;
    }
}
