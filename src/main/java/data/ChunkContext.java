/*
 * Loads tile definitions and indexes them by id; the three lookup names all return the same table
 * entry.
 */
package data;

import app.map.TileProto;

import java.io.InputStream;

/**
 * data/tiles.data: the tile definitions by id.
 */
public class ChunkContext extends DataTable<TileProto.ItemDef> {
    public ChunkContext(InputStream input) {
        super(read(input, TileProto.ItemDef.getDefaultInstance()), TileProto.ItemDef::getId);
    }

    /**
     * Null for an id that no tile definition carries; if an id appears twice in the file, the
     * later entry wins.
     */
    public TileProto.ItemDef getTileDef(int id) {
        return get(id);
    }

    public TileProto.ItemDef getTileById(int id) {
        return get(id);
    }

    public TileProto.ItemDef getDefinition(int id) {
        return get(id);
    }
}
