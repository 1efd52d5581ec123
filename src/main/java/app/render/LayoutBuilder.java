/*
 * Produces textra Layouts by drawing each one from a TextCache keyed on font, text, color, width
 * and line limit, and configures and marks up a layout only when the cached one is not yet marked
 * up.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

public class LayoutBuilder {

    private final TextCache cache;

    public LayoutBuilder() {
        this.cache = new TextCache();
    }

    public Layout layout(Font font, String text) {
        return layoutWidth(font, text, 0);
    }

    public Layout layoutWidth(Font font, String text, float targetWidth) {
        // Integer.MAX_VALUE stands for no line limit; layout() reaches this with width 0 and white
        // text.
        return buildLayout(font, text, Color.WHITE, targetWidth, Integer.MAX_VALUE);
    }

    public Layout layoutLines(Font font, String text, float targetWidth, int maxLines) {
        return buildLayout(font, text, Color.WHITE, targetWidth, maxLines);
    }

    public Layout buildLayout(Font font, String text, Color color, float targetWidth, int maxLines) {
        // A cached layout that is already marked up is returned as is, skipping every setter and
        // the setMarkup call below.
        MarkupLayout result = cache.obtain(font, text, color, targetWidth, maxLines);
        if (result.getMarkedUp()) return result;
        result.setFont(font);
        result.setTargetWidth(targetWidth);
        result.setBaseColor(color);
        result.setMaxLines(maxLines);
        // An ellipsis is set only when a real line limit is given, so layoutLines(font, text, 200,
        // 2) gets "..." while layoutWidth gets none.
        result.setEllipsis(maxLines == Integer.MAX_VALUE ? null : "...");
        result.setMarkup(text);
        return result;
    }
}
