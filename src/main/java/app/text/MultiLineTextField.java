/*
 * Multi-line text area with long-press clipboard appending and a default keyboard. On non-desktop
 * platforms, the line-ending key drops focus; on desktop, it keeps its normal behaviour inside the
 * text.
 */
package app.text;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;

public class MultiLineTextField extends TextArea {
  public MultiLineTextField(String text, Skin skin) {
    super(text, skin);
    TextFieldListeners.addLongPressPaste(this);
    if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
      TextFieldListeners.addDismissOnEnter(this);
    }
    this.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Default));
  }
}
