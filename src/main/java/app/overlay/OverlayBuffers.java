/*
 * Creates a screen-sized RGBA8888 OverlayBatch, returning null instead of passing on an
 * IllegalStateException from its constructor, so callers must handle null.
 */
package app.overlay;

import com.badlogic.gdx.graphics.Pixmap;

import app.display.ScreenCamera;
import render.OverlayBatch;

public class OverlayBuffers {

    public static OverlayBatch createBuffer(ScreenCamera screenInfo) {
        try {
            return new OverlayBatch(Pixmap.Format.RGBA8888, screenInfo.getScreenWidth(),
                    screenInfo.getScreenHeight());
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
