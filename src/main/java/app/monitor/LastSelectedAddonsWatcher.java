/*
 * Compares the session's last-selected-addons map by content with a private copy and then replaces
 * the copy's entries, so edits made in place to the session map are still detected.
 */
package app.monitor;

import app.stage.GameSession;
import com.badlogic.gdx.utils.IntIntMap;

public class LastSelectedAddonsWatcher extends PropertyWatcher {

    private final IntIntMap lastSelectedAddons = new IntIntMap();

    public LastSelectedAddonsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final IntIntMap elapsed = game.getLastSelectedAddons();
        final boolean changed = elapsed.equals(lastSelectedAddons) == false;
        lastSelectedAddons.clear();
        lastSelectedAddons.putAll(elapsed);
        return changed;
    }
}
