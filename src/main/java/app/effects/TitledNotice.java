package app.effects;

import progress.Progress;

public class TitledNotice extends Progress {
  private final String title;
  private final NameKey body;

  /**
   * Constructor function
   * 
   * @param title The title to display
   * @param text  The text to display below the title
   */
  public TitledNotice(String title, String text) {
    super(5);
    // The body joins title and text on separate lines, so "Quest" and "Done" give "Quest:\nDone".
    this.body = new NameKey(title + ":\n" + text);
    this.title = title;
  }

  /**
   * @return The body text to display, concatenated title and text
   */
  public NameKey getBody() {
    return body;
  }
}
