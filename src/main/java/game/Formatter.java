package game;

import com.badlogic.gdx.utils.StringBuilder;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

/**
 * Text helpers shared by the screens: numbers, "%s" templates, lists and text sizes.
 */
public class Formatter {

    /**
     * A new builder each call, so callers may append to it. Plain digits: 2500 gives "2500".
     */
    public static StringBuilder formatNumber(long value) {
        return new StringBuilder().append(value);
    }

    /**
     * Fills a template in String.format's syntax ("%s", "%%"). Locale.ROOT keeps the output
     * independent of the device locale.
     */
    public static String format(String template, Object... args) {
        return String.format(Locale.ROOT, template, args);
    }

    /**
     * Joins the mapped items with ", ", in iteration order.
     */
    public static <T> String join(Iterable<T> items, Function<T, String> mapper) {
        java.lang.StringBuilder text = new java.lang.StringBuilder();
        for (T item : items) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(mapper.apply(item));
        }
        return text.toString();
    }

    /**
     * Size of the text as the server counts it: UTF-8 bytes, so "ção" counts 5.
     */
    public static int byteLength(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * Date and time to the minute, in the device's time zone.
     */
    public static StringBuilder formatTime(long milliseconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT);
        return new StringBuilder(dateFormat.format(new Date(milliseconds)));
    }
}
