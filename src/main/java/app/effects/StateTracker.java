/*
 * Crossfades between weather types. setTarget queues a change, and update lowers progress to 0,
 * swaps current to the target, then raises progress back to 1.
 */
package app.effects;

import app.model.WeatherProto;
import app.model.WeatherProto.Weather.WeatherType;

public class StateTracker {
  private WeatherType current;
  private WeatherType target;
  private float progress;

  public StateTracker() {
    reset(WeatherType.NONE);
  }

  private boolean hasPendingChange() {
    return current != target;
  }

  public void setTarget(WeatherProto.Weather.WeatherType weather) {
    this.target = weather;
  }


  public void reset(WeatherType weather) {
    this.current = weather;
    this.target = weather;
    // Progress 1 with matching types means fully shown with nothing pending.
    this.progress = 1;
  }

  public float getProgress() {
    return progress;
  }

  public WeatherType getCurrent() {
    return current;
  }

  // Fades the current type out before switching to the pending one, then fades back in.
  public void update(float delta) {
    // Halving makes each half of the crossfade take 2 units of delta, e.g. progress 1 with delta
    // 0.5 drops to 0.75. If the target is set back to current before progress reaches 0, the fade
    // reverses without switching.
    delta = delta / 2f;
    if (hasPendingChange()) {
      progress = Math.max(0, progress - delta);
      if (progress == 0) {
        current = target;
      }
    } else {
      progress = Math.min(1, progress + delta);
    }
  }
}
