package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/**
 * Gives panel dimensions by platform: 200 by 300 on desktop, and 160 by 200 on any other
 * application type.
 */
public class ScreenSizes {
    public static int getPanelWidth() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop ? 200 : 160;
    }

    public static int getPanelHeight() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop ? 300 : 200;
    }
}
