package game;

import database2.UpgradeProto;

public class PositionComparator {
    public static boolean equalCoordinates(UpgradeProto.Upgrade.EquipmentAttributes first,
                                           UpgradeProto.Upgrade.EquipmentAttributes second) {
        return first.getLevel() == second.getLevel() && first.getTier() == second.getTier();
    }

    public static boolean greaterOrEqualCoordinates(UpgradeProto.Upgrade.EquipmentAttributes first,
                                                    UpgradeProto.Upgrade.EquipmentAttributes second) {
        // Both level and tier must be at least as high. For example, (3,1) and (2,2) are each not
        // greater or equal to the other.
        return first.getLevel() >= second.getLevel() && first.getTier() >= second.getTier();
    }
}
