/*
 * Looks up catalog entries of the session's current world to price items by size tier. It also
 * checks whether a tile-id set has a bed tile on any of its five layers.
 */
package app.hud;

import app.effects.FilterBuilder;
import app.model.TileIdsProto;
import app.stage.GameSession;
import app.state2.AppContext;

import data.ChunkContext;

import game.world.HouseIds;

public class ItemStats {

    /**
     * Scans the current world's house list in order and returns the first entry with the id. It
     * returns null when no entry has the id, and getItemCost then prices that as tier 1.
     */
    private static HouseIds.HouseRef findItemById(int itemId, GameSession gameState, AppContext clientContext) {
        HouseIds.ItemCatalog catalog = (HouseIds.ItemCatalog) clientContext.getSettings().getWorlds().get(gameState.getIndex());

        for (HouseIds.HouseRef ref : catalog.getHouseList()) {
            if (ref.getId() == itemId) {
                return ref;
            }
        }

        return null;
    }

    public static int getItemValue(int itemId, GameSession gameState, AppContext clientContext) {
        HouseIds.HouseRef cssItem = findItemById(itemId, gameState, clientContext);

        return getItemCost(cssItem);
    }

    public static int getItemCost(HouseIds.HouseRef item) {
        // Each tier above the first adds 200: null, tier 0 or tier 1 give 200, and tier 3 gives
        // 200 + 200*2 = 600.
        int sloths = Math.max(1, item == null ? 1 : item.getSizeTier());
        int times = sloths - 1;

        return 200 + (200 * times);
    }

    private static boolean hasSetting(int id, ChunkContext context) {
        // Id 0 means an empty layer (TileLayers clears a layer on 0), so it is never looked up.
        if (id == 0) {
            return false;
        }

        // A tile counts when its sleeping-in-bed tile id is not 0.
        return context.getTileById(id).getAttributes().getSleepingInBedTileId() != 0;
    }

    /**
     * True if any of the five layers is a bed. Checking stops at the first such layer.
     */
    public static boolean hasAnyEffect(FilterBuilder builder, ChunkContext context) {
        TileIdsProto.TileIds ids = builder.getMode();

        return hasSetting(ids.getGroundTileId(), context)
                || hasSetting(ids.getBorderTileId(), context)
                || hasSetting(ids.getMaskTileId(), context)
                || hasSetting(ids.getCeilingTileId(), context)
                || hasSetting(ids.getRoofTileId(), context);
    }

}
