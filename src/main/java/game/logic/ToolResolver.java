package game.logic;

import app.assets.AssetRepository;
import app.model.TileIdsProto;
import data.ChunkContext;

/**
 * Resolves TileIds entries that contain item identifiers like _used or
 * _gathering.
 */
public class ToolResolver {
    /**
     * Find the first used tool from ground/border/mask.
     */
    public static int findUsedTool(TileIdsProto.TileIds tiles, ChunkContext chi,
            AssetRepository atlas) {
        int ground = tiles.getGroundTileId();
        // Ids are turned into their definition's implicit ceiling tile before lookup, so the value
        // returned is that tile, not the layer's own id.
        ground = levelOrZero(ground, chi);

        if (hasEntry(ground, atlas, "_used")) {
			return ground;
        }

        int border = tiles.getBorderTileId();
        border = levelOrZero(border, chi);

        if (hasEntry(border, atlas, "_used")) {
			return border;
        }

        int mask = tiles.getMaskTileId();
        mask = levelOrZero(mask, chi);

        if (hasEntry(mask, atlas, "_used")) {
			return mask;
        }

		// 0 means no layer matched, but a matching value of 0 also returns 0.
		return 0;
    }

    /**
     * Find the first tile id from ground/border/mask/ceiling/roof that has an
     * entry for the suffix.
     */
    private static int findFirstTool(TileIdsProto.TileIds tiles, AssetRepository atlas, String suffix) {
        // Unlike findUsedTool, raw ids are checked here, and ceiling and roof are searched as
        // well.
        int ground = tiles.getGroundTileId();

        if (hasEntry(ground, atlas, suffix)) {
			return ground;
        }

        int border = tiles.getBorderTileId();

        if (hasEntry(border, atlas, suffix)) {
			return border;
        }

        int mask = tiles.getMaskTileId();

        if (hasEntry(mask, atlas, suffix)) {
			return mask;
        }

        int ceiling = tiles.getCeilingTileId();

        if (hasEntry(ceiling, atlas, suffix)) {
            return ceiling;
        }

        int roof = tiles.getRoofTileId();

        if (hasEntry(roof, atlas, suffix)) {
			return roof;
        }

		return 0;
    }

    /**
     * Find the first tool id matching the suffix "_gathering".
     */
    public static int findGatherTool(TileIdsProto.TileIds tiles, AssetRepository atlas) {
        return findFirstTool(tiles, atlas, "_gathering");
    }

    /**
     * Find the first tool id matching the suffix "_used".
     */
    public static int findUsedItem(TileIdsProto.TileIds tiles, AssetRepository atlas) {
        return findFirstTool(tiles, atlas, "_used");
    }

    /**
     * Check if the tiles contain an item that looks like "<id>_used".
     */
    public static boolean hasUsedItem(TileIdsProto.TileIds tiles, AssetRepository atlas) {
        return findUsedItem(tiles, atlas) != 0;
    }

    /** Return true if an entry "<id>suffix" exists. */
	private static boolean hasEntry(int id, AssetRepository atlas,
			String suffix) {
		// The key is the decimal id followed by the suffix, e.g. 1042 and "_used" give
		// "1042_used".
		return !atlas.find(id + suffix).isEmpty();
    }

    private static int levelOrZero(int id, ChunkContext chi) {
        // 0 passes through without a definition lookup.
        return id == 0 ? 0 : chi.getDefinition(id).getImplicitCeilingTileId();
    }
}
