/*
 * Detects changes in the number of cosmetic ids in the layout sets by comparing it with the count
 * stored at the last refresh.
 */
package app.monitor;

import app.stage.GameSession;

public class AddonCountWatcher extends PropertyWatcher {

    private int addonCount;

    public AddonCountWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getLayoutSets().getCosmeticIds().size;
        final boolean changed = (addonCount != elapsed);
        addonCount = elapsed;
        return changed;
    }
}
