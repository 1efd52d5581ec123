/*
 * Splits each hour into minute-based zones and gives a multiplier for each minute: 1.0 for minutes
 * 0 to 35, a ramp down over 36 to 42, 0.40 over 43 to 52, and a ramp back up over 53 to 59. Every
 * method reads the minute from the Clock's epoch milliseconds, and the four inFirstZone to
 * inFourthZone tests line up with these four runs of the table.
 */
package game;

import com.badlogic.gdx.utils.FloatArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClockZones {
    // One multiplier per minute of the hour
    static final FloatArray multipliers = new FloatArray();
    static {
        // The four runs add 36 + 7 + 10 + 7 = 60 entries, one per minute; multiplierAt indexes 0
        // to 59, so the total has to stay 60.
        addFloats(multipliers, Collections.nCopies(36, 1.f));
        addFloats(multipliers, Arrays.asList(0.95f, 0.90f, 0.80f, 0.70f, 0.60f, 0.50f, 0.40f));
        addFloats(multipliers, Collections.nCopies(10, 0.40f));
        addFloats(multipliers, Arrays.asList(0.40f, 0.50f, 0.60f, 0.70f, 0.80f, 0.90f, 0.95f));
    }

    private static void addFloats(FloatArray fa, List<Float> fs) {
        for (Float f : fs) {
            fa.add(f);
        }
    }

    public static float multiplierAt(Clock clock) {
        long minuteOfHour = minuteOfHour(clock);
        return multipliers.get((int) minuteOfHour);
    }

    private static long minuteOfHour(Clock clock) {
        return TimeUnit.MILLISECONDS.toMinutes(clock.currentTimeMillis()) % 60;
    }

    public static int zoneIndex(Clock clock) {
        // Shifts the hour by 17 minutes and cuts it into 12 five-minute bins: minute 43 becomes 0
        // and falls in bin 0, minute 0 becomes 17 and falls in bin 3, and minute 42 becomes 59 and
        // falls in bin 11.
        long minuteOfHour = (minuteOfHour(clock) + 17) % 60;
        return (int) minuteOfHour * 12 / 60;
    }

    public static boolean inFirstZone(Clock clock) {
        long minuteOfHour = minuteOfHour(clock);
        return minuteOfHour >= 0 && minuteOfHour < 36;
    }

    public static boolean inSecondZone(Clock clock) {
        long minuteOfHour = minuteOfHour(clock);
        return minuteOfHour >= 43 && minuteOfHour < 53;
    }

    public static boolean inThirdZone(Clock clock) {
        long minuteOfHour = minuteOfHour(clock);
        return minuteOfHour >= 53 && minuteOfHour < 60;
    }

    public static boolean inFourthZone(Clock clock) {
        long minuteOfHour = minuteOfHour(clock);
        return minuteOfHour >= 36 && minuteOfHour < 43;
    }
}
