/*
 * Computes an upgrade cost from two parts. A health-based part is added when the item's
 * enhancement level is positive, and a mana-based part when its enhancement bonus is positive.
 * Each part doubles a base once per full 1000 of the attribute.
 */
package game;

import database2.UpgradeProto;
import database2.ItemData;

public class TierCost {
    private static long scaleByPower(long value, int power) {
        // Doubles value power times, and a zero or negative power returns value unchanged: 1000
        // with power 3 gives 8000.
        for (int i = power; i > 0; i--) {
            value *= 2;
        }
        return value;
    }

    public static long calculateTierCost(UpgradeProto.Attributes upgradeAttributes, ItemData.Item itemData) {
        int levelValue = itemData.getEnhancement().getEnhancementLevel();
        long cost = 0;
        if (levelValue > 0) {
            // Example: health 2300 gives power 2, so this part is 4000.
            cost = 0 + scaleByPower(1000, upgradeAttributes.getAttributes().getEquipmentAttributes().getHealth() / 1000);
        }
        if (itemData.getEnhancement().getEnhancementBonus() > 0) {
            int manaVal = upgradeAttributes.getAttributes().getEquipmentAttributes().getMana();
            // Example: mana 2500 uses base 2000 and power 2, giving 8000, while mana 700 uses base
            // 2000 and power 0, giving 2000.
            cost += scaleByPower(manaVal >= 500 ? 2000 : 1000, manaVal / 1000);
        }
        return cost;
    }
}
