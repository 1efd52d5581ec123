package app.ui2;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.server.ServerTimer;
import app.stage.GameSession;
import game.Formatter;
import game.LocalizedText;

/**
 * Sends a chat message when the dev server is active.
 */
public class DevServerNotifier {
    public static void notifyIfServerEnabled(GameSession game, Assets assets) {
        // The "server" asset must be loaded as a ServerTimer. Nothing is sent unless it reports a
        // dev server.
        if (!assets.get("server", ServerTimer.class).isDevServer())
            return;

        sendDevServerMessage(game, assets);
    }

    private static void sendDevServerMessage(GameSession game, Assets assets) {
        LocalizedText statusText = new LocalizedText(assets, "Status");
        String devServerMessage = statusText.get("devServerMessage");
        // The world id fills the placeholder in the localized devServerMessage text.
        int powerValue = game.getId();

        ChatMessage message = new ChatMessage(Formatter.format(devServerMessage, powerValue));
        game.showMessage(message);
    }
}
