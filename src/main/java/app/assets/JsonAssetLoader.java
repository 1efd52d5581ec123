/*
 * Synchronous loader that parses a JSON file into a new instance of the type it was built for,
 * using a fresh Json reader for each load. Assets registers one instance of it for VersionInfo and
 * one for ServerTimer.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

/**
 * Reads a small JSON file, such as the "version" and "server" assets, into an object of the given
 * type.
 */
public class JsonAssetLoader<T> extends SynchronousAssetLoader<T, AssetLoaderParameters<T>> {
    /**
     * The class the JSON is read into; it matches the asset type this loader is registered for.
     */
    private final Class<T> type;

    public JsonAssetLoader(FileHandleResolver resolver, Class<T> type) {
        super(resolver);
        this.type = type;
    }

    @Override
    public T load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        // A new Json for each call means no serializer state carries over between loads.
        return new Json().fromJson(type, file);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        return null;
    }
}
