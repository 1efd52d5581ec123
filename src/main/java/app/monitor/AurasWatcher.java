/*
 * Reports a change when the size of the layout sets' aura ids differs from the size stored at the
 * previous refresh, which starts at zero.
 */
package app.monitor;

import app.stage.GameSession;

public class AurasWatcher extends PropertyWatcher {

    private int auraCount;

    protected AurasWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getLayoutSets().getAuraIds().size;
        final boolean changed = (auraCount != elapsed);
        auraCount = elapsed;
        return changed;
    }
}
