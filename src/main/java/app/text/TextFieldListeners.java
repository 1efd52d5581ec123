/*
 * Static helpers that attach shared behaviour to scene2d text fields and inspect actors. The
 * listeners cover clipboard appending on long press, dropping focus on the platform's line-ending
 * key, and removing invalid characters after each change event.
 */
package app.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import game.KeyBindings;

public class TextFieldListeners {
  public static boolean isTextField(Actor actor) {
    return actor instanceof TextField;
  }

  /**
   * The cast throws ClassCastException for any actor that is not a TextField; isTextField can
   * check first.
   */
  public static String getTextOf(Actor actor) {
    TextField textField = (TextField) actor;
    return textField.getText();
  }

  public static void addStripListener(TextField textField) {
    textField.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Runs for every change event, including the ones the long-press handler and
        // ClipboardPaste fire themselves.
        TextInserter.stripInvalid(textField);
      }
    });
  }

  public static void addLongPressPaste(TextField textField) {
    textField.addListener(new ActorGestureListener() {
      @Override
      public boolean longPress(Actor actor, float x, float y) {
        // Null or empty clipboard contents are ignored; otherwise the text is appended and a
        // change event fired, so the strip listener cleans it.
        String contents = Gdx.app.getClipboard().getContents();
        if (contents != null && !contents.isEmpty()) {
          textField.appendText(contents);
          textField.fire(new ChangeListener.ChangeEvent());
        }
        return super.longPress(actor, x, y);
      }
    });
  }

  public static void addDismissOnEnter(TextField textField) {
    textField.addListener(new InputListener() {
      @Override
      public boolean keyTyped(InputEvent event, char character) {
        // The character is compared with KeyBindings' line ending for the current application
        // type.
        if (character == KeyBindings.lineEndingFor(Gdx.app.getType())) {
          // Clears keyboard focus for every actor on the stage, not just this field.
          textField.getStage().unfocusAll();
        }
        return super.keyTyped(event, character);
      }
    });
  }

  public static boolean isPassword(Actor actor) {
    TextField textField = (TextField) actor;
    return textField.isPasswordMode();
  }
}
