/*
 * Stores the given follow mode on the session, then shows a chat message localized by mode; any
 * mode besides the two follow-target ones uses the disabled text.
 */
package app.hud;

import app.effects.ChatMessage;
import app.stage.GameSession;
import game.LocalizedText;

public class FollowModes {

	public static void applyFollowMode(GameSession.FollowMode mode, GameSession game, LocalizedText t) {
	    game.setFollowMode(mode);

	    String bundleKey = switch (mode) {
		    case FOLLOW_TARGET -> "followTargetEnabled";
		    case FOLLOW_FRIENDLY_TARGET -> "followFriendlyTargetEnabled";
		    default -> "followTargetDisabled";
	    };

	    var message = new ChatMessage(t.get(bundleKey));
	    game.showMessage(message);
	}

}
