/*
 * A text button that plays the skin's button sound and tints itself on press, keeping its tint in
 * step with its disabled and pressed state. The SoundPlayer is looked up in the skin, so the skin
 * must hold one under that class.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.Palette;
import app.audio.SoundPlayer;

public class SoundTextButton extends TextButton {
    public SoundTextButton(String text, Skin skin, String styleName) {
        super(text, skin, styleName);
        attachClickSound(skin.get(SoundPlayer.class));
    }

    private void attachClickSound(SoundPlayer sound) {
        addListener(new ClickListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only touches the ClickListener accepts produce the sound and the pressed tint.
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                sound.play("button");
                setColor(Palette.PRESSED);
                return true;
            }

            @Override public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                updateColor();
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    private void updateColor() {
        // The disabled tint takes precedence over pressed, and pressed takes precedence over plain
        // white.
        setColor(isDisabled() ? Palette.DISABLED : getClickListener().isPressed() ? Palette.PRESSED : Color.WHITE);
    }

    @Override public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        // A disabled button also stops receiving touches, so no sound or pressed tint occurs while
        // it is disabled.
        setTouchable(disabled ? Touchable.disabled : Touchable.enabled);
        updateColor();
    }
}
