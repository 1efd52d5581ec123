/*
 * Tracks a single boolean that is true when the session has a preview item and that item is
 * enabled; a null preview counts as false, so the first refresh reports a change only if one is
 * enabled.
 */
package app.monitor;

import app.effects.PreviewItem;
import app.stage.GameSession;

public class NpcGoldExhaustionWatcher extends PropertyWatcher {

    private boolean npcGoldExhaustion;

    protected NpcGoldExhaustionWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final PreviewItem preview = game.getPreviewItem();
        final boolean elapsed = preview != null && preview.isEnabled();
        final boolean changed = elapsed != npcGoldExhaustion;
        npcGoldExhaustion = elapsed;
        return changed;
    }
}
