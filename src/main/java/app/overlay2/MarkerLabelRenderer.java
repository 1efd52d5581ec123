package app.overlay2;

import app.render.RenderContext;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import app.popup.ProgressEvent;

/**
 * Quest progress labels are gold for a completed quest and lime otherwise, and always sit at the base height with no
 * stacking offset.
 */
public class MarkerLabelRenderer extends LabelRenderer<ProgressEvent> {

  public MarkerLabelRenderer(RenderContext context) {
    super(context);
  }

  @Override
  protected Color getColor(ProgressEvent label) {
    return label.isActive() ? Color.GOLD : Color.LIME;
  }

  @Override
  protected Array<ProgressEvent> getTargets() {
    return context.getState().getProgressEvents();
  }

  @Override
  protected HeightOffset getOffsetHeight(ProgressEvent entity) {
    return HeightOffset.OFFSET_0_HEIGHTS;
  }
}
