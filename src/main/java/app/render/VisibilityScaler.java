/*
 * Computes the alpha for a renderable: 20% of the effect opacity while it has the INVISIBLE
 * condition, full opacity otherwise, then capped by the progress of any effect info registered
 * under its id.
 */
package app.render;

import app.effects.EffectInfo;
import app.effects.ListItem;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import game.ConditionHelper;

public class VisibilityScaler {
  public static float scaledAlpha(
      final ListItem attached, final float effectOpacity, final GameSession game) {
    float opacity =
        ConditionHelper.hasConditionFlag(
                attached.getDeadline(), AnnotationsProto.Effect.Condition.INVISIBLE)
            ? effectOpacity * 0.2f
            : 1f;

    EffectInfo effect = (EffectInfo) game.getEffectInfos().get(attached.getCreatedAt());
    if (effect != null) {
      // For example, an invisible renderable with effectOpacity 1 gets 0.2, and an effect at
      // progress 0.1 lowers that to 0.1.
      opacity = Math.min(opacity, effect.getProgress());
    }
    return opacity;
  }
}
