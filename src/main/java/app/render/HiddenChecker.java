package app.render;

import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RewardItem;
import app.stage.GameSession;
import app.state.TimeRange;

public class HiddenChecker {
  /**
   * Returns 1 for fully visible, 0.5 for half-transparent and 0 for hidden. The order matters: the
   * hero check and the sync-range check run before the type checks, so a non-roster player at a
   * sync end still gets 1. The hero check compares identity.
   */
  public static float visibilityFactor(final GameSession state, final ListItem attached) {
    final PlayerStats hero = state.getPlayer();
    // The hero is always fully visible
    if (attached == hero) {
      return 1.0f;
    }
    // Entities at either end of the sync range stay fully visible
    final TimeRange syncTime = state.getTargets();
    // Entities are matched by getCreatedAt here and in the roster lookup.
    if (syncTime.getPrimaryId() == attached.getCreatedAt()
        || syncTime.getSecondaryId() == attached.getCreatedAt()) {
      return 1.0f;
    }
    // Other players that are not in the active roster are drawn half-transparent
    if (attached instanceof PlayerStats) {
      return state.getParty().getMemberIds().contains(attached.getCreatedAt()) ? 1.0f : 0.5f;
    }
    // Premium rewards stay visible
    if (attached instanceof RewardItem) {
      RewardItem item = (RewardItem) attached;
      return item.isPremium() ? 1.0f : 0.0f;
    }
    // Everything else is hidden
    return 0.0f;
  }

  public static boolean isHidden(final GameSession state, final ListItem attached) {
    return visibilityFactor(state, attached) == 0.0f;
  }
}
