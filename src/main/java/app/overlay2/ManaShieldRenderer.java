package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.assets.SizeRect;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import game.ConditionHelper;
import game.CreatureRenderer;
import game.IndicatorType;

// Draws mana shield animations (50% and 100%) on shielded entities and the player.
public class ManaShieldRenderer extends BaseRenderer {
  private final SizeRect size;
  private final Vector2 position;

  public ManaShieldRenderer(RenderContext context) {
    super(context);
    size = new SizeRect();
    position = new Vector2();
  }

  // Render shield animation for one entity.
  // Alpha comes from the entity's effect info, full when there is none.
  private void drawShield(PlayerStats item, IndicatorType type) {
    GameSession state = context.getState();
    Array<TextureRegion> frames = context.getPalette().getData().getEleventh().getRegions(type.getLowerName());
    // Shield frames advance every 0.25 time units and wrap over the frame count.
    float time = context.getState().getTime() / 0.25F;
    TextureRegion region = frames.get((int) time % frames.size);
    size.setWidth(region.getRegionWidth());
    size.setHeight(region.getRegionHeight());

    CameraView world = context.getWorld();
    // This writes the screen position into position, sized from the current frame.
    CreatureRenderer.placeOnTile(item, size, state, world, position);
    EffectInfo t = context.getState().getEffectInfos().get(item.getIndex());
    // When there is no effect info for the entity the shield is drawn at full opacity.
    float alpha = t == null ? 1F : t.getProgress();
    // The tint is set on every draw because the batch keeps the previous color.
    context.getBatch().setColor(Color.WHITE.r, Color.WHITE.g, Color.WHITE.b, alpha);
    drawRegion(region, position.x, position.y);
  }

  // Helper: draw the shields of the party members.
  private void drawShields() {
    GameSession state = context.getState();
    LongArray ids = state.getParty().getMemberIds();
    for (int i = 0; i < ids.size; i++) {
      long id = ids.get(i);
      // Ids whose entity is gone are skipped. Those still present must be PlayerStats or the cast
      // throws.
      ListItem item = state.getUnits().get(id);
      if (item != null) {
        PlayerStats c = (PlayerStats) item;
        drawShieldIfMana(c);
      }
    }
  }

  // Helper: draw indicator if this entity currently has a Mana flag.
  private void drawShieldIfMana(PlayerStats creature) {
    if (ConditionHelper.hasConditionFlag(creature.getDeadline(), Condition.MANA_SHIELD)) {
      // Other entities always get the 50% variant; only the player can show 100%.
      drawShield(creature, IndicatorType.MANA_SHIELD_50_PERCENT);
    }
  }

  // Helper: draw player's own shield from active timers, selecting 50%/100% variant.
  private void drawPlayerShield() {
    GameSession state = context.getState();
    int time = ConditionHelper.getConditionLevel(state.getConditions(), Condition.MANA_SHIELD);
    // Level 0 means no shield. Exactly 50 selects the 50% variant, and any other nonzero level
    // selects 100%.
    if (time == 0) {
      return;
    }
    IndicatorType type = time == 50 ? IndicatorType.MANA_SHIELD_50_PERCENT : IndicatorType.MANA_SHIELD_100_PERCENT;
    drawShield(state.getPlayer(), type);
  }

  // Render shield indicators for all shielded entities then the player.
  @Override
  public void render() {
    // The player's shield is drawn last so it sits above the others.
    drawShields();
    drawPlayerShield();
  }
}
