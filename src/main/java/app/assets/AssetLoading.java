package app.assets;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.I18NBundle;

import game.Language;

public class AssetLoading {
    /**
     * Smooth scaling, for images drawn at other sizes than their own, such as the background.
     */
    public static TextureLoader.TextureParameter textureParameter() {
        TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        return parameter;
    }

    /**
     * Queues "i18n/bundle" in the language's locale; its files are i18n/bundle.properties and
     * i18n/bundle_<code>.properties.
     */
    public static void loadBundle(Assets assets, Language language) {
        assets.load("i18n/bundle", I18NBundle.class,
                new I18NBundleLoader.I18NBundleParameter(language.getLocale()));
    }
}
