/*
 * Queues and checks the assets the user interface needs: the skin, the localized bundle for the
 * current language, and the background texture. isLoaded reports true only once all three have
 * loaded.
 */
package app.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import game.Language;

public class UiAssets {
  public static boolean isLoaded(final Assets assets) {
    return assets.isLoaded("skin/skin.json")
        && assets.isLoaded("i18n/bundle")
        && assets.isLoaded("image/ui/background.png");
  }

  public static void load(final Assets assets, final Language current) {
    assets.load("skin/skin.json", Skin.class);
    assets.load("image/ui/background.png", Texture.class, AssetLoading.textureParameter());
    AssetLoading.loadBundle(assets, current);
  }
}
