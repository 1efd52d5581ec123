/*
 * Text helpers for translated labels: they check that a font can draw a string, name a language in
 * the user's own language, title-case a phrase and measure the longest word.
 */
package app.translate;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.StringBuilder;

import game.Language;

import java.util.Locale;

public class TextUtils {

    static boolean supportsText (String message, BitmapFont font) {

        // One character without a glyph rejects the whole message, and an empty message passes.
        for (char c : message.toCharArray()) {
            if (font.getData().getGlyph(c) == null)
                return false;
        }
        return true;
    }

    static String getLanguageName (String isoLanguage, Language systemLanguage) {

        Locale systemLocale = systemLanguage.getLocale();
        Locale detectedLocale = new Locale(isoLanguage);
        // The name comes out in the system language, so code "pt" with an English locale yields
        // "Portuguese". An empty name falls back to "?".
        String languageName = detectedLocale.getDisplayLanguage(systemLocale);
        if (languageName.isEmpty())
            languageName = "?";
        else
            languageName = toTitleCase(languageName);
        return languageName;
    }

    static String toTitleCase (String string) {
        StringBuilder builder = new StringBuilder(string.length());
        // The flag starts true so the first non-space character is capitalized, and "português DO
        // brasil" becomes "Português Do Brasil".
        boolean space = true;
        for (char ch : string.toCharArray()) {
            if (Character.isSpaceChar(ch))
                space = true;
            else if (space) {
                ch = Character.toTitleCase(ch);
                space = false;
            } else
                ch = Character.toLowerCase(ch);
            builder.append(ch);
        }
        return builder.toString();
    }

    /**
     * The length of the longest run of non-space characters; 0 for a blank message.
     */
    public static int longestWordLength (String message) {
        int longest = 0;
        for (String word : message.split("\\s+")) {
            longest = Math.max(longest, word.length());
        }
        return longest;
    }
}
