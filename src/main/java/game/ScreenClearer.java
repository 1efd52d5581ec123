/*
 * Sets the OpenGL clear color to an opaque near-black; no glClear is issued here.
 */
package game;

import com.badlogic.gdx.Gdx;

public class ScreenClearer {
    public static void clearScreen() {
        // 0.03137255 equals 8/255 for each channel.
        Gdx.gl.glClearColor(0.03137255f, 0.03137255f, 0.03137255f, 1.0f);
    }
}
