/*
 * Rewrites chat shorthand into full words before text is sent for translation: the input is
 * lowercased, then each whole-word key from a fixed table is replaced by its expansion, with both
 * English and Portuguese entries.
 */
package app.translate;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.StringBuilder;

import java.util.Locale;

public class AbbreviationExpander {

    private static final ObjectMap<String, String> abbreviations = createAbbreviations();

    private static ObjectMap<String, String> createAbbreviations () {

        ObjectMap<String, String> abbreviations = new ObjectMap<>();
        abbreviations.put("afk", "away from keyboard");
        abbreviations.put("blz", "beleza");
        abbreviations.put("brb", "be right back");
        abbreviations.put("cya", "see you around");
        abbreviations.put("eh", "é");
        abbreviations.put("flw", "falou");
        abbreviations.put("idk", "I don't know");
        abbreviations.put("irl", "in real life");
        abbreviations.put("jk", "just kidding");
        abbreviations.put("k", "ok");
        abbreviations.put("kkc", "Nimbus Coins");
        abbreviations.put("lmk", "let me know");
        abbreviations.put("n", "não");
        abbreviations.put("np", "no problem");
        abbreviations.put("nvm", "nevermind");
        abbreviations.put("omg", "oh my god");
        abbreviations.put("plz", "please");
        abbreviations.put("r", "are");
        abbreviations.put("slk", "você é louco");
        abbreviations.put("s", "sim");
        abbreviations.put("sup", "what's up");
        abbreviations.put("tbh", "to be honest");
        abbreviations.put("thx", "thanks");
        abbreviations.put("ty", "thank you");
        abbreviations.put("u", "you");
        abbreviations.put("vc", "você");
        abbreviations.put("vcs", "vocês");
        return abbreviations;
    }

    public static String expand (String text) {

        text = text.toLowerCase(Locale.ROOT);
        StringBuilder regex = new StringBuilder();
        for (ObjectMap.Entry<String, String> abbreviation : abbreviations.entries()) {
            // Word boundaries make "u" match on its own but not inside "you", so "BRB u" becomes
            // "be right back you". Each pass scans the previous pass's output, and
            // toStringAndClear empties the shared builder for the next key.
            text = text.replaceAll(regex.append("\\b").append(abbreviation.key).append("\\b").toStringAndClear(), abbreviation.value);
        }
        return text;
    }
}
