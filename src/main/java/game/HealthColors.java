/*
 * Holds the colour scale for health bars and several integer formulas for creature stats.
 * getCreatureLevel chooses a value by the creature's runtime type and uses classScaledValue for
 * players.
 */
package game;

import app.effects.Attackable;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.RewardItem;
import app.effects.DetailItem;
import app.messages.PetCatalog;
import app.settings.CharacterClasses;
import com.badlogic.gdx.graphics.Color;

public class HealthColors {

    static final Color DARK_GREEN = Color.valueOf("2a673dff");
    static final Color GREEN = Color.valueOf("22b142ff");
    static final Color YELLOW = Color.YELLOW;
    static final Color RED = Color.RED;
    static final Color GRAY = Color.GRAY;

    /**
     * A full 1 gives dark green. Above 0.6 is green, above 0.3 is yellow, above 0.05 is red, and
     * anything else, including 0 and negatives, is gray. Each bound is strict, so exactly 0.6 is
     * yellow.
     */
    public static Color colorForPercent(float percent) {
        if (percent == 1) {
            return DARK_GREEN;
        }
        if (percent > 0.6f) {
            return GREEN;
        } else if (percent > 0.3f) {
            return YELLOW;
        } else if (percent > 0.05f) {
            return RED;
        } else {
            return GRAY;
        }
    }

    /**
     * Returns 150 plus a per-category multiple of base. For example, a WARRIOR with base 3 gives
     * 150 + 60 = 210. Categories not listed get 150.
     */
    public static int classScaledValue(int base, CharacterClasses.ClassDef.Category category) {
        int value = 150;
        int mod = switch (category) {
            case HUNTER, BERSERKER -> 12 * base;
            case MAGE, ALCHEMIST -> 5 * base;
            case WARRIOR -> 20 * base;
            default -> 0;
        };

        return value + mod;
    }

    public static int computeAttackPower(PetCatalog.PetInfo stats, int level, boolean doubleTrouble) {
        int increment = doubleTrouble ? 2 : 1;
        // For example, base 10, 2 per level and level 4 give 18, or 36 with doubleTrouble.
        return increment * (stats.getBaseAttack() + (stats.getAttackPerLevel() * level));
    }

    /**
     * Checks are made in order. Rewards give their quantity, previews and details give 0, and
     * attackables give their computed power. Anything else is cast to PlayerStats, so any other
     * type throws ClassCastException.
     */
    public static int getCreatureLevel(ListItem creatureEffect) {
        if (creatureEffect instanceof RewardItem) {
            return ((RewardItem) creatureEffect).getQuantity();
        }

        if (creatureEffect instanceof PreviewItem) {
            return 0;
        }

        if (creatureEffect instanceof DetailItem) {
            return 0;
        }

        if (creatureEffect instanceof Attackable) {
            return ((Attackable) creatureEffect).computePower();
        }

        PlayerStats playerStats = (PlayerStats) creatureEffect;
        return classScaledValue(playerStats.getLevel(), playerStats.getKind());
    }

    /**
     * For example, level 4 gives 60 for HUNTER, 120 for MAGE or ALCHEMIST, and 20 for every other
     * category.
     */
    public static int scaleByClass(int level, CharacterClasses.ClassDef.Category category) {
        return switch (category) {
            case HUNTER -> 15 * level;
            case MAGE, ALCHEMIST -> 30 * level;
            default -> 5 * level;
        };
    }
}
