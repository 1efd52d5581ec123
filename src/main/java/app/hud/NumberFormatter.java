/*
 * Formats durations and counts into short strings for small HUD labels, such as 3m, 2h or 1.2k.
 * Both methods write into one shared builder and return it. A result is therefore overwritten by
 * the next call on the same instance and must be used first.
 */
package app.hud;

import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.StringBuilder;

import java.util.concurrent.TimeUnit;

import app.proto2.AnnotationsProto.Effect.Condition;

public class NumberFormatter {
    /**
     * Counts of 0 and 1 are left blank unless the condition is in this set.
     */
    private static final ObjectSet<Condition> skipFormatTypes = ObjectSet.with(
            Condition.INSTANCE_SICKNESS,
            Condition.BESTIARY
    );
    private final StringBuilder builder;

    public NumberFormatter() {
        builder = new StringBuilder();
    }

    /**
     * Zero gives an empty builder and up to 180 the raw seconds are shown. Past that it shows
     * truncated minutes up to 90, so 181 becomes 3m and 5400 becomes 90m. Beyond that it shows
     * truncated hours, so 5460, which is 91 minutes, shows 1h.
     */
    public StringBuilder formatDuration(int seconds) {
        builder.clear();

        if (seconds == 0) return builder;

        if (seconds <= 180) {
            return builder.append(seconds);
        }

        long minutes = TimeUnit.SECONDS.toMinutes(seconds);

        if (minutes <= 90) {
            return builder.append(minutes).append('m');
        }

        long hours = TimeUnit.SECONDS.toHours(seconds);
        return builder.append(hours).append('h');
    }

    public StringBuilder formatCount(int count, Condition condition) {
        builder.clear();

        if (count <= 1 && !skipFormatTypes.contains(condition)) {
            return builder;
        }

        if (count <= 999) {
            return builder.append(count);
        }

        int thousands = count / 1000;
        builder.append(thousands);

        // Only one truncated decimal digit is kept: 1250 gives 1.2k, 1999 gives 1.9k, and 1050
        // drops the decimal to give 1k.
        int remainder = count - thousands * 1000;
        int hundreds = remainder / 100;

        if (hundreds > 0) {
            builder.append('.').append(hundreds);
        }

        return builder.append('k');
    }
}
