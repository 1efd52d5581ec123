/*
 * Reports a change whenever the session's LongToast reference differs from the one stored at the
 * last refresh, and never compares the toasts' content.
 */
package app.monitor;

import app.effects.LongToast;
import app.stage.GameSession;

public class AggressiveExhaustionWatcher extends PropertyWatcher {

    private LongToast exhaustion;

    protected AggressiveExhaustionWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final LongToast elapsed = game.getLongToast();
        final boolean changed = (exhaustion != elapsed);
        exhaustion = elapsed;
        return changed;
    }
}
