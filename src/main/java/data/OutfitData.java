/*
 * Loads outfit shop item messages and indexes each one by its id; get returns null for unknown
 * ids.
 */
package data;

import app.proto4.ShopItemOuterClass;

import java.io.InputStream;

/**
 * data/outfits.data: the outfits by id.
 */
public class OutfitData extends DataTable<ShopItemOuterClass.ShopItem> {
    public OutfitData(InputStream input) {
        super(read(input, ShopItemOuterClass.ShopItem.getDefaultInstance()), ShopItemOuterClass.ShopItem::getId);
    }
}
