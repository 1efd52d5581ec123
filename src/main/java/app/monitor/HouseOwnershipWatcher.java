/*
 * Reports a change when either the job's owner house id or its bidding house id differs from the
 * pair stored at the last change; both ids start at zero.
 */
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
        if (job.getOwnerHouseId() == primary && job.getBiddingHouseId() == secondary)
            return false;

        primary = job.getOwnerHouseId();
        secondary = job.getBiddingHouseId();
        return true;
    }
}
