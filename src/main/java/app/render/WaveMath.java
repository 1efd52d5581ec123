/*
 * Turns a wobble speed into libGDX's sine-shaped interpolation of three times that value, (1 -
 * cos(3x·π)) / 2, so wobble(0.5) gives 0.5.
 */
package app.render;

import com.badlogic.gdx.math.Interpolation;

public class WaveMath {
  private static float applySine(final float wobbleSpeed, final int frequency) {
    return Interpolation.sine.apply(wobbleSpeed * frequency);
  }

  public static float wobble(final float wobbleSpeed) {
    return applySine(wobbleSpeed, 3);
  }
}
