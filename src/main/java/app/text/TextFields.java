/*
 * Factory methods that build configured BaseTextFields from the shared skin. Each one sets a
 * matching onscreen keyboard type, except the one-time-password field, which sets a number pad.
 * Some also set character filters, length limits, localized placeholder messages or password
 * masking. The one-time-password field also starts clipboard polling at creation.
 */
package app.text;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import app.assets.Assets;

import game.InputValidator;
import game.LocalizedText;

public class TextFields {
  private static void noop() {}

  private static boolean isLetterOrSpace(TextField t, char c) {
    // Only ASCII letters and the space pass; for example 'é' or '-' is rejected.
    if (c < 'a' || c > 'z') {
      return c >= 'A' && c <= 'Z' || c == ' ';
    } else {
      return true;
    }
  }

  private static boolean isAlnumOrHash(TextField t, char c) {
    // Character.isLetterOrDigit accepts Unicode letters and digits too, so non-ASCII letters pass
    // here, unlike the name filter.
    return Character.isLetterOrDigit(c) || c == '#';
  }

  public static BaseTextField createTextField(Assets assets, boolean disableFocusOnEnter) {
    // This constructor lets the caller choose whether the line-ending key drops focus;
    // createTextWith always enables it.
    BaseTextField textField =
        new BaseTextField("", assets.getSkin(), disableFocusOnEnter);
    textField.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Default));
    return textField;
  }

  public static BaseTextField createTextWith(String text, Assets assets) {
    BaseTextField textField = new BaseTextField(text, assets.getSkin());
    textField.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Default));
    return textField;
  }

  public static BaseTextField createNumberField(long number, Assets assets) {
    // Zero becomes an empty field rather than "0", and any other value is shown in decimal.
    String text = number == 0L ? "" : Long.toString(number);
    BaseTextField textField = new BaseTextField(text, assets.getSkin());
    textField.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.NumberPad));
    textField.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
    return textField;
  }

  public static BaseTextField createOtpField(Assets assets) {
    LocalizedText localizedText = new LocalizedText(assets, "TextFields");
    BaseTextField textField = new BaseTextField("", assets.getSkin());
    textField.setMessageText(localizedText.get("oneTimePassword"));
    textField.setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
    // Six matches the code length that isSixDigitCode checks for in clipboard contents.
    textField.setMaxLength(6);
    textField.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.NumberPad));
    // Polling fills the field once it is empty and the clipboard holds a value the validator
    // accepts; the callback does nothing.
    ClipboardPaste.paste(textField, () -> noop(), InputValidator::isSixDigitCode);
    return textField;
  }

  public static BaseTextField createPasswordField(Assets assets) {
    BaseTextField textField = new BaseTextField("", assets.getSkin());
    textField.setPasswordMode(true);
    // Each typed character shows as '.' while password mode is on.
    textField.setPasswordCharacter('.');
    textField.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Password));
    return textField;
  }

  public static BaseTextField createNameField(Assets assets) {
    BaseTextField textField = new BaseTextField("", assets.getSkin());
    textField.setTextFieldFilter((t, c) -> isLetterOrSpace(t, c));
    // Names are capped at 25 characters of letters and spaces.
    textField.setMaxLength(25);
    textField.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Default));
    return textField;
  }

  public static BaseTextField createReferralField(Assets assets) {
    LocalizedText localizedText = new LocalizedText(assets, "TextFields");
    BaseTextField textField = new BaseTextField("", assets.getSkin());
    textField.setMessageText(localizedText.get("referralCode"));
    textField.setTextFieldFilter((t, c) -> isAlnumOrHash(t, c));
    textField.setOnscreenKeyboard(
        new KeyboardTypeAdapter(Input.OnscreenKeyboardType.Default));
    return textField;
  }
}
