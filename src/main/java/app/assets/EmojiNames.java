/*
 * Builds fonts that can draw the listed emoji. load copies each emoji's first sprite frame from
 * the repository into a new atlas under its bare name, then wraps five of the skin's fonts with
 * that atlas. The skin must already be loaded, because getSkin reads it from the assets.
 */
package app.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectSet;
import com.github.tommyettinger.textra.Font;

/**
 * The emoji that text may show as ":name:" (markup "[+name]"), and the fonts that draw them, made
 * from the skin's fonts and the emoji sprites ("emoji/sprite/<name>").
 */
public class EmojiNames {
    public static final String[] ALL = {
        "joy", "cry", "laughing", "heart", "kissing_heart", "flushed", "wink", "yum", "grin", "+1", "-1"
    };
    /**
     * The same names as a set, so membership can be checked without scanning ALL.
     */
    public static final ObjectSet<String> names = ObjectSet.with(ALL);

    public static FontPair load(Assets assets, AssetRepository emojis) {
        TextureAtlas atlas = new TextureAtlas();
        for (String name : ALL) {
            TextureRegion region = emojis.getRegion(name);
            // An emoji with no sprite is left out of the atlas rather than added as a null region.
            if (region != null) {
                atlas.addRegion(name, region);
            }
        }
        Skin skin = assets.getSkin();
        // The constructor takes its arguments in the order normal, large, extraSmall, line,
        // announcement, so these get the skin fonts small, default, tiny, small and default. Each
        // call wraps a new Font.
        return new FontPair(
                font(skin, "small", atlas),
                font(skin, "default", atlas),
                font(skin, "tiny", atlas),
                font(skin, "small", atlas),
                font(skin, "default", atlas));
    }

    private static Font font(Skin skin, String name, TextureAtlas emojis) {
        return new Font(skin.getFont(name)).addAtlas(emojis);
    }
}
