/*
 * Each method looks up the item definition by level and adds two values: the item's resistance for
 * one element and the food's value limited by ResourceLimits. It then passes the sum, the item's
 * rarity, the food's bless and the multiplier to ItemMath.applyEnchantBonus. Fire, ice and energy
 * use the primary, secondary and tertiary limits respectively.
 */
package game;

import data.ItemData;

import database2.UpgradeProto;

public class DamageCalculator
{
    public static int calcDamageFire(int level, UpgradeProto.Upgrade.FoodAttributes food, ItemData itemData, int multiplier)
    {
        database2.ItemData.Item item = itemData.getItem(level);
        // For example, a fire resistance of 10 and a limited food value of 5 give 15 before the
        // bonus.
        int fireDamage = item.getStats().getCombatStats().getFireResistance() + ResourceLimits.limitPrimary(food, multiplier);
        return ItemMath.applyEnchantBonus(fireDamage, item.getRarity(), food.getBless(), multiplier);
    }

    public static int calcDamageIce(int level, UpgradeProto.Upgrade.FoodAttributes food, ItemData itemData, int multiplier)
    {
        database2.ItemData.Item item = itemData.getItem(level);
        int itemLevel = item.getStats().getCombatStats().getIceResistance() + ResourceLimits.limitSecondary(food, multiplier);
        return ItemMath.applyEnchantBonus(itemLevel, item.getRarity(), food.getBless(), multiplier);
    }

    public static int calcDamageEnergy(int level, UpgradeProto.Upgrade.FoodAttributes food, ItemData itemData, int multiplier)
    {
        database2.ItemData.Item item = itemData.getItem(level);
        int itemLevel = item.getStats().getCombatStats().getEnergyResistance() + ResourceLimits.limitTertiary(food, multiplier);
        return ItemMath.applyEnchantBonus(itemLevel, item.getRarity(), food.getBless(), multiplier);
    }
}
