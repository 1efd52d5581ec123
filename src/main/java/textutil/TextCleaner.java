package textutil;

/**
 * Cleans typed or pasted text of the characters a text field cannot show: those outside the
 * basic plane (emoji of a phone keyboard, sent as surrogate pairs) and control characters.
 */
public class TextCleaner {
    public enum CleanMode {
        /** The characters are dropped. */
        REMOVE
    }

    public static String clean(String text, CleanMode mode) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isSurrogate(c) && !Character.isISOControl(c)) out.append(c);
        }
        return out.toString();
    }
}
