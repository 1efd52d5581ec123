/*
 * Tracks a float rising from zero toward a fixed maximum. advance adds deltas unclamped, so the
 * fraction can pass 1 and the remaining value can go negative.
 */
package progress;

public abstract class Progress {
   protected float current;
   protected final float max;

   public Progress(float max) {
      this.max = max;
   }

   public float getCurrent() {
      return current;
   }

   public float getMax() {
      return max;
   }

   public float getFraction() {
      return current / max;
   }

   public float getRemaining() {
      return max - current;
   }

   public boolean isComplete() {
      return current >= max;
   }

   public void advance(float delta) {
      current += delta;
   }
}
