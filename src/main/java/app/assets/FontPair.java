/*
 * Holds five fonts that never change after construction. The constructor is package-private, so
 * only code in this package can make one; everything else reads the fonts through the getters.
 */
package app.assets;

import com.github.tommyettinger.textra.Font;

/**
 * The text fonts of one emoji set, in the sizes the screens use.
 */
public class FontPair {
    private final Font normal;
    private final Font large;
    private final Font extraSmall;
    private final Font line;
    private final Font announcement;

    /**
     * The argument order decides which font each getter returns, and EmojiNames.load passes its
     * fonts in this order.
     */
    FontPair(Font normal, Font large, Font extraSmall, Font line, Font announcement) {
        this.normal = normal;
        this.large = large;
        this.extraSmall = extraSmall;
        this.line = line;
        this.announcement = announcement;
    }

    public Font getNormal() {
        return normal;
    }

    public Font getLarge() {
        return large;
    }

    public Font getExtraSmallFont() {
        return extraSmall;
    }

    public Font getLineFont() {
        return line;
    }

    public Font getAnnouncementFont() {
        return announcement;
    }
}
