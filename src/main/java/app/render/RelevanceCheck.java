/*
 * Decides whether an actor counts as relevant. Non-unique actors never do; a unique one does if
 * the pet-health-bars flag is set, if it is the player, or if its creation id matches either id of
 * the session's target range.
 */
package app.render;

import app.effects.Attackable;
import app.stage.GameSession;
import app.state.TimeRange;

public class RelevanceCheck {

    public static boolean isRelevant(Attackable actor, GameSession state) {
        if (!actor.isUnique()) return false;
        TimeRange range = state.getTargets();
        boolean isTargeted = state.getFlags().isDrawPetsHealthBars();
        boolean isControlled = actor.getUid() == state.getPlayerId();
        boolean isMaxOrTimed = range.getSecondaryId() == actor.getCreatedAt()
                || range.getPrimaryId() == actor.getCreatedAt();

        return isTargeted
                || isControlled
                || isMaxOrTimed;
    }
}
