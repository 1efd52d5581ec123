/*
 * Chainable settings for `ItemDetailsBuilder`: each setter stores one value and returns the same
 * instance, and fields left unset stay null or 0. The builder reads the atlas for bonus icons, the
 * icon atlas for the energy widget, and the renderer and width value for the stat labels.
 */
package ui.details;

import app.assets.AssetRepository;

public class ItemDetailsOptions {

    private StatDiffCalculator renderer;
    private AssetRepository atlas;
    private AssetRepository iconAtlas;
    private int maxWidth;

    public StatDiffCalculator getRenderer() {
        return renderer;
    }

    public AssetRepository getAtlas() {
        return atlas;
    }

    public AssetRepository getIconAtlas() {
        return this.iconAtlas;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public ItemDetailsOptions setRenderer(StatDiffCalculator renderer) {
        this.renderer = renderer;
        return this;
    }

    public ItemDetailsOptions setAtlas(AssetRepository atlas) {
        this.atlas = atlas;
        return this;
    }

    public ItemDetailsOptions setIconAtlas(AssetRepository iconAtlas) {
        this.iconAtlas = iconAtlas;
        return this;
    }

    public ItemDetailsOptions setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }
}
