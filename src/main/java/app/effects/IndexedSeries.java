/*
 * Abstract base for GoalProgress effects that draw a series of indexed parts. It holds an IntArray
 * of offsets and leaves the per-index x and y offsets and the overall scale to subclasses.
 */
package app.effects;

import com.badlogic.gdx.utils.IntArray;

import app.model.ParameterProto.Location;
import progress.GoalProgress;

public abstract class IndexedSeries extends GoalProgress {

  private final IntArray offsets;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  IndexedSeries(IntArray offsets, float max, Location position) {
    super(max, position);
    this.offsets = offsets;
  }


  public abstract float computeScale();

  public abstract float offsetX(int i);

  public static boolean isNegative(int position) {
    return position < 0;
  }

  public abstract float offsetY(int i);

  public IntArray getOffsets() {
    return offsets;
  }
}
