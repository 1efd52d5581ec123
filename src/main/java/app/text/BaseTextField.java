/*
 * Base text field that, at construction, adds long-press clipboard appending, optional focus
 * dismissal on line-ending keys, and stripping of invalid characters after each change.
 */
package app.text;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class BaseTextField extends TextField {
  BaseTextField(String str, Skin skin) {
    this(str, skin, /* disableFocusOnEnter= */ true);
  }

  BaseTextField(String str, Skin skin, boolean disableFocusOnEnter) {
    super(str, skin);
    TextFieldListeners.addLongPressPaste(this);
    if (disableFocusOnEnter) TextFieldListeners.addDismissOnEnter(this);
    TextFieldListeners.addStripListener(this);
  }
}
