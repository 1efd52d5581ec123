/*
 * Maps sound names to Sound objects. A name that was never put returns null, and putting a name
 * again replaces its sound.
 */
package cache;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

public class NamedSoundCache {
    private final ObjectMap<String, Sound> sounds;

    public NamedSoundCache() {
        this.sounds = new ObjectMap<String, Sound>();
    }

    public Sound getSound(String name) {
        return this.sounds.get(name);
    }

    public void putSound(String name, Sound sound) {
        this.sounds.put(name, sound);
    }
}
