package app.overlay2;

import app.render.RenderContext;
import com.badlogic.gdx.graphics.Color;
import labels.Marker;

/**
 * Marker labels are gold when active and lime otherwise, and always sit at the base height with no
 * stacking offset.
 */
public class MarkerLabelRenderer extends LabelRenderer<Marker> {

  public MarkerLabelRenderer(RenderContext context) {
    super(context);
  }

  @Override
  protected Color getColor(Marker label) {
    return label.isActive() ? Color.GOLD : Color.LIME;
  }

  @Override
  protected Marker.Source getTargets() {
    return context.getState().getMarkers();
  }

  @Override
  protected HeightOffset getOffsetHeight(Marker entity) {
    return HeightOffset.OFFSET_0_HEIGHTS;
  }
}
