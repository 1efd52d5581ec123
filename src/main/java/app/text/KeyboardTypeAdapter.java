/*
 * Plugs into scene2d's onscreen-keyboard hook so that every show or hide request also passes
 * libGDX input the keyboard type fixed at construction.
 */
package app.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public class KeyboardTypeAdapter implements TextField.OnscreenKeyboard {
  private final Input.OnscreenKeyboardType keyboardType;

  public KeyboardTypeAdapter(Input.OnscreenKeyboardType keyboardType) {
    this.keyboardType = keyboardType;
  }

  @Override
  public void show(boolean visible) {
    Gdx.input.setOnscreenKeyboardVisible(visible, this.keyboardType);
  }
}
