/*
 * Field whose text shows only while it has keyboard focus. On blur it saves the text and clears
 * the field, so the placeholder message appears. On focus it restores the saved text, and one
 * frame later puts the cursor at its end. Focus changes are handled on the frame after the event,
 * not inside it.
 */
package app.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;

public class PreservingTextField extends BaseTextField {
  /**
   * Starts empty, so the first focus restores an empty field.
   */
  private String savedText = "";

  public PreservingTextField(String placeholder, Skin skin, boolean disableFocusOnEnter) {
    super("", skin, disableFocusOnEnter);
    this.setMessageText(placeholder);
    FocusListener focusListener = new FocusListener() {
      private void notifyFocus(boolean focused) {
        PreservingTextField.this.onFocusChanged(focused);
      }

      @Override
      public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
        super.keyboardFocusChanged(event, actor, focused);
        Gdx.app.postRunnable(() -> this.notifyFocus(focused));
      }
    };
    this.addListener(focusListener);
    this.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Default));
  }

  private void onFocusChanged(boolean hasFocus) {
    if (hasFocus) {
      this.setText(this.savedText);
      // Deferred a further frame so the cursor move runs after the restored text has been applied.
      Gdx.app.postRunnable(() -> this.moveCursorToEnd());
    } else {
      // Saving before clearing matters; reversed, the saved text would always be empty.
      this.savedText = this.getText();
      this.setText("");
    }
  }

  private void moveCursorToEnd() {
    this.setCursorPosition(this.savedText.length());
  }
}
