/*
 * Wraps a libGDX Preferences store with an in-memory map, so each key is read from storage at most
 * once. A read checks the map first; otherwise it loads the key from prefs with the given default
 * and remembers the result. A write updates the map and flushes to storage at once. remove and
 * clearAll drop entries from both places and flush.
 */
package game;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.ObjectMap;

public class PrefsCache {
    private final Preferences prefs;
    /**
     * Values are stored boxed as Object, and each getter casts to its own type. Reading a key
     * through a different getter than the one that filled it throws ClassCastException; for
     * example, putInt("k", 1) followed by getFloat("k", 0F) fails on the cast.
     */
    private final ObjectMap<String, Object> cache;

    public PrefsCache(Preferences prefs) {
        this.prefs = prefs;
        this.cache = new ObjectMap<>();
    }

    public void clearAll() {
        cache.clear();
        prefs.clear();
        prefs.flush();
    }

    public boolean contains(String key) {
        return cache.containsKey(key) || prefs.contains(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        if (cache.containsKey(key)) {
            return (boolean) cache.get(key);
        }

        // A missing key caches the default as well, so a later call with another default still
        // returns the first one: getBoolean("x", true) then getBoolean("x", false) gives true both
        // times.
        boolean value = prefs.getBoolean(key, defaultValue);
        cache.put(key, value);
        return value;
    }

    public float getFloat(String key, float defaultValue) {
        if (cache.containsKey(key)) {
            return (float) cache.get(key);
        }

        float value = prefs.getFloat(key, defaultValue);
        cache.put(key, value);
        return value;
    }

    public int getInt(String key, int defaultValue) {
        if (cache.containsKey(key)) {
            return (int) cache.get(key);
        }

        int value = prefs.getInteger(key, defaultValue);
        cache.put(key, value);
        return value;
    }

    public long getLong(String key, long defaultValue) {
        if (cache.containsKey(key)) {
            return (long) cache.get(key);
        }

        long value = prefs.getLong(key, defaultValue);
        cache.put(key, value);
        return value;
    }

    public String getString(String key, String defaultValue) {
        if (cache.containsKey(key)) {
            return (String) cache.get(key);
        }

        String value = prefs.getString(key, defaultValue);
        cache.put(key, value);
        return value;
    }

    public void putBoolean(String key, boolean value) {
        // Every put flushes on its own, so five puts in a row cost five writes to storage.
        cache.put(key, value);
        prefs.putBoolean(key, value).flush();
    }

    public void putFloat(String key, float value) {
        cache.put(key, value);
        prefs.putFloat(key, value).flush();
    }

    public void putInt(String key, int value) {
        cache.put(key, value);
        prefs.putInteger(key, value).flush();
    }

    public void putLong(String key, long value) {
        cache.put(key, value);
        prefs.putLong(key, value).flush();
    }

    public void putString(String key, String value) {
        cache.put(key, value);
        prefs.putString(key, value).flush();
    }

    public void remove(String key) {
        cache.remove(key);
        prefs.remove(key);
        prefs.flush();
    }
}
