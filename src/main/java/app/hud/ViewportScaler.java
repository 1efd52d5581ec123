/*
 * Sets screen viewport scale: on desktop with scaling enabled, a screen at least 1600 by 960
 * pixels uses 0.5 units per pixel and any other case uses 1; stages without a ScreenViewport are
 * left alone.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.screen2.GameScreen2;
import game.PlatformUtils2;

public class ViewportScaler {

    public static void applyScaling(boolean enabled, Stage stage) {
        Viewport vp = stage.getViewport();
        if (!(vp instanceof ScreenViewport)) return;

        var sv = (ScreenViewport) vp;
        boolean bigHeight = sv.getScreenHeight() >= 960;
        boolean bigWidth  = sv.getScreenWidth()  >= 1600;

        boolean both = bigHeight && bigWidth;
        float baseScale = both ? 0.5f : 1.0f;

        boolean desktopScale = PlatformUtils2.isDesktop() && enabled;
        float newScale = desktopScale ? baseScale : 1.0f;

        float current = sv.getUnitsPerPixel();
        // The viewport is only updated when the scale changes, recentring the camera; e.g.
        // 1920x1080 on desktop gives 0.5, while 1920x900 gives 1.
        if (newScale != current) {
            sv.setUnitsPerPixel(newScale);
            sv.update(sv.getScreenWidth(), sv.getScreenHeight(), true);
        }
    }

    /**
     * Applies the same rule to the main, HUD and menu stages.
     */
    public static void applyScalingToAll(boolean enabled, GameScreen2 screen) {
        applyScaling(enabled, screen.getMainStage());
        applyScaling(enabled, screen.getHudStage());
        applyScaling(enabled, screen.getMenuStage());
    }

}
