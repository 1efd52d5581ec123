/*
 * Splits one budget, derived from a capacity value, across three food attributes in a fixed order:
 * armor, then attack, then magic. Each later attribute gets only what earlier ones left over.
 */
package game;

import database2.UpgradeProto;

public class ResourceLimits {
    public static int limitPrimary(UpgradeProto.Upgrade.FoodAttributes foodAttributes, int capacityValue) {
        int budget = computeBudget(capacityValue);
        return Math.min(foodAttributes.getArmor(), budget);
    }

    public static int limitSecondary(UpgradeProto.Upgrade.FoodAttributes foodAttributes, int capacityValue) {
        int budget = computeBudget(capacityValue);
        int value = foodAttributes.getArmor();
        // This is the budget left after armor takes its share, clamped so it is never negative.
        int available = budget - Math.min(value, budget);
        value = foodAttributes.getAttack();
        return Math.min(value, available);
    }

    public static int limitTertiary(UpgradeProto.Upgrade.FoodAttributes foodAttributes, int capacityValue) {
        int budget = computeBudget(capacityValue);
        int value = foodAttributes.getArmor();
        // Worked example: capacity 1500 gives a budget of 150. Armor 100 leaves 50. Attack 80 then
        // takes 50 and leaves 0, so magic is limited to 0.
        int stage1Available = budget - Math.min(value, budget);
        value = foodAttributes.getAttack();
        int available = stage1Available - Math.min(value, stage1Available);
        value = foodAttributes.getMagic();
        return Math.min(value, available);
    }

    public static int computeBudget(int capacityValue) {
        // The budget is a tenth of capacity, with a floor of 100, so capacity 500 still gives 100.
        return Math.max(100, capacityValue / 10);
    }
}
