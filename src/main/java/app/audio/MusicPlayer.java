package app.audio;

import com.badlogic.gdx.audio.Music;

import app.assets.Assets;

/**
 * Plays one looping music track at a time, from "music/NAME.wav" (a variant is "NAME_N"). A track
 * is loaded through the assets and starts on the first update after it has loaded; the track it
 * replaces stops and is unloaded.
 */
public class MusicPlayer {
    private final Assets assets;
    private String current;
    private String pending;
    private Music music;
    private float volume = 1;

    public MusicPlayer(Assets assets) {
        this.assets = assets;
    }

    public void play(String name, int variant) {
        play(name + "_" + variant);
    }

    public void play(String name) {
        String path = "music/" + name + ".wav";
        if (path.equals(pending)) return;
        if (pending != null) assets.unload(pending);
        pending = null;
        if (path.equals(current)) return;
        pending = path;
        assets.load(path, Music.class);
    }

    /**
     * Called every frame after the assets update.
     */
    public void update() {
        if (pending == null || !assets.isLoaded(pending)) return;
        if (music != null) {
            music.stop();
            assets.unload(current);
        }
        current = pending;
        pending = null;
        music = assets.get(current, Music.class);
        music.setLooping(true);
        music.setVolume(volume);
        music.play();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (music != null) music.setVolume(volume);
    }
}
