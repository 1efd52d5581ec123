package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PopupPositioner {
  public static float placeBesideX(Actor actor, float ref, float maxWidth, float padding) {
    float w, pw;

    // Try placing to the left.
    pw = ref - padding;
    // Left placement needs the left edge to stay at 0 or above. With ref 300, padding 10 and width
    // 100 the result is 190.
    w = pw - actor.getWidth();

    if (w >= 0) {
      return w;
    }
    else {
      // Place to the right.
      pw = ref + padding;
      w = pw + actor.getWidth();
      // Right placement needs the right edge below maxWidth. Otherwise the actor falls back to x =
      // 0.
      if (w < maxWidth) {
        return pw;
      }

      // Place at the left, unsatisfactory.
      // Still the best place compared to off-screen.
      return 0;
    }
  }

  public static float placeBesideY(Actor actor, float ref, float maxHeight, float padding) {
    float h, ph;

    // Try placing above.
    ph = ref + padding;
    h = ph + actor.getHeight();

    // Above fits if the top edge stays at or below maxHeight. The final fallback pins the top edge
    // to maxHeight.
    if (h <= maxHeight) {
      return ph;
    }
    else {
      // Place below.
      ph = ref - padding;
      h = ph - actor.getHeight();
      if (h >= 0) {
        return h;
      }

      // Place at top, also unsatisfactory.
      return maxHeight - actor.getHeight();
    }
  }

}
