package app.text;

import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import app.render.LayoutBuilder;

/**
 * Layouts for measuring world text before it is drawn, from one shared LayoutBuilder and its
 * cache. Render-thread only.
 */
public class TextLayouts {
    private static final LayoutBuilder builder = new LayoutBuilder();

    public static Layout build(Font font, String text) {
        return builder.layout(font, text);
    }

    /**
     * Wrapped at the width, any number of lines.
     */
    public static Layout layoutWrapped(Font font, String text, float width) {
        return builder.layoutWidth(font, text, width);
    }

    /**
     * Wrapped at the width, with at most maxLines lines.
     */
    public static Layout layout(Font font, String text, float width, int maxLines) {
        return builder.layoutLines(font, text, width, maxLines);
    }
}
