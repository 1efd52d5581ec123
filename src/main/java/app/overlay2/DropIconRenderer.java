package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

import app.effects.GainRecord;
import app.effects.IndexedSeries;
import app.effects.WaveEffect;
import app.assets.AssetRepository;
import database2.ItemData;
import app.model.ParameterProto.Location;
import app.item.ItemProto.RarityInfo.Rarity;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import app.steps.StepSums;
import app.steps.Step.StepArray;
import game.IndicatorType;
import game.RarityColors;

// Renders dropped item icons, with a rarity glow behind non-common items.
public class DropIconRenderer extends BaseRenderer {
  /**
   * Guilty of nothing here; construction only stores the context.
   */
  public DropIconRenderer(RenderContext context) {
    super(context);
  }

  // Draw the icon for an id with the given alpha.
  private void drawIcon(int id, float x, float y, float alpha) {
    // The batch keeps its last color, and the glow drawn just before leaves a rarity tint, so the
    // icon resets to white with its own alpha.
    context.getBatch().setColor(Color.WHITE.r, Color.WHITE.g, Color.WHITE.b, alpha);
    drawRegion(iconFor(id), x, y);
  }

  private void drawDrops(IndexedSeries series) {
    IntArray offsets = series.getOffsets();
    for (int i = 0; i < offsets.size; i++) {
      float dx = series.offsetX(i);
      float dy = series.offsetY(i);
      // The value from computeScale() is passed through as the alpha for both the glow and the
      // icon of every drop in the series.
      drawDrop(series.getGoal(), offsets.get(i), dx, dy, series.computeScale());
    }
  }

  // Helper: places the drop icon relative to the player's tile, the view origin and the step offset.
  private void drawDrop(Location loc, int id, float ox, float oy, float alpha) {
    GameSession s = context.getState();
    Location p = s.getPlayerLocation();

    StepArray a = s.getSteps().get(s.getPlayerId());
    float sx = StepSums.sumDx(a);
    float sy = StepSums.sumDy(a);

    // Tile distance from the player; adding the view width and height puts the player's tile at
    // that column and row.
    int tx = loc.getX() - p.getX();
    int ty = loc.getY() - p.getY();

    CameraView view = context.getWorld();
    int cx = tx + view.getOffsetX();
    int cy = ty + view.getOffsetY();
    // Example: a drop 2 tiles right of the player with view width 10 gives cx 12, so px = 384 - sx
    // + ox - 1. The y row is taken one tile lower via cy - 1.
    float px = cx * 32 - sx + ox - 1F;
    float py = (cy - 1) * 32 - sy + oy - 1F;

    // The glow is drawn first so the icon lands on top of it.
    drawRarityGlow(id, px, py, alpha);
    drawIcon(id, px, py, alpha);
  }

  // Glow aura behind non-common items; currency ids (negative) get none.
  private void drawRarityGlow(int id, float x, float y, float alpha) {
    // Negative ids are currency and have no entry in the item table.
    if (id < 0) {
      return;
    }
    ItemData.Item m = context.getPalette().getSettings().getItems().get(id);
    if (m.getRarity() == Rarity.COMMON) {
      return;
    }
    Color color = RarityColors.rarityColor(m.getRarity());
    context.getBatch().setColor(color.r, color.g, color.b, alpha);
    // The 68 px glow starts 17 px left of and below the icon, so it surrounds the 32 px tile.
    float inset = 17F;
    float size = 68F;
    drawRegionScaled(context.getPalette().getData().getEleventh().getRegion(IndicatorType.GLOW.getLowerName()), x - inset, y - inset, size, size);
  }

  // Pick the right sprite: gold and two coin kinds use fixed regions;
  // everything else looks up the item's own icon.
  private TextureRegion iconFor(int id) {
    AssetRepository icons = context.getPalette().getData().getThirteenth();
    // Only -1, -2 and -3 map to fixed sprites; any other id, including other negatives, goes to
    // getItemRegion.
    if (id == -1) {
      return icons.getRegion("gold");
    }
    if (id == -2) {
      return icons.getRegion("reputation_coin");
    }
    if (id == -3) {
      return icons.getRegion("shop_coin");
    }
    return icons.getItemRegion(id);
  }

  // Entry point: draw the drops of all gain records and wave effects.
  @Override
  public void render() {
    for (GainRecord record : context.getState().getGainRecords()) {
      drawDrops(record);
    }
    for (WaveEffect effect : context.getState().getWaveEffects()) {
      drawDrops(effect);
    }
  }
}
