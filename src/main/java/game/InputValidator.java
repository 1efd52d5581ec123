/*
 * Static checks on user-entered strings. Regex rules cover the length and character set of names,
 * codes, keys and tokens, and the shape of email addresses. Messages are limited by byte size, and
 * a separate check rejects uppercase letters. The name rules add a spacing check on top of their
 * pattern.
 */
package game;

public class InputValidator {
   private static int countChar(String str, char c) {
      int count = 0;
      for (int i = 0; i < str.length(); i++) {
         if (str.charAt(i) == c) {
            count++;
         }
      }
      return count;
   }

   /**
    * Allows at most one space and none at either end: "Ann Lee" passes, while "Ann  Lee", " Ann"
    * and "Ann " fail.
    */
   private static boolean hasValidSpacing(String str) {
      int spaceCount = countChar(str, ' ');
      if (spaceCount > 1) {
         return false;
      }
      boolean startsWithSpace = str.startsWith(" ");
      if (startsWithSpace) {
         return false;
      }
      boolean endsWithSpace = str.endsWith(" ");
      return !endsWithSpace;
   }

   public static boolean isAlphanumericToken(String value) {
      // String.matches must match the whole string, so this means 25 to 100 ASCII letters or
      // digits and nothing else.
      boolean matches = value.matches("[a-zA-Z0-9]{25,100}");
      return matches;
   }

   public static boolean isEmail(String value) {
      boolean matches = value.matches("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}$");
      return matches;
   }

   /**
    * Needs 3 to 25 letters, digits or spaces and the spacing rule: "Bob 2" passes, "Bo" is too
    * short, and "Bob  2" has two spaces.
    */
   public static boolean isValidName(String value) {
      boolean pattern = value.matches("[a-zA-Z0-9 ]{3,25}");
      boolean valid = InputValidator.hasValidSpacing(value);
      boolean result = pattern && valid;
      return result;
   }

   public static boolean isValidMessage(String value) {
      // The 2500 limit applies to what Formatter.byteLength returns, not to the character count.
      int sizeBytes = Formatter.byteLength(value);
      boolean valid = sizeBytes <= 2500;
      return valid;
   }

   public static boolean isValidCode(String value) {
      boolean matches = value.matches("[a-zA-Z0-9]{3,6}");
      return matches;
   }

   /**
    * Same rules as isValidName.
    */
   public static boolean isValidNickname(String value) {
      boolean pattern = value.matches("[a-zA-Z0-9 ]{3,25}");
      boolean valid = InputValidator.hasValidSpacing(value);
      boolean result = pattern && valid;
      return result;
   }

   /**
    * Uses Character.isUpperCase, so non-ASCII capitals fail too; an empty string passes.
    */
   public static boolean hasNoUppercase(String value) {
      int i = 0;
      while (i < value.length()) {
         char c = value.charAt(i);
         boolean uppercase = Character.isUpperCase(c);
         if (uppercase) {
            return false;
         }
         i++;
      }
      return true;
   }

   /**
    * Like isValidName, but digits are not allowed.
    */
   public static boolean isValidLetterName(String value) {
      boolean pattern = value.matches("[a-zA-Z ]{3,25}");
      boolean valid = InputValidator.hasValidSpacing(value);
      boolean result = pattern && valid;
      return result;
   }

   /**
    * Exactly six ASCII digits: the length test runs first, so the regex only has to reject
    * non-digits.
    */
   public static boolean isSixDigitCode(String value) {
      int length = value.length();
      if (length != 6) {
         return false;
      }
      boolean matches = value.matches("^[0-9]*$");
      return matches;
   }

   public static boolean isLongEnoughPassword(String value) {
      int length = value.length();
      boolean valid = length >= 8;
      return valid;
   }

   /**
    * Exactly 16 characters from A to Z and 2 to 7, so lowercase input fails.
    */
   public static boolean isBase32Key(String value) {
      int length = value.length();
      if (length != 16) {
         return false;
      }
      boolean matches = value.matches("^[A-Z2-7]*$");
      return matches;
   }

   public static boolean isAlphanumericKey(String value) {
      boolean matches = value.matches("[a-zA-Z0-9]{25,100}");
      return matches;
   }
}
