/*
 * Loads NPC catalog messages, indexes them by id, and exposes the whole list in file order.
 */
package data;

import com.badlogic.gdx.utils.Array;

import app.messages.CatalogProto;

import java.io.InputStream;

/**
 * data/npcs.data: the NPCs by id.
 */
public class NpcData extends DataTable<CatalogProto.Catalog> {
    public NpcData(InputStream input) {
        super(read(input, CatalogProto.Catalog.getDefaultInstance()), CatalogProto.Catalog::getId);
    }

    /**
     * Returns the shared backing array.
     */
    public Array<CatalogProto.Catalog> getCatalogsList() {
        return getAll();
    }
}
