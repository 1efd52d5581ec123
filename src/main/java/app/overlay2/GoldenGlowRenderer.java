package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RewardItem;
import app.assets.SizeRect;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.render.CameraView;
import app.render.RenderContext;
import app.render.VisibilityScaler;
import app.stage.GameSession;
import app.state2.SessionData;
import game.ConditionHelper;
import game.CreatureRenderer;
import game.IndicatorType;

// Draws a pulsing yellow glow behind entities with the golden condition.
public class GoldenGlowRenderer extends BaseRenderer {
  private final SizeRect size;
  private final Vector2 position;

  public GoldenGlowRenderer(RenderContext context) {
    super(context);
    size = new SizeRect();
    position = new Vector2();
  }

  // Dispatch one entity by its type.
  private void drawEntity(ListItem entity) {
    // Only reward items and PlayerStats get a glow. Since reward items are tested first, an entity
    // matching both takes that branch.
    if (entity instanceof RewardItem) {
      RewardItem m = (RewardItem) entity;
      drawGoldenYellow(m);
    } else if (entity instanceof PlayerStats) {
      PlayerStats a = (PlayerStats) entity;
      drawGoldenItem(a);
    }
  }

  // Draw golden glow layer for one entity.
  private void drawGoldenGlow(ListItem object) {
    GameSession session = context.getState();
    SessionData assets = context.getPalette().getData();
    CameraView world = context.getWorld();

    Color color = Color.YELLOW;
    // Alpha follows the entity's visibility, so hidden or fading entities glow less.
    float alpha = VisibilityScaler.scaledAlpha(object, 1F, session);
    context.getBatch().setColor(color.r, color.g, color.b, alpha);

    float time = context.getState().getTime() / 0.25F;
    // scale alternates 2 and 3 every 0.25 time units. The glow is 2*scale px larger than the
    // creature, so a 32x32 region pulses between 36 and 38.
    int scale = (int) time % 2 + 2;
    // size must hold the creature's region size before it is grown below.
    CreatureRenderer.setSizeFromTexture(object, assets, size);
    CreatureRenderer.placeCreature(object, session, assets, world, position);

    TextureRegion region = context.getPalette().getData().getEleventh().getRegion(IndicatorType.GLOW.getLowerName());
    drawRegionScaled(region, position.x - scale, position.y - scale, size.getWidth() + scale * 2F, size.getHeight() + scale * 2F);
  }

  // Render golden glow for reward items with golden condition.
  private void drawGoldenYellow(RewardItem m) {
    // For reward items the golden flag is read from getExpiry(), not from a flags field.
    if (ConditionHelper.hasConditionFlag(m.getExpiry(), Condition.GOLDEN)) {
      drawGoldenGlow(m);
    }
  }

  // Render golden glow for player entities with golden condition.
  private void drawGoldenItem(PlayerStats c) {
    if (ConditionHelper.hasConditionFlag(c.getDeadline(), Condition.GOLDEN)) {
      drawGoldenGlow(c);
    }
  }

  // Entry point: iterate all entities and render their glow.
  @Override
  public void render() {
    for (ListItem item : context.getState().getUnits().values()) {
      drawEntity(item);
    }
  }
}
