/*
 * Asynchronous loader that turns a sound list file into a SoundArrayCache in two passes over the
 * same parse. getDependencies reads the list and queues every named file as a Sound. loadSync,
 * which runs after those sounds have loaded, reads the list again and fills the cache with them,
 * grouped by id. loadAsync does nothing, so all the work happens in the two passes, and both
 * passes parse through readGroups so their paths match.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import cache.SoundArrayCache;

/**
 * Reads a sound group, such as "data/sound/item/sounds": a text file with one line per sound id,
 * "id file file ...", the files lying beside it. The sounds of a line are its variants, in order.
 */
public class SoundGroupLoader extends AsynchronousAssetLoader<SoundArrayCache, AssetLoaderParameters<SoundArrayCache>> {
    public SoundGroupLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<SoundArrayCache> parameter) {
        Array<AssetDescriptor> sounds = new Array<>();
        IntMap<Array<String>> groups = readGroups(file);
        for (Array<String> paths : groups.values()) {
            for (String path : paths) {
                sounds.add(new AssetDescriptor<>(path, Sound.class));
            }
        }
        return sounds;
    }

    /**
     * Left empty because the Sounds are loaded by the manager as dependencies, and building the
     * cache needs nothing else.
     */
    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<SoundArrayCache> parameter) {
    }

    @Override
    public SoundArrayCache loadSync(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<SoundArrayCache> parameter) {
        SoundArrayCache cache = new SoundArrayCache();
        for (IntMap.Entry<Array<String>> group : readGroups(file)) {
            Array<Sound> sounds = new Array<>();
            for (String path : group.value) {
                sounds.add(manager.get(path, Sound.class));
            }
            // Variants keep the order of their line, so index 0 is the first file named after the
            // id.
            cache.putSounds(group.key, sounds);
        }
        return cache;
    }

    private IntMap<Array<String>> readGroups(FileHandle file) {
        // Paths are relative to the list file's folder. In data/sound/item/sounds, the line "3
        // a.wav b.wav" gives id 3 the files data/sound/item/a.wav and data/sound/item/b.wav.
        String folder = file.parent().path() + "/";
        IntMap<Array<String>> groups = new IntMap<>();
        for (String line : file.readString("UTF-8").split("\n")) {
            String[] parts = line.trim().split("\\s+");
            // Blank lines, and lines that have an id but no file, are skipped.
            if (parts.length < 2) {
                continue;
            }
            Array<String> paths = new Array<>();
            for (int i = 1; i < parts.length; i++) {
                paths.add(folder + parts[i]);
            }
            // The id must be an integer, otherwise parseInt throws NumberFormatException and the
            // load fails. If an id is repeated, the map keeps only its last line, in both passes.
            groups.put(Integer.parseInt(parts[0]), paths);
        }
        return groups;
    }
}
