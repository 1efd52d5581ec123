/*
 * Extends libGDX Array for protobuf messages, raising a private modCount by one for each clear,
 * add or addAll call, however many elements that call touches.
 */
package game;

import com.badlogic.gdx.utils.Array;

public class ChangeTrackingArray<T extends com.google.protobuf.Message> extends Array<T> {
    private long modCount;

    @Override
    public void clear() {
        super.clear();
        modCount++;
    }

    @Override
    public void add(T value) {
        super.add(value);
        modCount++;
    }

    @Override
    public void addAll(T... array) {
        super.addAll(array);
        modCount++;
    }
}
