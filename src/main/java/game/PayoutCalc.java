/*
 * Moderators get 0; everyone else gets 10000, plus a tenth of work when they have no weapon, so
 * work 5000 gives 10500.
 */
package game;

import app.effects.PlayerStats;

public class PayoutCalc {
    public static long payout(long work, PlayerStats playerStats) {
        if (playerStats.isModerator())
            return 0;

        return 10000 + (playerStats.hasWeapon() ? 0 : (work * 10 / 100));
    }
}
