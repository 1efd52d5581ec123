package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The experience curve: levels from experience and progress within a level. */
public class ExperienceMathTest {

    @Test
    public void levelsChangeExactlyAtTheirStart() {
        assertEquals(1, ExperienceMath.levelForExperience(0));
        assertEquals(1, ExperienceMath.levelForExperience(99));
        assertEquals(2, ExperienceMath.levelForExperience(100));
        assertEquals(2, ExperienceMath.levelForExperience(499));
        assertEquals(3, ExperienceMath.levelForExperience(500));
        // Up to the highest levels the cube-root estimate must land on the same level as the sum.
        for (int level = 2; level <= 2000; level++) {
            long start = ExperienceMath.experienceAtLevel(level);
            assertEquals(level, ExperienceMath.levelForExperience(start));
            assertEquals(level - 1, ExperienceMath.levelForExperience(start - 1));
        }
    }

    @Test
    public void progressIsCountedFromTheStartOfTheLevel() {
        int level = ExperienceMath.levelForExperience(650);
        assertEquals(3, level);
        assertEquals(150, ExperienceMath.experienceIntoLevel(650, level));
        assertEquals(900, ExperienceMath.experienceToNextLevel(level));
        assertEquals(ExperienceMath.experienceAtLevel(4),
                ExperienceMath.experienceAtLevel(3) + ExperienceMath.experienceToNextLevel(3));
    }
}
