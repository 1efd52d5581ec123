/*
 * Computes item stat scaling and prices. Stat scaling caps the enchantment level at 10, and for
 * legendary items also caps it by reputation. It then maps that level through a precomputed
 * cumulative table, weights the result by rarity, and for legendaries multiplies in a root-based
 * bonus. Prices scale a base price by a rarity factor and by a count or a 1-based level.
 */
package game;

import com.badlogic.gdx.utils.Array;

import app.item.ItemProto.RarityInfo;
import database2.UpgradeProto;
import database2.ItemData;

public class ItemMath {
    /**
     * Built once when the class loads, with 11 entries at indices 0 to 10.
     */
    private static final Array<Double> multipliers = buildMultipliers();

    public static int getLevelValue(UpgradeProto.Attributes attributes) {
        return attributes.getAttributes().getFoodAttributes().getBless();
    }

    private static double getRarityMultiplier(RarityInfo.Rarity rarity, int level) {
        // The level is clamped to the last index, so any level above 10 uses entry 10.
        double baseMult = (multipliers.get(Math.min(level, multipliers.size - 1)).doubleValue());
        switch (rarity) {
            case COMMON:
                // Example: level 2 has table value about 0.4167, so common gives 1.0417 and relic
                // gives 1.4167.
                return baseMult * 0.1d + 1.0d;
            case UNCOMMON:
                return baseMult * 0.25d + 1.0d;
            case RARE:
            case LEGENDARY:
                return baseMult * 0.5d + 1.0d;
            case RELIC:
                return baseMult * 1.0d + 1.0d;
            default:
                // Rarities not listed get no scaling.
                return 1.0d;
        }
    }

    // Cumulative bonus per level, capped at 1.0, with a final entry of 1.0.
    private static Array<Double> buildMultipliers() {
        Array<Double> array = new Array<>();
        array.add(Double.valueOf(0.0d));
        for (int i = 1; i < 10; i++) {
            // Each step adds 1/(2i+2), that is 1/4, 1/6, 1/8 and so on, giving about 0.25, 0.417
            // and 0.542, up to 0.9645 at index 9. Within these steps the min never takes effect.
            array.add(Double.valueOf(Math.min(1.0d, ((Double) array.get(array.size - 1)).doubleValue() + (1.0d / ((i * 2) + 2)))));
        }
        array.add(Double.valueOf(1.0d));
        return array;
    }

    public static double getEnchantFactor(RarityInfo.Rarity rarity, int enchantmentBonus, int reputation) {
        int level = getEffectiveLevel(rarity, enchantmentBonus, reputation);
        // Example: legendary at effective level 2 has rarity part 0.4167 * 0.5 + 1 = 1.2083 and
        // bonus 1.3333, so the factor is about 1.611.
        return getRarityMultiplier(rarity, level) * getLegendaryBonus(rarity, level);
    }

    private static double getLegendaryBonus(RarityInfo.Rarity rarity, int level) {
        if (rarity != RarityInfo.Rarity.LEGENDARY) {
            return 1.0d;
        }
        if (level == 0) {
            return 1.0d;
        }
        // Level 1 gives 0.5^0.25 / 0.75 ≈ 1.121, level 2 gives 1 / 0.75 ≈ 1.333, and level 10
        // gives 5^0.25 / 0.75 ≈ 1.994.
        return Math.pow(level * 0.5d, 0.25d) / 0.75d;
    }

    public static int getEffectiveLevel(RarityInfo.Rarity rarity, int enchantmentBonus, int reputation) {
        int level = Math.min(enchantmentBonus, 10);
        if (rarity != RarityInfo.Rarity.LEGENDARY) {
            return level;
        }
        // Reputation allows one level per full 100 above 1000: reputation 1250 allows 2, so
        // enchantment 5 becomes 2. Integer division and the max turn any reputation below 1100
        // into 0.
        return Math.max(Math.min(level, (reputation - 1000) / 100), 0);
    }

    public static long getPriceForCount(ItemData.Item item, int count) {
        return ((long) count) * getBasePrice(item);
    }

    public static long getTotalPriceUpTo(ItemData.Item item, int cap) {
        long total = 0;
        // Sums levels 0 to cap-1, which is base * (1 + 2 + ... + cap): cap 3 gives 6 * base, and
        // cap 0 or less gives 0.
        for (int i = cap; i > 0; i--) {
            total += getPriceAtLevel(item, i - 1);
        }
        return total;
    }

    public static long getPriceAtLevel(ItemData.Item item, int level) {
        // The level is 0-based, so level 0 costs one base price.
        return (((long) (level + 1)) * getBasePrice(item));
    }

    /**
     * Multiplies the base price by 100, 1000, 10000 or 100000 by rarity, with RARE and RELIC
     * sharing a factor; any other rarity prices at 0. The cast to long comes before the multiply,
     * so the product is computed in long arithmetic.
     */
    private static long getBasePrice(ItemData.Item item) {
        switch (item.getRarity()) {
            case COMMON:
                return ((long) item.getPricing().getBasePrice()) * 100;
            case UNCOMMON:
                return ((long) item.getPricing().getBasePrice()) * 1000;
            case RARE:
            case RELIC:
                return ((long) item.getPricing().getBasePrice()) * 10000;
            case LEGENDARY:
                return ((long) item.getPricing().getBasePrice()) * 100000;
            default:
                return 0L;
        }
    }

    public static int applyEnchantBonus(int baseStats, RarityInfo.Rarity rarity, int enchantmentBonus, int reputation) {
        // Zero or negative stats pass through unscaled.
        if (baseStats <= 0) {
            return baseStats;
        }
        // The cast truncates toward zero: 10 * 1.0417 gives 10.
        return (int) (baseStats * getEnchantFactor(rarity, enchantmentBonus, reputation));
    }
}
