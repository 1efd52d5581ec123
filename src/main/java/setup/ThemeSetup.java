package setup;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import app.display.ScreenCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.assets.SizeRect;
import app.screen.ProviderSet;

import game.UserSettings;

import java.util.Collections;
import java.util.List;

/**
 * Android's display: every stage fills the screen one unit per pixel, and the app has no window
 * sizes or fullscreen modes to choose from.
 */
public class ThemeSetup implements ProviderSet {
    @Override
    public Viewport getTimer(UserSettings settings) {
        return new ScreenCamera();
    }

    @Override
    public Viewport getInput(UserSettings settings) {
        return new ScreenViewport();
    }

    @Override
    public Viewport getAudio(UserSettings settings) {
        return new ScreenViewport();
    }

    @Override
    public List<SizeRect> getDisplayOptions() {
        return Collections.emptyList();
    }

    @Override
    public List<Graphics.DisplayMode> getDisplayDefaults() {
        return Collections.emptyList();
    }
}
