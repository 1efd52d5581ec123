/*
 * Turns a message into the full string of Data Matrix data codewords. encodeHighLevel runs a chain
 * of six encoders over one shared EncoderContext. Each encoder consumes characters until it asks
 * for another encoder index, and the result is then padded to the chosen symbol's capacity.
 * selectMode prices each encoder index in fractional codewords over the characters ahead and picks
 * the cheapest under fixed tie rules. The character-class helpers decide those prices, and
 * AsciiEncoder calls selectMode at its triplet boundaries.
 */
package barcode.datamatrix;

import java.util.Arrays;

import barcode.Dimension;

public final class HighLevelEncoder {

  /* Number of consecutive digits starting at startPos */
  public static int countDigits(CharSequence msg, int startPos) {
    // Stops at the first non-digit or at the end. For example, "12a" from 0 gives 2, and a
    // startPos at or past the end gives 0.
    int len = msg.length();
    int idx = startPos;
    if (idx < len) {
      char ch = msg.charAt(idx);
      while (HighLevelEncoder.isDigit(ch) && idx < len) {
        idx++;
        if (idx < len) {
          ch = msg.charAt(idx);
        }
      }
    }
    return idx - startPos;
  }

  public static String encodeHighLevel(
      String msg, SymbolShape shape, Dimension minSize, Dimension maxSize) {
    // The array position is the encoder index used by setNewEncoding, getNewEncoding and
    // selectMode, so this order must not change.
    Encoder[] encoders =
        new Encoder[] {
          new AsciiEncoder(),
          new C40Encoder(),
          new TextEncoder(),
          new X12Encoder(),
          new EdifactEncoder(),
          new Base256Encoder()
        };
    EncoderContext context = new EncoderContext(msg);
    context.setSymbolShape(shape);
    context.setSizeConstraints(minSize, maxSize);
    // When this test holds, codeword 236 is written first, two characters are marked to be skipped
    // at the end, and pos moves 7 characters on. The else branch does the same with 237.
    if (msg.startsWith("") && msg.endsWith("")) {
      context.writeCodeword((char) 236);
      context.setSkipAtEnd(2);
      context.pos += 7;
    } else if (msg
            .startsWith("")
        && msg.endsWith("")) {
      context.writeCodeword((char) 237);
      context.setSkipAtEnd(2);
      context.pos += 7;
    }
    int ibEnc = 0;
    while (context.hasMoreCharacters()) {
      // Each encode call consumes characters from context.pos. A nonnegative getNewEncoding means
      // the encoder asked to switch, and resetEncoding is called before the loop continues.
      encoders[ibEnc].encode(context);
      if (context.getNewEncoding() >= 0) {
        ibEnc = context.getNewEncoding();
        context.resetEncoding();
      }
    }
    int toldM = context.getCodewordCount();
    // Chooses the final symbol, whose data capacity becomes till.
    context.updateSymbolInfo();
    int till = context.getSymbolInfo().getDataCapacity();
    // If space remains and the last encoder is not 0, 4 or 5, codeword 254 closes its mode before
    // padding starts.
    if (toldM < till && ibEnc != 0 && ibEnc != 5 && ibEnc != 4) {
      context.writeCodeword((char) 254);
    }
    StringBuilder codewords = context.getCodewords();
    // The first pad codeword is 129. Later ones come from pseudoRandomChar, which is given the
    // 1-based position of the codeword being appended.
    if (codewords.length() < till) {
      codewords.append((char) 129);
    }
    while (codewords.length() < till) {
      codewords.append(HighLevelEncoder.pseudoRandomChar(codewords.length() + 1));
    }
    return context.getCodewords().toString();
  }

  /* Rounds the costs up into limits, marks the cheapest modes in eIdx and returns the lowest cost */
  private static int updateMinimum(float[] modeCosts, int[] limits, int chunk, byte[] eIdx) {
    // Each mode whose rounded cost equals the lowest so far gets a mark, and a new lower cost
    // clears the earlier marks. For example, costs 1.5, 2.0, 2.2, 3.0, 2.0, 2.5 round to 2, 2, 3,
    // 3, 2, 3: the method returns 2 and marks modes 0, 1 and 4.
    java.util.Arrays.fill(eIdx, (byte) 0);
    for (int x = 0; x < 6; x++) {
      limits[x] = (int) Math.ceil(modeCosts[x]);
      int tmpCount = limits[x];
      if (chunk > tmpCount) {
        java.util.Arrays.fill(eIdx, (byte) 0);
        chunk = tmpCount;
      }
      if (chunk == tmpCount) {
        eIdx[x]++;
      }
    }
    return chunk;
  }

  private static int sumCounts(byte[] eIdx) {
    int count = 0;
    for (int y = 0; y < 6; y++) {
      // Each mark is 0 or 1, so the sum is the number of modes tied at the lowest cost.
      count += eIdx[y];
    }
    return count;
  }

  static void throwIllegalChar(char charMsg) {
    String hex = Integer.toHexString(charMsg);
    // A char has at most four hex digits, so the substring length is never negative. For example,
    // char 7 gives "0007".
    hex = "0000".substring(0, 4 - hex.length()) + hex;
    throw new IllegalArgumentException(
        "" + charMsg + "" + hex + "");
  }

  static boolean isDigit(char charMsg) {
    return charMsg >= '0' && charMsg <= '9';
  }

  static boolean isExtended(char charMsg) {
    // Covers 128 through 255 only. Higher chars belong to no class here and take each mode's
    // fallback cost.
    return charMsg >= 128 && charMsg <= 255;
  }

  private static boolean isUpperAlnum(char charMsg) {
    return charMsg == ' '
        || (charMsg >= '0' && charMsg <= '9')
        || (charMsg >= 'A' && charMsg <= 'Z');
  }

  private static boolean isBasicAsciiRange(char charMsg) {
    // Space through '^' (32 to 94), which mode 4 prices at 3/4 per character.
    return charMsg >= ' ' && charMsg <= '^';
  }

  private static boolean isLowerTextChar(char charMsg) {
    return charMsg == ' '
        || (charMsg >= '0' && charMsg <= '9')
        || (charMsg >= 'a' && charMsg <= 'z');
  }

  private static boolean isX12Char(char charMsg) {
    return HighLevelEncoder.isX12Terminator(charMsg)
        || charMsg == ' '
        || (charMsg >= '0' && charMsg <= '9')
        || (charMsg >= 'A' && charMsg <= 'Z');
  }

  private static boolean isNeverExtended(char charMsg) {
    // Always false, so mode 5 adds exactly 1 per character in selectMode.
    return false;
  }

  private static boolean isX12Terminator(char charMsg) {
    // These also count as X12 characters. In selectMode's look-ahead, they settle a tie between
    // modes 1 and 3 in favor of 3.
    return charMsg == 13 || charMsg == '*' || charMsg == '>';
  }

  /* Picks the encoder index with the lowest estimated cost for the text from pos on */
  static int selectMode(CharSequence msg, int pos, int currentMode) {
    // At or past the end there is nothing to weigh, so the current mode stays.
    if (pos >= msg.length()) {
      return currentMode;
    }

    float[] modeCosts;
    // From mode 0, switching costs 1, or 1.25 for mode 5. From any other mode, staying is free and
    // every switch costs one more.
    if (currentMode == 0) {
      modeCosts = new float[] {0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
    } else {
      modeCosts = new float[] {1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
      modeCosts[currentMode] = 0.0f;
    }

    for (int i = 0, till = pos - 0; ; ) {
      // i counts the characters consumed from pos, so currentPos walks forward from pos.
      int currentPos = i + till;
      // At the end of the message, mode 0 wins any tie for cheapest. Otherwise a mode that is the
      // only cheapest one is taken, checked in the order 5, 4, 2, 3, and mode 1 is the fallback.
      if (currentPos == msg.length()) {
        byte[] eIdx = new byte[6];
        int toldC;
        int chunk;
        int[] limits = new int[6];
        chunk = Integer.MAX_VALUE;
        chunk = HighLevelEncoder.updateMinimum(modeCosts, limits, chunk, eIdx);

        toldC = HighLevelEncoder.sumCounts(eIdx);

        if (limits[0] == chunk) {
          return 0;
        }
        if (toldC == 1 && eIdx[5] > 0) {
          return 5;
        }
        if (toldC == 1 && eIdx[4] > 0) {
          return 4;
        }
        if (toldC == 1 && eIdx[2] > 0) {
          return 2;
        }
        if (toldC == 1 && eIdx[3] > 0) {
          return 3;
        }
        return 1;
      }

      char charMsg = msg.charAt(currentPos);
      i++;

      // Mode 0 packs two digits per codeword (+0.5) but rounds up before any other character,
      // which then costs 1, or 2 if extended. For example, "12A" from mode 0 runs 0.5, 1.0, then
      // 2.0.
      if (HighLevelEncoder.isDigit(charMsg)) {
        modeCosts[0] += 0.5f;
      } else if (HighLevelEncoder.isExtended(charMsg)) {
        modeCosts[0] = (float) Math.ceil(modeCosts[0]);
        modeCosts[0] += 2.0f;
      } else {
        modeCosts[0] = (float) Math.ceil(modeCosts[0]);
        modeCosts[0]++;
      }

      // Modes 1 to 3 pay 2/3 per character inside their basic set, more outside it, and most for
      // extended characters. Mode 4 uses quarters in the same pattern.
      if (HighLevelEncoder.isUpperAlnum(charMsg)) {
        modeCosts[1] += 2.0f / 3.0f;
      } else if (HighLevelEncoder.isExtended(charMsg)) {
        modeCosts[1] += 8.0f / 3.0f;
      } else {
        modeCosts[1] += 4.0f / 3.0f;
      }

      if (HighLevelEncoder.isLowerTextChar(charMsg)) {
        modeCosts[2] += 2.0f / 3.0f;
      } else if (HighLevelEncoder.isExtended(charMsg)) {
        modeCosts[2] += 8.0f / 3.0f;
      } else {
        modeCosts[2] += 4.0f / 3.0f;
      }

      if (HighLevelEncoder.isX12Char(charMsg)) {
        modeCosts[3] += 2.0f / 3.0f;
      } else if (HighLevelEncoder.isExtended(charMsg)) {
        modeCosts[3] += 13.0f / 3.0f;
      } else {
        modeCosts[3] += 10.0f / 3.0f;
      }

      if (HighLevelEncoder.isBasicAsciiRange(charMsg)) {
        modeCosts[4] += 3.0f / 4.0f;
      } else if (HighLevelEncoder.isExtended(charMsg)) {
        modeCosts[4] += 17.0f / 4.0f;
      } else {
        modeCosts[4] += 13.0f / 4.0f;
      }

      if (HighLevelEncoder.isNeverExtended(charMsg)) {
        modeCosts[5] += 4.0f;
      } else {
        modeCosts[5]++;
      }

      // Early decisions start at the fourth character, and if none returns here, scanning goes on.
      // For example, from mode 0, "1234" gives rounded costs 2, 4, 4, 4, 4, 6, so 0 is returned.
      if (i >= 4) {
        int toldC;
        int chunk;
        int[] limits = new int[6];
        byte[] eIdx = new byte[6];

        chunk = Integer.MAX_VALUE;
        chunk = HighLevelEncoder.updateMinimum(modeCosts, limits, chunk, eIdx);

        toldC = HighLevelEncoder.sumCounts(eIdx);

        // Mode 0 wins early only when it is strictly cheaper than every other mode.
        if (limits[0] < limits[5]
            && limits[0] < limits[1]
            && limits[0] < limits[2]
            && limits[0] < limits[3]
            && limits[0] < limits[4]) {
          return 0;
        }
        // Mode 5 wins when it is cheaper than mode 0 or no other mode is among the cheapest
        if (limits[5] >= limits[0]) {
          int count = eIdx[1] + eIdx[2] + eIdx[3] + eIdx[4];
          if (count == 0) {
            return 5;
          }
          if (toldC == 1 && eIdx[4] > 0) {
            return 4;
          }
          if (toldC == 1 && eIdx[2] > 0) {
            return 2;
          }
          if (toldC == 1 && eIdx[3] > 0) {
            return 3;
          }
          // Mode 1 needs a margin: its rounded cost plus one must still be below the costs of
          // modes 0, 5, 4 and 2. If it only ties mode 3, the look-ahead picks 3 when an X12
          // terminator comes before any non-X12 character.
          if ((limits[1] + 1) < limits[0]
              && (limits[1] + 1) < limits[5]
              && (limits[1] + 1) < limits[4]
              && (limits[1] + 1) < limits[2]) {
            if (limits[1] < limits[3]) {
              return 1;
            }
            if (limits[1] == limits[3]) {
              for (int idx = pos + i + 1; idx < msg.length(); idx++) {
                char chx = msg.charAt(idx);
                if (HighLevelEncoder.isX12Terminator(chx)) {
                  return 3;
                } else if (!HighLevelEncoder.isX12Char(chx)) {
                  break;
                }
              }
              return 1;
            }
          }
        } else {
          return 5;
        }
      }
    }
  }

  private static char pseudoRandomChar(int sequencePosition) {
    // Spreads positions by multiplying by 149 modulo 253, then offsets by 129 and wraps back by
    // 254, so the result lies in 1..254. For example, position 2 gives 175, and position 3 gives
    // 324 - 254 = 70.
    int randomizedPosition = 149 * sequencePosition % 253 + 1;
    int tempVariable = 129 + randomizedPosition;
    return (char) (tempVariable <= 254 ? tempVariable : tempVariable - 254);
  }
}
