/*
 * Supplies LabelRenderer with heal events from the game state's heal list, and uses each event's
 * kind to pick both its color and how many label heights it is lifted. A HEALTH event gets the
 * base height and the green color; every other kind gets the blue color and one height up.
 */
package app.overlay2;

import app.render.RenderContext;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import app.popup.HealEvent;

/**
 * Health gains are green at the base height. Mana gains are blue and sit one label height
 * higher.
 */
public class BarLabelRenderer extends LabelRenderer<HealEvent> {

  static final Color healthColor = Color.valueOf("43a047ff");
  static final Color otherColor = Color.valueOf("0000ffff");

  public BarLabelRenderer(RenderContext context) {
    super(context);
  }

  @Override
  protected Color getColor(HealEvent label) {
    HealEvent.Kind kind = label.getKind();
    return kind == HealEvent.Kind.HEALTH ? healthColor : otherColor;
  }

  @Override
  protected Array<HealEvent> getTargets() {
    // LabelRenderer calls this on every render, so labels follow the state's current list without
    // any copy kept here.
    return context.getState().getHeals();
  }

  @Override
  protected HeightOffset getOffsetHeight(HealEvent entity) {
    HealEvent.Kind kind = entity.getKind();
    return kind == HealEvent.Kind.HEALTH ? HeightOffset.OFFSET_0_HEIGHTS : HeightOffset.OFFSET_1_HEIGHTS;
  }
}
