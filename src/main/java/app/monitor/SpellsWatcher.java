/*
 * Copies the session's known spell id set and reports a change when the live set's content differs
 * from the copy, which is then refilled.
 */
package app.monitor;

import app.stage.GameSession;
import com.badlogic.gdx.utils.IntSet;

public class SpellsWatcher extends PropertyWatcher {

    private final IntSet spells = new IntSet();

    protected SpellsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final IntSet elapsed = game.getKnownSpellIds();
        final boolean changed = spells.equals(elapsed) == false;
        spells.clear();
        spells.addAll(elapsed);
        return changed;
    }
}
