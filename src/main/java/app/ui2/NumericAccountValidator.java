package app.ui2;

/**
 * Detects studio addresses whose local part is digits only.
 */
public class NumericAccountValidator {
    public static boolean isNumericEmail(String accountKey) {
        if (!accountKey.endsWith("@studio.example"))
            return false;

        // Only the text before the first '@' is checked. A bare "@studio.example" has no
        // characters to reject and returns true.
        char[] chars = accountKey.split("@")[0].toCharArray();
        for (char aChar : chars) {
            if (!(aChar >= '0' && aChar <= '9'))
                return false;
        }
        return true;
    }
}
