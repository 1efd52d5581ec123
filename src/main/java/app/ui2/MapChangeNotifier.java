/*
 * Each call to notifyMapChanges asks a watcher on the session's map-change property whether
 * anything changed. Only when it reports a change does it push game.getUnlocked() to the cache as
 * its layer filter.
 */
package app.ui2;

import app.monitor.WatcherList;
import app.monitor.WatcherList.WatchedProperty;
import app.stage.GameSession;
import app.state2.AppContext;

/**
 * Updates the cached map when the map-change watcher reports changes.
 */
public class MapChangeNotifier {
    private final GameSession game;
    private final WatcherList mapChangeTracker;
    private final AppContext messages;

    public MapChangeNotifier(GameSession game, AppContext messages) {
        this.game = game;
        this.mapChangeTracker = new WatcherList(game, WatchedProperty.MAP_CHANGES);
        this.messages = messages;
    }

    public void notifyMapChanges() {
        if (mapChangeTracker.refreshAny()) {
            messages.getCache().setLayerFilter(game.getUnlocked());
        }
    }
}
