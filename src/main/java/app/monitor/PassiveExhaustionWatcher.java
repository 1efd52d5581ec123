/*
 * Reports a change whenever the session returns a different ShortToast reference than at the
 * previous refresh, and never compares the toasts' content.
 */
package app.monitor;

import app.effects.ShortToast;
import app.stage.GameSession;

public class PassiveExhaustionWatcher extends PropertyWatcher {

    private ShortToast passiveExhaustion;

    protected PassiveExhaustionWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final ShortToast elapsed = game.getShortToast();
        final boolean changed = (passiveExhaustion != elapsed);
        passiveExhaustion = elapsed;
        return changed;
    }
}
