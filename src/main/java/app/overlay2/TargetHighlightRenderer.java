/*
 * Draws the target-position indicator, animated every 0.25 s, in up to four places and in a fixed
 * order: the player's tile in yellow, the primary and secondary targets in red and cyan, then the
 * config builder's location in white, or in dark gray when that tile matches ignoredIds. The tile
 * resolver is built once, from the view cache for the session index read at construction.
 */
package app.overlay2;

import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.effects.ListItem;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import app.state.TimeRange;
import app.state2.AppContext;
import app.steps.Step.StepArray;
import app.steps.StepSums;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import game.CreatureRenderer;
import game.IndicatorType;
import app.assets.SizeRect;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TargetHighlightRenderer extends BaseRenderer {

  /**
   * A spot counts as highlighted when any of its ground, border or mask ids is in this set.
   */
  private static final Set<Integer> ignoredIds = new HashSet<>(Arrays.asList(7, 250, 251));

  private final TileResolver pathfinder;
  private final SizeRect size;
  private final Vector2 position;

  public TargetHighlightRenderer(RenderContext context) {
    super(context);
    AppContext palette = context.getPalette();
    GameSession session = context.getState();
    int index = session.getIndex();
    TileViewCache tileView = palette.getCache().getViewCache(index);
    pathfinder = new TileResolver(tileView, session.getLinks());
    size = new SizeRect();
    position = new Vector2();
  }

  private void drawAt(long createdAt, Color color) {
    GameSession session = context.getState();
    // Units are looked up by the given id, and a missing unit draws nothing. The step offsets are
    // then taken from the unit's own getCreatedAt, so the indicator follows that unit's movement.
    ListItem item = (ListItem) session.getUnits().get(createdAt);
    if (item == null) {
      return;
    }
    Location tile = item.getPosition();
    StepArray array = (StepArray) session.getSteps().get(item.getCreatedAt());
    float dx = StepSums.sumDx(array);
    float dy = StepSums.sumDy(array);
    drawIndicator(tile, color, dx, dy);
  }

  private void drawPlayerHighlight() {
    GameSession session = context.getState();
    // The player's indicator needs a step entry to exist, yet it is drawn with zero step offset,
    // at the tile itself.
    StepArray stepArray = (StepArray) session.getSteps().get(session.getPlayerId());
    if (stepArray == null) {
      return;
    }
    boolean canHighlight = session.getFlags().isMovementIndicatorEnabled();
    if (!canHighlight) {
      return;
    }
    Location tile = session.getPlayerLocation();
    drawIndicator(tile, Color.YELLOW, 0.0f, 0.0f);
  }

  private void drawTargetHighlight() {
    GameSession session = context.getState();
    if (session.getConfigBuilder() == null) {
      return;
    }
    Location tile = session.getConfigBuilder().getLocation();
    Color color = isHighlighted(tile) ? Color.DARK_GRAY : Color.WHITE;
    drawIndicator(tile, color, 0.0f, 0.0f);
  }

  private void drawIndicator(Location spot, Color color, float dx, float dy) {
    GameSession session = context.getState();
    CameraView camera = context.getWorld();

    String name = IndicatorType.TARGET_POSITION.getLowerName();
    Array<TextureRegion> regions = context.getPalette().getData().getEleventh().findRegions(name);
    // One frame index drives both the texture used for sizing and the region drawn, so the two are
    // the same frame.
    int frame = (int) (session.getTime() / 0.25f);
    TextureRegion texture = regions.get(frame % regions.size);
    size.setWidth(texture.getRegionWidth());
    size.setHeight(texture.getRegionHeight());

    CreatureRenderer.placeAtOrigin(spot, size, session, camera, position);

    Batch batch = context.getBatch();
    // The indicator's color comes from the batch color rather than the texture.
    batch.setColor(color);
    TextureRegion region = regions.get(frame % regions.size);
    Vector2 vector = position;
    float x = vector.x + dx;
    float y = vector.y + dy;
    drawRegion(region, x, y);
  }

  private boolean isHighlighted(Location spot) {
    TileIds ids = pathfinder.getTileData(spot);
    return ignoredIds.contains(ids.getGroundTileId())
        || ignoredIds.contains(ids.getBorderTileId())
        || ignoredIds.contains(ids.getMaskTileId());
  }

  @Override
  public void render() {
    // Draw order puts the player's highlight first and the config builder's location last, on top.
    drawPlayerHighlight();
    TimeRange range = context.getState().getTargets();
    drawAt(range.getPrimaryId(), Color.RED);
    drawAt(range.getSecondaryId(), Color.CYAN);
    drawTargetHighlight();
  }
}
