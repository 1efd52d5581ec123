/*
 * Checks two groups of ItemRules behaviour: where items land in a backpack held as an IntMap from
 * slot to Attributes, and whether an Item may be used at a given level and category. Item
 * definitions are serialized and read back through ItemData, so each lookup by id sees the max
 * stack set here.
 */
package app.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.settings.CharacterClasses.ClassDef.Category;
import data.ItemData;
import database2.ItemData.EquipmentSpec;
import database2.ItemData.Item;
import database2.UpgradeProto.ActionRequest;
import database2.UpgradeProto.Attributes;

import org.junit.Test;

/** Where an item goes in a container, and who may use it. */
public class ContainerRulesTest {

    /**
     * Packs a stack into Attributes by putting the id in level, the count in type and the slot in
     * rarity; the assertions later read the count back with getType.
     */
    private static Attributes stack(int id, int count, int slot) {
        return Attributes.newBuilder().setLevel(id).setType(count).setRarity(slot).build();
    }

    /**
     * Writes each definition length-delimited into one buffer, in the order given, and builds
     * ItemData from those bytes.
     */
    private static ItemData items(Item... definitions) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Item item : definitions) {
            item.writeDelimitedTo(out);
        }
        return new ItemData(new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void anItemJoinsAStackThatHasRoomElseTheFirstFreeSlot() throws IOException {
        ItemData data = items(Item.newBuilder().setId(7).setMaxStack(100).build(),
                Item.newBuilder().setId(8).setMaxStack(1).build());
        IntMap<Attributes> backpack = new IntMap<>();
        backpack.put(0, stack(8, 1, 0));
        backpack.put(2, stack(7, 90, 2));

        // Slot 2 holds 90 of item 7 and its max stack is 100, so adding 10 gives exactly 100 and
        // still fits there.
        assertEquals(2, ItemRules.findFreeSlot(backpack, 3, stack(7, 10, 5), data));
        // With 11 the stack would reach 101, so the expected slot is the first empty one: slot 0
        // is taken, slot 1 is free.
        assertEquals(1, ItemRules.findFreeSlot(backpack, 3, stack(7, 11, 5), data));
        // Item 8 stacks to 1 and slot 0 is already full, so it goes to slot 1 as well.
        assertEquals(1, ItemRules.findFreeSlot(backpack, 3, stack(8, 1, 5), data));
        // A capacity of 1 covers only slot 0, which is occupied, so no slot is found.
        assertEquals(-1, ItemRules.findFreeSlot(backpack, 1, stack(7, 11, 5), data));

        // The expected placements assume each one is applied before the next: 5 joins slot 2 (95),
        // 6 would make 101 and takes slot 1, and item 8 then finds all three slots full and gets
        // none. The assertions read the target slot from getCount.
        Array<ActionRequest.Batch2.Item> placements = ItemRules.buildPlacements(backpack, 3,
                Array.with(stack(7, 5, 9), stack(7, 6, 9), stack(8, 1, 9)), data);
        assertEquals(2, placements.size);
        assertEquals(2, placements.get(0).getCount());
        assertEquals(5, placements.get(0).getAttributes().getType());
        assertEquals(1, placements.get(1).getCount());
        assertEquals(6, placements.get(1).getAttributes().getType());
    }

    @Test
    public void equipmentNeedsTheLevelAndOneOfItsVocations() {
        // The sword needs level 10 and the WARRIOR category; the default Item has no equipment
        // spec and is expected to be usable at level 1 by anyone.
        Item sword = Item.newBuilder().setEquipment(EquipmentSpec.newBuilder().setMinLevel(10)
                .addVocations(Category.WARRIOR)).build();
        assertTrue(ItemRules.canUse(sword, 10, Category.WARRIOR));
        assertFalse(ItemRules.canUse(sword, 9, Category.WARRIOR));
        assertFalse(ItemRules.canUse(sword, 50, Category.MAGE));
        assertTrue(ItemRules.canUse(Item.getDefaultInstance(), 1, Category.MAGE));
    }
}
