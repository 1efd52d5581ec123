package app.hud;

import com.badlogic.gdx.utils.ObjectMap;

import game.Clock;
import game.PlayerStateHelper;

import java.util.concurrent.TimeUnit;

import app.effects.CountdownTracker;
import app.effects.PreviewItem;
import app.monitor.WatcherList;
import app.prompt.Host;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;

public class TrainingHintTrigger {
  /**
   * 10 seconds, i.e. 10000 ms.
   */
  static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
  private final GameSession session;
  private final Host host;
  private final Clock clock;
  private final WatcherList watchers;
  private long lastCheckTime;

  public TrainingHintTrigger(GameSession session, Host host) {
    this(session, host, new Clock());
  }

  /**
   * Takes the clock as a parameter so the time source can be replaced.
   */
  TrainingHintTrigger(GameSession session, Host host, Clock clock) {
    this.session = session;
    this.host = host;
    this.clock = clock;

    watchers = new WatcherList(session, WatcherList.WatchedProperty.POSITION).refreshAll();
    // The stillness timer starts at construction, so the zone hint cannot fire during the first 10
    // seconds.
    lastCheckTime = clock.currentTimeMillis();
  }

  /** Returns whether we should currently show prompt for training hint. */
  public boolean shouldShow() {
    if (host == null) {
      return false;
    }

    // These early returns skip the movement check below, so lastCheckTime is not refreshed while
    // the player is above level 100 or inactive.
    if (session.getLevel() > 100 || !PlayerStateHelper.isActive(session.getPlayer())) {
      return false;
    }

    long currentTime = clock.currentTimeMillis();

    // Reset timeout if the player has moved.
    if (watchers.refreshAny()) {
      lastCheckTime = currentTime;
    }

    // Prompt trigger if:
    //   1) Player is in a training zone (including protection zones) for 10 seconds or more.
    //   2) Player has a preview item and its category requires a target.
    ObjectMap<AnnotationsProto.Effect.Condition, CountdownTracker> conditions =
        session.getConditions();
    boolean trainingZone =
        conditions.containsKey(AnnotationsProto.Effect.Condition.TRAINING)
            || conditions.containsKey(AnnotationsProto.Effect.Condition.PROTECTION_ZONE);
    PreviewItem previewItem = session.getPreviewItem();
    boolean trainingMovement =
        previewItem != null && previewItem.getDefinition().getEnabled();
    // A targeting preview item triggers at once; a zone needs 10 s without moving. Last move at
    // 5000 ms means the hint shows from 15000 ms.
    return trainingMovement || (currentTime - lastCheckTime >= TIMEOUT_MILLIS && trainingZone);
  }
}
