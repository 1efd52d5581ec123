/*
 * Pairs a file handle with a mutable libGDX StringBuilder that starts as a copy of the given text,
 * so the text can be edited alongside its file.
 */
package app.assets;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StringBuilder;

public class FileText {
  private final FileHandle file;
  private final StringBuilder builder;

  public FileText(final FileHandle file, final CharSequence text) {
    this.file = file;
    builder = new StringBuilder(text);
  }

  public FileHandle getFile() {
    return file;
  }

  public StringBuilder getBuilder() {
    return builder;
  }
}
