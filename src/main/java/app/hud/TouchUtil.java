/*
 * Switches scene2d actors between enabled and disabled touch handling, returning the same actor
 * with its own type so calls can be chained.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class TouchUtil {
    public static <T extends Actor> T disableTouch(T actor) {
        return setTouchable(actor, false);
    }

    public static <T extends Actor> T setTouchable(T actor, boolean touch) {
        // Only enabled or disabled is ever set here; childrenOnly is never used.
        actor.setTouchable(touch ? Touchable.enabled : Touchable.disabled);
        return actor;
    }
}
