package app.monitor;

import app.stage.GameSession;

/**
 * Base for polling watchers; each keeps its own last-seen value between refresh calls.
 */
abstract class PropertyWatcher {

    protected PropertyWatcher(GameSession game) {
        this.game = game;
    }

    protected final GameSession game;

    /** Returns true if the value has changed since last refresh. */
    abstract boolean refresh();

}
