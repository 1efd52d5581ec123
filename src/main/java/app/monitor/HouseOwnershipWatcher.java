package app.monitor;

import app.stage.GameSession;
import app.state.Job;

public class HouseOwnershipWatcher extends PropertyWatcher {

    private int secondary;
    private int primary;

    public HouseOwnershipWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final Job job = game.getJob();
        // Both ids start at zero, so a first refresh with both zero reports no change.
        if (job.getPrimary() == primary && job.getSecondary() == secondary)
            return false;

        primary = job.getPrimary();
        secondary = job.getSecondary();
        return true;
    }
}
