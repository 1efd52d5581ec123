/*
 * Loads pet info messages and indexes them by id.
 */
package data;

import app.messages.PetCatalog;

import java.io.InputStream;

/**
 * data/pets.data: the pets by id.
 */
public class PetData extends DataTable<PetCatalog.PetInfo> {
    public PetData(InputStream input) {
        super(read(input, PetCatalog.PetInfo.getDefaultInstance()), PetCatalog.PetInfo::getId);
    }

    /**
     * A plain alias of get, so it returns null when no pet has the id.
     */
    public PetCatalog.PetInfo getPetInfo(int id) {
        return get(id);
    }
}
