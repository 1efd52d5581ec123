package game.logic;

import game.world.HouseIds;
import app.model.ParameterProto;
import data.SettingChi;
import game.PositionPacker;

public class AvailabilityCheck {
    public static boolean isAvailable(int chunkId, ParameterProto.Location pos,
            SettingChi settingChi) {
        // Verify completion state of the target location
        HouseIds.Entry entry = (HouseIds.Entry) settingChi.getEntries(chunkId)
                .get(PositionPacker.packPosition(pos));
        // A position with no entry counts as unavailable.
        return entry != null && entry.isComplete();
    }
}
