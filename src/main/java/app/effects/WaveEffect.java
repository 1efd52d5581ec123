/*
 * Moves up to seven parts outward from a Location along fixed direction vectors over 1.2 of
 * progress time. Motion eases x linearly and y with a bounce, and all parts shrink during the last
 * 0.3.
 */
package app.effects;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.model.ParameterProto.Location;

public class WaveEffect extends IndexedSeries {
  /**
   * Indexes wrap modulo 7, so index 8 reuses entry 1.
   */
  private static final Array<Vector2> offsets2 = Array.with(
      new Vector2(0, 1f),
      new Vector2(-1f, 1f),
      new Vector2(1f, 1f),
      new Vector2(-1.5f, 1f),
      new Vector2(1.5f, 1f),
      new Vector2(-0.5f, 1f),
      new Vector2(0.5f, 1f));


  public WaveEffect(IntArray offsets, Location position) {
    super(offsets, 1.2f, position);
  }

  @Override
  public float computeScale() {
    // Full size until the last 0.3 seconds, then shrinks to zero.
    return current < 0.90000004f ? 1 : (max - current) / .3f;
  }

  @Override
  public float offsetX(int index) {
    float shift = 34f * offsets2.get(index % offsets2.size).x;
    // Motion finishes at 0.7 and the shift holds after that; index 3 has a shift of -51, and at
    // current 0.35, p is 0.5, so x is -25.5.
    float p = this.current / (max - 0.5f);
    if (p > 1) {
      return shift;
    } else {
      return shift * Interpolation.linear.apply(p);
    }
  }

  @Override
  public float offsetY(int index) {
    // Every direction has y equal to 1, so the vertical shift is always 34, eased in with a
    // bounce.
    float shift = 34f * offsets2.get(index % offsets2.size).y;
    float p = this.current / (max - 0.5f);
    if (p > 1) {
      return shift;
    } else {
      return shift * Interpolation.bounceOut.apply(p);
    }
  }
}
