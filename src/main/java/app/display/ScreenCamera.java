package app.display;

import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * The game world's viewport: screen sized, with whole world units per screen pixel set by the
 * zoom (CameraView sets it).
 */
public class ScreenCamera extends ScreenViewport {
    /**
     * Screen pixels per world unit; 1 when not zoomed.
     */
    public float getZoom() {
        return 1f / getUnitsPerPixel();
    }
}
