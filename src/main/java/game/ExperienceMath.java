package game;

/**
 * The experience curve. Level L spans 100 * L * L experience points, and a character starts at
 * level 1 with 0 experience: level 2 begins at 100, level 3 at 500, level 4 at 1,400.
 */
public class ExperienceMath {

   /**
    * Experience points that level {@code level} spans, from its start to the next level.
    */
   public static long experienceToNextLevel(int level) {
      return 100L * level * level;
   }

   /**
    * Total experience at which {@code level} begins: the sum of the spans of levels 1 to
    * level - 1, 100 * (L - 1) * L * (2L - 1) / 6.
    */
   public static long experienceAtLevel(int level) {
      long previous = level - 1;
      return 100L * previous * level * (2L * level - 1) / 6;
   }

   /**
    * The highest level whose start is at or below {@code experience}; 1 for zero or less.
    */
   public static int levelForExperience(long experience) {
      if (experience <= 0) {
         return 1;
      }
      // The cube root of 3 * experience / 100 lands within one level of the answer.
      int level = Math.max(1, (int) Math.cbrt(3.0 * experience / 100.0));
      while (level > 1 && experienceAtLevel(level) > experience) {
         level--;
      }
      while (experienceAtLevel(level + 1) <= experience) {
         level++;
      }
      return level;
   }

   /**
    * Experience earned since {@code level} began: 650 experience at level 3 gives 150.
    */
   public static long experienceIntoLevel(long experience, int level) {
      return experience - experienceAtLevel(level);
   }
}
