/*
 * Synchronous loader that reads no content itself. It wraps the resolved FileHandle, together with
 * the file's name without folder or extension, in a FileText, so the file can be fetched through
 * the assets and read later by whatever uses it.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import asset.DataLoaderParameters;

/**
 * Hands out a fetched file, such as a video, as a FileText: the file and its name.
 */
public class FileTextLoader extends SynchronousAssetLoader<FileText, DataLoaderParameters> {
    public FileTextLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public FileText load(AssetManager manager, String fileName, FileHandle file, DataLoaderParameters parameter) {
        // For example, remote/video/intro.mp4 gives the name "intro".
        return new FileText(file, file.nameWithoutExtension());
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, DataLoaderParameters parameter) {
        // There are no dependencies, and the parameter is not used.
        return null;
    }
}
