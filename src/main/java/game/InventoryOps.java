/*
 * Works on slot maps of UpgradeProto.Attributes keyed by slot number, where each entry's rarity
 * field holds its slot and its type field is summed as a quantity. containerContents picks which
 * session map to use, and the other methods add to, remove from, swap, count or reindex such maps
 * in place.
 */
package game;

import com.badlogic.gdx.utils.IntMap;

import app.stage.GameSession;

import database2.UpgradeProto;

public class InventoryOps {
    private static final UpgradeProto.Upgrade flaggedAttributes = UpgradeProto.Upgrade.newBuilder().setFlagged(true).build();

    public static void addToSlot(IntMap<UpgradeProto.Attributes> container, UpgradeProto.Attributes attributes, int slot) {
        UpgradeProto.Attributes existingAttributes = container.get(slot);
        // An empty slot takes the incoming entry with only its rarity set to the slot; a filled
        // slot keeps its own fields and adds the types, so 5 in slot 3 plus 2 gives 7.
        if (existingAttributes == null) {
            container.put(slot, attributes.toBuilder().setRarity(slot).build());
        } else {
            container.put(slot,
                    existingAttributes.toBuilder().setType(existingAttributes.getType() + attributes.getType()).setRarity(slot).build());
        }
    }

    public static IntMap<UpgradeProto.Attributes> containerContents(GameSession gameSession, ContainerType containerType) {
        switch (containerType) {
            case LOOT:
                return gameSession.getLoot();
            case BACKPACK:
                return gameSession.getBackpack();
            case BANK:
                return gameSession.getBank();
            case HOUSE_VAULT:
                return gameSession.getJob().getNodes();
        }

        // Any other constant gets a new empty map that belongs to no session, so anything written
        // to it is lost.
        return new IntMap<>();
    }

    public static int adjustedIndex(IntMap<UpgradeProto.Attributes> container, int toS) {
        IntMap.Keys keys = container.keys();
        int g = toS;
        // Lowers toS by the number of keys below it: keys {0, 2, 5} with toS 4 give 2.
        while (keys.hasNext) {
            if (keys.next() < toS) {
                g--;
            }
        }

        return g;
    }

    public static int countById(int id, Iterable<UpgradeProto.Attributes> item) {
        int amount = 0;
        for (UpgradeProto.Attributes attr : item) {
            if (attr.getLevel() == id) {
                amount += attr.getType();
            }
        }

        return amount;

    }

    public static int countMatching(int id, Iterable<UpgradeProto.Attributes> item, boolean filterBound, boolean filterNonBound) {
        int amount = 0;
        for (UpgradeProto.Attributes attr : item) {
            // With filterBound false, entries whose attributes are bound are skipped. The check
            // below, made with EquipmentComparator.isSameItem, is true for attributes equal to the
            // default Upgrade or to one with only flagged set, and filterNonBound false counts
            // only those.
            if (attr.getLevel() == id && (filterBound || !attr.getAttributes().getBound())) {
                boolean bound = (EquipmentComparator.isSameItem(attr.getAttributes(), UpgradeProto.Upgrade.getDefaultInstance())
                              || EquipmentComparator.isSameItem(attr.getAttributes(), flaggedAttributes));
                if (filterNonBound || bound) {
                    amount += attr.getType();
                }
            }
        }

        return amount;
    }

    public static void removeFromSlot(IntMap<UpgradeProto.Attributes> container, UpgradeProto.Attributes item) {
        // item.getRarity() names the slot, which must hold an entry; otherwise getType below
        // throws NullPointerException.
        UpgradeProto.Attributes existingAttributes = container.get(item.getRarity());
        int newAmount = (existingAttributes.getType() - item.getType());
        // When the amounts are equal the slot is removed rather than left with a zero amount.
        if (existingAttributes.getType() == item.getType())
                container.remove(item.getRarity());
        else {
            container.put(item.getRarity(),
                    existingAttributes.toBuilder().setType(newAmount)
                            .build());
        }
    }

    public static void swapSlots(IntMap<UpgradeProto.Attributes> container, UpgradeProto.Attributes s, UpgradeProto.Attributes t) {
        // Each message is rebuilt with the other's slot number; if both share one slot, the second
        // put wins and s stays there.
        container.put(s.getRarity(), t.toBuilder().setRarity(s.getRarity()).build());
        container.put(t.getRarity(), s.toBuilder().setRarity(t.getRarity()).build());
    }
}
