package app.assets;

import game.Language;

public class LanguageApplier {
    /**
     * Reloads the bundle in the chosen language; screens built afterwards read the new texts.
     */
    public static void apply(Assets assets, Language language) {
        if (assets.isLoaded("i18n/bundle")) {
            assets.unload("i18n/bundle");
        }
        AssetLoading.loadBundle(assets, language);
    }
}
