package app.ui2;

import com.badlogic.gdx.utils.StringBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WelcomeUrls {

    /**
     * Ids that count as numeric emails get the bare base URL. Any other id is appended
     * URL-encoded.
     */
    public static String welcomeUrl(String userId) {
        StringBuilder base = new StringBuilder("https://game.example/welcome/");
        boolean numeric = NumericAccountValidator.isNumericEmail(userId);
        if (numeric) {
            return base.toString();
        }
        base.append("?user-id=");
        try {
            base.append(URLEncoder.encode(userId, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return base.toString();
    }
}
