/*
 * Reads the auras file into a table keyed by each aura's id and returns all of them in file order.
 */
package data;

import com.badlogic.gdx.utils.Array;

import app.game2.AuraItems;

import java.io.InputStream;

/**
 * data/auras.data: the auras by id.
 */
public class AuraData extends DataTable<AuraItems.Aura> {
    public AuraData(InputStream input) {
        super(read(input, AuraItems.Aura.getDefaultInstance()), AuraItems.Aura::getId);
    }

    public Array<AuraItems.Aura> getAuras() {
        return getAll();
    }
}
