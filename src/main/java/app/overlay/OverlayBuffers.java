package app.overlay;

import com.badlogic.gdx.graphics.Pixmap;

import app.buffer.OffscreenBuffer;
import app.screen.ScreenInfo;

public class OverlayBuffers {

    /**
     * Screen-sized RGBA8888 buffer, or null if construction throws IllegalStateException; callers
     * must check for null.
     */
    public static OffscreenBuffer createBuffer(ScreenInfo screenInfo) {
        try {
            return new OffscreenBuffer(Pixmap.Format.RGBA8888, screenInfo.getScreenWidth(),
                    screenInfo.getScreenHeight());
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
