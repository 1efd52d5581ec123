package app.overlay2;

import com.badlogic.gdx.utils.Array;

import app.effects.ColoredEffect;
import app.effects.ListItem;
import app.assets.AssetRepository;
import app.render.RenderContext;
import app.render.RenderParams;

// Collects sprite parts for objects that are not in a slot.
public class FloorItemLayer extends SortedSpriteLayer<ColoredEffect> {
  public FloorItemLayer(RenderContext context) {
    super(context);
  }

  /**
   * Floor objects carry no per-object state to clear.
   */
  @Override
  protected void reset(ColoredEffect object, Array<RenderParams> output) {
  }

  @Override
  protected ColoredEffect selectEntity(ListItem object) {
    // Slot -1 marks an object that is not in a slot; slotted objects belong to other layers.
    if (object.getSlot() != -1) {
      return null;
    }
    if (object instanceof ColoredEffect) {
      return (ColoredEffect) object;
    }
    return null;
  }

  @Override
  protected void collect(ColoredEffect object, Array<RenderParams> output) {
    AssetRepository a = context.getPalette().getAssets().getObjectIcons();
    // The object region is chosen by the object's count.
    output.add(newPart().copyFrom(a.getObjectRegion(object.getCount())));
  }
}
