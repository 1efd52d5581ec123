/*
 * Runs Durations against a clock frozen at NOW, checking where an extension starts and how
 * remaining time converts between premium tiers.
 */
package game;

import static org.junit.Assert.assertEquals;

import database2.ProfileProto.PremiumInfo.PremiumType;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Premium extensions count from the end while it lies ahead, else from now; tier changes keep the coins' worth. */
public class DurationsTest {
    private static final long NOW = 1_700_000_000L;
    private static final long DAY = TimeUnit.DAYS.toSeconds(1);

    /**
     * NOW is in seconds, so the frozen clock returns it converted to milliseconds.
     */
    private final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return TimeUnit.SECONDS.toMillis(NOW);
        }
    };

    @Test
    public void extensionsStartAtTheLaterOfNowAndTheEnd() {
        assertEquals(NOW + 3 * DAY, Durations.extend(clock, NOW + 2 * DAY, 1));
        // An end five days past is ignored: the extension of 1 adds one day to NOW instead of to
        // that end.
        assertEquals(NOW + DAY, Durations.extend(clock, NOW - 5 * DAY, 1));
    }

    @Test
    public void upgradeCreditKeepsTheCoinsWorth() {
        assertEquals(40 * DAY, Durations.upgradeCredit(PremiumType.GOLD, PremiumType.BRONZE, 20 * DAY));
        assertEquals(10 * DAY, Durations.upgradeCredit(PremiumType.BRONZE, PremiumType.GOLD, 20 * DAY));
    }
}
