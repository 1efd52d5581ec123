/*
 * Reports a change when the size of the layout sets' top ids differs from the size stored at the
 * previous refresh.
 */
package app.monitor;

import app.stage.GameSession;

public class NameColorsWatcher extends PropertyWatcher {

    private int nameColors;

    protected NameColorsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getLayoutSets().getTopIds().size;
        final boolean changed = (nameColors != elapsed);
        nameColors = elapsed;
        return changed;
    }
}
