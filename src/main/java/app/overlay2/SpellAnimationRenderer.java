package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.effects.StateTracker;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.model.WeatherProto.Weather.WeatherType;
import app.render.CameraView;
import app.render.RenderContext;
import app.render.TileSearch;
import app.stage.GameSession;
import app.steps.StepSums;
import app.steps.Step.StepArray;
import game.logic.StatusQuery;

// Overlays the weather animation on visible tiles.
// Roofed tiles are skipped unless forced.
public class SpellAnimationRenderer extends BaseRenderer {
  private final TileSearch tiles;
  private final TileResolver tileStates;

  public SpellAnimationRenderer(RenderContext context) {
    // The default tile search is built from the context's state, world and camera.
    this(context, new TileSearch(context.getState(), context.getWorld(), context.getViewport()));
  }

  // Render one animation cell.
  // Selects frame by time and returns when the tile has roof cover and the flag is off.
  private void drawAnimation(Location loc, boolean flag) {
    GameSession a = context.getState();
    Location p = a.getPlayerLocation();

    TileIds tile = tileStates.getTileData(loc);
    boolean roof = tile.hasRoofTileId();
    // A true flag draws roofed tiles too; otherwise they are skipped before any position work.
    if (roof && !flag) {
      return;
    }
    StepArray steps = a.getSteps().get(a.getPlayerId());
    float ox = StepSums.sumDx(steps);
    float oy = StepSums.sumDy(steps);

    CameraView view = context.getWorld();
    int sx = p.getX() - view.getOffsetX();
    int sy = p.getY() - view.getOffsetY();
    float px = (loc.getX() - sx) * 32 - ox;
    float py = (loc.getY() - sy) * 32 - oy;

    // Weather frames advance every 0.1 time units, faster than the 0.25 used by the other
    // overlays.
    int f = (int) (context.getState().getTime() / 0.1F);

    StateTracker state = a.getWeatherTracker();
    // Alpha follows the spell state's progress, so the weather fades as that value changes.
    context.getBatch().setColor(Color.WHITE.r, Color.WHITE.g, Color.WHITE.b, state.getProgress());
    // Frame sets are named after the current weather type.
    Array<TextureRegion> frames = context.getPalette().getData().getThirtyFirst().getFrames(state.getCurrent().name().toLowerCase(Locale.ROOT));
    TextureRegion frame = frames.get(f % frames.size);
    drawRegion(frame, px, py);
  }

  // Entry point: iterate visible cells and apply the weather animation when active.
  @Override
  public void render() {
    GameSession session = context.getState();
    // There is nothing to draw when the world state is inactive or the weather is NONE.
    if (!session.getFlags().isWeatherEffectsEnabled() || session.getWeatherTracker().getCurrent() == WeatherType.NONE) {
      return;
    }

    boolean flag = StatusQuery.isFlagged(context.getPalette().getSettings(), session);
    boolean show = session.getWeatherTracker().getProgress() > 0F;
    boolean test = session.getFlags().isShowRoofs();
    // This groups as flag || (!show && test). When it is true, roofed tiles are drawn as well.
    boolean skip = flag || !show && test;
    for (Location l : tiles.findCells()) {
      drawAnimation(l, skip);
    }
  }

  /**
   * This package-private constructor lets a TileSearch be passed in.
   */
  SpellAnimationRenderer(RenderContext context, TileSearch tileSearch) {
    super(context);
    tiles = tileSearch;
    // The resolver is tied to the world id at construction time.
    TileViewCache c = context.getPalette().getCache().getViewCache(context.getState().getIndex());
    tileStates = new TileResolver(c, context.getState().getLinks());
  }
}
