/*
 * Reports a change when the number of ids in the session's shape index differs from the count
 * stored at the previous refresh.
 */
package app.monitor;

import app.stage.GameSession;

public class CardCountWatcher extends PropertyWatcher {

    private int cardCount;

    protected CardCountWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getShapeIndex().getIds().size;
        final boolean changed = (cardCount != elapsed);
        cardCount = elapsed;
        return changed;
    }
}
