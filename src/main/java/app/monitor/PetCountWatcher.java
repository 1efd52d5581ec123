/*
 * Reports a change when the number of session pets differs from the count stored at the previous
 * refresh.
 */
package app.monitor;

import app.stage.GameSession;

public class PetCountWatcher extends PropertyWatcher {

    private int petCount;

    protected PetCountWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getPets().size;
        final boolean changed = (petCount != elapsed);
        petCount = elapsed;
        return changed;
    }
}
