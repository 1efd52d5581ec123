/*
 * Holds a text layout that records whether markup has been applied, and shows "???" in place of
 * markup that fails to parse.
 */
package app.render;

import com.github.tommyettinger.textra.Layout;

public class MarkupLayout extends Layout {
  private boolean markedUp = false;

  public boolean getMarkedUp() {
    return markedUp;
  }

  public void setMarkup(final String markup) {
    try {
      font.markup(markup, this);
    } catch (final Exception e) {
      this.clear();
      font.markup("???", this);
    }
    if (lines.size > 1) font.regenerateLayout(this);
    markedUp = true;
  }
}
