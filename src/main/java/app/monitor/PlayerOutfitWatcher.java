/*
 * Reports a change when the player's portrait is a different Outfit reference than at the previous
 * refresh, starting from null.
 */
package app.monitor;

import app.stage.GameSession;
import database2.AppearanceProto.Outfit;

public class PlayerOutfitWatcher extends PropertyWatcher {

    private Outfit outfit;

    protected PlayerOutfitWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final Outfit elapsed = game.getPlayer().getPortrait();
        final boolean changed = (outfit != elapsed);
        outfit = elapsed;
        return changed;
    }
}
