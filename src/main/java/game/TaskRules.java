package game;

import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.proto2.ActionProto;
import app.server.ServerTimer;
import app.stage.GameSession;
import database2.CharacterDb;

/**
 * The task giver's rules: who pays a task start with ad points, its resets and which task cards show.
 */
public class TaskRules {
    /** Ad points are the price of a task for accounts without premium (the quests' ads_points_cost_for_free_accounts). */
    public static boolean usesAdPoints(PlayerStats player, PreviewItem taskGiver) {
        return !player.hasWeapon();
    }

    /** The resets the task giver has left: the count its definition's active_task holds. */
    public static int getRemainingResets(ActionProto.Action2 taskGiver, ServerTimer server) {
        return taskGiver.getActiveTask();
    }

    /** A completed quest's card shows only while resets remain to take it again. */
    public static boolean isVisible(int questId, int remainingResets, GameSession game, Clock clock) {
        CharacterDb.ProgressLevel.Quest quest = game.getQuests().get(questId);
        return quest == null || !quest.getCompleted() || remainingResets > 0;
    }
}
