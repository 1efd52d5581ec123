/*
 * Reads the shipped map's first area through ChunkCache and the TileViewCache built on it: ground
 * ids at known coordinates, the default tile off the world, the fallback ground each floor shows
 * where the map is empty, and that an empty layer filter leaves the map's ground readable.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.IntSet;

import org.junit.Test;

import app.map.MapProto;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import data.MapData;

public class ChunkCacheTest {
    /**
     * Builds a location with an explicit floor z, which picks the fallback ground in the view
     * checks.
     */
    private static ParameterProto.Location at(int x, int y, int z) {
        return ParameterProto.Location.newBuilder().setX(x).setY(y).setZ(z).build();
    }

    @Test
    public void readsTheTilesOfTheShippedMap() {
        MapProto.Area town = new MapData(ChunkCacheTest.class.getResourceAsStream("/data/maps.data")).getAreas().first();
        ChunkCache chunks = new ChunkCache(town);
        assertEquals(3, chunks.getTile(100, 100, 0).getGroundTileId());
        assertEquals(4, chunks.getTile(104, 102, 0).getGroundTileId());
        // off the world: the default tile, with nothing loaded
        assertEquals(TileIdsProto.TileIds.getDefaultInstance(), chunks.getTile(-1, 5, 0));

        // a place the map leaves empty shows its floor's fallback ground
        TileViewCache view = new TileViewCache(chunks);
        assertEquals(1, view.getTile(at(101, 101, 0)).getMode().getGroundTileId());
        // (5, 5) holds nothing on the floors tried, so floors 0, 1 and 3 give their own fallback
        // ids 109, 1163 and 573.
        assertEquals(109, view.getTile(at(5, 5, 0)).getMode().getGroundTileId());
        assertEquals(1163, view.getTile(at(5, 5, 1)).getMode().getGroundTileId());
        assertEquals(573, view.getTile(at(5, 5, 3)).getMode().getGroundTileId());
    }

    @Test
    public void keepsTheShippedMapsTilesWhenTheLayersChange() {
        MapProto.Area town = new MapData(ChunkCacheTest.class.getResourceAsStream("/data/maps.data")).getAreas().first();
        ChunkCache chunks = new ChunkCache(town);
        // An empty filter set; the tile at (100, 100) still reads ground 3 afterwards.
        chunks.setLayerFilter(new IntSet());
        assertEquals(3, chunks.getTile(100, 100, 0).getGroundTileId());
    }
}
