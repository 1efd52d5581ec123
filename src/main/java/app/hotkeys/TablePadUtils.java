/*
 * Static helpers that treat a table's left and bottom padding as its offset: snapping it to a
 * grid, shifting it and moving it within bounds. One more helper sends the session's hotkey
 * registry to the settings object.
 */
package app.hotkeys;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.state.Registry;
import app.game2.AttackSettings.HotkeyBinding;
import app.stage.GameSession;
import game.UserSettings;

public class TablePadUtils {
    /**
     * Rounds each padding to the nearest multiple of the grid step; for example, padLeft 70 with a
     * step of 64 becomes 64.
     */
    public static void snapPadding(Table table, float gridSizeX, float gridSizeY) {
        float padLeft = table.getPadLeft();
        float padBottom = table.getPadBottom();
        padLeft = Math.round(padLeft / gridSizeX) * gridSizeX;
        padBottom = Math.round(padBottom / gridSizeY) * gridSizeY;
        table.padLeft(padLeft).padBottom(padBottom);
        table.invalidateHierarchy();
    }

    public static void sendRequest(GameSession stage, UserSettings server) {
        // Builds one binding message from the registry's keyed entries and its items, stored per
        // player name and hotkeys index.
        Registry updatedBindings = stage.getHotkeyRegistry();
        server.setHotkey(HotkeyBinding.newBuilder().addAllHotkey(updatedBindings.getByKey()).addAllGroup(updatedBindings.getItems()).build(),
                stage.getPlayer().getName(),
                server.getHotkeysIndex());
    }

    public static void offsetPadding(Table table, float x, float y) {
        float offsetLeft = table.getPadLeft() + x;
        float offsetBottom = table.getPadBottom() + y;
        table.padLeft(offsetLeft).padBottom(offsetBottom);
        table.invalidateHierarchy();
    }

    /**
     * The allowed range is symmetric around zero. For example, an actor 300 wide and a table 60
     * wide allow padLeft from -240 to 240.
     */
    public static void movePadding(Actor actor, Table table, float deltaX, float deltaY, float tableWidth, float tableHeight) {
        float maxLeft = actor.getWidth() - tableWidth;
        float offsetLeft = MathUtils.clamp(
                table.getPadLeft() + deltaX, -maxLeft, maxLeft);
        float maxBottom = actor.getHeight() - tableHeight;
        float offsetBottom = MathUtils.clamp(
                table.getPadBottom() + deltaY, -maxBottom, maxBottom);
        table.padLeft(offsetLeft).padBottom(offsetBottom);
        table.invalidateHierarchy();
    }
}
