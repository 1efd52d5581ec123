package app.hud;

import app.model.TileIdsProto;

import game.TileLayer;

public class TileLayers {

    private static void clearLayer(TileIdsProto.TileIds.Builder ids, TileLayer layerType) {
        // Layer types not listed leave the builder unchanged.
        switch (layerType) {
            case GROUND:
                ids.clearGround();
                break;
            case BORDER:
                ids.clearBorder();
                break;
            case MASK:
                ids.clearMask();
                break;
            case CEILING:
                ids.clearCeiling();
                break;
            case ROOF:
                ids.clearRoof();
                break;
        }
    }

    /**
     * Returns a new message and leaves ids unchanged. Tile id 0 means no tile, so the layer field
     * is cleared instead of set.
     */
    public static TileIdsProto.TileIds applyLayer(TileIdsProto.TileIds ids, int tileId, TileLayer layerType) {
        TileIdsProto.TileIds.Builder builder = ids.toBuilder();

        if (tileId == 0) {
            clearLayer(builder, layerType);
            return builder.build();
        }

        switch (layerType) {
            case GROUND:
                builder.setGround(tileId);
                break;
            case BORDER:
                builder.setBorder(tileId);
                break;
            case MASK:
                builder.setMask(tileId);
                break;
            case CEILING:
                builder.setCeiling(tileId);
                break;
            case ROOF:
                builder.setRoof(tileId);
                break;
        }

        return builder.build();
    }

}
