/*
 * Compares two EquipmentAttributes by health and mana only. First (5, 3) against second (4, 3) is
 * greater or equal, but against (4, 4) it is not.
 */
package game;

import database2.UpgradeProto;

public class PositionComparator {
    public static boolean equalCoordinates(UpgradeProto.Upgrade.EquipmentAttributes first,
                                           UpgradeProto.Upgrade.EquipmentAttributes second) {
        return first.getHealth() == second.getHealth() && first.getMana() == second.getMana();
    }

    public static boolean greaterOrEqualCoordinates(UpgradeProto.Upgrade.EquipmentAttributes first,
                                                    UpgradeProto.Upgrade.EquipmentAttributes second) {
        return first.getHealth() >= second.getHealth() && first.getMana() >= second.getMana();
    }
}
