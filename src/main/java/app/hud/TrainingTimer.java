/*
 * Tells whether the player's TRAINING condition has fewer than a fixed number of seconds left; it
 * returns false without a host or without that condition.
 */
package app.hud;

import java.util.concurrent.TimeUnit;

import app.effects.CountdownTracker;
import app.prompt.Host;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;

public class TrainingTimer {
  /**
   * Six hours minus thirty minutes is 21600 - 1800 = 19800 seconds, so 19799 remaining gives true
   * and 19800 gives false.
   */
  static private final int NEARLY_DONE_SECONDS =
      (int) (TimeUnit.HOURS.toSeconds(6) - TimeUnit.MINUTES.toSeconds(30));
  private final GameSession session;
  private final Host host;

  public TrainingTimer(GameSession session, Host host) {
    this.session = session;
    this.host = host;
  }

  public boolean isTrainingNearlyDone() {
    if (host == null) {
      return false;
    }

    CountdownTracker trainingCountdown =
        session.getConditions().get(AnnotationsProto.Effect.Condition.TRAINING);
    if (trainingCountdown == null) {
      return false;
    }

    int remainingSeconds = trainingCountdown.getRemainingSeconds();
    return remainingSeconds < NEARLY_DONE_SECONDS;
  }
}
