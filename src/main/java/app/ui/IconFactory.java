package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;

/**
 * Icon buttons from skin regions or from any region.
 */
public class IconFactory {
    /**
     * The name is the skin region itself, e.g. "button_close" or "icon_map_big".
     */
    public static IconButton createIconButton(Assets assets, String name) {
        Skin skin = assets.getSkin();
        return createIconButton(skin.getRegion(name), skin);
    }

    public static IconButton createIconButton(TextureRegion region, Skin skin) {
        return new IconButton(region, skin);
    }
}
