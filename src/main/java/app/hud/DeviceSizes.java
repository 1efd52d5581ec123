/*
 * Gives fixed dialog sizes: 400 by 300 on desktop and 360 by 200 on any other application type.
 */
package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class DeviceSizes {

	public static int getDialogWidth() {
		return Gdx.app.getType() == Application.ApplicationType.Desktop ? 400 : 360;
	}

	public static int getDialogHeight() {
		return Gdx.app.getType() == Application.ApplicationType.Desktop ? 300 : 200;
	}

}
