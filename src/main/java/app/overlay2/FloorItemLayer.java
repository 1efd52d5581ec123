package app.overlay2;

import com.badlogic.gdx.utils.Array;

import app.effects.DetailItem;
import app.effects.ListItem;
import app.assets.AssetRepository;
import app.render.RenderContext;
import app.render.RenderParams;

// Collects sprite parts for objects that are not in a slot.
public class FloorItemLayer extends SortedSpriteLayer<DetailItem> {
  public FloorItemLayer(RenderContext context) {
    super(context);
  }

  /**
   * Floor objects add only standing parts, so the frame-state hook adds nothing.
   */
  @Override
  protected void collectParts(DetailItem object, Array<RenderParams> output) {
  }

  @Override
  protected DetailItem selectEntity(ListItem object) {
    // Slot -1 marks an object that is not in a slot; slotted objects belong to other layers.
    if (object.getSlot() != -1) {
      return null;
    }
    if (object instanceof DetailItem) {
      return (DetailItem) object;
    }
    return null;
  }

  @Override
  protected void collectStandingParts(DetailItem object, Array<RenderParams> output) {
    AssetRepository a = context.getPalette().getData().getThirtieth();
    // The vehicle sprite is chosen by the object's count (the vehicle id).
    output.add(newPart().setRegions(a.getObjectRegion(object.getCount())));
  }
}
