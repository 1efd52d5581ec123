/*
 * Pushes saved user settings into the running app: fullscreen mode, frame-rate limit, back-key
 * handling, music volume and sound volume.
 */
package app.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

import app.assets.Assets;
import app.audio.MusicPlayer;
import app.audio.SoundPlayer;

import game.UserSettings;

public class SettingsApplier {

    public static void applySettings(UserSettings settings,
            MusicPlayer music, Assets assets)
    {
        Graphics.DisplayMode mode = DisplayModes.findDisplayMode(settings.getFullScreenDisplayMode());
        // A saved mode string that matches none of the current display modes leaves the screen
        // mode unchanged.
        if (mode != null)
            Gdx.graphics.setFullscreenMode(mode);

        FrameRateControl.applyDefaultFrameRate(settings.isLimitFps());
        AndroidInput2.setCatchBackKeys(settings.isBackKeyEnabled());
        music.setVolume(settings.getMusicVolume());
        // The sound player is stored in the skin, so sound volume is set only after assets have
        // loaded.
        if (assets.isLoaded()) {
            SoundPlayer sound = assets.getSkin().get(SoundPlayer.class);
            sound.setVolume(settings.getSoundVolume());
        }
    }
}
