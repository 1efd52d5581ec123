package app.overlay2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.effects.ListItem;
import app.effects.RewardItem;
import app.assets.AssetRepository;
import app.render.RenderContext;
import app.render.RenderParams;

// Collects sprites of unslotted, non-premium reward items; the variant is picked from the count.
public class ItemLabelLayer extends SortedSpriteLayer<RewardItem> {
  /**
   * The builder is reused so building the sprite key allocates no new builder.
   */
  private final StringBuilder builder;

  public ItemLabelLayer(RenderContext context) {
    super(context);
    builder = new StringBuilder();
  }

  @Override
  protected void collectParts(RewardItem object, Array<RenderParams> output) {
    // Items add only standing parts.
  }

  @Override
  protected RewardItem selectEntity(ListItem object) {
    if (object.getSlot() != -1) {
      return null;
    }
    if (!(object instanceof RewardItem)) {
      return null;
    }
    RewardItem m = (RewardItem) object;
    // Premium reward items are excluded from this layer.
    return !m.isPremium() ? m : null;
  }

  @Override
  protected void collectStandingParts(RewardItem object, Array<RenderParams> output) {
    AssetRepository assets = context.getPalette().getData().pick(false);
    // The variant cycles with the unit id modulo (variant count + 1). Example: id 7 with 2 variants
    // gives 1 and the key "_variant0". A result of 0 uses the base sprite name.
    int frame = (int) (object.getCreatedAt() % (object.getCount() + 1));
    builder.clear();
    builder.append(object.getBonus2());
    if (frame > 0) {
      builder.append("_variant").append(frame - 1);
    }
    output.add(newPart().setRegions(assets.getVariantRegion(builder)));
  }
}
