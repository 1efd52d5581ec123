/*
 * Builds and memoizes, per packed position, a FilterBuilder holding the location, its tile ids
 * from the chunk cache and any clip info override. Tile ids are reduced to the five id fields, and
 * a tile with none of them set gets a per-layer fallback ground id. The memo is dropped wholesale
 * once it reaches 10000 entries. Callers must clear it when the chunk cache's data or overrides
 * change, since built entries are never refreshed.
 */
package app.cache;

import com.badlogic.gdx.utils.IntMap;

import app.effects.FilterBuilder;
import app.game2.ClipInfos;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import game.PositionPacker;

/**
 * Caches full tile payloads keyed by location.
 */
public class TileViewCache {

    private final ChunkCache chunkCache;
    private final IntMap<FilterBuilder> tiles;
    private final TileIdsProto.TileIds.Builder tileBuilder;

    public TileViewCache(ChunkCache chunkCache) {
        this.chunkCache = chunkCache;
        this.tiles = new IntMap<>();
        this.tileBuilder = TileIdsProto.TileIds.newBuilder();
    }

    private FilterBuilder buildTile(ParameterProto.Location position) {
        TileIdsProto.TileIds modeData = resolveTileData(position.getX(), position.getY(), position.getZ());
        FilterBuilder builder = FilterBuilder.create()
                .withPosition(position)
                .withMode(modeData);

        // Overrides are read only when the tile is built; later changes show up after clear.
        ClipInfos.ClipInfo hintData = chunkCache.getOverrides().get(position);
        if (hintData != null) {
            builder.withTheme(hintData);
        }
        return builder;
    }

    /**
     * The shared builder is cleared first so ids from the previous tile cannot leak into this one,
     * and only nonzero ids are copied. Example: a tile with all five ids zero on layer 3 comes
     * back with ground id 573 and nothing else.
     */
    private TileIdsProto.TileIds resolveTileData(int x, int y, int layer) {
        TileIdsProto.TileIds mode = chunkCache.getTile(x, y, layer);
        tileBuilder.clear();
        boolean useFallback = true;
        if (mode.getGroundTileId() != 0) {
            tileBuilder.setGroundTileId(mode.getGroundTileId());
            useFallback = false;
        }
        if (mode.getBorderTileId() != 0) {
            tileBuilder.setBorderTileId(mode.getBorderTileId());
            useFallback = false;
        }
        if (mode.getMaskTileId() != 0) {
            tileBuilder.setMaskTileId(mode.getMaskTileId());
            useFallback = false;
        }
        if (mode.getCeilingTileId() != 0) {
            tileBuilder.setCeilingTileId(mode.getCeilingTileId());
            useFallback = false;
        }
        if (mode.getRoofTileId() != 0) {
            tileBuilder.setRoofTileId(mode.getRoofTileId());
            useFallback = false;
        }
        if (useFallback) {
            tileBuilder.setGroundTileId(getFallbackId(layer));
        }
        return tileBuilder.build();
    }

    /**
     * Layer 0 and layer 3 have their own ids; every other layer gets the same one.
     */
    private int getFallbackId(int layer) {
        if (layer == 0) {
            return 109;
        }
        if (layer == 3) {
            return 573;
        }
        return 1163;
    }

    public FilterBuilder getTile(ParameterProto.Location position) {
        // Checked before the lookup, so at the limit even a position that was cached is rebuilt.
        if (tiles.size >= 10000) {
            tiles.clear();
        }
        int key = PositionPacker.packPosition(position);
        FilterBuilder tile = tiles.get(key);
        if (tile != null) {
            return tile;
        }
        tile = buildTile(position);
        tiles.put(key, tile);
        return tile;
    }

    public void clear() {
        tiles.clear();
    }
}
