package app.hotkeys;

/**
 * A view of the session's hotkey registry that HotkeyRefresher rebuilds when the hotkey set
 * changes.
 */
public interface HotkeyView {
    void sync();
}
