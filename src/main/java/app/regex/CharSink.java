package app.regex;

/**
 * Represents a target for collected characters.
 */
public interface CharSink {
  /**
   * Writes the given data to the target.
   *
   * @param data The data to write
   */
  void write(String data);

  /**
   * Writes the specified subset of characters to the target.
   *
   * @param chars The characters to write
   */
  void writeChars(char[] chars, int from, int to);
}
