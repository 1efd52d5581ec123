/*
 * Rebuilds the hotkey bar and resyncs the view when the settings hotkey index differs from the
 * last index seen, which starts at 0.
 */
package app.hotkeys;

import game.UserSettings;

public class HotkeyRefresher {

    private final UserSettings settings;
    private final HotkeyBar bar;
    private final HotkeyView view;
    private int lastSeenStamp;

    public HotkeyRefresher(UserSettings settings,
                           HotkeyBar bar,
                           HotkeyView view) {
        this.settings = settings;
        this.bar = bar;
        this.view = view;
    }

    public void refresh() {
        if (lastSeenStamp == settings.getHotkeysIndex()) {
            return;
        }
        lastSeenStamp = settings.getHotkeysIndex();
        bar.clearSlots();
        view.sync();
    }
}
