/*
 * Reports a change when the session's player Location reference differs from the previous one, so
 * an equal Location in a new object still counts as changed.
 */
package app.monitor;

import app.model.ParameterProto.Location;
import app.stage.GameSession;

public class PositionWatcher extends PropertyWatcher {

    private Location position;

    protected PositionWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final Location elapsed = game.getPlayerLocation();
        final boolean changed = (position != elapsed);
        position = elapsed;
        return changed;
    }
}
