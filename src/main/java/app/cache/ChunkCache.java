/*
 * Serves tile id stacks for a 1250 by 1250 world split into 50 by 50 chunks, decoding each chunk
 * only when one of its tiles is first requested. When the area carries plain sqm entries, every
 * tile is cached up front and every chunk is marked loaded. Otherwise getTile calls loadChunk,
 * which decodes the chunk's base blob and then overlays the blobs of the layers in the filter.
 * Decoded tiles share one IntMap keyed by packed position, and the per-chunk loaded flags are
 * cleared only together with it, in clearCache. TileOverrides recomputes the hint and spawn
 * overrides whenever the layer filter changes.
 */
package app.cache;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.protobuf.ByteString;

import app.game2.ClipInfos;
import app.map.MapProto;
import app.map.Spawns;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import game.PositionPacker;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Lazy chunk cache with layer-filtered overrides and eviction.
 */
public class ChunkCache {

    private static final int CHUNK_SIZE = 50;
    private static final int CHUNKS_PER_AXIS = 25;
    private static final int TOTAL_CHUNKS = CHUNKS_PER_AXIS * CHUNKS_PER_AXIS;
    /**
     * Chunk count at which the next chunk load clears the whole cache; it is a full reset, not a
     * per-chunk eviction.
     */
    private static final int MAX_LOADED = 64;

    private final MapProto.Area map;
    private final IntSet layerFilter;
    private final int capacity;
    private final IntMap<TileIdsProto.TileIds> tileCache;
    /**
     * One flag per chunk id from loadChunk; 2500 flags are four z levels of 625 chunks each, so z
     * runs from 0 to 3.
     */
    private final boolean[] loaded;
    private final TileOverrides overrides;

    public ChunkCache(MapProto.Area map) {
        this(map, MAX_LOADED);
    }

    /**
     * Package-private so a smaller capacity can be given; rebuild runs last because it needs map,
     * tileCache, loaded and overrides already set.
     */
    ChunkCache(MapProto.Area map, int capacity) {
        this.map = map;
        this.layerFilter = new IntSet();
        this.capacity = capacity;
        this.tileCache = new IntMap<>();
        this.loaded = new boolean[2500];
        this.overrides = new TileOverrides();
        rebuild();
    }

    public ObjectMap<ParameterProto.Location, ClipInfos.ClipInfo> getOverrides() {
        return overrides.getOverrides();
    }

    public Array<Spawns.SpawnEntry> getOverrideList() {
        return overrides.getBlockOverrides();
    }

    /**
     * Scans all 2500 flags on every call, so its cost does not depend on how many chunks are
     * loaded.
     */
    int countLoaded() {
        int loadedCount = 0;
        for (boolean flag : loaded) {
            if (flag) {
                loadedCount++;
            }
        }
        return loadedCount;
    }

    /**
     * Coordinates outside 0..1249 on x or y give the default, empty TileIds without touching the
     * cache; z is not range-checked here. A tile that decoded as index 0 also yields the default.
     */
    public TileIdsProto.TileIds getTile(int x, int y, int z) {
        if (x < 0 || x >= CHUNK_SIZE * CHUNKS_PER_AXIS || y < 0 || y >= CHUNK_SIZE * CHUNKS_PER_AXIS) {
            return TileIdsProto.TileIds.getDefaultInstance();
        }
        // Example: x=120, y=60 lands in chunk (2, 1).
        int chunkX = x / CHUNK_SIZE;
        int chunkY = y / CHUNK_SIZE;
        loadChunk(chunkX, chunkY, z);
        return tileCache.get(PositionPacker.pack(x, y, z), TileIdsProto.TileIds.getDefaultInstance());
    }

    /**
     * Copies the given set, so later changes to the caller's set do not leak in. The cache is
     * dropped so every chunk is decoded again with the new overlays; in plain-sqm mode the full
     * tile set is restored instead, and that path does not read the filter.
     */
    public void setLayerFilter(IntSet newLayers) {
        layerFilter.clear();
        layerFilter.addAll(newLayers);
        overrides.apply(map, newLayers);
        clearCache();
        if (map.hasPlainSqms()) {
            cacheTiles();
        }
    }

    /**
     * Linear scan returning the first blob whose index matches, or null when the quadrant has none
     * for that layer.
     */
    private MapProto.Area.SqmsBlob findById(List<MapProto.Area.SqmsBlob> entries, int index) {
        for (int i = 0; i < entries.size(); i++) {
            MapProto.Area.SqmsBlob entry = entries.get(i);
            if (entry.getIndex() == index) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Runs once from the constructor with an empty filter, so overrides start from their base
     * values.
     */
    private void rebuild() {
        if (map.hasPlainSqms()) {
            cacheTiles();
        }
        overrides.apply(map, layerFilter);
    }

    private void cacheTiles() {
        for (MapProto.Area.PlainSqms.PlainSqmEntry plainSqm : map.getPlainSqms().getEntriesList()) {
            tileCache.put(PositionPacker.packPosition(plainSqm.getPosition()),
                    map.getTileStackList().get(plainSqm.getTileStackId()));
        }
        // Marks every chunk loaded so getTile never reaches loadChunk, which would otherwise
        // decode quadrant data over these tiles.
        Arrays.fill(loaded, true);
    }

    /**
     * Reads 2500 big-endian shorts, x-major then y, one per tile of the chunk. Index 0 leaves
     * whatever the tile already holds, which lets a layer blob overwrite only the tiles it changes
     * on top of the base blob. A short or corrupt stream surfaces as a RuntimeException wrapping
     * the IOException.
     */
    private void decodeChunk(ByteString blob, int offsetX, int offsetY, int z) {
        InputStream inputStream = blob.newInput();
        try (GZIPInputStream gzip = new GZIPInputStream(inputStream)) {
            DataInputStream dataInput = new DataInputStream(gzip);
            for (int localX = 0; localX < CHUNK_SIZE; localX++) {
                for (int localY = 0; localY < CHUNK_SIZE; localY++) {
                    short tileIndex = dataInput.readShort();
                    if (tileIndex != 0) {
                        int tileId = PositionPacker.pack(offsetX + localX, offsetY + localY, z);
                        tileCache.put(tileId, map.getTileStack(tileIndex));
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void loadChunk(int chunkX, int chunkY, int z) {
        // Example: chunk (2, 1) at z=1 gives 1*25 + 2 + 1*625 = 652, which also selects the
        // quadrant.
        int chunkId = chunkY * CHUNKS_PER_AXIS + chunkX + z * TOTAL_CHUNKS;
        if (loaded[chunkId]) {
            return;
        }
        // Checked before this chunk's flag is set, so after a reset this chunk is the first one
        // counted.
        evictIfFull();
        loaded[chunkId] = true;

        int worldX = chunkX * CHUNK_SIZE;
        int worldY = chunkY * CHUNK_SIZE;
        MapProto.Area.Quadrant quadrant = map.getCompressedSerializedSqmsQuadrants()
                .getQuadrant(chunkId);
        decodeChunk(quadrant.getCompressedSqms(), worldX, worldY, z);
        // Overlays follow IntSet iteration order, so when two filtered layers both set a tile, the
        // one decoded later wins.
        IntSet.IntSetIterator iterator = layerFilter.iterator();
        while (iterator.hasNext) {
            int id = iterator.next();
            MapProto.Area.SqmsBlob sqmsBlob = findById(quadrant.getEntriesList(), id);
            if (sqmsBlob != null) {
                decodeChunk(sqmsBlob.getData(), worldX, worldY, z);
            }
        }
        loaded[chunkId] = true;
    }

    private void evictIfFull() {
        if (countLoaded() >= capacity) {
            clearCache();
        }
    }

    private void clearCache() {
        Arrays.fill(loaded, false);
        tileCache.clear();
    }
}
