/*
 * Turns a card key into the descriptor the shared AssetLoader loads that card's CardArt with, as a
 * COMPOSITE asset.
 */
package loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;

import app.assets.Assets;
import app.assets.CardArt;
import app.loading.AssetLoader;
import asset.AssetDescriptor2;

/**
 * The art of one card, "remote/composite/<card key>.data" (see app.assets.CardArtLoader).
 */
public class DataFileLoader extends AssetLoader<String, CardArt> {
    public DataFileLoader(Assets assets) {
        super(assets);
    }

    @Override
    protected AssetDescriptor<CardArt> describe(String cardKey) {
        AssetDescriptor2 descriptor = new AssetDescriptor2().setType(AssetDescriptor2.AssetType.COMPOSITE).setFileName(cardKey);
        // Plain AssetLoaderParameters go along here, unlike the DataLoaderParameters of the video
        // loader, so no descriptor travels with the request.
        return new AssetDescriptor<>(path(descriptor), CardArt.class, new AssetLoaderParameters<>());
    }
}
