/*
 * Posts a one-time chat notice and rebuilds the stage overlay when the renderer reports no overlay
 * while the frame rate is at least 45.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;

import game.LocalizedText;

import app.effects.ChatMessage;
import app.stage.GameSession;
import app.stage.StageRenderer;

public class ShaderFailureNotifier {
    private final StageRenderer effects;
    private final GameSession player;
    private final LocalizedText strings;
    private boolean shown;

    public ShaderFailureNotifier(final StageRenderer effects, final GameSession player,
                                 final LocalizedText strings) {
        this.effects = effects;
        this.player = player;
        this.strings = strings;
    }

    public void check() {
        // Fires only at 45 frames per second or more, with no message showing and the overlay
        // missing. After the first notice it never fires again.
        if (this.shown || (Gdx.graphics.getFramesPerSecond() < 45.0F)
                || (this.player.getLatestMessage() != null)
                || !this.effects.hasNoOverlay()) {
            return;
        }

        // The flag is set first, so each instance shows the notice at most once, whatever the
        // rebuild leads to.
        this.shown = true;
        final ChatMessage chat = new ChatMessage(this.strings.get("failedShaderEffects"));
        this.player.showMessage(chat);

        this.effects.rebuildOverlay();
    }
}
