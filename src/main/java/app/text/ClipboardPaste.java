/*
 * Fills an empty field from the clipboard by polling once per frame. paste posts the first attempt
 * with depth 0, and each failed attempt posts a retry one depth higher. Polling stops when the
 * field has no stage or depth passes maxDepth. It also stops when an accepted value is set; that
 * step fires a change event and then calls the callback.
 */
package app.text;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class ClipboardPaste {
  public interface PasteValidator { boolean accepts(String candidate); }

  // -1 retries without limit while the field stays on stage.
  public static int maxDepth = -1;

  private static void tryPaste(BaseTextField field, PasteCallback callback, PasteValidator validator, int depth) {
    if (field.getStage() == null) return;
    // With maxDepth 2, attempts at depths 0, 1 and 2 run, and depth 3 returns without retrying.
    if (maxDepth != -1 && depth > maxDepth) return;
    String contents = Gdx.app.getClipboard().getContents();
    // A non-empty field never gets overwritten; instead the check repeats on the next frame.
    if (contents == null || !field.getText().isEmpty() || !validator.accepts(contents)) {
      Gdx.app.postRunnable(() -> retryPaste(field, callback, validator, depth));
      return;
    }
    field.setText(contents);
    field.fire(new ChangeListener.ChangeEvent());
    callback.onPaste();
  }

  public static void paste(BaseTextField field, PasteCallback callback, PasteValidator validator) {
    Gdx.app.postRunnable(() -> startPaste(field, callback, validator));
  }

  private static void retryPaste(BaseTextField field, PasteCallback callback, PasteValidator validator, int depth) {
    tryPaste(field, callback, validator, depth + 1);
  }

  private static void startPaste(BaseTextField field, PasteCallback callback, PasteValidator validator) {
    tryPaste(field, callback, validator, 0);
  }

  public interface PasteCallback { void onPaste(); }
}
