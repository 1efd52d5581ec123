/*
 * Runs checks on the current attack target each time validate is called. When a check fires, it
 * shows a status message and sends the server an attack event with value -1. validate runs the
 * checks in a fixed order. First comes a lost-target warning once the secondary retry window has
 * expired. Next comes a lost-target message and a clear once the main retry window has expired.
 * The protection-zone and training checks follow, and these also reset the local primary id to -1.
 */
package app.hud;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.PlayerStats;
import app.network.DeadlineChannel;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import app.stage.WorldTicker;

import database2.CacheProto;
import database2.GameProto;

import game.LocalizedText;

/**
 * Checks whether the current target may still be kept and clears it otherwise.
 */
public class TargetChecker {

    private final WorldTicker combat;
    private final GameSession gameState;
    private final DeadlineChannel connection;
    private final Assets skinProvider;

    public TargetChecker(WorldTicker combat, GameSession gameState, DeadlineChannel connection, Assets skinProvider) {
        this.combat = combat;
        this.gameState = gameState;
        this.connection = connection;
        this.skinProvider = skinProvider;
    }

    private void clearTarget() {
        // -1 as the attack value matches the -1 used locally as the empty primary target id.
        CacheProto.LongValue request = CacheProto.LongValue.newBuilder().setValue(-1L).build();
        CacheProto.GameEvent event = CacheProto.GameEvent.newBuilder().setAttack(request).build();

        connection.send(GameProto.Request.newBuilder().setGameEvent(event).build());
    }

    private void warnTargetLost() {
        // Only the message is shown here; the target is cleared only in handleTargetLost.
        if (!combat.isSecondaryRetryExpired()) {
            return;
        }

        LocalizedText texts = new LocalizedText(skinProvider, "Status");
        gameState.showMessage(new ChatMessage(texts.get("targetLost")));
    }

    private void handleTargetLost() {
        if (!combat.isRetryExpired()) {
            return;
        }

        LocalizedText localizedTexts = new LocalizedText(skinProvider, "Status");
        gameState.showMessage(new ChatMessage(localizedTexts.get("targetLost")));
        clearTarget();
    }

    private void handleTrainingTarget() {
        long targetId = gameState.getTargets().getPrimaryId();
        // The target counts as a player only when the unit stored under its id is PlayerStats.
        boolean isPlayer = gameState.getUnits().get(targetId) instanceof PlayerStats;
        boolean inTraining = gameState.getConditions().containsKey(AnnotationsProto.Effect.Condition.TRAINING);

        // The check fires only when both hold: the player is training and the target is a player.
        if (!inTraining || !isPlayer) {
            return;
        }

        LocalizedText localizedTexts = new LocalizedText(skinProvider, "Status");
        String label = localizedTexts.get("trainingAndTargetingPlayer");
        gameState.showMessage(new ChatMessage(label, ChatMessage.MessageLevel.ERROR));
        // The local id is reset along with the server request, so later checks in the same
        // validate call see -1.
        gameState.getTargets().setPrimaryId(-1L);
        clearTarget();
    }

    private void handleProtectionZone() {
        // Any primary id other than -1 counts as holding a target.
        boolean isChangingTarget = gameState.getTargets().getPrimaryId() != -1L;
        boolean inProtectionZone = gameState.getConditions().containsKey(AnnotationsProto.Effect.Condition.PROTECTION_ZONE);
        boolean error = isChangingTarget && inProtectionZone;

        if (!error) {
            return;
        }

        LocalizedText localizedTexts = new LocalizedText(skinProvider, "Status");
        String label = localizedTexts.get("inProtectionZoneWithTarget");
        gameState.showMessage(new ChatMessage(label, ChatMessage.MessageLevel.ERROR));
        gameState.getTargets().setPrimaryId(-1L);
        clearTarget();
    }

    public void validate() {
        warnTargetLost();
        handleTargetLost();
        // The protection-zone check runs before the training check. When it fires, it sets the
        // primary id to -1, and the training check then reads that value.
        handleProtectionZone();
        handleTrainingTarget();
    }

}
