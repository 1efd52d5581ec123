package app.entities;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import progress.Progress;

/**
 * A timed entity of the session: it runs for its duration, then WorldTicker drops it.
 */
public class Summon extends Progress {

  /**
   * reset empties the list so a pooled instance comes back holding no entities.
   */
  public static final class SummonPool extends Array<Summon> implements Pool.Poolable {

    @Override
    public void reset() {
      clear();
    }
  }

  public Summon(float duration) {
    super(duration);
  }
}
