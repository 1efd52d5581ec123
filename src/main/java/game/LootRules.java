/*
 * Rules for item value and counts. isTradable and isSameTradable decide which entries may be
 * traded, the count methods sum the type field over matching entries, and bonus and totalValue
 * compute long values from a level, a tier and an optional ItemData.Item.
 */
package game;

import database2.ItemData;
import database2.UpgradeProto;

import database2.ItemData.Item;

public class LootRules {
    public static boolean isTradable(UpgradeProto.Attributes attributes) {
        return !attributes.getAttributes().getBound() && !attributes.getAttributes().getFlagged() && EquipmentComparator.isPlainItem(attributes);
    }

    public static boolean isSameTradable(UpgradeProto.Attributes requestAttributes, UpgradeProto.Attributes containerAttribute) {
        return isTradable(containerAttribute) && EquipmentComparator.isSameItemLoose(containerAttribute.getAttributes(), requestAttributes.getAttributes());
    }

    public static int stackCount(ItemData.ItemStack itemStack) {
        // The stack's whole count, which a stack of shop coins carries itself and an item's stack in its item; the
        // count field can be less (what an own offer still lists), e.g. 10 in total with 4 still listed.
        return itemStack.hasTotalCount() ? itemStack.getTotalCount() : itemStack.getAttributes().getType();
    }

    private static long rarityValue(Item item) {
        // A null item scores 0, and card items take 50 whatever their rarity; RELIC and LEGENDARY
        // share 500, and any rarity not listed gets 10.
        if (item == null) {
            return 0;
        } else if (item.getCardItem()) {
            return 50;
        } else {
            switch (item.getRarity()) {
                case RELIC:
                case LEGENDARY:
                    return 500;
                case RARE:
                    return 100;
                case UNCOMMON:
                    return 25;
                default:
                    return 10;
            }
        }
    }

    private static long scaledValue(int levelOrTier, int rarity, int maxLevel, boolean considerRarity) {
        if (considerRarity) {
            // Divides by 100 below ten times maxLevel and by 10 from there on, never goes below
            // the rarity argument, and floors the result at 100: 50 and 40 with maxLevel 10 give
            // 2000 / 100 = 20, raised to 100, while 200 and 40 give 8000 / 10 = 800.
            return Math.max(100L, Math.max((long) levelOrTier * rarity / (levelOrTier < maxLevel * 10L ? 100 : 10), rarity));
        } else {
            // Without rarity the product is multiplied by 100 instead, so 3 and 4 give 1200.
            return Math.max(100L, (long) levelOrTier * rarity * 100L);
        }
    }

    public static long bonus(int level, int tier, Item item, boolean considerRarity, boolean enabled) {
        // A null item uses 10000 as maxLevel, so the divide-by-10 branch starts only at a level of
        // 100000.
        int maxLevel = item == null ? 10000 : item.getMaxLevel();
        return enabled ? scaledValue(level, tier, maxLevel, considerRarity) : 0;
    }

    public static int countTradable(int tier, Iterable<UpgradeProto.Attributes> player) {
        int count = 0;
        for (UpgradeProto.Attributes attr : player) {
            if (attr.getLevel() == tier && isTradable(attr)) {
                count += attr.getType();
            }
        }

        return count;
    }

    public static int countSameKind(UpgradeProto.Attributes loot, Iterable<UpgradeProto.Attributes> player) {
        int count = 0;
        for (UpgradeProto.Attributes attr : player) {
            if (attr.getLevel() == loot.getLevel() && EquipmentComparator.isSameItemLoose(attr.getAttributes(), loot.getAttributes())) {
                count += attr.getType();
            }
        }

        return count;
    }

    private static long calcBase(int level, int tier, boolean halve) {
        // Casting tier to long makes level * tier multiply in long, so it cannot overflow int.
        // With halve, level 1000 and tier 500 give max(500000 / 1000000 = 0, 500 / 100 = 5) = 5;
        // without it they give 500000 / 100 = 5000.
        return halve ? Math.max(1, Math.max(level * (long)tier / 1000000, tier / 100))
                 : Math.max(1, level * (long)tier / 100);
    }

    public static long totalValue(int level, int tier, boolean halve, boolean skipBase, Item item, boolean includeRarity) {
        return (includeRarity ? rarityValue(item) : 0) + (skipBase ? 0 : calcBase(level, tier, halve));
    }
}
