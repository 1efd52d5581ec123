package app.names;

import com.badlogic.gdx.utils.Array;

/**
 * The "other/names.txt" asset: one character name a line.
 */
public class NameList {
    private final Array<String> names;

    public NameList(Array<String> names) {
        this.names = names;
    }

    public Array<String> getNames() {
        return names;
    }
}
