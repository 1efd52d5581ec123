package app.screen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.items.UpgradablePanel;
import database2.UpgradeProto;

/** Section 9 of the jobs: inventory and items. */
public class InventoryJobsTest {

    @Test
    public void usingAPotionFromTheBackpack() {
        // Three health potions (item 5) in backpack slot 0.
        WorldHarness world = new WorldHarness(WorldHarness.login().setUpgrades(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(5).setType(3).setRarity(0))));
        world.open("inventoryButton");
        UpgradablePanel backpack = world.named("backpackPanel");
        backpack.select(0);
        world.frame();
        world.open("useItemButton");
        UpgradeProto.Attributes used = world.last().getAction().getUseItem().getValue();
        assertEquals(5, used.getLevel());
        assertEquals(1, used.getType());
    }
}
