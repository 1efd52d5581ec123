package game.logic;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/** Array that can be pooled for later reuse. */
public class SoundBatch extends Array<Sound> implements Pool.Poolable {
    @Override
    public void reset() {
        // The pool calls reset when an instance is freed; clear empties the array so it can be
        // reused.
        clear();
    }
}
