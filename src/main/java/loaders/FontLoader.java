/*
 * Turns a name into the descriptor of a VIDEO asset that the shared AssetLoader loads as FileText.
 */
package loaders;

import com.badlogic.gdx.assets.AssetDescriptor;

import app.assets.Assets;
import app.assets.FileText;
import app.loading.AssetLoader;
import asset.AssetDescriptor2;
import asset.DataLoaderParameters;

/**
 * The cutscene videos, "remote/video/<name>" with the player's extension.
 */
public class FontLoader extends AssetLoader<String, FileText> {
    public FontLoader(Assets assets) {
        super(assets);
    }

    @Override
    protected AssetDescriptor<FileText> describe(String name) {
        AssetDescriptor2 descriptor = new AssetDescriptor2().setType(AssetDescriptor2.AssetType.VIDEO).setFileName(name);
        // The descriptor travels in DataLoaderParameters, so the loader handed these parameters
        // gets the same type and name that built the path.
        return new AssetDescriptor<>(path(descriptor), FileText.class, new DataLoaderParameters().setDescriptor(descriptor));
    }
}
