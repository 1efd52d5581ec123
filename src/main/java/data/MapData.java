/*
 * Loads map areas and keys each one by its position field, so get(position) finds the area at that
 * position.
 */
package data;

import com.badlogic.gdx.utils.Array;

import app.map.MapProto;

import java.io.InputStream;

/**
 * data/maps.data: the map areas by position.
 */
public class MapData extends DataTable<MapProto.Area> {
    public MapData(InputStream input) {
        super(read(input, MapProto.Area.getDefaultInstance()), MapProto.Area::getPosition);
    }

    public Array<MapProto.Area> getAreas() {
        return getAll();
    }
}
