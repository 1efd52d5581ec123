/*
 * Loads spell messages, indexes them by id, and exposes them both by lookup and as the list in
 * file order.
 */
package data;

import com.badlogic.gdx.utils.Array;

import spells.SpellDb;

import java.io.InputStream;

/**
 * data/spells.data: the spells by id.
 */
public class SettingRho extends DataTable<SpellDb.Spell> {
    public SettingRho(InputStream input) {
        super(read(input, SpellDb.Spell.getDefaultInstance()), SpellDb.Spell::getId);
    }

    /**
     * Null for an unknown spell id.
     */
    public SpellDb.Spell getSpell(int id) {
        return get(id);
    }

    public Array<SpellDb.Spell> getSpells() {
        return getAll();
    }
}
