/*
 * A factory for TextraLabel and TypingLabel. create wraps construction so that any exception
 * yields a placeholder label instead of propagating. The placeholder carries a flag that
 * isFallback reports. Labels from create also trim blank lines after every layout.
 */
package app.ui;

import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;
import com.github.tommyettinger.textra.TypingLabel;

public class TextraLabels {
    public static TextraLabel create(String text, Font font) {
        try {
            return new FallbackLabel(text, font);
        } catch (Exception e) {
            // A label is still returned on failure, so callers never need their own exception
            // handling here.
            return new FallbackLabel("???", font, true);
        }
    }

    public static TypingLabel createTyping(String text, Font font) {
        return new TypingLabel(text, font);
    }

    public static boolean isFallback(TextraLabel label) {
        // Labels not made by create, including typing labels, are never reported as fallbacks.
        return label instanceof FallbackLabel && ((FallbackLabel)label).isFallback();
    }

    // Collapses lines that hold only a single space once the layout has four or more lines.
    // A label whose text could not be built shows "???" and is marked as a fallback.
    private static final class FallbackLabel extends TextraLabel {
        private final boolean fallback;

        FallbackLabel(String text, Font font) {
            this(text, font, false);
        }

        FallbackLabel(String text, Font font, boolean fallback) {
            super(text, font);
            this.fallback = fallback;
        }

        private void trimBlankLines() {
            if (layout.lines() < 4) return;
            for (int i = 0; i < layout.lines(); i++) {
                var line = layout.getLine(i);
                var g = line.glyphs;
                // The cast to char takes the low 16 bits of the long glyph value for the
                // comparison with a space.
                if (g.size == 1 && (char)g.get(0) == ' ')
                    line.height = 0;
            }
        }

        public boolean isFallback() {
            return fallback;
        }

        @Override public void layout() {
            // Trimming runs after every layout pass, so line heights are zeroed again each time
            // the label lays itself out.
            super.layout();
            trimBlankLines();
        }
    }
}
