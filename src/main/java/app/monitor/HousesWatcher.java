/*
 * Reports a change when the job returns a different House reference than at the previous refresh,
 * whatever the house's content.
 */
package app.monitor;

import app.stage.GameSession;
import database2.HouseProtos.House;

public class HousesWatcher extends PropertyWatcher {

    private House house;

    public HousesWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final House elapsed = game.getJob().getHouse();
        final boolean changed = (house != elapsed);
        house = elapsed;
        return changed;
    }
}
