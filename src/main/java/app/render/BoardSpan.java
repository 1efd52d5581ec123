/*
 * Estimates how many 32-unit cells the player's pending steps still cover, and adds one while the
 * camera has not settled.
 */
package app.render;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.camera.CameraUtils;
import app.stage.GameSession;
import app.steps.Step;

public class BoardSpan {
  private static int spanOf(final Step.StepArray steps) {
    if (steps == null) return 0;
    float dx = 0;
    float dy = 0;
    for (int i = 0; i < steps.size; i++) {
      Step step = steps.get(i);
      dx += step.getRemainingX();
      dy += step.getRemainingY();
    }
    // The remaining offsets of all steps are summed before dividing, so opposite moves cancel out.
    // For example, dx 40 and dy -10 give max(ceil(1.25), ceil(0.3125)) = 2.
    return Math.max(
        MathUtils.ceil(Math.abs(dx / 32.0F)),
        MathUtils.ceil(Math.abs(dy / 32.0F)));
  }

  public static int currentSpan(final GameSession state, final Viewport viewport) {
    return spanOf((Step.StepArray) state.getSteps().get(state.getPlayerId()))
        + (CameraUtils.isSettled(viewport.getCamera()) ? 0 : 1);
  }
}
