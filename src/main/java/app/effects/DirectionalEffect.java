/*
 * Drives a half-length animation for a Location whose look depends on its Phase: IN bounces in,
 * UPDATE springs elastically, OUT fades away. The getters read the inherited current and max, so
 * they follow whatever advances the progress.
 */
package app.effects;

import com.badlogic.gdx.math.Interpolation;

import app.model.ParameterProto.Location;
import progress.Progress;

public class DirectionalEffect extends Progress {

  private final Location rarity;
  private final Phase phase;

  public enum Phase {
    IN, OUT, UPDATE
  }

  public DirectionalEffect(Location rarity, Phase phase) {
    super(0.5f);
    this.rarity = rarity;
    this.phase = phase;
  }

  /**
   * Only OUT fades, e.g. current 0.25 of max 0.5 gives 0.5.
   */
  public float getFadeOut() {
    return phase != Phase.OUT ? 1 : 1 - (current / max);
  }

  public Location getRarity() {
    return rarity;
  }

  public float getBounceScale() {
    switch (phase) {
      case IN: return Interpolation.bounceOut.apply(current / max);
      // elasticOut overshoots past 1, so it is capped; OUT falls through to a full scale of 1.
      case UPDATE: return Math.min(1, Interpolation.elasticOut.apply(current / max));
    }
    return 1;
  }

  public float getElasticScale() {
    switch (phase) {
      case IN: return Interpolation.bounceOut.apply(current / max);
      case UPDATE: return Math.min(1, Interpolation.elasticOut.apply(current / max));
    }
    return 1;
  }

  public Phase getPhase() {
    return phase;
  }
}
