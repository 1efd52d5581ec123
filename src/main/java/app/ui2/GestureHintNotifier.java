/*
 * Turns off gesture hints once a player reaches level 25, records that it did so, and posts a chat
 * message about the change.
 */
package app.ui2;

import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.stage.GameSession;

public class GestureHintNotifier {
    private final Assets assets;
    private final GameSession player;
    private final UserSettings options;

    public GestureHintNotifier(final Assets assets, final GameSession player,
                               final UserSettings options) {
        this.assets = assets;
        this.player = player;
        this.options = options;
    }

    public void showDisabledHint() {
        final int level = this.player.getPlayer().getLevel();

        boolean unqualified = false;
        // Nothing changes below level 25 or once the automatic disable has already happened. A
        // level-24 player returns here, and a level-30 player triggers the change only on the
        // first call.
        if (level < 25 || this.options.isGestureHintsDisabledAutomatically()) {
            unqualified = true;
        }

        if (unqualified) {
            return;
        }

        // The flag is set here, so every later call returns early even if hints are turned back
        // on.
        this.options.setGestureHintsDisabledAutomatically(true);
        this.options.setShowGestureHints(false);

        final LocalizedText locale = new LocalizedText(this.assets, "Status");
        final ChatMessage chat = new ChatMessage(locale.get("gestureHintsDisabledAutomatically"),
                ChatMessage.MessageLevel.UNKNOWN, locale.get("dismiss"));
        this.player.showMessage(chat);
    }
}
