/*
 * Reports a player as targetable only while the creature-shadows flag is on and the player's
 * deadline conditions lack the INVISIBLE flag.
 */
package app.render;

import app.effects.PlayerStats;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import game.ConditionHelper;

public class TargetCheck {

    public static boolean isTargetable(PlayerStats player, GameSession state) {
        return state.getFlags().isCreatureShadowsEnabled()
                && !ConditionHelper.hasConditionFlag(player.getDeadline(), AnnotationsProto.Effect.Condition.INVISIBLE);
    }
}
