/*
 * Finds the display mode whose toString text equals a saved setting string, or returns null when
 * none matches. The package-private variant takes a Graphics instance, so something other than
 * Gdx.graphics can be searched.
 */
package app.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

public class DisplayModes {

    public static Graphics.DisplayMode findDisplayMode(String mode)
    {
        return findDisplayModeIn(mode, Gdx.graphics);
    }

    static Graphics.DisplayMode findDisplayModeIn(String mode, Graphics graphics)
    {
        for (Graphics.DisplayMode displayMode : graphics.getDisplayModes()) {
            if (displayMode.toString().equals(mode)) {
                return displayMode;
            }
        }
        return null;
    }
}
