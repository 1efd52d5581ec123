package data;

import game.world.HouseIds;

import java.io.InputStream;

/**
 * data/worlds.data: the settings of each map (houses, map events, features) by map index.
 */
public class SettingChi extends DataTable<HouseIds.ItemCatalog> {
    public SettingChi(InputStream input) {
        super(read(input, HouseIds.ItemCatalog.getDefaultInstance()), HouseIds.ItemCatalog::getId);
    }
}
