/*
 * Keeps its own copy of the session's unlocked id set and reports a change when the live set's
 * content differs; because entries are copied, in-place edits are caught.
 */
package app.monitor;

import app.stage.GameSession;
import com.badlogic.gdx.utils.IntSet;

public class MapChangesWatcher extends PropertyWatcher {

    private final IntSet mapChanges = new IntSet();

    public MapChangesWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final IntSet elapsed = game.getUnlocked();
        final boolean changed = elapsed.equals(mapChanges) == false;
        mapChanges.clear();
        mapChanges.addAll(elapsed);
        return changed;
    }
}
