/*
 * Button made of a skin image with a content table stacked on top. While enabled, a press plays a
 * click sound and adds two units of top padding to every content cell. The image tint follows
 * state: white at rest, PRESSED while held, and DISABLED when disabled. Release clears the padding
 * and the tint. The enabled flag governs only the sound, padding and tint here.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.audio.SoundPlayer;
import game.Palette;

public class PressableButton extends Stack {
  private final Skin skin;
  private final Image image;
  private final Table content;

  private boolean enabled;
  private boolean pressed;

  public PressableButton(Skin skin) {
    this(skin, "button");
  }

  public PressableButton(Skin skin, String name) {
    this.skin = skin;
    this.image = new Image(skin.getRegion(name));
    add(image);
    image.addListener(getClickListener());

    content = new Table();
    add(content);
    // With touch disabled, hits fall through to the image beneath, whose listener handles presses.
    content.setTouchable(Touchable.disabled);

    enabled = true;
  }

  private ClickListener getClickListener() {
    return new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // When ClickListener rejects the touch, pressed state and tint stay unchanged and the
        // event is not handled.
        if (!super.touchDown(event, x, y, pointer, button)) {
          return false;
        }
        // Set even when disabled; updateColor checks enabled first, so a disabled button still
        // shows DISABLED.
        pressed = true;

        if (enabled) {
          skin.get(SoundPlayer.class).play("button");
          setContentPadding(2);
        }
        updateColor();
        return true;
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        pressed = false;

        setContentPadding(0);
        updateColor();

        // ClickListener's touchUp is what fires clicked, so calling it last means click handlers
        // see padding and tint already reset.
        super.touchUp(event, x, y, pointer, button);
      }
    };
  }

  private void setContentPadding(int padding) {
    for (Cell cell : content.getCells()) {
      cell.padTop(padding);
    }
    // Invalidating makes the new padding take effect at the next layout.
    content.invalidate();
  }

  private void updateColor() {
    image.setColor(isEnabled() ? (pressed ? Palette.PRESSED : Color.WHITE) : Palette.DISABLED);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    updateColor();
  }

  public void setContent(Actor... actors) {
    content.clearChildren();
    for (Actor actor : actors) {
      Cell c = content.add(actor);
      if (!(actor instanceof Label)) {
        // Non-label actors get a 2-unit gap on their right, e.g. between an icon and a following
        // label.
        c.padRight(2);
      }
    }
  }
}
