/*
 * Formats instants as day/month/year text in a given time zone, and formats durations as at most
 * two localised parts. Each call makes its own SimpleDateFormat.
 */
package game;

import app.assets.Assets;
import com.badlogic.gdx.utils.Array;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeFormat {
    public static String formatDateTimeSeconds(long milliseconds, TimeZone timeZone) {
        // The day comes before the month, with a 24-hour clock, and Locale.ROOT keeps the digits
        // the same on any device.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(new Date(milliseconds));
    }

    public static String formatEpochSeconds(long secondsSinceEpoch, TimeZone timeZone) {
        return formatDateTimeSeconds(TimeUnit.SECONDS.toMillis(secondsSinceEpoch), timeZone);
    }

    /**
     * Splits the seconds into days, hours, minutes and remaining seconds. Each unit is added only
     * when it is non-zero, and each is subtracted before the next smaller unit is computed.
     */
    public static String formatDuration(long durationEpochSeconds, Assets assets) {
        LocalizedText localizedText = new LocalizedText(assets, "Time");
        Array<String> parts = new Array<>();
        long days = TimeUnit.SECONDS.toDays(durationEpochSeconds);
        if (days > 0) {
            parts.add(Formatter.format(localizedText.get("days"), days));
        }
        durationEpochSeconds -= (days * TimeUnit.DAYS.toSeconds(1));

        long hours = TimeUnit.SECONDS.toHours(durationEpochSeconds);
        if (hours > 0) {
            parts.add(Formatter.format(localizedText.get("hours"), hours));
        }
        durationEpochSeconds -= (hours * TimeUnit.HOURS.toSeconds(1));

        long minutes = TimeUnit.SECONDS.toMinutes(durationEpochSeconds);
        if (minutes > 0) {
            parts.add(Formatter.format(localizedText.get("minutes"), minutes));
        }
        durationEpochSeconds -= (minutes * TimeUnit.MINUTES.toSeconds(1));

        // Seconds are kept when nothing else was added, so 0 shows as zero seconds, or when some
        // remainder is left.
        if (parts.isEmpty() || durationEpochSeconds > 0) {
            parts.add(Formatter.format(localizedText.get("seconds"), durationEpochSeconds));
        }

        // Only the two largest non-zero units are shown. For example, 3725 seconds splits into 1
        // hour, 2 minutes and 5 seconds, and only the hours and minutes are output.
        return parts.size > 1 ? parts.get(0) + ", " + parts.get(1) : parts.get(0);
    }

    /**
     * Same as formatDateTimeSeconds but without the seconds field.
     */
    public static String formatDateMinutes(long milliseconds, TimeZone timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(new Date(milliseconds));
    }

}
