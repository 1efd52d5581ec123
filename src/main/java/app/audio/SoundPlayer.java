package app.audio;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * The interface sounds, kept in the skin as "default": short sounds by name (a button, a hotkey
 * placement ...) and the tune that a dialog plays when it opens. SoundLoader fills it once the
 * sound files are loaded; until then a name plays nothing.
 */
public class SoundPlayer {
    private final ObjectMap<String, Sound> sounds = new ObjectMap<>();
    private final ObjectMap<String, Sound> music = new ObjectMap<>();
    private float volume = 1;

    public void putSound(String name, Sound sound) {
        sounds.put(name, sound);
    }

    public void putMusic(String name, Sound sound) {
        music.put(name, sound);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void play(String name) {
        play(sounds.get(name));
    }

    public void playSound(String name) {
        play(name);
    }

    public void playMusic(String name) {
        play(music.get(name));
    }

    private void play(Sound sound) {
        if (sound != null && volume > 0) {
            sound.play(volume);
        }
    }
}
