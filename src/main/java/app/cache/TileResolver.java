/*
 * Answers tile ids for a location, preferring an explicit override map over the ids held by the
 * view cache.
 */
package app.cache;

import com.badlogic.gdx.utils.ObjectMap;

import app.model.ParameterProto;
import app.model.TileIdsProto;

/**
 * Returns overridden tiles or cached defaults for a coordinate.
 */
public class TileResolver {

    private final TileViewCache viewCache;
    private final ObjectMap<ParameterProto.Location, TileIdsProto.TileIds> overrides;

    public TileResolver(TileViewCache viewCache, ObjectMap<ParameterProto.Location, TileIdsProto.TileIds> overrides) {
        this.viewCache = viewCache;
        this.overrides = overrides;
    }

    public TileIdsProto.TileIds getTileData(ParameterProto.Location location) {
        // Looks up by Location equality; a miss falls through to the view cache, which builds and
        // memoizes the tile if needed.
        TileIdsProto.TileIds override = overrides.get(location);
        if (override != null) {
            return override;
        }
        return viewCache.getTile(location).getMode();
    }
}
