/*
 * Holds one ChunkCache per area, keyed by the area's position value, and one TileViewCache per
 * area index, both created on first use. The chunk caches are all built together the first time
 * any accessor needs them. View caches are built one at a time over the matching chunk cache.
 * Changing the layer filter pushes the new set to every chunk cache and then empties every view
 * cache, since their memoized tiles were built from the old data.
 */
package app.cache;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.map.MapProto;
import app.state2.SettingsStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates chunk caches on demand and stores them by area index.
 */
public class ChunkCacheRegistry {

    private final SettingsStore source;
    private final Map<Integer, TileViewCache> viewCaches;
    private final IntMap<ChunkCache> chunkCaches;
    /**
     * Guards the one-time bulk creation in initialize.
     */
    private boolean initialized;

    public ChunkCacheRegistry(SettingsStore source) {
        this.source = source;
        this.viewCaches = new HashMap<>();
        this.chunkCaches = new IntMap<>();
    }

    private void initialize() {
        for (MapProto.Area area : source.getMaps().getAreas()) {
            chunkCaches.put(area.getPosition(), new ChunkCache(area));
        }
        initialized = true;
    }

    public IntMap<ChunkCache> getChunkCaches() {
        if (!initialized) {
            initialize();
        }
        return chunkCaches;
    }

    public TileViewCache getViewCache(int areaIndex) {
        TileViewCache existing = viewCaches.get(areaIndex);
        if (existing != null) {
            return existing;
        }
        // The chunk cache is looked up by the same int it was stored under, the area's position
        // value.
        TileViewCache created = new TileViewCache(getChunkCaches().get(areaIndex));
        viewCaches.put(areaIndex, created);
        return created;
    }

    public void setLayerFilter(IntSet layers) {
        for (ChunkCache chunkCache : getChunkCaches().values()) {
            chunkCache.setLayerFilter(layers);
        }
        for (TileViewCache viewCache : viewCaches.values()) {
            viewCache.clear();
        }
    }
}
