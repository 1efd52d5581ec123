package game;

import app.effects.PlayerStats;

/**
 * State checks on the player's unit.
 */
public class PlayerStateHelper {

    /**
     * Alive: health (the unit's tier) above zero.
     */
    public static boolean isActive(PlayerStats player) {
        return player.getTier() > 0;
    }
}
