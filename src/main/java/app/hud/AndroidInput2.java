/*
 * Reports whether libGDX runs on Android and, only there, sets catching of the MENU and BACK keys
 * from one flag; elsewhere the setter does nothing.
 */
package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class AndroidInput2 {

    public static boolean isAndroid() {
        return Gdx.app.getType() == Application.ApplicationType.Android;
    }

    public static void setCatchBackKeys(boolean catchBackKeys) {
        if (!isAndroid()) return;

        Input i = Gdx.input;
        i.setCatchKey(Input.Keys.MENU, !catchBackKeys);
        i.setCatchKey(Input.Keys.BACK, !catchBackKeys);
    }

}
