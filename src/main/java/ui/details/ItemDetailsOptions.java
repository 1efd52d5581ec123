package ui.details;

import graphics.IconAtlas;

/**
 * Fluent settings for ItemDetailsBuilder. Each setter returns this for chaining.
 */
public class ItemDetailsOptions {

    private StatDiffCalculator renderer;
    private IconAtlas atlas;
    private IconAtlas iconAtlas;
    /**
     * Set from the player's level by ItemDetailsPanel and passed on to StatLabels. Stays zero
     * until set.
     */
    private int maxWidth;

    public StatDiffCalculator getRenderer() {
        return renderer;
    }

    public IconAtlas getAtlas() {
        return atlas;
    }

    public IconAtlas getIconAtlas() {
        return this.iconAtlas;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public ItemDetailsOptions setRenderer(StatDiffCalculator renderer) {
        this.renderer = renderer;
        return this;
    }

    public ItemDetailsOptions setAtlas(IconAtlas atlas) {
        this.atlas = atlas;
        return this;
    }

    public ItemDetailsOptions setIconAtlas(IconAtlas iconAtlas) {
        this.iconAtlas = iconAtlas;
        return this;
    }

    public ItemDetailsOptions setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }
}
