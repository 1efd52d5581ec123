/*
 * Reads libGDX's back-buffer and logical sizes and clamps each one to at least 1, so callers can
 * divide by them even when zero is reported.
 */
package game;

import com.badlogic.gdx.Gdx;

public class ScreenSize {
    public static int backBufferHeight() {
        return atLeastOne(Gdx.graphics.getBackBufferHeight());
    }

    public static int backBufferWidth() {
        return atLeastOne(Gdx.graphics.getBackBufferWidth());
    }

    public static int screenHeight() {
        return atLeastOne(Gdx.graphics.getHeight());
    }

    public static int screenWidth() {
        return atLeastOne(Gdx.graphics.getWidth());
    }

    /**
     * For example, 0 and -5 both become 1, and 800 stays 800.
     */
    public static int atLeastOne(int value) {
        return Math.max(1, value);
    }
}
