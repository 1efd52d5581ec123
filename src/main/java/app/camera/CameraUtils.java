package app.camera;

import com.badlogic.gdx.graphics.Camera;

/**
 * Camera position checks.
 */
public class CameraUtils {
    /**
     * Whether the camera rests at the centre of its viewport, with no follow offset or shake
     * left to work off.
     */
    public static boolean isSettled(Camera camera) {
        return camera.position.x == camera.viewportWidth / 2 && camera.position.y == camera.viewportHeight / 2;
    }
}
