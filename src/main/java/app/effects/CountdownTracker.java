/*
 * Tracks how long an Effect has been running, measured from the Clock reading taken at
 * construction. Each query rereads the clock and compares the elapsed milliseconds with the
 * per-flag durations in the effect's values, so results change over time without any update call.
 */
package app.effects;

import java.util.concurrent.TimeUnit;

import app.proto2.AnnotationsProto.Effect;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.proto2.AnnotationsProto.Effect.FlagEntry;
import game.Clock;

public class CountdownTracker {

  private final long startTime;
  private final Clock clock;
  private final Effect item;

  public CountdownTracker(Effect item, Clock clock) {
    this.item = item;
    this.startTime = clock.currentTimeMillis();
    this.clock = clock;
  }

  /**
   * Truncates, so 1999 ms elapsed reports 1 second.
   */
  public int getElapsedSeconds() {
    long now = clock.currentTimeMillis();
    return (int) TimeUnit.MILLISECONDS.toSeconds(now - startTime);
  }

  public Effect getItem() {
    return item;
  }

  public int getTypeNumber() {
    return item.getType().getNumber();
  }

  /**
   * Takes the largest unexpired duration among flags that have one, floored at 0 by the starting
   * value, and rounds up: 2500 ms with 1000 ms elapsed leaves 1500 ms, reported as 2 seconds.
   * Flags without a duration are ignored here, so this can return 0 while isFinished is false.
   */
  public int getRemainingSeconds() {
    long timePassed = clock.currentTimeMillis() - startTime;
    long remaining = 0;
    for (int i = 0; i < item.getValuesCount(); i++) {
      FlagEntry flagEntry = item.getValues(i);
      if (flagEntry.hasDurationMilliseconds()) {
        remaining = Math.max(remaining, flagEntry.getDurationMilliseconds() - timePassed);
      }
    }

    return (int) Math.ceil(remaining / 1000f);
  }

  public Condition getType() {
    return item.getType();
  }

  // Sums the counts of all flags that have not expired yet.
  public int getPending() {
    // A flag whose duration exactly equals the elapsed time still counts, and flags without a
    // duration always count.
    long timePassed = clock.currentTimeMillis() - startTime;
    int amount = 0;
    for (int i = 0; i < item.getValuesCount(); i++) {
      FlagEntry flagEntry = item.getValues(i);
      if (flagEntry.hasDurationMilliseconds() && flagEntry.getDurationMilliseconds() < timePassed) {
        continue;
      }

        amount += flagEntry.getValue();
    }

    return amount;
  }

  /**
   * True only when every flag has a duration no greater than the elapsed time; an effect with no
   * values counts as finished.
   */
  public boolean isFinished() {
    long timePassed = clock.currentTimeMillis() - startTime;
    for (int i = 0; i < item.getValuesCount(); i++) {
      FlagEntry flagEntry = item.getValues(i);
      if (!flagEntry.hasDurationMilliseconds()) {
        return false;
      }
      if (flagEntry.getDurationMilliseconds() > timePassed) {
        return false;
      }
    }
    return true;
  }
}
