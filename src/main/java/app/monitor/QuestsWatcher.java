/*
 * Copies the session's quest map into a private IntMap and reports a change when the live map's
 * entries differ from that copy, which is then refilled.
 */
package app.monitor;

import app.stage.GameSession;
import com.badlogic.gdx.utils.IntMap;
import database2.CharacterDb.ProgressLevel.Quest;

public class QuestsWatcher extends PropertyWatcher {

    private final IntMap<Quest> quests = new IntMap<>();

    protected QuestsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final IntMap<Quest> elapsed = game.getQuests();
        final boolean changed = quests.equals(elapsed) == false;
        quests.clear();
        quests.putAll(elapsed);
        return changed;
    }
}
