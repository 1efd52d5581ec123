/*
 * Reports a change when the number of owned mount ids differs from the count stored at the
 * previous refresh.
 */
package app.monitor;

import app.stage.GameSession;

public class MountCountWatcher extends PropertyWatcher {

    private int mountCount;

    protected MountCountWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final int elapsed = game.getOwnedMountIds().size;
        final boolean changed = (mountCount != elapsed);
        mountCount = elapsed;
        return changed;
    }
}
