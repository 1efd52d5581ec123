/*
 * Clamps typed amounts against a target and derives a ten-percent share.
 */
package app.game.ui;

public class AmountUtils {
    public static long parseLimitedAmount(String input, long target, boolean unlimited) {
        if (input.isEmpty()) {
            return 0;
        }
        long parsed = Long.parseLong(input);
        if (unlimited) {
            return parsed;
        } else if (parsed < 10) {
            return Math.min(target - 1, parsed);
        } else {
            // For target 1000, inputs of 10 or more cap at 909, while smaller inputs cap at target
            // minus one.
            return Math.min((target * 100) / 110, parsed);
        }
    }

    public static long computeTenPercent(long value, boolean unlimited) {
        return unlimited ? 0 : value != 0 ? Math.max(1, (value * 10) / 100) : 0;
    }
}
