/*
 * Reports a change when the model data returns a different Bestiary reference than at the previous
 * refresh, so equal but distinct objects still count as changed.
 */
package app.monitor;

import app.stage.GameSession;
import database2.ServerBoosts.Bestiary;

public class BestiaryWatcher extends PropertyWatcher {

    private Bestiary bestiary;

    protected BestiaryWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final Bestiary elapsed = game.getModelData().getBestiary();
        final boolean changed = (bestiary != elapsed);
        bestiary = elapsed;
        return changed;
    }
}
