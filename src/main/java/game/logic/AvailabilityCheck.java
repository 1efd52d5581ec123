/*
 * Treats a location as available only when the chunk's environment entry for its packed position
 * exists and is flagged underwater; a position with no entry gives false.
 */
package game.logic;

import game.world.HouseIds;
import app.model.ParameterProto;
import data.SettingChi;
import game.PositionPacker;

public class AvailabilityCheck {
    public static boolean isAvailable(int chunkId, ParameterProto.Location pos,
            SettingChi settingChi) {
        // Whether the region of the target location is underwater
        HouseIds.MapEnvironment entry = settingChi.getEntries(chunkId)
                .get(PositionPacker.packPosition(pos));
        return entry != null && entry.getUnderwater();
    }
}
