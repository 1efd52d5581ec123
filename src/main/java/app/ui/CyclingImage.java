/*
 * An image that steps through a fixed list of skin drawable names, moving to the next one on each
 * click and wrapping at the end. One listener advances the frame through the ActionClickListener
 * onClick callback. A second listener gives press feedback on the same touch: a grey tint while
 * held, plus the button sound from the SoundPlayer stored in the skin. The current frame index is
 * the only changing state, and callers can read or set it.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import app.audio.SoundPlayer;

public class CyclingImage extends Image {
    private static final Color pressedColor = Color.valueOf("888888ff");

    private final Skin skin;
    private final Array<String> frames;
    private int index;

    /**
     * At least one frame name is required, because the constructor shows frames.get(0) before any
     * click.
     */
    public CyclingImage(Skin skin, String... frames) {
        this.skin = skin;
        this.frames = Array.with(frames);
        setDrawable(skin, this.frames.get(index));
        addListener(new ActionClickListener() {
            @Override public void onClick() {
                advance();
            }
        });
        addClickListener();
    }

    private void showFrame(int frame) {
        index = frame;
        setDrawable(skin, frames.get(frame));
    }

    /**
     * The index wraps around, so with three frames, index 2 goes back to 0.
     */
    private void advance() {
        showFrame((index + 1) % frames.size);
    }

    private void addClickListener() {
        addListener(new ClickListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                // The grey tint is applied only when the ClickListener accepts the touch, and
                // touchUp puts the tint back to white.
                setColor(pressedColor);
                skin.get(SoundPlayer.class).play("button");
                return true;
            }

            @Override public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                setColor(Color.WHITE);
            }
        });
    }

    public int getIndex() {
        return index;
    }

    /**
     * Setting the frame that is already shown returns early, so no drawable swap happens.
     */
    public void setIndex(int index) {
        if (index == this.index) return;
        showFrame(index);
    }
}
