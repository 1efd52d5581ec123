/*
 * Reads status conditions from a map of condition to CountdownTracker and from a packed bit mask.
 * Lookups for a missing condition return 0. The attack speed helper combines two opposing
 * conditions into one multiplier.
 */
package game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.effects.CountdownTracker;
import app.proto2.AnnotationsProto.Effect.Condition;

public class ConditionHelper {
    /**
     * Built once when the class loads, in the order of the array literal, ending with UNKNOWN.
     */
    public static final Array<Condition> allConditions = Array.with(new Condition[]{Condition.BATTLE, Condition.TELEPORT_SICKNESS, Condition.INSTANCE_SICKNESS, Condition.REPUTATION_JOB_SICKNESS, Condition.PVP_BATTLE, Condition.ARENA, Condition.CONQUEROR, Condition.GLOBAL_WAR, Condition.TRAINING, Condition.PROTECTION_ZONE, Condition.DUNGEON, Condition.INCREASE_ARMOR, Condition.INCREASE_STANDING_ARMOR, Condition.BLOCK_ATTACKS, Condition.BLOCK_SPELLS, Condition.REFLECT_ATTACK, Condition.STANDING_ANTI_SWAP, Condition.RESIST_SPELL_DAMAGE, Condition.RESIST_PVP_DAMAGE, Condition.REFLECT_DECREASE_SPEED, Condition.INCREASE_ATTACK, Condition.INCREASE_MIN_ATTACK, Condition.INCREASE_MIN_SPELL_POWER, Condition.INCREASE_ATTACK_SPEED, Condition.ADD_RANGE, Condition.HUNTING, Condition.INCREASE_DAMAGE_INFLICTED_ON_BOSSES, Condition.INCREASE_MAGIC, Condition.INVISIBLE, Condition.INCREASE_SPEED, Condition.MANA_SHIELD, Condition.ADDING_HEALTH, Condition.ADDING_MANA, Condition.INCREASE_STANDING_REGENERATION, Condition.HEALTH_LEECH, Condition.SUMMON_SYNERGY, Condition.LUCK, Condition.BESTIARY, Condition.DECREASE_ATTACK, Condition.DECREASE_ARMOR, Condition.DECREASE_SPEED, Condition.REDUCE_SPELL_POWER, Condition.DECREASE_ATTACK_SPEED, Condition.POISONED, Condition.BURNING, Condition.BLEEDING, Condition.CURSED, Condition.FEAR, Condition.GEAR_LOCK, Condition.RESUSCITATE, Condition.RESUSCITATED, Condition.LURED, Condition.CALLED, Condition.GOLDEN, Condition.UNKNOWN});

    public static long getConditionDuration(ObjectMap<Condition, CountdownTracker> conditions, Condition condition) {
        // containsKey is checked first, so an absent condition gives 0 seconds instead of a call
        // on the null that ObjectMap.get returns.
        return (!conditions.containsKey(condition) ? 0 : conditions.get(condition).getRemainingSeconds());
    }

    public static int getConditionLevel(ObjectMap<Condition, CountdownTracker> conditions, Condition condition) {
        // Uses the same pattern, returning the tracker's pending value as the level, or 0 when
        // absent.
        return (!conditions.containsKey(condition) ? 0 : conditions.get(condition).getPending());
    }

    public static float getAttackSpeedMultiplier(ObjectMap<Condition, CountdownTracker> conditions) {
        // Starts at 1.0, so with neither condition present the result is 1.0 * 2 = 2.0.
        float multiplier = 1.0f;
        if (conditions.containsKey(Condition.INCREASE_ATTACK_SPEED)) {
            // An increase lowers the multiplier: pending 20 gives 1 - 0.2 = 0.8.
            multiplier = 1.0f - conditions.get(Condition.INCREASE_ATTACK_SPEED).getPending() / 100.0f;
        }
        if (conditions.containsKey(Condition.DECREASE_ATTACK_SPEED)) {
            // A decrease adds on top: with increase 20 and decrease 10, 0.8 + 0.1 = 0.9, which
            // doubles to 1.8. Nothing clamps the result, so an increase of 100 alone gives 0.
            multiplier += (float) conditions.get(Condition.DECREASE_ATTACK_SPEED).getPending() / 100.0f;
        }
        return multiplier * 2.0f;
    }

    // Each condition occupies bit (number - 1) of the mask.
    public static boolean hasConditionFlag(long conditionBits, Condition condition) {
        // Subtraction binds tighter than the shift, so this is 1L << (number - 1): number 3 tests
        // bit 2, value 4. Java uses only the low six bits of the shift distance.
        return (conditionBits & 1L << condition.getNumber() - 1) != 0L;
    }

    public static boolean hasBattleCondition(ObjectMap<Condition, CountdownTracker> conditions) {
        // Either plain battle or PvP battle counts.
        return conditions.containsKey(Condition.BATTLE) || conditions.containsKey(Condition.PVP_BATTLE);
    }
}
