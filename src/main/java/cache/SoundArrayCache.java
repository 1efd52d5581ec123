/*
 * Stores a list of Sound variants for each numeric id and returns one of them by position.
 */
package cache;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class SoundArrayCache {
    private final IntMap<Array<Sound>> soundsById;

    public SoundArrayCache() {
        this.soundsById = new IntMap<Array<Sound>>();
    }

    public Sound getSound(int soundId) {
        // Returns the first variant for the id.
        return this.getSoundAt(soundId, 0);
    }

    public Sound getSoundAt(int soundId, int index) {
        Sound sound = null;
        boolean exists = true;
        Array<Sound> sounds = this.soundsById.get(soundId);
        if (sounds == null) {
            exists = false;
        }
        // Returns null for an unknown id or for an index at or past the list size. For an id with
        // two sounds, index 2 gives null.
        if (exists && index < sounds.size) {
            sound = sounds.get(index);
        }
        return sound;
    }

    public void putSounds(int soundId, Array<Sound> sounds) {
        this.soundsById.put(soundId, sounds);
    }
}
