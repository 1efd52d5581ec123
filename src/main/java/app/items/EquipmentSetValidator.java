/*
 * Decides whether the item in one slot can be merged with a set of target slots. canMerge runs its
 * checks in turn and returns false at the first one that fails. The base item's bless value and
 * its item-data entry, looked up by the item's level, set the rules: every target must share that
 * bless value and equipment slot, reach half the base's minimum level, and supply the rarity
 * numbers the base's rarity calls for, in exactly the right count. All members are static and keep
 * no state.
 */
package app.items;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

import app.item.ItemProto;

import database2.UpgradeProto.Attributes;



import game.EquipmentComparator;
import game.ProtoUtils;

import data.ItemData;

public class EquipmentSetValidator {
    /**
     * Rarity numbers that a legendary merge must collect. Its size, four, is also the number of
     * targets a legendary merge needs.
     */
    private static final IntArray LEGENDARY_TIERS = IntArray.with(1, 2, 3, 5);

    /**
     * Every target must hold a plain item as EquipmentComparator judges it; an empty array passes.
     */
    private static boolean allItemsValid(Array<ItemSlotActor> selectedItems) {
        for (ItemSlotActor actor : selectedItems) {
            if (!EquipmentComparator.isPlainItem(actor.getItem())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as one target's food attributes carry any value, and canMerge refuses
     * such a set.
     */
    private static boolean anyItemHasFlag(Array<ItemSlotActor> selectedItems) {
        for (ItemSlotActor actor : selectedItems) {
            if (ProtoUtils.hasAnyValue(actor.getItem().getAttributes().getFoodAttributes())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Once past the null check, slotA must hold an item, because its attributes and level are read
     * below. An empty target array passes the early checks but fails in hasRequiredNumbers for a
     * non-legendary rarity, since the set of rarity numbers is empty.
     */
    public static boolean canMerge(ItemSlotActor slotA,
                                   Array<ItemSlotActor> targetSlots,
                                   ItemData itemInfo) {
        if (slotA == null) {
            return false;
        }

        // Slots are compared by index, so the base slot cannot also appear among its own targets.
        if (containsItem(slotA, targetSlots)) {
            return false;
        }

        if (!allItemsValid(targetSlots)) {
            return false;
        }
        if (anyItemHasFlag(targetSlots)) {
            return false;
        }

        int level = slotA.getItem().getAttributes().getFoodAttributes().getBless();

        if (!allSameLevel(targetSlots, level)) {
            return false;
        }

        database2.ItemData.Item item = itemInfo.getItem(slotA.getItem().getLevel());

        database2.ItemData.EquipmentSpec spec = item.getEquipment();

        if (!allSameTypeAndMinLevel(targetSlots,
                spec.getSlot(),
                spec.getMinLevel(),
                itemInfo)) {
            return false;
        }

        ItemProto.RarityInfo.Rarity rarity = item.getRarity();

        if (!hasRequiredNumbers(targetSlots, rarity, itemInfo)) {
            return false;
        }

        if (!hasRightCount(targetSlots, rarity)) {
            return false;
        }

        return true;
    }

    private static boolean allSameLevel(Array<ItemSlotActor> targetSlots, int level) {
        for (ItemSlotActor itemSlot : targetSlots) {
            Attributes item = itemSlot.getItem();
            if (item.getAttributes().getFoodAttributes().getBless() != level) {
                return false;
            }
        }
        return true;
    }

    private static boolean allSameTypeAndMinLevel(Array<ItemSlotActor> targetSlots,
                                                  ItemProto.EquipSlotInfo.EquipSlot mainSlot,
                                                  int minLevel,
                                                  ItemData info) {
        for (ItemSlotActor itemSlot : targetSlots) {
            database2.ItemData.Item afterItem = info.getItem(itemSlot.getItem().getLevel());

            if (afterItem.getEquipment().getSlot() != mainSlot) {
                return false;
            }

            // Integer division rounds the half down. A base minimum level of 9 gives 4, so a
            // target with minimum level 4 passes and one with 3 fails.
            if (afterItem.getEquipment().getMinLevel() < minLevel / 2) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasRequiredNumbers(Array<ItemSlotActor> targetItems,
                                              ItemProto.RarityInfo.Rarity rarity,
                                              ItemData info) {
        IntSet availableMergeLevels = new IntSet();

        for (ItemSlotActor itemSlot : targetItems) {
            database2.ItemData.Item objectA = info.getItem(itemSlot.getItem().getLevel());
            // Collects the distinct rarity numbers of all targets; duplicates collapse in the
            // IntSet.
            availableMergeLevels.add(objectA.getRarity().getNumber());
        }

        // A legendary merge needs every tier in LEGENDARY_TIERS; otherwise the matching rarity.
        if (rarity == ItemProto.RarityInfo.Rarity.LEGENDARY) {
            for (int i = 0; i < LEGENDARY_TIERS.size; i++) {
                if (!availableMergeLevels.contains(LEGENDARY_TIERS.get(i))) {
                    return false;
                }
            }
        } else {
            // Only presence matters here. Together with hasRightCount, this means exactly one
            // target whose rarity number equals the base's.
            return availableMergeLevels.contains(rarity.getNumber());
        }
        return true;
    }

    private static boolean hasRightCount(Array<ItemSlotActor> targetSlots,
                                         ItemProto.RarityInfo.Rarity rarity) {
        int neededNumber = 1;

        if (rarity == ItemProto.RarityInfo.Rarity.LEGENDARY) {
            neededNumber = LEGENDARY_TIERS.size;
        }

        // A legendary merge needs exactly four targets. Because hasRequiredNumbers needs the four
        // distinct numbers 1, 2, 3 and 5, each target must carry a different one of them. Any
        // other rarity needs exactly one target.
        return targetSlots.size == neededNumber;
    }

    private static boolean containsItem(ItemSlotActor slotA, Array<ItemSlotActor> targetSlots) {
        for (ItemSlotActor itemSlot : targetSlots) {
            if (itemSlot.getIndex() == slotA.getIndex()) {
                return true;
            }
        }
        return false;
    }
}
