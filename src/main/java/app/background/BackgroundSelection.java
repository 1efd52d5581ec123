package app.background;

import app.assets.Assets;

/**
 * Which animated background the menus play: the video named "background", else the fallback
 * video 0.
 */
public class BackgroundSelection {

    public static String getName(Assets assets) {
        return "background";
    }

    public static int getFallbackId(Assets assets) {
        return 0;
    }
}
