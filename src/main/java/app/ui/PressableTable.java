/*
 * Table that behaves as a button. When its ClickListener accepts a touch-down, it plays the
 * "button" sound from the skin's default SoundPlayer and adds 2 units of top padding to every
 * cell, which touch-up resets. setPressEffect switches this feedback on or off and tints children
 * white or Palette.DISABLED. ActionClickListener reads isPressEffect, so a table with the effect
 * off also ignores its click actions.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.audio.SoundPlayer;
import game.Palette;

public class PressableTable extends Table {
    private final Skin skin;
    private boolean pressEffect;

    public PressableTable(Skin skin) {
        this.skin = skin;
        pressEffect = true;
        addListener(getClickListener());
    }

    private ClickListener getClickListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // super.touchDown refuses presses made with another button or while already
                // pressed. Those presses get no sound or padding.
                if (super.touchDown(event, x, y, pointer, button)) {
                    if (pressEffect) {
                        skin.get(SoundPlayer.class).playSound("button");
                        applyCellPadding(2);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Reset even when the effect is off, in which case the padding is already 0.
                applyCellPadding(0);
                super.touchUp(event, x, y, pointer, button);
            }
        };
    }

    private void applyCellPadding(int i) {
        for (Cell cell : getCells()) {
            cell.padTop(i);
        }
        // Changed cell padding takes effect only after the table lays out again.
        invalidate();
    }

    public boolean isPressEffect() {
        return pressEffect;
    }

    public void setPressEffect(boolean pressEffect) {
        this.pressEffect = pressEffect;
        // Only current children are tinted. Actors added later keep their own color until this is
        // called again.
        for (Actor actor : getChildren()) {
            actor.setColor(isPressEffect() ? Color.WHITE : Palette.DISABLED);
        }
    }
}
