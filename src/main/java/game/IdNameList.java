/*
 * Keeps ids and names in two parallel arrays that stay the same length, because add appends to
 * both or to neither and clear empties both. The getters return the live arrays.
 */
package game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

public class IdNameList {
    private final LongArray ids = new LongArray();
    private final Array<String> names = new Array<>();

    public void add(long id, String name) {
        // A pair with id 0 or a null name is dropped silently, so index i in ids always matches
        // index i in names.
        if (id != 0 && name != null) {
            this.ids.add(id);
            this.names.add(name);
        }
    }

    public void clear() {
        this.ids.clear();
        this.names.clear();
    }

    public LongArray getIds() {
        return this.ids;
    }

    public Array<String> getNames() {
        return this.names;
    }
}
