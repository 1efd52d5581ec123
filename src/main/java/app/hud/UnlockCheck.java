/*
 * isUnlocked returns false only when the lock-target setting is on, the given id equals the
 * current primary target (which is not -1), and that unit is a RewardItem; every other case
 * returns true.
 */
package app.hud;

import app.effects.ListItem;
import app.effects.RewardItem;
import app.stage.GameSession;
import game.UserSettings;

public class UnlockCheck {
  private final GameSession session;
  private final UserSettings userSettings;

  public UnlockCheck(GameSession session, UserSettings userSettings) {
    this.session = session;
    this.userSettings = userSettings;
  }

  public boolean isUnlocked(long fetchTargetId) {
    long targetId = session.getTargets().getPrimaryId();
    if (!userSettings.isLockMonsterTarget() || targetId == -1 || targetId != fetchTargetId) {
      return true;
    }
    ListItem item = session.getUnits().get(targetId);
    return !(item instanceof RewardItem);
  }
}
