/*
 * Runs the availability check for the session index, player location and world settings first, and
 * only if it passes draws on each cell that TileSearch finds. Each cell gets one frame of the
 * underwater animation, placed on screen relative to the player's tile and step offset.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.RenderContext;
import app.render.TileSearch;
import app.stage.GameSession;
import data.SettingChi;
import app.steps.StepSums;
import app.steps.Step.StepArray;
import game.IndicatorType;
import game.logic.AvailabilityCheck;

// Draws the animated underwater overlay on visible tiles when it is available.
public class UnderwaterRenderer extends BaseRenderer {
  private final TileSearch tiles;

  public UnderwaterRenderer(RenderContext context) {
    super(context);
    // The tile search is built once from the state, world and viewport and reused on every render.
    tiles = new TileSearch(context.getState(), context.getWorld(), context.getViewport());
  }

  // Draw the current underwater animation frame on one tile.
  private void drawUnderwaterTile(Location loc) {
    GameSession s = context.getState();
    Location p = s.getPlayerLocation();

    StepArray a = s.getSteps().get(s.getPlayerId());
    float ox = StepSums.sumDx(a);
    float oy = StepSums.sumDy(a);

    CameraView view = context.getWorld();
    int sx = p.getX() - view.getOffsetX();
    int sy = p.getY() - view.getOffsetY();
    // Example: player x 10 and view offset 7 give sx 3, so tile x 5 lands at (5 - 3) * 32 = 64
    // minus the step offset.
    float px = (loc.getX() - sx) * 32 - ox;
    float py = (loc.getY() - sy) * 32 - oy;
    Array<TextureRegion> regions = context.getPalette().getData().getEleventh().getRegions(IndicatorType.UNDERWATER.getLowerName());
    float progress = s.getTime() / 0.25F;
    // The frame advances every 0.25 time units and wraps; time 1.3 gives 5.2, frame 5, which is 1
    // with 4 frames.
    int index = (int) progress % regions.size;
    TextureRegion region = regions.get(index);
    drawRegion(region, px, py);
  }

  // Entry point: draw the overlay on every found tile when the check allows it.
  @Override
  public void render() {
    GameSession session = context.getState();
    SettingChi data = context.getPalette().getSettings().getWorlds();
    // The check runs before the tile search, so no cells are gathered when it fails.
    if (!AvailabilityCheck.isAvailable(session.getIndex(), session.getPlayerLocation(), data)) {
      return;
    }
    Iterable<Location> cells = tiles.findCells();
    for (Location l : cells) {
      drawUnderwaterTile(l);
    }
  }
}
