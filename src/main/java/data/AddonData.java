/*
 * Reads the addon records from the stream through DataTable and keys each one by its id, so
 * getAddon can look one up by id.
 */
package data;

import app.proto4.CosmeticLoader;

import java.io.InputStream;

/**
 * data/addons.data: the outfit addons by id.
 */
public class AddonData extends DataTable<CosmeticLoader.CosmeticRegistry> {
    public AddonData(InputStream input) {
        super(read(input, CosmeticLoader.CosmeticRegistry.getDefaultInstance()), CosmeticLoader.CosmeticRegistry::getId);
    }

    public CosmeticLoader.CosmeticRegistry getAddon(int id) {
        return get(id);
    }
}
