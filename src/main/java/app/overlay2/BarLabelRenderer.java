package app.overlay2;

import app.render.RenderContext;
import com.badlogic.gdx.graphics.Color;
import labels.Bar;

/**
 * Health bars are green at the base height. Every other kind is blue and sits one label height
 * higher.
 */
public class BarLabelRenderer extends LabelRenderer<Bar> {

  static final Color healthColor = Color.valueOf("43a047ff");
  static final Color otherColor = Color.valueOf("0000ffff");

  public BarLabelRenderer(RenderContext context) {
    super(context);
  }

  @Override
  protected Color getColor(Bar label) {
    Bar.Kind kind = label.getKind();
    return kind == Bar.Kind.HEALTH ? healthColor : otherColor;
  }

  @Override
  protected Bar.Source getTargets() {
    return context.getState().getBars();
  }

  @Override
  protected HeightOffset getOffsetHeight(Bar entity) {
    Bar.Kind kind = entity.getKind();
    return kind == Bar.Kind.HEALTH ? HeightOffset.OFFSET_0_HEIGHTS : HeightOffset.OFFSET_1_HEIGHTS;
  }
}
