package data;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

import app.model.ParameterProto.Location;

import game.world.HouseIds;

import java.io.InputStream;

/**
 * data/worlds.data: the settings of each map (houses, map events, features) by map index.
 */
public class SettingChi extends DataTable<HouseIds.ItemCatalog> {
    private final IntMap<IntMap<HouseIds.MapEnvironment>> regions = new IntMap<>();
    private final IntMap<ObjectIntMap<Location>> houseTiles = new IntMap<>();

    public SettingChi(InputStream input) {
        super(read(input, HouseIds.ItemCatalog.getDefaultInstance()), HouseIds.ItemCatalog::getId);
    }

    /**
     * The regions of a map by packed tile position (PositionPacker); a tile outside every region has none.
     */
    public IntMap<HouseIds.MapEnvironment> getEntries(int index) {
        IntMap<HouseIds.MapEnvironment> byTile = regions.get(index);
        if (byTile == null) {
            byTile = new IntMap<>();
            HouseIds.ItemCatalog map = get(index);
            if (map != null) {
                for (HouseIds.MapEnvironment region : map.getRegionList()) {
                    for (int packed : region.getPackedPositionList()) byTile.put(packed, region);
                }
            }
            regions.put(index, byTile);
        }
        return byTile;
    }

    /**
     * The house id at each tile of a map's houses.
     */
    public ObjectIntMap<Location> getLocations(int index) {
        ObjectIntMap<Location> byTile = houseTiles.get(index);
        if (byTile == null) {
            byTile = new ObjectIntMap<>();
            HouseIds.ItemCatalog map = get(index);
            if (map != null) {
                for (HouseIds.HouseRef house : map.getHouseList()) {
                    for (Location tile : house.getPositionsList()) byTile.put(tile, house.getId());
                }
            }
            houseTiles.put(index, byTile);
        }
        return byTile;
    }
}
