package app.loading;

import com.badlogic.gdx.assets.AssetDescriptor;

import app.assets.Assets;
import asset.AssetDescriptor2;

/**
 * Loads on request an asset that is fetched apart from the rest (a voice track, card art, a cutscene
 * video): a file "remote/<kind>/<name><extension>", which Assets takes from local storage, where
 * fetched files are kept, or else from the shipped assets. The callback gets the asset, or null when
 * the file is in neither place.
 */
public abstract class AssetLoader<K, T> {
    public interface Callback<T> {
        void onLoaded(T asset);
    }

    protected final Assets assets;
    private String last;

    protected AssetLoader(Assets assets) {
        this.assets = assets;
    }

    /**
     * The file, type and parameters of the asset for a key.
     */
    protected abstract AssetDescriptor<T> describe(K key);

    protected static String path(AssetDescriptor2 descriptor) {
        return "remote/" + descriptor.getName() + "/" + descriptor.getFileName() + descriptor.getExtension();
    }

    public void load(K key, Callback<T> callback) {
        AssetDescriptor<T> descriptor = describe(key);
        last = descriptor.fileName;
        if (assets.isLoaded(descriptor.fileName, descriptor.type)) {
            callback.onLoaded(assets.get(descriptor));
        } else if (!assets.getFileHandleResolver().resolve(descriptor.fileName).exists()) {
            callback.onLoaded(null);
        } else {
            descriptor.params.loadedCallback = (manager, fileName, type) -> callback.onLoaded(manager.get(descriptor));
            assets.load(descriptor);
        }
    }

    /**
     * Whether the asset last asked for is loaded.
     */
    public boolean isLoaded() {
        return last != null && assets.isLoaded(last);
    }
}
