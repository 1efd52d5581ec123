/*
 * Fills the shared tile effect cache for one cell. It records the ground tile's effect, ceiling
 * effects implied by the tiles one row down, and a roof effect that fades as the player moves.
 * Every entry goes through drawEffect or drawEffectAt, so the base class handles caching and
 * drawing.
 */
package app.overlay2;

import app.map.TileProto.ItemDef;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.render.RenderContext;
import app.stage.GameSession;
import app.steps.StepSums;
import game.TileLayer;

public class ShipEffectRenderer extends TileEffectRenderer {

    public ShipEffectRenderer(RenderContext context) {
        super(context);
    }

    private void drawSideEffect(int itemId, Location mapLocation) {
        if (itemId == 0) return;
        ItemDef def = context.getPalette().getSettings().getTiles().get(itemId);
        if (def.getImplicitCeilingTileId() != 0) {
            // The neighbour lies one row down, and the -1 offset stores its effect back on the row
            // being drawn. For example, neighbour y 6 is stored at y 5.
            drawEffectAt(mapLocation, def.getImplicitCeilingTileId(), 1.0f, -1);
        }
    }

    /**
     * The cell one row down in y can add side effects from each of its ground, border and mask
     * tiles.
     */
    private void drawNeighborEffects(Location location) {
        Location mapLocation = context.getViewport().getTile(
            location.getX(), location.getY() + 1, location.getZ());
        TileIds tileData = tileResolver.getTileData(mapLocation);
        drawSideEffect(tileData.getGroundTileId(), mapLocation);
        drawSideEffect(tileData.getBorderTileId(), mapLocation);
        drawSideEffect(tileData.getMaskTileId(), mapLocation);
    }

    private boolean shouldDrawPulse() {
        GameSession session = context.getState();
        boolean animating = session.getMoveProgress() != 1f;
        boolean newRoof = session.getJob().getLayer() == TileLayer.ROOF.ordinal();
        // True while the player is mid-move with unfinished steps, or whenever the current job's
        // layer is the roof layer.
        return (StepSums.hasUnfinished(session.getSteps().get(session.getPlayerId())) && animating) || newRoof;
    }

    @Override protected void drawCell(Location location) {
        TileIds tileData = tileResolver.getTileData(location);
        if (tileData.getGroundTileId() != 0) {
            drawEffect(location, tileData.getGroundTileId(), 1.0f);
        }

        drawNeighborEffects(location);

        if (tileData.getRoofTileId() != 0 && shouldDrawPulse()) {
            // The weight fades as the move progresses: at 0.25 progress the roof effect has weight
            // 0.75.
            float w = 1.0f - context.getState().getMoveProgress();
            drawEffect(location, tileData.getRoofTileId(), w);
        }
    }
}
