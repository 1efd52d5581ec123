/*
 * Awards 1 to 3 stars by how many times the target the score reaches; a zero target always gives
 * 1.
 */
package game;

public class ScoreTier {
    public static int getStarCount(int target, int score) {
        if (target == 0) {
            return 1;
        }

        // For example, target 10 and score 25 reach the double but not the triple, giving 2.
        if (score >= target * 3) {
            return 3;
        }

        if (score >= target * 2) {
            return 2;
        }

        return 1;
    }
}
