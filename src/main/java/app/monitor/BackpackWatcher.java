/*
 * Tracks the session backpack by version rather than by content: refresh checks whether the live
 * map has the same version as the local BinaryToggle copy, then copies the live map so the next
 * call compares against this state.
 */
package app.monitor;

import app.stage.GameSession;
import game.BinaryToggle;
import game.VersionedIntMap;

public class BackpackWatcher extends PropertyWatcher {

    private final BinaryToggle backpack = new BinaryToggle();

    protected BackpackWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final VersionedIntMap elapsed = game.getBackpack();
        final boolean changed = elapsed.isSameVersion(backpack) == false;
        backpack.copyFrom(elapsed);
        return changed;
    }
}
