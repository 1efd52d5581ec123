/*
 * Synchronous loader that turns a UTF-8 text file into a NameList, with one trimmed name for each
 * non-blank line, in file order. It declares no dependencies.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import app.names.NameList;

/**
 * Reads a text file into a NameList, one name a line; blank lines are skipped.
 */
public class NameListLoader extends SynchronousAssetLoader<NameList, AssetLoaderParameters<NameList>> {
    public NameListLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public NameList load(AssetManager assetManager, String fileName, FileHandle file, AssetLoaderParameters<NameList> parameter) {
        Array<String> names = new Array<>();
        // Splitting on \n alone leaves a \r at the end of Windows-style lines; the trim below
        // removes it.
        for (String line : file.readString("UTF-8").split("\n")) {
            if (!line.trim().isEmpty()) {
                // Names are stored trimmed, so "  abc \r" becomes "abc". Duplicate names are kept.
                names.add(line.trim());
            }
        }
        return new NameList(names);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<NameList> parameter) {
        return null;
    }
}
