/*
 * Keeps a copy of the layout sets' skin id set, reports a change when the live set's content
 * differs, then refreshes the copy.
 */
package app.monitor;

import app.stage.GameSession;
import com.badlogic.gdx.utils.IntSet;

public class OutfitsWatcher extends PropertyWatcher {

    private final IntSet outfits = new IntSet();

    protected OutfitsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final IntSet elapsed = game.getLayoutSets().getSkinIds();
        final boolean changed = outfits.equals(elapsed) == false;
        outfits.clear();
        outfits.addAll(elapsed);
        return changed;
    }
}
