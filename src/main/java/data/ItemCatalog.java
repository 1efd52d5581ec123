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

    /**
     * The entry with the id, or the default entry (no boss) where there is none: an item task's goal monster is 0.
     */
    public BestiaryDb.BestiaryEntry getItem(int id) {
        BestiaryDb.BestiaryEntry entry = get(id);
        return entry != null ? entry : BestiaryDb.BestiaryEntry.getDefaultInstance();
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
