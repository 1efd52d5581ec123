/*
 * Substitutes $name placeholders in a template with values from a string map.
 */
package app.hud;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.regex.Matcher;

public class TemplateFiller {
    private static final ObjectMap<String, String> defaultVariables = new ObjectMap<>();

    // Unresolved placeholders yield an empty string.
    public static String fillTemplate(String template, ObjectMap<String, String> variables) {
        // A null map is replaced by an empty one, so any template containing $ then returns the
        // empty string.
        ObjectMap<String, String> resolved = variables == null ? defaultVariables : variables;

        for (ObjectMap.Entry<String, String> entry : resolved) {
            String key = '$' + entry.key;
            // The backslash escapes $ for the regex, and quoteReplacement keeps $ and backslashes
            // in values literal. For example, "Hi $name" with name set to Bo gives "Hi Bo". A
            // value that itself contains $ still blanks the final result.
            template = template.replaceAll("\\" + key, Matcher.quoteReplacement(entry.value));
        }

        return template.contains("$") ? "" : template;
    }
}
