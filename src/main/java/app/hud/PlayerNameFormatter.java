package app.hud;

import app.game2.ClipInfos;
import app.stage.GameSession;
import game.UserSettings;

public class PlayerNameFormatter {

    public static String formatWithPlayerName(ClipInfos.ClipInfo item, GameSession game, UserSettings settings) {
        // Every literal "$player" is replaced with the player's uid.
        return settings.getLanguage().translate(item).replace("$player", game.getPlayer().getName());
    }

}
