package app.ui2;

import com.badlogic.gdx.utils.StringBuilder;

public class WelcomeUrls {

    /**
     * Ids that count as numeric emails get the bare base URL. Any other id is appended without
     * encoding.
     */
    public static String welcomeUrl(String userId) {
        StringBuilder base = new StringBuilder("https://game.example/welcome/");
        boolean numeric = NumericAccountValidator.isNumericEmail(userId);
        if (numeric) {
            return base.toString();
        }
        base.append("?user-id=");
        base.append(userId);
        return base.toString();
    }
}
