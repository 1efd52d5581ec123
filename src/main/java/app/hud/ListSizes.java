/*
 * Returns a list height of 101 on desktop and 71 on any other application type.
 */
package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class ListSizes {
    public static int getListHeight() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop ? 101 : 71;
    }
}
