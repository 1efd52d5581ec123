package game;

import app.effects.PreviewItem;
import app.state.TimeRange;

/**
 * Whether a server answer about a unit still concerns the unit the player has selected.
 */
public class TargetChecks {
    /** The unit exists and is the primary (attack) target; unit ids are ListItem.getCreatedAt(). */
    public static boolean isValidTarget(TimeRange targets, PreviewItem target) {
        return target != null && target.getCreatedAt() == targets.getPrimaryId();
    }
}
