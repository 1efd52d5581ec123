/*
 * Builds the set of keycodes the game listens for: the eight fixed movement keys, the shortcut key
 * the user's settings hold for every ClientAction, and every non-empty keyboard hotkey in the
 * session's registry. collectKeys makes a fresh set, and fillKeys refills a set the caller owns.
 * lineEndingFor picks the newline character, a carriage return on iOS and a line feed elsewhere.
 */
package game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.utils.IntSet;

import app.stage.GameSession;

import app.game2.AttackSettings;

public class KeyBindings {
    private final static IntSet MOVE_KEYS = IntSet.with(
            Input.Keys.UP,
            Input.Keys.W,
            Input.Keys.A,
            Input.Keys.LEFT,
            Input.Keys.S,
            Input.Keys.DOWN,
            Input.Keys.D,
            Input.Keys.RIGHT);

    public static char lineEndingFor(Application.ApplicationType type) {
        return type == Application.ApplicationType.iOS ? '\r' : '\n';
    }

    public static IntSet collectKeys(GameSession session, UserSettings settings) {
        IntSet keys = new IntSet();
        fillKeys(session, settings, keys);
        return keys;
    }

    public static void fillKeys(GameSession session, UserSettings settings, IntSet keys) {
        // Clearing first drops keys from an earlier fill. IntSet ignores duplicates, so a shortcut
        // equal to a movement key is stored once.
        keys.clear();
        keys.addAll(MOVE_KEYS);

        for (ClientAction action: ClientAction.values()) {
            keys.add(settings.getShortcutKey(action));
        }

        for (AttackSettings.BindingEntry entry: session.getHotkeyRegistry().getByKey()) {
            if (!entry.getKeyboardKey().isEmpty()) {
                keys.add(Input.Keys.valueOf(entry.getKeyboardKey()));
            }
        }
    }
}
