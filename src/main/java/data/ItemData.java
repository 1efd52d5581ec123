/*
 * Loads item definitions and offers several named lookups and list views, all reading the one id
 * table and the list in file order.
 */
package data;

import com.badlogic.gdx.utils.Array;

import java.io.InputStream;

/**
 * data/items.data: the item definitions by id.
 */
public class ItemData extends DataTable<database2.ItemData.Item> {
    public ItemData(InputStream input) {
        super(read(input, database2.ItemData.Item.getDefaultInstance()), database2.ItemData.Item::getId);
    }

    /**
     * Null for an unknown id, so callers must check before reading fields.
     */
    public database2.ItemData.Item getItem(int id) {
        return get(id);
    }

    public database2.ItemData.Item getById(int id) {
        return get(id);
    }

    public database2.ItemData.Item getDefinition(int id) {
        return get(id);
    }

    /**
     * Both list getters return the same array, in file order.
     */
    public Array<database2.ItemData.Item> getItems() {
        return getAll();
    }

    public Array<database2.ItemData.Item> getItemsList() {
        return getAll();
    }
}
