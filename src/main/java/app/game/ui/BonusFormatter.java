/*
 * Builds the experience bonus text as a percentage: base 100 plus a term for each boost flag,
 * multiplied by a level multiplier read from a server table.
 */
package app.game.ui;

import database2.RequestProto;
import database2.ServerBoosts;

import app.state.ModelData;
import app.stage.GameSession;
import game.Formatter;

public class BonusFormatter {
    /**
     * Walks every pair and keeps the second value of the last pair, in list order, whose first
     * value is at or below the player's level; with an empty table or no match the multiplier
     * stays 1.
     */
    private static int resolveLevelBonus(GameSession player) {
        int lb = 1;
        for (RequestProto.PairList.Pair p : player.getLevelBonusTable().getPairsList()) {
            if (player.getPlayer().getLevel() >= p.getFirst()) {
                lb = p.getSecond();
            }
        }
        return lb;
    }

    public static String formatBonus(GameSession player) {
        int lb = resolveLevelBonus(player);
        ModelData md = player.getModelData();
        boolean experience30Active = md.getWeights().containsKey(ServerBoosts.PlayerBoostMessage.PlayerBoostType.EXPERIENCE_30_PERCENT);
        boolean experience30 = md.getActiveBoosts().containsKey(ServerBoosts.BoostRecord.EXPERIENCE_30_PERCENT);
        // Each flag adds 30, so with both set and a multiplier of 2 this gives (100 + 30 + 30) * 2
        // = 320, shown as 320 with a percent sign.
        long percent = (long) ((100 + (experience30Active ? 30 : 0)) + (experience30 ? 30 : 0)) * lb;
        return Formatter.format("%s%%", Formatter.formatNumber(percent));
    }
}
