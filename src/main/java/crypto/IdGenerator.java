/*
 * Builds random identifiers from a cryptographically strong random source.
 */
package crypto;

import com.badlogic.gdx.utils.StringBuilder;

import java.security.SecureRandom;
import java.util.Random;

public class IdGenerator {
   // 32 characters of the base32 alphabet
   public String generateId() {
      Random random = new SecureRandom();
      StringBuilder id = new StringBuilder();
      // Each character is drawn uniformly from 32 symbols, carrying 5 bits, so a full 32-character
      // id carries 160 random bits.
      String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
      while (id.length() < 32) {
         int index = random.nextInt(alphabet.length());
         char c = alphabet.charAt(index);
         id.append(c);
      }
      return id.toString();
   }
}
