/*
 * Collects the level of each item in the config's settings into an IntSet. It also holds two
 * protobuf values, primaryShape and secondaryShape, which stay null until their setters run.
 */
package app.state;

import com.badlogic.gdx.utils.IntSet;

import database2.StorageProto;
import database2.UpgradeProto;
import database2.RequestProto;

public class ShapeIndex {

    private StorageProto.AddCardToCardsAlbumRequest primaryShape;

    private final IntSet ids = new IntSet();

    private StorageProto.IntMessage secondaryShape;

    public ShapeIndex(RequestProto.EmptyMessage4 config) {
        // Only the level is kept. Items that share a level add it once, so ids can hold fewer
        // entries than the item list.
        for (UpgradeProto.Attributes entry: config.getSettings().getItemsList()) {
            ids.add(entry.getLevel());
        }
    }

    public StorageProto.AddCardToCardsAlbumRequest getPrimaryShape() {
        return primaryShape;
    }

    public IntSet getIds() {
        return ids;
    }
    public StorageProto.IntMessage getSecondaryShape() {
        return secondaryShape;
    }

    public void setPrimaryShape(StorageProto.AddCardToCardsAlbumRequest primaryShape) {
        this.primaryShape = primaryShape;
    }

    public void setSecondaryShape(StorageProto.IntMessage screenType) {
        this.secondaryShape = screenType;
    }
}
