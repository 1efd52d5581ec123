package registry;

import loaders.AtlasLoader;
import loaders.DataFileLoader;
import loaders.FontLoader;
import loaders.SkinLoader;

/**
 * The loaders of the assets fetched apart from the rest: card art (one card, or a page of cards),
 * voice tracks and cutscene videos.
 */
public class Registry {
    private DataFileLoader dataLoader;
    private SkinLoader skinLoader;
    private AtlasLoader atlasLoader;
    private FontLoader fontLoader;

    public Registry setDataLoader(DataFileLoader dataLoader) {
        this.dataLoader = dataLoader;
        return this;
    }

    public Registry setSkinLoader(SkinLoader skinLoader) {
        this.skinLoader = skinLoader;
        return this;
    }

    public Registry setAtlasLoader(AtlasLoader atlasLoader) {
        this.atlasLoader = atlasLoader;
        return this;
    }

    public Registry setFontLoader(FontLoader fontLoader) {
        this.fontLoader = fontLoader;
        return this;
    }

    /**
     * The art of one card.
     */
    public DataFileLoader getCardLoader() {
        return dataLoader;
    }

    /**
     * The art of a page of cards.
     */
    public AtlasLoader getCardArtLoader() {
        return atlasLoader;
    }

    /**
     * The voice tracks.
     */
    public SkinLoader getMusic() {
        return skinLoader;
    }

    /**
     * The cutscene videos.
     */
    public FontLoader getFileLoader() {
        return fontLoader;
    }
}
