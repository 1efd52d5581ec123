/*
 * Reports a change when the session's experience total differs from the value stored at the
 * previous refresh; the first call compares against zero.
 */
package app.monitor;

import app.stage.GameSession;

public class ExperienceWatcher extends PropertyWatcher {

    private long experience;

    protected ExperienceWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final long elapsed = game.getExperience();
        final boolean changed = elapsed != experience;
        experience = elapsed;
        return changed;
    }
}
