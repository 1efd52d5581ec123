/*
 * Derives item values and costs from rarity, and XP amounts from the combined attack, armor and
 * magic of an upgrade's food attributes.
 */
package game;

import database2.UpgradeProto.Upgrade;
import database2.UpgradeProto.Attributes;
import database2.ItemData.Item;

public class RewardMath {
   /**
    * Common gives a tenth of the points, uncommon half, any other rarity all of them, using
    * integer division: 25 points give 2 and 12.
    */
   public static int getRarityAdjustedValue(Item item) {
      int result;
      switch (item.getRarity()) {
         case COMMON:
            int value = item.getPoints();
            result = value / 10;
            return result;
         case UNCOMMON:
            result = item.getPoints();
            result /= 2;
            return result;
         default:
            result = item.getPoints();
            return result;
      }
   }

   /**
    * Common divides the price by 100 and uncommon by 10, with a floor of 1: common priced 250
    * costs 2, priced 50 costs 1.
    */
   public static int getRarityAdjustedCost(Item item) {
      int cost;
      switch (item.getRarity()) {
         case COMMON:
            cost = item.getPrice();
            cost /= 100;
            cost = Math.max(1, cost);
            return cost;
         case UNCOMMON:
            cost = item.getPrice();
            cost /= 10;
            cost = Math.max(1, cost);
            return cost;
         default:
            cost = item.getPrice();
            cost = Math.max(1, cost);
            return cost;
      }
   }

   // sum of the capped per-step values for every 5 combined points
   public static long getCumulativeXp(Attributes attributes) {
      Upgrade.FoodAttributes stats = attributes.getAttributes().getFoodAttributes();
      int combined = stats.getAttack() + stats.getArmor() + stats.getMagic();
      int i = 0;
      long total = 0;
      // For combined 12, i runs 0, 5 and 10, giving 10000 + 20000 + 40000 = 70000. The cap applies
      // from step 16, since 10000 × 2^16 = 655,360,000. A combined value of 0 gives 0.
      while (i < combined) {
         long base = 10000;
         int steps = i / 5;
         long value = 1L << steps;
         value *= base;
         long cap = 500000000;
         value = Math.min(value, cap);
         total += value;
         i += 5;
      }
      return total;
   }

   /**
    * Returns the value of one step only: combined 12 gives step 2, so 10000 × 4 = 40000, the same
    * as the last term of getCumulativeXp for 12.
    */
   public static long getCappedXp(Attributes attributes) {
      Upgrade.FoodAttributes stats = attributes.getAttributes().getFoodAttributes();
      int combined = stats.getAttack() + stats.getArmor() + stats.getMagic();
      long base = 10000;
      int steps = combined / 5;
      long value = 1L << steps;
      value *= base;
      long cap = 500000000;
      value = Math.min(value, cap);
      return value;
   }
}
