/*
 * Posts an alert-level "taking damage" chat message when the player has recent damage, no targets,
 * and a current dialog in the DialogManager.
 */
package app.ui2;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.stage.GameSession;

import dialog.DialogManager;

import game.LocalizedText;

public class DamageStatusAlert {

    private final GameSession player;

    private final Assets assets;

    private final DialogManager combat;

    public DamageStatusAlert(GameSession player, Assets assets, DialogManager combat) {
        this.player = player;
        this.assets = assets;
        this.combat = combat;
    }

    public void warnTakingDamage() {
        boolean melee = player.getPlayer().getRecentDamage() > 0;
        if (!melee) {
            return;
        }
        // Having any target suppresses the alert.
        if (!player.getTargets().isEmpty()) {
            return;
        }
        // A null current dialog also suppresses it.
        if (combat.getCurrent() == null) {
            return;
        }
        LocalizedText status = new LocalizedText(assets, "Status");
        String message = status.get("takingDamage");
        player.showMessage(new ChatMessage(message, ChatMessage.MessageLevel.ALERT));
    }

}
