/*
 * Decides whether a chat message may be sent. Moderators pass at once; other players' messages go
 * through a profanity check, a longest-word limit and a gibberish check, in that order. The first
 * check that fails posts a localized error from the Status texts to the session and returns false,
 * so a rejected message always produces exactly one error.
 */
package app.chat;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.translate.TextUtils;
import app.stage.GameSession;
import game.LocalizedText;

public class MessageValidator {

	private final GameSession game;
	private final Assets localization;
	private final GibberishDetector gibberishDetector;

	public MessageValidator(GameSession game, Assets localization) {
		this.game = game;
		this.localization = localization;
		this.gibberishDetector = new GibberishDetector();
	}

	public boolean validate(String message) {
		if (game.getPlayer().isModerator()) {
			return true;
		}

		if (ProfanityFilter.containsBadWords(message)) {
			LocalizedText text = new LocalizedText(localization, "Status");
			game.showMessage(new ChatMessage(text.get("badWords"), ChatMessage.MessageLevel.ERROR));
			return false;
		}
		
		// A longest word of 51 is rejected, while 50 passes.
		if (TextUtils.longestWordLength(message) > 50) {
			LocalizedText text = new LocalizedText(localization, "Status");
			game.showMessage(new ChatMessage(text.get("longWords"), ChatMessage.MessageLevel.ERROR));
			return false;
		}

		// Texts under 100 characters are never gibberish. At 100 characters, 96 copies of one
		// character (0.96) are rejected, but 95 (exactly 0.95) pass.
		if (gibberishDetector.isGibberish(message)) {
			LocalizedText text = new LocalizedText(localization, "Status");
			game.showMessage(new ChatMessage(text.get("gibberishMessage"), ChatMessage.MessageLevel.ERROR));
			return false;
		}

		return true;
	}
}
