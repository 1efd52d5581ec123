/*
 * Computes the player's armor, attack and spell power with one shared shape. Each starts from
 * IdentityTable.lookup of the player level plus the bestiary bonus, then adds a per-equipment
 * contribution that is zero for entries isUnusedItem flags. The sum is scaled by a percentage
 * modifier that starts at 100 and is adjusted by condition levels, the golden bonus and, for spell
 * power, the summon synergy. The division by 100 truncates, and the result finally goes through
 * halveIfDoomed with the player's gear.
 */
package app.game.ui;

import static app.proto2.AnnotationsProto.Effect.Condition.BESTIARY;
import static app.proto2.AnnotationsProto.Effect.Condition.DECREASE_ARMOR;
import static app.proto2.AnnotationsProto.Effect.Condition.DECREASE_ATTACK;
import static app.proto2.AnnotationsProto.Effect.Condition.GOLDEN;
import static app.proto2.AnnotationsProto.Effect.Condition.INCREASE_ARMOR;
import static app.proto2.AnnotationsProto.Effect.Condition.INCREASE_ATTACK;
import static app.proto2.AnnotationsProto.Effect.Condition.INCREASE_MAGIC;
import static app.proto2.AnnotationsProto.Effect.Condition.INCREASE_STANDING_ARMOR;
import static app.proto2.AnnotationsProto.Effect.Condition.REDUCE_SPELL_POWER;
import static app.proto2.AnnotationsProto.Effect.Condition.SUMMON_SYNERGY;
import static app.game.ui.IdentityTable.lookup;
import static database2.ServerBoosts.BoostRecord.ATTACK_ARMOR_SPELL_POWER_10_PERCENT;
import static game.ConditionHelper.getConditionLevel;
import static game.DamageCalculator.calcDamageEnergy;
import static game.DamageCalculator.calcDamageFire;
import static game.DamageCalculator.calcDamageIce;
import static game.EquipmentComparator.isUnusedItem;
import static game.Punishments.halveIfDoomed;

import com.badlogic.gdx.utils.ObjectFloatMap;

import app.stage.GameSession;

import data.ItemData;
import app.effects.ListItem;
import app.effects.TimedItem;
import app.effects.Attackable;
import database2.ServerBoosts.BoostRecord;
import database2.UpgradeProto.Attributes;

public class CombatStats {
	/**
	 * Worked example: level 10 gives a base of 10 and no bestiary; two items contributing 30 and
	 * 21 bring the total to 61. Standing armor 5, armor 10, no decrease and GOLDEN alone make 165.
	 * Then 61 * 165 / 100 = 10065 / 100 = 100, with the .65 dropped. Levels outside 0 to 10000
	 * make lookup throw.
	 */
	public static int calculateArmor(GameSession player, ItemData data) {
		int total = lookup(player.getPlayer().getLevel()) + getBestiaryBonus(player);
		for (TimedItem entry : player.getEquipment().values()) {
			total += armorContribution(entry, data, player.getPlayer().getLevel());
		}
		// A DECREASE_ARMOR level larger than the bonuses pushes the modifier below 100 and scales
		// the total down instead of up.
		int modifier = 100
				+ getConditionLevel(player.getConditions(), INCREASE_STANDING_ARMOR)
				+ getConditionLevel(player.getConditions(), INCREASE_ARMOR)
				- getConditionLevel(player.getConditions(), DECREASE_ARMOR)
				+ getGoldenBonus(player);
		// The scaled value is halved when the player's penalty state is DOOMED.
		return halveIfDoomed(player.getPlayer().getGear(), total * modifier / 100);
	}

	/**
	 * Follows the same steps as calculateArmor, but there is no standing term and each item goes
	 * through attackContribution.
	 */
	public static int calculateAttack(GameSession player, ItemData data) {
		int total = lookup(player.getPlayer().getLevel()) + getBestiaryBonus(player);
		for (TimedItem entry : player.getEquipment().values()) {
			total += attackContribution(entry, data, player.getPlayer().getLevel());
		}
		int modifier = 100
				+ getConditionLevel(player.getConditions(), INCREASE_ATTACK)
				- getConditionLevel(player.getConditions(), DECREASE_ATTACK)
				+ getGoldenBonus(player);
		return halveIfDoomed(player.getPlayer().getGear(), total * modifier / 100);
	}

	/**
	 * The BESTIARY condition's remaining seconds are used directly as flat points, so the bonus
	 * shrinks as the condition runs down; it is 0 when the condition is absent.
	 */
	private static int getBestiaryBonus(GameSession player) {
		if (!player.getConditions().containsKey(BESTIARY)) {
			return 0;
		}
		return player.getConditions().get(BESTIARY).getRemainingSeconds();
	}

	/**
	 * Each contribution helper returns 0 for an unused entry and otherwise passes the entry
	 * amount, the food attributes, the item data and the level to one DamageCalculator method.
	 * Here that is calcDamageFire; attack uses calcDamageIce and spell power uses
	 * calcDamageEnergy.
	 */
	private static int armorContribution(TimedItem entry, ItemData data, int level) {
		if (isUnusedItem(entry.build())) {
			return 0;
		}
		Attributes value = entry.build();
		return calcDamageFire(entry.getAmount(), value.getAttributes().getFoodAttributes(), data, level);
	}

	private static int attackContribution(TimedItem entry, ItemData data, int level) {
		if (isUnusedItem(entry.build())) {
			return 0;
		}
		Attributes value = entry.build();
		return calcDamageIce(entry.getAmount(), value.getAttributes().getFoodAttributes(), data, level);
	}

	private static int spellContribution(TimedItem entry, ItemData data, int level) {
		if (isUnusedItem(entry.build())) {
			return 0;
		}
		Attributes value = entry.build();
		return calcDamageEnergy(entry.getAmount(), value.getAttributes().getFoodAttributes(), data, level);
	}

	public static int calculateSpellPower(GameSession player, ItemData data) {
		int sum = lookup(player.getPlayer().getLevel()) + getBestiaryBonus(player);
		for (TimedItem value : player.getEquipment().values()) {
			sum += spellContribution(value, data, player.getPlayer().getLevel());
		}
		// Only this modifier includes summon synergy. For example, REDUCE_SPELL_POWER 20,
		// INCREASE_MAGIC 0, a golden bonus of 10 and a synergy of 15 give 105.
		int total = 100
				- getConditionLevel(player.getConditions(), REDUCE_SPELL_POWER)
				+ getConditionLevel(player.getConditions(), INCREASE_MAGIC)
				+ getGoldenBonus(player)
				+ getSummonSynergy(player);
		return halveIfDoomed(player.getPlayer().getGear(), sum * total / 100);
	}

	/**
	 * Adds percentage points that all three stats share: 50 for the GOLDEN condition and 10 for
	 * the active boost record, so the result is 0, 10, 50 or 60.
	 */
	private static int getGoldenBonus(GameSession player) {
		ObjectFloatMap<BoostRecord> values = player.getModelData().getActiveBoosts();
		return (player.getConditions().containsKey(GOLDEN) ? 50 : 0)
				+ (values.containsKey(ATTACK_ARMOR_SPELL_POWER_10_PERCENT) ? 10 : 0);
	}

	/**
	 * Counts the player's own summons (Attackables whose uid is the player id). For example, 3
	 * matches with 5 remaining seconds on the condition give 15 points.
	 */
	private static int getSummonSynergy(GameSession player) {
		if (!player.getConditions().containsKey(SUMMON_SYNERGY)) {
			return 0;
		}
		// The player id is compared with each unit's uid; units that are not Attackable are never
		// counted.
		long startTime = player.getPlayerId();
		int count = 0;
		for (ListItem product : player.getUnits().values()) {
			if (product instanceof Attackable value) {
				if (value.getUid() == startTime) {
					count++;
				}
			}
		}
		return count * player.getConditions().get(SUMMON_SYNERGY).getRemainingSeconds();
	}
}
