/*
 * Small queries about the screen: whether the app runs on desktop, and where the docked chat
 * begins.
 */
package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import game.UserSettings;

public class ScreenLayout {

    public static boolean isDesktop()
    {
        Application.ApplicationType type = Gdx.app.getType();
        return type == Application.ApplicationType.Desktop;
    }

    public static int getBottomScreenY(UserSettings settings, Stage stage)
    {
        // With a docked chat, the point 150 stage units below the stage top is converted to screen
        // coordinates, where y grows downward, and that line's screen y is returned; without
        // docking the result is 0.
        int chatHeight = settings.isDockedChat() ? 150 : 0;
        if (chatHeight == 0)
            return 0;
        Vector2 coords = stage.stageToScreenCoordinates(
                new Vector2(0, stage.getHeight() - chatHeight));
        return (int)coords.y;
    }
}
