package app.hud;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import app.assets.Assets;
import app.settings.InterfaceProto.Highlight.HighlightMode;
import app.ui.Glowable;
import game.UserSettings;

/**
 * Hint glow: like the gesture hints, shown only while they are on, and gone at the next touch.
 */
public class GlowHelper {

    public static void apply(Glowable<?> glowable, Assets assets, UserSettings settings) {
        if (!settings.isShowGestureHints()) {
            return;
        }
        glowable.setHighlightMode(HighlightMode.GLOW);
        glowable.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                glowable.setHighlightMode(HighlightMode.UNKNOWN);
                glowable.removeListener(this);
                return false;
            }
        });
    }
}
