/*
 * Returns the string form of Version.LATEST, or null when that class cannot be loaded at runtime.
 */
package util;

import kotlin.util.Version;

public final class SafeToString {

    public static String toStringOrNull() {
        try {
            return Version.LATEST.toString();
        } catch (NoClassDefFoundError e) {
            //Ignore
        }
        return null;
    }
}
