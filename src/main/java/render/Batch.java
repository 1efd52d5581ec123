package render;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectMap;

import audio.VolumeChannel;

/**
 * The sounds that the game state asks for: single plays at a volume level, and looping sounds
 * kept per owner (an animation, the weather) and key. The state only queues them; flush, called
 * once a frame, plays them through a volume channel.
 */
public class Batch {
    private final Array<Sound> sounds = new Array<>();
    private final Array<VolumeChannel.VolumeLevel> levels = new Array<>();
    private final ObjectMap<Class<?>, LongMap<Loop>> loops = new ObjectMap<>();
    private final Array<Loop> stopped = new Array<>();
    private float volume = 1f;

    /**
     * A factor on every sound played from now on (the session's audio mode).
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void play(Sound sound, VolumeChannel.VolumeLevel level) {
        sounds.add(sound);
        levels.add(level);
    }

    /**
     * Loops the sound for the owner's key, in place of any sound looping there; a null sound
     * stops the loop. The same sound again keeps the running loop.
     */
    public void setLoop(Class<?> owner, long key, Sound sound) {
        LongMap<Loop> owned = loops.get(owner);
        if (owned == null) {
            owned = new LongMap<>();
            loops.put(owner, owned);
        }
        Loop old = owned.get(key);
        if (old != null && old.sound == sound) return;
        if (old != null) stopped.add(old);
        if (sound == null) owned.remove(key);
        else owned.put(key, new Loop(sound));
    }

    public void flush(VolumeChannel channel) {
        for (Loop loop : stopped) {
            if (loop.id != -1) loop.sound.stop(loop.id);
        }
        stopped.clear();
        for (LongMap<Loop> owned : loops.values()) {
            for (Loop loop : owned.values()) {
                if (loop.id == -1) loop.id = loop.sound.loop(volume * channel.getVolume(VolumeChannel.VolumeLevel.DEFAULT));
            }
        }
        for (int i = 0; i < sounds.size; i++) {
            sounds.get(i).play(volume * channel.getVolume(levels.get(i)));
        }
        sounds.clear();
        levels.clear();
    }

    private static class Loop {
        private final Sound sound;
        private long id = -1;

        private Loop(Sound sound) {
            this.sound = sound;
        }
    }
}
