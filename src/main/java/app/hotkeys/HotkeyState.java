package app.hotkeys;

import app.assets.Assets;
import app.game2.AttackSettings.HotkeyEntry;
import app.stage.GameSession;
import game.UserSettings;

/**
 * One hotkey group of the session's registry, as the group options dialog edits it.
 */
public class HotkeyState {
    private final GameSession session;
    private final UserSettings settings;
    private final int index;

    public HotkeyState(GameSession session, UserSettings settings, int index) {
        this.session = session;
        this.settings = settings;
        this.index = index;
    }

    public HotkeyEntry getGroup() {
        return session.getHotkeyRegistry().getItems().get(index);
    }

    public void setGroup(HotkeyEntry group) {
        session.getHotkeyRegistry().getItems().set(index, group);
    }

    /**
     * Stores the hotkey set with the group as it is now.
     */
    public void save(Assets assets) {
        TablePadUtils.sendRequest(session, settings);
    }
}
