/*
 * True only when libGDX reports a Desktop application type, so Gdx.app must already be set.
 */
package game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class PlatformUtils2 {
    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }
}
