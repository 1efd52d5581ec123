package app.events;

import app.effects.ChatMessage;
import app.stage.GameSession;
import game.LocalizedText;

public class DiscountErrorHandler {
    /**
     * Besides posting the error, this always marks the shop state as not ready.
     */
    public static void showDiscountError(GameSession game, LocalizedText localizedText) {
        game.showMessage(new ChatMessage(localizedText.get("discountError"), ChatMessage.MessageLevel.ERROR));
        game.getShopState().setReady(false);
    }
}
