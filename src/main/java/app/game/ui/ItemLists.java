/*
 * Builds item lists for one level from the entries in a BinaryToggle's values. aggregateStacks
 * groups tradable entries by equal upgrade attributes and sums their type field, while
 * findMatchingItems returns the entries tradable alike with the query, sorted by rarity. Both
 * return a single zero placeholder instead of an empty result.
 */
package app.game.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Upgrade;
import game.BinaryToggle;
import game.LootRules;

public class ItemLists {
    public static IntMap<Attributes> aggregateStacks(BinaryToggle context, int level) {
        ObjectIntMap<Upgrade> counts = new ObjectIntMap<>();
        for (Attributes entry : context.values()) {
            if (entry.getLevel() != level) continue;
            if (!LootRules.isTradable(entry)) continue;
            Upgrade upgrades = entry.getAttributes();
            // Protobuf messages compare by value, so entries with equal attributes share one
            // counter; types 3 and 4 sum to 7.
            counts.put(upgrades, counts.get(upgrades, 0) + entry.getType());
        }
        IntMap<Attributes> items = new IntMap<>();
        for (ObjectIntMap.Entry<Upgrade> entry : counts) {
            // Map keys and the rarity field both take the running index 0, 1, 2 and so on,
            // following the count map's iteration order.
            int slotIndex = items.size;
            items.put(slotIndex, Attributes.newBuilder()
                    .setLevel(level)
                    .setType(entry.value)
                    .setAttributes(entry.key)
                    .setRarity(slotIndex)
                    .build());
        }
        if (items.isEmpty()) {
            items.put(0, Attributes.newBuilder().setLevel(level).setType(0).setRarity(0).build());
        }
        return items;
    }

    public static Array<Attributes> findMatchingItems(BinaryToggle context, Attributes query) {
        Array<Attributes> matches = new Array<>();
        for (Attributes entry : context.values()) {
            if (entry.getLevel() != query.getLevel()) continue;
            if (!LootRules.isSameTradable(query, entry)) continue;
            matches.add(entry);
        }
        matches.sort((slotId1, slotId2) -> compareSlots(slotId1, slotId2));
        if (matches.isEmpty()) {
            matches.add(Attributes.newBuilder().setLevel(query.getLevel()).setType(0).setRarity(0).build());
        }
        return matches;
    }

    private static int compareSlots(Attributes entry, Attributes slot) {
        return Integer.compare(entry.getRarity(), slot.getRarity());
    }
}
