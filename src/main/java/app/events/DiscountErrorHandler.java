package app.events;

import app.effects.ChatMessage;
import app.stage.GameSession;
import game.LocalizedText;

public class DiscountErrorHandler {
    /**
     * Besides posting the error, this always deactivates the session timeline.
     */
    public static void showDiscountError(GameSession game, LocalizedText localizedText) {
        game.addMessage(new ChatMessage(localizedText.get("discountError"), ChatMessage.MessageLevel.ERROR));
        game.getTimeline().setActive(false);
    }
}
