package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;

import game.IndicatorType;
import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.render.CameraView;
import app.render.ColorParser;
import app.render.RenderContext;
import app.stage.GameSession;
import app.steps.StepSums;
import app.steps.Step.StepArray;

import java.util.Iterator;

// Draws guild and world marker icons on labelled tiles.
public class NameTagRenderer extends BaseRenderer {
  private final TileResolver labelSource;
  private final ColorParser colors;

  public NameTagRenderer(RenderContext context) {
    super(context);
    TileViewCache source = context.getPalette().getCache().getViewCache(context.getState().getIndex());
    // The resolver is bound to the world id current at construction.
    labelSource = new TileResolver(source, context.getState().getLinks());
    colors = new ColorParser();
  }

  // Render one tagged tile position with specified sprite and color.
  private void drawTagAt(Location loc, TextureRegion region, Color color) {
    GameSession s = context.getState();
    Location p = s.getPlayerLocation();

    StepArray a = s.getSteps().get(s.getPlayerId());
    float ox = StepSums.sumDx(a);
    float oy = StepSums.sumDy(a);

    // Subtracting from the offsets moves the tag 8 px right and 10 px up in total (8 plus 2).
    // Example: a tile at px 160 draws at 168.
    ox -= 8F;
    oy -= 8F;
    oy -= 2F;

    CameraView world = context.getWorld();
    int sx = p.getX() - world.getOffsetX();
    int sy = p.getY() - world.getOffsetY();
    float px = (loc.getX() - sx) * 32 - ox;
    float py = (loc.getY() - sy) * 32 - oy;
    // The batch keeps this tint, so guild tags pass white to clear any earlier world color.
    context.getBatch().setColor(color);
    drawRegion(region, px, py);
  }

  // Render guild tag graphic for tiles whose mask tile is a guild banner.
  private void drawGuildTag(Location loc, String text) {
    TileIds cell = labelSource.getTileData(loc);
    boolean present = cell.hasMaskTileId();
    if (!present) {
      return;
    }
    int tile = cell.getMaskTileId();
    // Guild tags appear only on tiles whose mask tile is a guild banner.
    if (!context.getPalette().getSettings().getTiles().get(tile).getAttributes().getGuildBanner()) {
      return;
    }
    // The guild's badge is looked up for every guild tag on every render.
    TextureRegion region = context.getPalette().getData().getExtra().findRegion(text);
    drawTagAt(loc, region, Color.WHITE);
  }

  // Render world tag graphic for tiles whose mask tile is a world banner.
  private void drawWorldTag(Location loc, String text) {
    TileIds cell = labelSource.getTileData(loc);
    boolean present = cell.hasMaskTileId();
    if (!present) {
      return;
    }
    int tile = cell.getMaskTileId();
    if (context.getPalette().getSettings().getTiles().get(tile).getAttributes().getWorldBanner()) {
      IndicatorType name = IndicatorType.WORLD;
      TextureRegion region = context.getPalette().getData().getEleventh().getRegion(name.getLowerName());
      // The world marker is tinted with a color derived from the world name.
      Color color = colors.parseColor(text);
      drawTagAt(loc, region, color);
    }
  }

  // Entry point: iterate all labels and render supported tag categories.
  @Override
  public void render() {
    Iterator iterator = context.getState().getObjectMetadata().entries().iterator();
    while (iterator.hasNext()) {
      ObjectMap.Entry next = (ObjectMap.Entry) iterator.next();
      ObjectMap values = (ObjectMap) next.value;
      // A tile with both keys gets both tags.
      if (values.containsKey("guild_name")) {
        drawGuildTag((Location) next.key, (String) values.get("guild_name"));
      }
      if (values.containsKey("world_name")) {
        drawWorldTag((Location) next.key, (String) values.get("world_name"));
      }
    }
  }
}
