/*
 * An IntMap of protobuf messages that counts its own changes, so isSameVersion can tell whether
 * two maps hold equal counter values. The overrides of put, remove, putAll and both clear methods
 * each raise the counter before passing the call to IntMap.
 */
package game;

import com.badlogic.gdx.utils.IntMap;

public class VersionedIntMap<M extends com.google.protobuf.Message> extends IntMap<M> {
    // Incremented on every modification
    private long modCount;

    @Override
    public void clear() {
        modCount++;
        super.clear();
    }

    public void copyFrom(VersionedIntMap<M> allItemDescriptors) {
        clear();
        putAll(allItemDescriptors);
        // Taking the source's counter after clear and putAll have raised this one makes the two
        // maps compare as the same version right after copying.
        modCount = allItemDescriptors.modCount;
    }

    @Override
    public M put (int key, M value) {
        modCount++;
        return super.put(key, value);
    }

    @Override
    public M remove (int key) {
        modCount++;
        return super.remove(key);
    }

    public boolean isSameVersion(VersionedIntMap<M> descriptors) {
        return modCount == descriptors.modCount;
    }

    @Override
    public void putAll(IntMap<? extends M> allItemDescriptors) {
        modCount++;
        super.putAll(allItemDescriptors);
    }

    @Override
    public void clear(int maximumCapacity) {
        modCount++;
        super.clear(maximumCapacity);
    }
}
