/*
 * Hides the onscreen keyboard only when keyboard focus goes from some actor to none, keeping the
 * previous state in hadNoFocus. Because hadNoFocus starts false, a first update with no focus also
 * hides the keyboard.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Hides the onscreen keyboard when the stage loses keyboard focus.
 */
public class OnscreenKeyboardHider {
    private final Stage stage;
    private boolean hadNoFocus;

    public OnscreenKeyboardHider(Stage stage) {
        this.stage = stage;
    }

    public void update() {
        Actor focused = stage.getKeyboardFocus();
        if (focused == null && !hadNoFocus) {
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
        hadNoFocus = focused == null;
    }
}
