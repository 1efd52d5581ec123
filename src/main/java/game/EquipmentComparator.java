/*
 * Static predicates that compare upgrade protos field by field, or test whether one is plain or
 * unused. The strict and loose item checks share the same base-stat test. They hand the food and
 * equipment attribute comparisons to ProtoUtils and PositionComparator.
 */
package game;

import database2.ItemEquipmentProto;
import database2.UpgradeProto;

public class EquipmentComparator {

    /**
     * Compares enabled, flagged, count2, count and whether a level is set. The level value itself
     * is never compared.
     */
    private static boolean sameBaseStats(UpgradeProto.UpgradeOrBuilder i1, UpgradeProto.UpgradeOrBuilder i2) {
        return i1.getEnabled() == i2.getEnabled() &&
                i1.getFlagged() == i2.getFlagged() &&
                i1.getCount2() == i2.getCount2() &&
                i1.getCount() == i2.getCount() &&
                i1.hasLevel() == i2.hasLevel();
    }

    public static boolean isSameItem(UpgradeProto.UpgradeOrBuilder i1, UpgradeProto.UpgradeOrBuilder i2) {
        return sameBaseStats(i1, i2) &&
                ProtoUtils.sameCounters(i1.getFoodAttributes(), i2.getFoodAttributes()) &&
                PositionComparator.equalCoordinates(i1.getEquipmentAttributes(), i2.getEquipmentAttributes());
    }

    /**
     * Base stats must still match exactly. Only the food and equipment attribute comparisons are
     * relaxed.
     */
    public static boolean isSameItemLoose(UpgradeProto.UpgradeOrBuilder i1, UpgradeProto.UpgradeOrBuilder i2) {
        return sameBaseStats(i1, i2) &&
                ProtoUtils.greaterOrEqualCounters(i1.getFoodAttributes(), i2.getFoodAttributes()) &&
                PositionComparator.greaterOrEqualCoordinates(i1.getEquipmentAttributes(), i2.getEquipmentAttributes());
    }

    public static boolean isPlainItem(UpgradeProto.Attributes item) {
        return !item.getAttributes().hasLevel();
    }

    /**
     * Unused means a level is set and the count is zero. An item without a level is plain, not
     * unused.
     */
    public static boolean isUnusedItem(UpgradeProto.Attributes item) {
        UpgradeProto.Upgrade attrs = item.getAttributes();
        return attrs.hasLevel() && attrs.getCount() == 0L;
    }

    /**
     * Applies the same level-and-zero-count test to an inventory slot's attributes.
     */
    public static boolean isUnusedStack(ItemEquipmentProto.ItemSlot item) {
        UpgradeProto.Upgrade attrs = item.getAttributes();
        return attrs.hasLevel() && attrs.getCount() == 0L;
    }

    /**
     * Ignores enabled, count and level presence, and compares only count2, flagged and the two
     * attribute groups.
     */
    public static boolean isSameEquipment(UpgradeProto.UpgradeOrBuilder i1, UpgradeProto.UpgradeOrBuilder i2) {
        return i1.getCount2() == i2.getCount2() &&
                i1.getFlagged() == i2.getFlagged() &&
                ProtoUtils.sameCounters(i1.getFoodAttributes(), i2.getFoodAttributes()) &&
                PositionComparator.equalCoordinates(i1.getEquipmentAttributes(), i2.getEquipmentAttributes());
    }
}
