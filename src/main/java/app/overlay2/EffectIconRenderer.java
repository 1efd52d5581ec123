/*
 * Draws the ground, border and mask tile ids of one cell as effects at full opacity, in that fixed
 * order; an id of 0 means that layer has nothing to draw and is skipped.
 */
package app.overlay2;

import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.render.RenderContext;

public class EffectIconRenderer extends TileEffectRenderer {

  public EffectIconRenderer(RenderContext context) {
    super(context);
  }

  @Override
  protected void drawCell(Location spot) {
    TileIds ids = tileResolver.getTileData(spot);
    int ground = ids.getGroundTileId();
    if (ground != 0) {
      drawEffect(spot, ground, 1.0f);
    }
    int border = ids.getBorderTileId();
    if (border != 0) {
      drawEffect(spot, border, 1.0f);
    }
    int mask = ids.getMaskTileId();
    if (mask != 0) {
      drawEffect(spot, mask, 1.0f);
    }
  }
}
