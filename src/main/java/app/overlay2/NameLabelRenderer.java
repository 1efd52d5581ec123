package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.ObjectMap;
import com.github.tommyettinger.textra.Layout;

import java.util.Iterator;

import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.render.CameraView;
import app.render.ColorParser;
import app.render.RenderContext;
import app.stage.GameSession;
import app.text.TextLayouts;
import app.steps.StepSums;
import app.steps.Step.StepArray;

// Renders two label families centred on tiles.
// Guild labels are rendered with gold text, world labels with a color derived from the name.
public class NameLabelRenderer extends BaseRenderer {
  private final TileResolver labelSource;
  private final ColorParser colors;

  public NameLabelRenderer(RenderContext context) {
    super(context);
    // The resolver is bound to the world id current at construction.
    TileViewCache source = context.getPalette().getCache().getViewCache(context.getState().getIndex());
    labelSource = new TileResolver(source, context.getState().getLinks());
    colors = new ColorParser();
  }

  // Render one floating text label.
  // Centres the text horizontally on the tile.
  private void drawLabelAt(String text, Color color, Location loc) {
    GameSession s = context.getState();
    Location p = s.getPlayerLocation();

    StepArray a = s.getSteps().get(s.getPlayerId());
    float ox = StepSums.sumDx(a);
    float oy = StepSums.sumDy(a);

    Layout text1 = TextLayouts.build(context.getFont(), text);
    // This centers text on the 32 px tile. Example: 20 px text gives half 6, and subtracting it
    // from ox moves px 6 right. Text wider than 32 gives a negative half and shifts left.
    float half = (32F - text1.getWidth()) / 2F;
    ox -= half;
    // Lowering oy by 2 raises py by 2 px.
    oy -= 2F;

    CameraView world = context.getWorld();
    int startX = p.getX() - world.getOffsetX();
    int startY = p.getY() - world.getOffsetY();
    float px = (loc.getX() - startX) * 32 - ox;
    float py = (loc.getY() - startY) * 32 - oy;
    drawText(text, px, py, color);
  }

  // Render guild name label for tiles whose mask tile is a guild banner.
  private void drawGuildName(Location loc, String text) {
    TileIds cell = labelSource.getTileData(loc);
    boolean present = cell.hasMaskTileId();
    if (!present) {
      return;
    }
    int tile = cell.getMaskTileId();
    // Guild names appear only on tiles whose mask tile is a guild banner.
    if (!context.getPalette().getSettings().getTiles().get(tile).getAttributes().getGuildBanner()) {
      return;
    }
    drawLabelAt(text, Color.GOLD, loc);
  }

  // Render world name label for tiles whose mask tile is a world banner.
  private void drawWorldName(Location loc, String text) {
    TileIds cell = labelSource.getTileData(loc);
    boolean present = cell.hasMaskTileId();
    if (!present) {
      return;
    }
    int tile = cell.getMaskTileId();
    if (context.getPalette().getSettings().getTiles().get(tile).getAttributes().getWorldBanner()) {
      // The label color is derived from the world name text itself.
      Color color = colors.parseColor(text);
      drawLabelAt(text, color, loc);
    }
  }

  // Entry point: iterate all tile labels and draw supported label types.
  @Override
  public void render() {
    // The casts below assume Location keys, ObjectMap values and String label texts.
    Iterator iterator = context.getState().getObjectMetadata().entries().iterator();
    while (iterator.hasNext()) {
      ObjectMap.Entry next = (ObjectMap.Entry) iterator.next();
      ObjectMap values = (ObjectMap) next.value;
      // A tile with both keys gets both labels.
      if (values.containsKey("guild_name")) {
        drawGuildName((Location) next.key, (String) values.get("guild_name"));
      }
      if (values.containsKey("world_name")) {
        drawWorldName((Location) next.key, (String) values.get("world_name"));
      }
    }
  }
}
