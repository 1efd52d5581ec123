/*
 * Gathers platform checks based on the running libGDX application type, plus a few small
 * predicates. Safe-area insets are converted from screen pixels into viewport world units.
 */
package game;

import app.game2.FadeProtos;
import game.world.HouseIds.MapEvent;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.Viewport;
import database2.ChatProto;

public class PlatformUtils {
    /**
     * Desktop returns NONE, and every other application type returns CROSS.
     */
    public static FadeProtos.FadeType getControlScheme() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop
                ? FadeProtos.FadeType.NONE : FadeProtos.FadeType.CROSS;
    }

    public static int leftInset(Viewport viewport) {
        // The ratio converts screen pixels into world units. With a world width of 800 and a
        // screen width of 1600, a 40-pixel inset becomes 20. The int cast truncates any fraction.
        float scale = viewport.getWorldWidth() / (float) viewport.getScreenWidth();
        return (int) (Gdx.graphics.getSafeInsetLeft() * scale);
    }

    public static int rightInset(Viewport viewport) {
        float scale = viewport.getWorldWidth() / (float) viewport.getScreenWidth();
        return (int) (Gdx.graphics.getSafeInsetRight() * scale);
    }

    /**
     * Returns the same result as isNonDesktop.
     */
    public static boolean isMobile() {
        return Gdx.app.getType() != Application.ApplicationType.Desktop;
    }

    public static boolean isNotTradeType(ChatProto.ChannelInfo channelInfo) {
        return channelInfo.getType() != ChatProto.ChannelInfo.ChannelType.TRADE;
    }

    public static boolean isNonDesktop() {

        return Gdx.app.getType() != Application.ApplicationType.Desktop;
    }

    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }


    public static boolean isDesktopBuild() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    public static boolean isReady(MapEvent mapEvent) {
        // A map event counts as ready only while its opt-out flag is unset.
        return !mapEvent.getOptOutNotification();
    }
}
