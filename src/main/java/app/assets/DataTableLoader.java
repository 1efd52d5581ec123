/*
 * Generic synchronous loader that hands a data file's input stream to the reader function it was
 * built with and returns the table that function makes. It declares no dependencies, so each table
 * loads on its own.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.InputStream;
import java.util.function.Function;

/**
 * Loads a data file ("data/<name>.data") into its table type.
 */
public class DataTableLoader<T> extends SynchronousAssetLoader<T, AssetLoaderParameters<T>> {
    /**
     * Builds the table from a stream. In DataFiles this is the table type's constructor that takes
     * an InputStream.
     */
    private final Function<InputStream, T> reader;

    public DataTableLoader(FileHandleResolver resolver, Function<InputStream, T> reader) {
        super(resolver);
        this.reader = reader;
    }

    @Override
    public T load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        // The stream is passed to the reader as it is opened; closing it is left to the reader.
        return reader.apply(file.read());
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        return null;
    }
}
