/*
 * An Array of locations that a libGDX Pool can recycle; reset empties it on return.
 */
package game;

import app.model.ParameterProto;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class PooledItemArray extends Array<ParameterProto.Location> implements Pool.Poolable {
    @Override
    public void reset() {
        clear();
    }
}
