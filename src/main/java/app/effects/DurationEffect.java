/*
 * Wraps a timed GoalProgress built from either an Option or a ListValue, converting a duration
 * enum into seconds. It keeps a Step together with its lowercase name as a key, and getFade eases
 * the value through libGDX's fade curve.
 */
package app.effects;

import com.badlogic.gdx.math.Interpolation;

import app.proto.MetricsProto.ListValue;
import app.settings.TutorialProto.Timer2.Duration;
import app.settings.TutorialProto.Tutorial.Step;
import database2.CacheProto.Option;
import progress.GoalProgress;

import java.util.Locale;

public class DurationEffect extends GoalProgress {
  private final String key;
  private final Step duration;

  public DurationEffect(Option option) {
    super(durationFor(option.getDuration()), option.getLocation());
    // Locale.ROOT keeps the lowercased key the same on every default locale, such as Turkish,
    // where the dotted and dotless i differ.
    this.key = option.getStep().name().toLowerCase(Locale.ROOT);
    this.duration = option.getStep();
  }

  /**
   * Unlisted levels fall back to 10, the same mapping ColoredEffect uses for its own Duration
   * enum.
   */
  private static float durationFor(Duration level) {

    switch (level) {
      case DURATION_20_SECONDS:
        return 20;
      case DURATION_60_SECONDS:
        return 60;
      default:
        return 10;
    }
  }

  public float getFade() {
    // Caps max minus remaining at 1 before easing, e.g. max 10 with remaining 9.5 gives 0.5.
    float p = Math.min(1, getMax() - getRemaining());
    return Interpolation.fade.apply(p);
  }

  public Step getDuration() {
    return duration;
  }

  public String getKey() {
    return key;
  }

  public DurationEffect(ListValue item) {
    super(durationFor(item.getLevel()), item.getSettings());
    this.key = item.getMode().name().toLowerCase(Locale.ROOT);
    this.duration = item.getMode();
  }
}
