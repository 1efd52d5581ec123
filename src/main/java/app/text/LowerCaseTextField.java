/*
 * Field that rejects typed spaces, opens an email-style keyboard and reports its text in lower
 * case. On its first draw it asks the data provider for an account value and sets it on a later
 * frame, with a change event.
 */
package app.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import data.DataProvider;

import java.util.Locale;

public class LowerCaseTextField extends BaseTextField {
  private boolean drawn;
  private final DataProvider textSource;

  public LowerCaseTextField(DataProvider textSource, Skin skin) {
    super("", skin);
    this.textSource = textSource;
    this.setTextFieldFilter((textField, c) -> isNotSpace(textField, c));
    this.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Email));
  }

  private void applyText(String text) {
    this.setTextAndNotify(text);
  }

  private void applyTextLater(String text) {
    Gdx.app.postRunnable(() -> this.applyText(text));
  }

  /**
   * The filter only blocks the plain space character; tabs and other whitespace still pass.
   */
  private static boolean isNotSpace(TextField textField, char c) {
    return c != ' ';
  }

  private void setTextAndNotify(String text) {
    // A null value from the provider leaves the field unchanged and fires no event.
    if (text == null) return;
    this.setText(text);
    this.fire(new ChangeListener.ChangeEvent());
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    // The drawn flag limits the provider request to the first draw, not every frame.
    if (this.drawn) return;
    this.textSource.requestAccount(e -> this.applyTextLater(e));
    this.drawn = true;
  }

  @Override
  public String getText() {
    String text = super.getText();
    // Only the returned value is lowered with Locale.ROOT, so casing does not vary with the device
    // locale; the stored and displayed text keeps its typed case.
    return text.toLowerCase(Locale.ROOT);
  }
}
