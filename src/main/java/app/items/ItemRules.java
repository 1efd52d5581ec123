package app.items;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import app.settings.CharacterClasses.ClassDef.Category;
import app.settings.SceneProto.Scene.Mode;

import database2.ItemData.EquipmentSpec;
import database2.ItemData.Item;
import database2.UpgradeProto.ActionRequest;
import database2.UpgradeProto.Attributes;

import data.ItemData;

/**
 * Item rules shared by the inventory panels, shops and hotkeys. In a container an item's id is its
 * level, its count its type and its slot index its rarity.
 */
public class ItemRules {

    /**
     * The item's equipment needs at most this level and, when it names vocations, this one.
     */
    public static boolean canUse(Item item, int level, Category kind) {
        EquipmentSpec equipment = item.getEquipment();
        return equipment.getMinLevel() <= level
                && (equipment.getVocationsCount() == 0 || equipment.getVocationsList().contains(kind));
    }

    /**
     * The item's equipment needs at most this level and, when it names an energy, this one.
     */
    public static boolean isAffordable(Item item, int level, Mode energy) {
        EquipmentSpec equipment = item.getEquipment();
        return equipment.getMinLevel() <= level
                && (equipment.getEnergies() == Mode.NONE || equipment.getEnergies() == energy);
    }

    /**
     * An empty target takes any item. A filled one takes the same item with the same attributes
     * while the joined count stays within the item's stack size.
     */
    public static boolean canStack(Attributes item, Attributes target, ItemData data) {
        if (target == null) {
            return true;
        }
        return item.getLevel() == target.getLevel()
                && item.getAttributes().equals(target.getAttributes())
                && item.getType() + target.getType() <= data.getItem(item.getLevel()).getMaxStack();
    }

    /**
     * The item as it joins the target: with its own count, which the move takes out of its slot
     * and adds to the target's stack (app.events.SyncHandler).
     */
    public static Attributes mergeAttributes(Attributes item, Attributes target, ItemData data) {
        return item;
    }

    /**
     * First index below the capacity that holds nothing, or -1.
     */
    public static int findFreeIndex(IntMap<Attributes> container, int capacity) {
        for (int index = 0; index < capacity; index++) {
            if (!container.containsKey(index)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * The index of a stack the item joins, else the first free index, else -1.
     */
    public static int findFreeSlot(IntMap<Attributes> container, int capacity, Attributes item, ItemData data) {
        for (IntMap.Entry<Attributes> entry : container.entries()) {
            if (entry.key < capacity && canStack(item, entry.value, data)) {
                return entry.key;
            }
        }
        return findFreeIndex(container, capacity);
    }

    /**
     * Places the items one after another into a copy of the container. Each placed item gives
     * the item with its target index as count; items that do not fit are left out.
     */
    public static Array<ActionRequest.Batch2.Item> buildPlacements(IntMap<Attributes> container, int capacity,
                                                                    Array<Attributes> items, ItemData data) {
        IntMap<Attributes> contents = new IntMap<>();
        contents.putAll(container);
        Array<ActionRequest.Batch2.Item> placements = new Array<>();
        for (Attributes item : items) {
            int index = findFreeSlot(contents, capacity, item, data);
            if (index == -1) {
                continue;
            }
            Attributes target = contents.get(index);
            contents.put(index, target == null ? item : target.toBuilder().setType(target.getType() + item.getType()).build());
            placements.add(ActionRequest.Batch2.Item.newBuilder().setAttributes(mergeAttributes(item, target, data))
                    .setCount(index).build());
        }
        return placements;
    }
}
