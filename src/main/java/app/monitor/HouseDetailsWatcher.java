/*
 * Tracks the job's house data map by version: refresh compares the live map's version with the
 * local VersionedIntMap copy, then copies the live map into it for the next comparison.
 */
package app.monitor;

import app.stage.GameSession;
import database2.HouseProtos.HouseData;
import game.VersionedIntMap;

public class HouseDetailsWatcher extends PropertyWatcher {

    private final VersionedIntMap<HouseData> houseDetails = new VersionedIntMap<>();

    public HouseDetailsWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final VersionedIntMap<HouseData> elapsed = game.getJob().getHouses();
        final boolean changed = elapsed.isSameVersion(houseDetails) == false;
        houseDetails.copyFrom(elapsed);
        return changed;
    }
}
