/*
 * Accepts every list item whose slot is anything but -1 and gives it one standing sprite part;
 * collectParts adds nothing. The frames come from the repository returned by pick(false), looked
 * up by slot with findFrames. When that comes back empty, the regions with the same slot in the
 * pick(true) repository are used instead.
 */
package app.overlay2;

import app.effects.ListItem;
import app.render.RenderContext;
import app.render.RenderParams;
import app.state2.AppContext;
import app.state2.SessionData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import app.assets.AssetRepository;

public class EntityLayer extends SortedSpriteLayer<ListItem> {

  public EntityLayer(RenderContext context) {
    super(context);
  }

  @Override
  protected void collectParts(ListItem obstacle, Array<RenderParams> parts) {
    return;
  }

  @Override
  protected ListItem selectEntity(ListItem object) {
    int slot = object.getSlot();
    return slot != -1 ? object : null;
  }

  @Override
  protected void collectStandingParts(ListItem object, Array<RenderParams> parts) {
    AppContext palette = context.getPalette();
    int slot = object.getSlot();
    SessionData data = palette.getData();
    AssetRepository ham = data.pick(false);
    data = palette.getData();
    AssetRepository egg = data.pick(true);
    Array<TextureRegion> hamRegions = ham.findFrames(slot);
    // The fallback result is added as is, even when it is empty as well.
    if (hamRegions.isEmpty()) {
      hamRegions = egg.findRegions(slot);
    }
    parts.add(newPart().setRegions(hamRegions));
  }
}
