/*
 * Returns a copy of a tile-id set with one of its five layers set to a tile id, or cleared when
 * the id is 0. Changes are made on a builder from toBuilder, so the passed message is not
 * modified.
 */
package app.hud;

import app.model.TileIdsProto;

import game.TileLayer;

public class TileLayers {

    /**
     * A layer type not listed in the switch leaves the builder unchanged.
     */
    private static void clearLayer(TileIdsProto.TileIds.Builder ids, TileLayer layerType) {
        switch (layerType) {
            case GROUND:
                ids.clearGroundTileId();
                break;
            case BORDER:
                ids.clearBorderTileId();
                break;
            case MASK:
                ids.clearMaskTileId();
                break;
            case CEILING:
                ids.clearCeilingTileId();
                break;
            case ROOF:
                ids.clearRoofTileId();
                break;
        }
    }

    public static TileIdsProto.TileIds applyLayer(TileIdsProto.TileIds ids, int tileId, TileLayer layerType) {
        TileIdsProto.TileIds.Builder builder = ids.toBuilder();

        // 0 clears the field instead of storing 0; e.g. applyLayer(ids, 0, ROOF) removes the roof
        // id.
        if (tileId == 0) {
            clearLayer(builder, layerType);
            return builder.build();
        }

        // Only the field for layerType changes; the other four layers carry over from ids.
        switch (layerType) {
            case GROUND:
                builder.setGroundTileId(tileId);
                break;
            case BORDER:
                builder.setBorderTileId(tileId);
                break;
            case MASK:
                builder.setMaskTileId(tileId);
                break;
            case CEILING:
                builder.setCeilingTileId(tileId);
                break;
            case ROOF:
                builder.setRoofTileId(tileId);
                break;
        }

        return builder.build();
    }

}
