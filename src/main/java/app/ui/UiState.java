package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;

/**
 * The on-screen movement pad, drawn from the skin region "touchpad_" + type. Its knob position
 * reads as up to two arrow keys with weights: the axis pushed further first, the other second. A
 * "cross" pad moves along one axis only, so its second key is always none (0, weight 0).
 */
public class UiState extends Touchpad {
    // Knob travel in pixels from the centre below which the pad reads as released.
    private static final float DEADZONE = 10;

    private final boolean cross;

    public UiState(Skin skin, String type, Runnable onTouched) {
        super(DEADZONE, new TouchpadStyle(skin.getDrawable("touchpad_" + type), null));
        cross = type.equals("cross");
        addListener(new InputListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                onTouched.run();
                // Touchpad's own listener does the dragging.
                return false;
            }
        });
    }

    private boolean horizontalFirst() {
        return Math.abs(getKnobPercentX()) >= Math.abs(getKnobPercentY());
    }

    private static int horizontalKey(float x) {
        return x > 0 ? Input.Keys.RIGHT : x < 0 ? Input.Keys.LEFT : 0;
    }

    private static int verticalKey(float y) {
        return y > 0 ? Input.Keys.UP : y < 0 ? Input.Keys.DOWN : 0;
    }

    public int getFirstKey() {
        return horizontalFirst() ? horizontalKey(getKnobPercentX()) : verticalKey(getKnobPercentY());
    }

    public float getFirstWeight() {
        return Math.abs(horizontalFirst() ? getKnobPercentX() : getKnobPercentY());
    }

    public int getSecondKey() {
        if (cross) return 0;
        return horizontalFirst() ? verticalKey(getKnobPercentY()) : horizontalKey(getKnobPercentX());
    }

    public float getSecondWeight() {
        if (cross) return 0;
        return Math.abs(horizontalFirst() ? getKnobPercentY() : getKnobPercentX());
    }
}
