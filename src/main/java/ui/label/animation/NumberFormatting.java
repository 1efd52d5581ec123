package ui.label.animation;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The {@link NumberFormatting} helper class formats numbers with a dynamic fraction digits count.
 *
 */
public class NumberFormatting {
    private static int fractionDigitsFor(int maxValue) {
        if (maxValue <= 10) {
            return 0;
        } else if (maxValue <= 100) {
            return 1;
        }
        return 2;
    }

    public static String formatNumber(float number, int maxValue) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.ROOT);

        format.setMaximumFractionDigits(fractionDigitsFor(maxValue));

        return format.format(number);
    }
}
