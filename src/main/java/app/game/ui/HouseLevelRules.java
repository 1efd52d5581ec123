package app.game.ui;

import app.effects.PlayerStats;
import app.hud.ContainerLockRules;
import app.stage.GameSession;

/**
 * Utility class for checking house level caps and player eligibility.
 */
public class HouseLevelRules {

    /**
     * Get the maximum house level (the level cap from container lock rules).
     */
    public static int getMaxHouseLevel() {
        return ContainerLockRules.getMaxLevelRequirement();
    }

    /**
     * Check whether the player is at or above the max house level cap.
     * Moderators always pass this check.
     */
    public static boolean isAtOrAboveCap(GameSession gameState) {
        PlayerStats player = gameState.getPlayer();
        // Moderators pass whatever their level.
        if (player.isModerator()) {
            return true;
        }
        // Reaching the cap exactly passes: a level of 30 against a cap of 30 returns true.
        return player.getLevel() >= getMaxHouseLevel();
    }
}
