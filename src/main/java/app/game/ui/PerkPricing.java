/*
 * Computes boost costs and limits. Six listed boost types cost more than linearly as value grows;
 * every other boost costs nothing. Limits default to 100.
 */
package app.game.ui;

import database2.ServerBoosts.BoostRecord;
import database2.ServerBoosts;

public class PerkPricing {
	public static long computeCost(ServerBoosts.PlayerBoostMessage.PlayerBoostType boostType, int value) {
		return switch (boostType) {
			case EXPERIENCE_30_PERCENT,
					ACTIVATE_BESTIARY,
					DOES_NOT_LOSE_ITEMS_ON_DEATH,
					REDUCE_DEATH_PENALTY_BY_50_PERCENT,
					ADDING_1000_HEALTH_AND_600_MANA,
					PET_TRAINING_2_TIMES ->
					(long) value * 2250 * Math.max(200, value) / 200;
			default -> 0;
		};
	}

	public static int getLimit(BoostRecord boost) {
		return switch (boost) {
			case EXPERIENCE_30_PERCENT -> 500;
			case GOLDEN_MONSTER_CHANCE_TWICE_MORE,
					LOOT_AND_GOLD_TWICE_MORE,
					ACTIVATE_BESTIARY -> 200;
			default -> 100;
		};
	}
}
