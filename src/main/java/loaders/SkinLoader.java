/*
 * Turns a name into the descriptor of a MUSIC asset that the shared AssetLoader loads as libGDX
 * Music.
 */
package loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.audio.Music;

import app.assets.Assets;
import app.loading.AssetLoader;
import asset.AssetDescriptor2;

/**
 * The voice tracks of the story dialogues, "remote/music/<name>.mp3".
 */
public class SkinLoader extends AssetLoader<String, Music> {
    public SkinLoader(Assets assets) {
        super(assets);
    }

    @Override
    protected AssetDescriptor<Music> describe(String name) {
        AssetDescriptor2 descriptor = new AssetDescriptor2().setType(AssetDescriptor2.AssetType.MUSIC).setFileName(name);
        // The stock MusicParameter is enough here; libGDX streams a Music from its file while it
        // plays rather than reading it all into memory.
        return new AssetDescriptor<>(path(descriptor), Music.class, new MusicLoader.MusicParameter());
    }
}
