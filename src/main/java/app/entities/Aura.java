package app.entities;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import progress.Progress;

/**
 * A timed entity of the session: it runs for its duration, then WorldTicker drops it.
 */
public class Aura extends Progress {

  /**
   * reset empties the list so a pooled instance comes back holding no entities.
   */
  public static final class AuraArray extends Array<Aura> implements Pool.Poolable {

    @Override
    public void reset() {
      clear();
    }
  }

  public Aura(float duration) {
    super(duration);
  }
}
