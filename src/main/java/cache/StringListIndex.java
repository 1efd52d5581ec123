/*
 * Wraps a map from int keys to string lists and returns the same map instance it was given, not a
 * copy.
 */
package cache;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class StringListIndex {
    private final IntMap<Array<String>> lists;

    public StringListIndex(IntMap<Array<String>> lists) {
        this.lists = lists;
    }

    public IntMap<Array<String>> getLists() {
        return this.lists;
    }
}
