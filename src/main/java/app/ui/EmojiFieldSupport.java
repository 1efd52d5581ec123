/*
 * Adds an emoji picker to a text field. A trailing icon button opens the picker, and a chosen
 * emoji is inserted into the field as a tag. attachEmojiPicker creates one picker per call and
 * removes it when the field loses keyboard focus, or when a change event fires while the field has
 * no stage. A click on the button first gives the field keyboard focus and shows the on-screen
 * keyboard if the field lacked focus, then places the picker next to the button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;

import app.assets.AssetRepository;
import app.text.BaseTextField;
import app.text.TextInserter;

public class EmojiFieldSupport {

  public static Actor createTrailingEmojiButton(BaseTextField field, Skin skin, AssetRepository repo) {
    final Actor emojiButton = IconFactory.createIconButton(skin.getRegion("icon_emoji"), skin);
    emojiButton.setName("emojiTrailingButton");

    attachEmojiPicker(field, skin, repo, emojiButton, (emo) -> insertEmoji(field, emo));

    // Returns what TrailingAddon.addTrailing returns, not the button.
    return TrailingAddon.addTrailing(field, emojiButton, skin);
  }

  private static void insertEmoji(BaseTextField field, String emo) {
    TextInserter.insertTag(field, emo);
  }

  public static void attachEmojiPicker(TextField field, Skin skin, AssetRepository repo, Actor emojiButton, EmojiPicker.EmojiListener listener) {
    EmojiPicker picker = new EmojiPicker(skin, repo, listener);

    field.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        if (field.getStage() == null) {
          picker.remove();
        }
      }
    });
    field.addListener(new FocusListener() {
      @Override
      public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
        // Only the field's own focus loss removes the picker; focus changes reported for other
        // actors are ignored.
        if (actor == field && !focused) {
          picker.remove();
        }
      }
    });
    emojiButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        Stage stage = field.getStage();
        // With no stage there is no keyboard focus to set, so the click does nothing.
        if (stage == null) {
          return;
        }
        Actor focus = stage.getKeyboardFocus();
        // Focus and keyboard are set only when something else, or nothing, holds focus, so
        // repeated clicks do not re-show the keyboard.
        if (focus != field) {
          stage.setKeyboardFocus(field);
          field.getOnscreenKeyboard().show(true);
        }
        picker.showAbove(emojiButton);
      }
    });
  }
}
