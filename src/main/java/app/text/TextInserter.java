/*
 * Edits field text in place, inserting colon-wrapped tags at the cursor and removing invalid
 * characters while keeping the cursor near its spot.
 */
package app.text;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import textutil.TextCleaner;

public class TextInserter {
  public static void insertTag(BaseTextField textField, String emojiTag) {
    String out = textField.getText();
    // The leading space depends on how the whole text ends, not on the character before the
    // cursor. Example: "hi" with the cursor at 2 and tag "smile" gives "hi :smile:", cursor 10.
    String prefix = out.isEmpty() ? "" : out.endsWith(" ") ? "" : " ";
    String emoji = (prefix + ":" + emojiTag) + ":";
    int cursorPosition = textField.getCursorPosition();
    String part1 = out.substring(0, cursorPosition);
    String part2 = out.substring(cursorPosition);
    textField.setText(part1 + emoji + part2);
    textField.setCursorPosition(cursorPosition + emoji.length());
  }

  public static void stripInvalid(TextField field) {
    int cursor = field.getCursorPosition();
    int before = field.getText().length();
    field.setText(TextCleaner.clean(field.getText(), TextCleaner.CleanMode.REMOVE));
    int after = field.getText().length();
    // This is zero or negative when cleaning shortens the text. Example: cursor 10, length 10, two
    // characters removed: removed is -2, cursor 8. Math.max keeps the position from going below 0.
    int removed = after - before;
    field.setCursorPosition(Math.max(0, cursor + removed));
  }
}
