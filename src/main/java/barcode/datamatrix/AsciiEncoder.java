/*
 * Encodes message characters as C40 values below 40, buffers them, and packs each complete group
 * of three into two codewords. encode reads characters until the input ends or a mode check at a
 * triplet boundary asks for a switch. At the end of the input it rolls back trailing characters so
 * that no lone value is left in the last triplet. finish then writes the complete triplets and any
 * 254 codeword, and hands control to encoder 0 through setNewEncoding.
 */
package barcode.datamatrix;

class AsciiEncoder implements Encoder {

  /**
   * Deletes the last removeCount values from sb and moves pos back by one, leaving that character
   * to be encoded later. It returns the value count of the character now at pos, found by encoding
   * it into the scratch buffer removed. resetSymbolInfo makes the symbol size get chosen again.
   */
  private int rollback(EncoderContext context, StringBuilder sb, StringBuilder removed, int removeCount) {
    int lastIndex = sb.length() - removeCount;
    sb.delete(lastIndex, sb.length());
    context.pos--;
    int c = encodeChar(context.getCurrentChar(), removed);
    context.resetSymbolInfo();
    return c;
  }

  private static String packTriplet(CharSequence buffer) {
    // Packs three base-40 values into one 16-bit number and splits it into a high and a low byte.
    // For example, values 14, 15, 16 give 1600*14 + 40*15 + 16 + 1 = 23017, which splits into 89
    // and 233.
    int tmp = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
    char c1 = (char)(tmp / 256);
    char c2 = (char)(tmp % 256);
    return new String(new char[] {c1, c2});
  }

  static void emitTriplet(EncoderContext context, StringBuilder removed) {
    context.writeCodewords(packTriplet(removed));
    // The packed values are removed from the front. Calling this until fewer than three values
    // remain therefore writes every complete triplet in order.
    removed.delete(0, 3);
  }

  @Override
  public void encode(EncoderContext context) {
    StringBuilder removed = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrentChar();
      // pos moves past the character before it is encoded, so rollback can step back onto it with
      // pos--.
      context.pos++;
      int lastCharSize = encodeChar(c, removed);
      // Each complete triplet costs two codewords, and a partial one is not counted yet. For
      // example, 7 buffered values count as 4 codewords.
      int count = removed.length() / 3 * 2;
      int curCodewordCount = context.getCodewordCount() + count;

      // Picks a symbol size for the codewords so far, so remaining is the data capacity left after
      // them.
      context.updateSymbolInfo(curCodewordCount);
      int remaining = context.getSymbolInfo().getDataCapacity() - curCodewordCount;
      if (!context.hasMoreCharacters()) {
        //Avoid having a single C40 value in the last triplet
        StringBuilder removed2 = new StringBuilder();
        // A two-value tail is rolled back unless exactly two codewords remain. A one-value tail
        // keeps being rolled back while the last character took more than three values or the
        // capacity left is not exactly one.
        if (removed.length() % 3 == 2 && remaining != 2) {
          lastCharSize = rollback(context, removed, removed2, lastCharSize);
        }
        while (removed.length() % 3 == 1 && (lastCharSize > 3 || remaining != 1)) {
          lastCharSize = rollback(context, removed, removed2, lastCharSize);
        }
        break;
      }
      // The mode is reconsidered only at a triplet boundary, when no partial triplet is buffered.
      if (removed.length() % 3 == 0) {
        int newMode = HighLevelEncoder.selectMode(context.getMessage(), context.pos, getMode());
        if (newMode != getMode()) {
          // Any different mode sends control to encoder 0, and the buffered values are left for
          // finish.
          context.setNewEncoding(0);
          break;
        }
      }
    }

    finish(context, removed);
  }

  /**
   * Appends the character's values and returns how many it added. Space (3), digits ('0' is 4) and
   * capitals ('A' is 14, 'Z' is 39) take one value. Other characters take two: a set value of 0, 1
   * or 2, then an offset within that set. For example, '!' gives 1, 0 and 'a' gives 2, 1.
   */
  int encodeChar(char c, StringBuilder removed) {
    if (c == ' ') {
      removed.append((char) 3);
      return 1;
    }
    if (c >= '0' && c <= '9') {
      removed.append((char) (c - 48 + 4));
      return 1;
    }
    if (c >= 'A' && c <= 'Z') {
      removed.append((char) (c - 65 + 14));
      return 1;
    }
    if (c < ' ') {
      removed.append((char) 0);
      removed.append(c);
      return 2;
    }
    if (c <= '/') {
      removed.append((char) 1);
      removed.append((char) (c - 33));
      return 2;
    }
    if (c <= '@') {
      removed.append((char) 1);
      removed.append((char) (c - 58 + 15));
      return 2;
    }
    if (c <= '_') {
      removed.append((char) 1);
      removed.append((char) (c - 91 + 22));
      return 2;
    }
    if (c <= 127) {
      removed.append((char) 2);
      removed.append((char) (c - 96));
      return 2;
    }
    // A character above 127 recurses on c - 128 and reports two more values than that character.
    // For example, 193 is encoded as 'A' and returns 3.
    removed.append("");
    int lastCharSize = encodeChar((char) (c - 128), removed);
    return lastCharSize + 2;
  }

  @Override
  public int getMode() {
    // encode passes this to selectMode as currentMode, so the cost estimate starts with mode 1 at
    // zero.
    return 1;
  }

  void finish(EncoderContext context, StringBuilder removed) {
    // count is the number of complete triplets and left is the number of values in the partial
    // one. For example, 8 values give count 2 and left 2.
    int count = removed.length() / 3;
    int left = removed.length() % 3;
    int curCodewordCount = context.getCodewordCount() + count * 2;

    context.updateSymbolInfo(curCodewordCount);
    int remaining = context.getSymbolInfo().getDataCapacity() - curCodewordCount;

    if (left == 2) {
      // Padding with value 0 completes the triplet. For example, [14, 15] becomes [14, 15, 0] and
      // packs to 89, 217.
      removed.append((char) 0); //Shift 1
      while (removed.length() >= 3) {
        AsciiEncoder.emitTriplet(context, removed);
      }
      if (context.hasMoreCharacters()) {
        // 254 is the Data Matrix unlatch codeword. In this case it is written only when more input
        // follows.
        context.writeCodeword((char) 254);
      }
    } else if (remaining == 1 && left == 1) {
      while (removed.length() >= 3) {
        AsciiEncoder.emitTriplet(context, removed);
      }
      if (context.hasMoreCharacters()) {
        context.writeCodeword((char) 254);
      }
      // The lone leftover value is not written out, and stepping pos back lets the next encoder
      // read its character again.
      context.pos--; // Back to last char
    } else if (left == 0) {
      while (removed.length() >= 3) {
        AsciiEncoder.emitTriplet(context, removed);
      }
      // When no partial triplet is left, 254 is also written while capacity remains, even at the
      // end of the input.
      if (remaining > 0 || context.hasMoreCharacters()) {
        context.writeCodeword((char) 254);
      }
    } else {
      // Reached when one value is left over and remaining is not exactly 1.
      throw new IllegalStateException("Unexpected case. Please report!");
    }
    // Every path that does not throw sends control back to encoder 0 here.
    context.setNewEncoding(0);
  }
}
