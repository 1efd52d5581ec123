/*
 * Supplies TextWrapper settings per language: Polish, Spanish and Portuguese get their own three
 * values, every other language a shared default set, and defaultMetrics uses 0.015 for all three.
 */
package game;

public class TextMetricsFactory {
    public static TextWrapper forLanguage(Language language) {
        switch (language) {
            case POLISH: return new TextWrapper(0.04F, 0.9F, 0.22F);
            case SPANISH: return new TextWrapper(0.035F, 0.62F, 0.18F);
            case PORTUGUESE: return new TextWrapper(0.034F, 0.60F, 0.18F);
            default: return new TextWrapper(0.035F, 0.6F, 0.2F);
        }
    }

    public static TextWrapper defaultMetrics() {
        return new TextWrapper(0.015F, 0.015F, 0.015F);
    }
}
