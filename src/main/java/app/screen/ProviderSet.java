package app.screen;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.assets.SizeRect;

import game.UserSettings;

import java.util.List;

/**
 * The platform's display: a new viewport for each of a screen's stages (main, HUD, menu), and the
 * window sizes and fullscreen modes the options offer.
 */
public interface ProviderSet {
    Viewport getTimer(UserSettings settings);

    Viewport getInput(UserSettings settings);

    Viewport getAudio(UserSettings settings);

    List<SizeRect> getDisplayOptions();

    List<Graphics.DisplayMode> getDisplayDefaults();
}
