/*
 * Provides guards that tell a caller to abort an action. Each guard returns true after posting a
 * localized error message to the session's chat, and false otherwise.
 */
package app.hud;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.PlayerStats;
import app.stage.GameSession;
import game.LocalizedText;

public class WarRestrictions {

    /**
     * Blocks only while the session reports a global war has started.
     */
    public static boolean blockIfGlobalWar(GameSession session, Assets assets) {
        if (session.isGlobalWarStarted()) {
            LocalizedText text = new LocalizedText(assets, "Status");
            session.showMessage(new ChatMessage(text.get("cannotActUnderGlobalWar"), ChatMessage.MessageLevel.ERROR));
            return true;
        }
        return false;
    }

    public static boolean blockTradeIfGlobalWar(PlayerStats playerStats, GameSession session, Assets assets) {
        // Blocks whenever the other player's description differs from the local player's. The
        // global-war flag itself is not read here.
        boolean matchesWorld = playerStats.getDescription().equals(session.getPlayer().getDescription());
        if (!matchesWorld) {
            LocalizedText text = new LocalizedText(assets, "Status");
            session.showMessage(new ChatMessage(text.get("cannotTradeUnderGlobalWar"), ChatMessage.MessageLevel.ERROR));
            return true;
        }
        return false;
    }
}
