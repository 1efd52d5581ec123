/*
 * Adjusts desktop rendering to window focus. A focused window gets vsync and a 60 FPS cap, while
 * an unfocused one loses vsync and uses a caller-chosen cap, 240 by default. Other platforms are
 * left untouched.
 */
package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class FrameRateControl {
    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    public static void applyDefaultFrameRate(boolean appFocused) {
        applyFrameRate(appFocused, 240);
    }

    public static void applyFrameRate(boolean appFocused, int fpsBackground) {
        if (!isDesktop()) return;
        Gdx.graphics.setVSync(appFocused);
        Gdx.graphics.setForegroundFPS(appFocused ? 60 : fpsBackground);
    }
}
