/*
 * Reports a change when the model data returns a different ServerBoost reference than at the
 * previous refresh, so equal but distinct objects still count.
 */
package app.monitor;

import app.stage.GameSession;
import database2.ServerBoosts.ServerBoost;

public class ServerBoostContributionsWatcher extends PropertyWatcher {

    private ServerBoost serverBoost;

    protected ServerBoostContributionsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final ServerBoost elapsed = game.getModelData().getBoostInfo();
        final boolean changed = (serverBoost != elapsed);
        serverBoost = elapsed;
        return changed;
    }
}
