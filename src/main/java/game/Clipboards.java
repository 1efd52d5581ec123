package game;

import com.badlogic.gdx.Gdx;

/**
 * Hands text and links to the platform: the system clipboard and the browser.
 */
public class Clipboards {

    public static void copy(String text) {
        Gdx.app.getClipboard().setContents(text);
    }

    public static void openUrl(String url) {
        Gdx.net.openURI(url);
    }

    /**
     * An http or https address with no spaces. Null, as an empty clipboard may give, is not one.
     */
    public static boolean isValidLink(String text) {
        return text != null && text.matches("https?://\\S+");
    }
}
