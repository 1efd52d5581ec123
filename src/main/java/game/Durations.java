package game;

import app.stage.GameSession;
import database2.PaymentProto.RetentionPolicy.RetentionDays;
import database2.ProfileProto.PremiumInfo.PremiumType;

import java.util.concurrent.TimeUnit;

/**
 * Premium periods, their prices and the container sizes. A premium end is a time in seconds; an
 * extension counts from the end while it lies ahead and from now once it has passed.
 */
public class Durations {
    private static final int BACKPACK_CAPACITY = 70;
    private static final int BANK_CAPACITY = 200;
    private static final int LOOT_CAPACITY = 60;

    /**
     * The end, in seconds, after adding the days: an end 2 days ahead plus 1 day is 3 days ahead;
     * an end already past plus 1 day is 1 day from now.
     */
    public static long extend(Clock clock, long endSeconds, long days) {
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        return Math.max(now, endSeconds) + TimeUnit.DAYS.toSeconds(days);
    }

    /** 0 for a period with no day count. */
    public static int getDayCount(RetentionDays days) {
        switch (days) {
            case DAYS_30:
                return 30;
            default:
                return 0;
        }
    }

    public static long getSeconds(RetentionDays days) {
        return TimeUnit.DAYS.toSeconds(getDayCount(days));
    }

    /** Bronze premium costs ten coins a day. */
    public static int getPrice(RetentionDays days) {
        return getDayCount(days) * 10;
    }

    /** Gold premium costs twenty coins a day. */
    public static int getGoldPrice(RetentionDays days) {
        return getDayCount(days) * 20;
    }

    /** Plain premium costs one coin a day. */
    private static int getPrice(PremiumType type, RetentionDays days) {
        switch (type) {
            case BRONZE:
                return getPrice(days);
            case GOLD:
                return getGoldPrice(days);
            default:
                return getDayCount(days);
        }
    }

    /**
     * The seconds left of one tier, worth the same coins in the target tier: 20 days of gold are
     * 40 days of bronze, 20 days of bronze are 10 days of gold.
     */
    public static long upgradeCredit(PremiumType from, PremiumType to, long seconds) {
        return seconds * getPrice(from, RetentionDays.DAYS_30) / getPrice(to, RetentionDays.DAYS_30);
    }

    public static int getBackpackCapacity(GameSession session) {
        return BACKPACK_CAPACITY;
    }

    public static int getBankCapacity(GameSession session) {
        return BANK_CAPACITY;
    }

    public static int getLootCapacity(GameSession session) {
        return LOOT_CAPACITY;
    }
}
