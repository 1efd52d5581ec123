/*
 * Integer helpers for tier thresholds. A base value chosen by level is multiplied by 10 per step,
 * and a score is counted against up to three such thresholds to award stars for pets in a
 * bestiary. Also maps tiers 1 to 3 to minutes and multiplies levels by five.
 */
package game;

import data.ItemCatalog;
import app.messages.BestiaryDb.BestiaryEntry;
import database2.ServerBoosts.Bestiary;
import database2.ServerBoosts.PetEntry;

public class LevelMath {
   /**
    * Below 100 gives 10 and below 500 gives 50; from 500 it is 100 per full thousand plus 100, so
    * 500 gives 100 and 2500 gives 300.
    */
   private static int baseForLevel(int level) {
      if (level < 100) {
         return 10;
      }
      if (level < 500) {
         return 50;
      }
      int tier = level / 1000 + 1;
      int base = tier * 100;
      return base;
   }

   /**
    * Only 1, 2 and 3 are mapped; any other value gives 0.
    */
   public static int tierMinutes(int level) {
      switch (level) {
         case 1:
            return 5;
         case 2:
            return 15;
         case 3:
            return 60;
      }
      return 0;
   }

   public static int timesFive(int level) {
      return level * 5;
   }

   /**
    * Each pet is looked up in the catalog by its id before scoring, and the stars of all entries
    * are added.
    */
   public static int sumPetStars(Bestiary bestiary, ItemCatalog items) {
      int total = 0;
      for (PetEntry pet : bestiary.getEntriesList()) {
         BestiaryEntry entry = items.getEntry(pet.getId());
         int stars = starsForPet(entry, pet);
         total += stars;
      }
      return total;
   }

   /**
    * Level 50 (base 10) with 150 kills reaches 10 and 100, so 2 thresholds give 1 star; 3
    * thresholds give 3 stars; 0 or 1 give none.
    */
   public static int starsForPet(BestiaryEntry entry, PetEntry pet) {
      int level = entry.getBestiaryInfo().getLevel();
      long score = pet.getKills();
      int thresholds = countThresholdsPassed(level, score);
      if (thresholds == 3) {
         return 3;
      }
      if (thresholds == 2) {
         return 1;
      }
      return 0;
   }

   // base value multiplied by 10 for every step after the first; only steps 1 to 3 count
   public static int scaledBase(int level, int count) {
      // Level 200 (base 50) with count 3 gives 5000; a count of 0 or 4 gives 0.
      if (count == 0 || count > 3) {
         return 0;
      }
      int value = baseForLevel(level);
      int i = 0;
      while (i < count - 1) {
         value *= 10;
         i++;
      }
      return value;
   }

   public static int quintuple(int level) {
      return level * 5;
   }

   // number of thresholds (base, base * 10, base * 100) that value reaches, at most 3
   public static int countThresholdsPassed(int level, long value) {
      int threshold = baseForLevel(level);
      int count = 0;
      // The count stops at three: base 10 with value 5000 passes 10, 100 and 1000 and returns 3.
      while (value >= threshold && count < 3) {
         count++;
         threshold *= 10;
      }
      return count;
   }
}
