/*
 * Obtains objects from the shared libGDX Pools, where each class's pool keeps at most 2000 free
 * objects. Pooled primitive arrays are cleared before they are handed out.
 */
package game;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class PoolUtils
{
    public static <T> Pool<T> poolFor(Class<T> clz)
    {
        return Pools.get(clz, 2000);
    }

    public static <T> T obtainFromPool(Class<T> clz)
    {
        return poolFor(clz).obtain();
    }

    public static IntArray obtainIntArray()
    {
        IntArray rtn = obtainFromPool(IntArray.class);
        // A pooled array may still hold values from its previous user, so it is emptied here.
        rtn.clear();
        return rtn;
    }

    public static LongArray obtainLongArray()
    {
        LongArray rtn = obtainFromPool(LongArray.class);
        rtn.clear();
        return rtn;
    }
}
