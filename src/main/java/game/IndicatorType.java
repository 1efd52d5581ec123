/*
 * Lists indicator kinds, each caching its constant name in lower case at construction, so
 * MANA_SHIELD_50_PERCENT gives "mana_shield_50_percent" without repeated conversion.
 */
package game;

import java.util.Locale;

public enum IndicatorType {
    ATTACK_COOLDOWN,
    BRONZE_PREMIUM,
    CREATURE_SHADOW,
    DEFAULT_PREMIUM,
    DOOMED,
    ELITE,
    ENERGY_DARK,
    ENERGY_LIGHT,
    ENERGY_NATURE,
    ENRAGED,
    EXCHANGE_CAMP_FIRE,
    FISHING_BACKGROUND,
    FISHING_BACKGROUND_FRONT,
    FISHING_HOOK,
    FISHING_TARGET,
    GLOW,
    GOLD_PREMIUM,
    GUIDING_ARROW,
    GUIDING_ARROW_ITEM_QUEST,
    GUIDING_ARROW_MONSTER_QUEST,
    LIGHT,
    MANA_SHIELD_50_PERCENT,
    MANA_SHIELD_100_PERCENT,
    MOUNT_COOLDOWN,
    NEW_PLAYER,
    PARTY,
    PET_COOLDOWN,
    PUNISHED,
    QUEST,
    SHAPE,
    TARGET_POSITION,
    TRADE,
    UNDERWATER,
    VIGNETTE,
    RADIAL_PROGRESS,
    RANKING_EXPERIENCE,
    RANKING_ACHIEVEMENTS,
    RANKING_PET_POINTS,
    REPUTATION_JOB,
    RETURNING_PLAYER,
    TRADED_PLAYER,
    WORLD,
    WORLD_ENEMY;

    private final String lowerName;

    IndicatorType() {
        // Locale.ROOT keeps the result independent of the device locale; under a Turkish locale,
        // for instance, "I" would not lower to "i".
        lowerName = name().toLowerCase(Locale.ROOT);
    }

    public String getLowerName() {
        return lowerName;
    }
}
