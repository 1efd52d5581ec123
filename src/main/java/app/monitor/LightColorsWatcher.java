/*
 * Reports a change when the size of the layout sets' bottom ids differs from the size stored at
 * the previous refresh.
 */
package app.monitor;

import app.stage.GameSession;

public class LightColorsWatcher extends PropertyWatcher {

    private int lightColors;

    protected LightColorsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getLayoutSets().getBottomIds().size;
        final boolean changed = (lightColors != elapsed);
        lightColors = elapsed;
        return changed;
    }
}
