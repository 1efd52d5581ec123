package data;

import com.badlogic.gdx.utils.Array;

import app.messages.BestiaryDb;

import java.io.InputStream;

/**
 * data/monsters.data: the monster (bestiary) entries by id.
 */
public class ItemCatalog extends DataTable<BestiaryDb.BestiaryEntry> {
    public ItemCatalog(InputStream input) {
        super(read(input, BestiaryDb.BestiaryEntry.getDefaultInstance()), BestiaryDb.BestiaryEntry::getId);
    }

    public BestiaryDb.BestiaryEntry getItem(int id) {
        return get(id);
    }

    public BestiaryDb.BestiaryEntry getEntry(int id) {
        return get(id);
    }

    public BestiaryDb.BestiaryEntry getMonster(int id) {
        return get(id);
    }

    public BestiaryDb.BestiaryEntry byId(int id) {
        return get(id);
    }

    public Array<BestiaryDb.BestiaryEntry> getBestiaryEntriesList() {
        return getAll();
    }
}
