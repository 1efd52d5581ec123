/*
 * Gates a condition on player level: every condition passes except INSTANCE_SICKNESS, which needs
 * level 10 or more.
 */
package app.hud;

import app.proto2.AnnotationsProto.Effect.Condition;
import app.stage.GameSession;

public class ConditionChecks {
    /**
     * With INSTANCE_SICKNESS, level 9 gives false and level 10 gives true.
     */
    public static boolean isSicknessAllowed(Condition condition, GameSession player) {
        return condition != Condition.INSTANCE_SICKNESS || player.getPlayer().getLevel() >= 10;
    }
}
