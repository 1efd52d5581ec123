/*
 * Turns enum constant names, or protobuf enum value names, into lower camel case or into a
 * capitalised phrase. Both forms go through toTitleCase.
 */
package game;

import java.util.Locale;

public class NameCaseUtils {
    /**
     * Upper-cases the first character and lower-cases the rest, with underscores turned into
     * spaces, so "FIRE_BALL" becomes "Fire ball". An empty string throws on substring(0, 1).
     */
    private static String toTitleCase(String v) {
        return v.substring(0, 1).toUpperCase(Locale.ROOT)
                + v.substring(1).replace('_', ' ').toLowerCase(Locale.ROOT);
    }

    public static String fieldToLowerCamel(com.google.protobuf.Descriptors.EnumValueDescriptor field) {
        return toLowerCamelCase(field.getName());
    }

    public static String enumToLowerCamel(Enum<?> found) {
        return toLowerCamelCase(found.name());
    }

    /**
     * Splits on underscores, lower-cases the first part and title-cases the rest, so "FIRE_BALL"
     * becomes "fireBall".
     */
    private static String toLowerCamelCase(String name) {
        String[] parts = name.split("_");
        com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        for (String part : parts) {
            // The builder's length is tested instead of the loop index, so an empty leading part
            // from a leading underscore keeps the next part in lower case.
            if (sb.length() == 0) {
                sb.append(part.toLowerCase(Locale.ROOT));
            } else {
                sb.append(toTitleCase(part));
            }
        }
        return sb.toString();
    }

    public static String fieldToTitleCase(com.google.protobuf.Descriptors.EnumValueDescriptor field) {
        return toTitleCase(field.getName());
    }

    public static String enumToTitleCase(Enum<?> found) {
        return toTitleCase(found.name());
    }

}
