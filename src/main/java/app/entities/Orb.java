package app.entities;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.model.ParameterProto;
import progress.GoalProgress;

/**
 * An orb flying to its goal for its duration; WorldTicker drops it when it arrives.
 */
public class Orb extends GoalProgress {

  /**
   * reset empties the list so a pooled instance comes back holding no orbs.
   */
  public static final class OrbPool extends Array<Orb> implements Pool.Poolable {

    @Override
    public void reset() {
      clear();
    }
  }

  public Orb(float duration, ParameterProto.Location goal) {
    super(duration, goal);
  }
}
