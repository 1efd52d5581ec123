/*
 * Loads mount cosmetic definitions from the stream and indexes them by id for get lookups.
 */
package data;

import app.proto4.MountRegistry;

import java.io.InputStream;

/**
 * data/mounts.data: the mounts by id.
 */
public class MountData extends DataTable<MountRegistry.CosmeticDef> {
    public MountData(InputStream input) {
        super(read(input, MountRegistry.CosmeticDef.getDefaultInstance()), MountRegistry.CosmeticDef::getId);
    }
}
