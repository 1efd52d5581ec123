/*
 * Reports a change when the size of the layout sets' center ids differs from the size stored at
 * the previous refresh.
 */
package app.monitor;

import app.stage.GameSession;

public class PetNameColorsWatcher extends PropertyWatcher {

    private int petNameColors;

    protected PetNameColorsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getLayoutSets().getCenterIds().size;
        final boolean changed = (petNameColors != elapsed);
        petNameColors = elapsed;
        return changed;
    }
}
