/*
 * Scales the metrics by fraction divided by the text's accumulated width; a zero fraction leaves
 * them untouched.
 */
package game;

public class MeterLabels {
    public static void writeBar(TextWrapper metrics, String text, float fraction) {
        if (fraction == 0F) {
            return;
        }

        metrics.setText(text);
        metrics.nextLine(1_000_000F);
        float scale = fraction / metrics.getAccumulatedWidth();
        metrics.scale(scale);
    }
}
