/*
 * Interns Location messages by packed (x, y, z) key, so repeated lookups return the same instance,
 * and builds each new one with a single reused builder.
 */
package game;

import app.model.ParameterProto;
import com.badlogic.gdx.utils.IntMap;

public class TileCache
{
    private final IntMap<ParameterProto.Location> cache = new IntMap<ParameterProto.Location>();
    private final ParameterProto.Location.Builder builder = ParameterProto.Location.newBuilder();

    public ParameterProto.Location getTile(int x, int y, int z)
    {
        // Drop every cached location once the cache grows too large
        if (cache.size >= 20000)
        {
            cache.clear();
        }

        int key = PositionPacker.pack(x, y, z);
        ParameterProto.Location rtn = cache.get(key);

        if (rtn == null)
        {
            // All three coordinates are overwritten on every build, so nothing carries over from
            // the previous location.
            rtn = builder.setX(x).setY(y).setZ(z).build();
            cache.put(key, rtn);
        }

        return rtn;
    }
}
