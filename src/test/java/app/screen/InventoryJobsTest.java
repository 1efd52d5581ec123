/*
 * Checks inventory use, equipping, loot, sorting, shop and card detail popups, status, and
 * container level locks by driving WorldHarness. A login seeds the backpack; the test opens
 * windows by button name, selects slots, clicks actions, then feeds the server's inventory answers
 * back. Results are read from the last or a matched request and from the session's backpack,
 * equipment and loot. text reads a named label inside a given window, so each detail or status
 * check first finds its window or popup.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import org.junit.Test;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import app.items.UpgradablePanel;
import app.ui.PopupGestureListener;
import database2.CacheProto;
import database2.CharacterDb;
import database2.GameProto;
import database2.PaymentProto;
import database2.RequestProto;
import database2.StorageProto;
import database2.StorageProto.SortContainerRequest.ContainerType;
import database2.UpgradeProto;
import ui.details.ActorListeners;
import ui.details.CardDetailsPanel;
import ui.details.ItemDetailsPanel;

/** Inventory and items. */
public class InventoryJobsTest {

    /** The text of the label so named in the open window (or popup). */
    private static String text(WorldHarness world, Group window, String name) {
        // Only actors under the given window are searched, so same-named labels elsewhere do not
        // match; the label must exist, as its text is read straight away.
        Label label = world.find(window, actor -> name.equals(actor.getName()));
        return label.getText().toString();
    }

    @Test
    public void usingAPotionFromTheBackpack() {
        // Three health potions (item 5) in backpack slot 0.
        WorldHarness world = new WorldHarness(WorldHarness.login().setUpgrades(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(5).setType(3).setRarity(0))));
        world.open("inventoryButton");
        UpgradablePanel backpack = world.named("backpackPanel");
        // Selecting slot 0 and running a frame lets the panel show the chosen item's buttons
        // before useItemButton is opened.
        backpack.select(0);
        world.frame();
        world.open("useItemButton");
        // In these attributes, level carries the item number and type the count, so the request
        // uses one of the three potions.
        UpgradeProto.Attributes used = world.last().getAction().getUseItem().getValue();
        assertEquals(5, used.getLevel());
        assertEquals(1, used.getType());
        // Used up (not kept): one potion leaves the backpack.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setMeta(CharacterDb.ActionResult.newBuilder().setResult(CharacterDb.ActionResult.Status.OK))).build());
        // An OK result takes one from slot 0's stack, leaving a count of 2.
        assertEquals(2, world.session.getBackpack().get(0).getType());
    }

    @Test
    public void equippingASwordFromTheBackpack() {
        // A short sword (item 3, a weapon) in backpack slot 2.
        WorldHarness world = new WorldHarness(WorldHarness.login().setUpgrades(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(3).setType(1).setRarity(2))));
        world.open("inventoryButton");
        world.<UpgradablePanel>named("backpackPanel").select(2);
        world.frame();
        world.open("equipItemButton");
        // The equip request's range starts at the selected slot, 2.
        assertEquals(2, world.last().getAction().getContainerMessage().getRange().getStart());
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setHeader(CharacterDb.Result.newBuilder())).build());
        // An answer carrying a result header moves the sword out of the backpack: the weapon
        // slot's amount reads 3 and the backpack is empty.
        assertEquals(3, world.session.getEquipment().get(EquipSlot.WEAPON).getAmount());
        assertTrue(world.session.getBackpack().isEmpty());
    }

    @Test
    public void lootOfAKillIsPickedUpOrTrashed() {
        WorldHarness world = new WorldHarness();
        // The server delivers two rat tails (item 1) from a slain rat into the loot.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setLootDelivery(CharacterDb.Container2.newBuilder().setContainerType(ContainerType.LOOT)
                        .addItems(UpgradeProto.Attributes.newBuilder().setLevel(1).setType(2).setRarity(0)))).build());
        world.open("inventoryButton");
        assertEquals(1, world.<UpgradablePanel>named("lootPanel").getItems().get(0).getItem().getLevel());
        // One tail picked up, one dropped.
        world.<UpgradablePanel>named("lootPanel").select(0);
        world.frame();
        world.open("pickUpButton");
        // Picking up one item sends an inventory-container action holding a batch.
        assertTrue(world.last().getAction().getInventoryContainer().getAction().hasBatch());
        world.<UpgradablePanel>named("lootPanel").select(0);
        world.frame();
        world.open("dropButton");
        world.last();
        // An empty chunk outcome after the drop leaves the session's loot empty.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setChunk(CharacterDb.Outcome.newBuilder())).build());
        assertTrue(world.session.getLoot().isEmpty());
        // All of the next loot goes into the backpack, and pick-up-all works again after.
        for (int kill = 0; kill < 2; kill++) {
            world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                    .setLootDelivery(CharacterDb.Container2.newBuilder().setContainerType(ContainerType.LOOT)
                            .addItems(UpgradeProto.Attributes.newBuilder().setLevel(1).setType(2).setRarity(0)))).build());
            world.open("pickUpAllButton");
            assertTrue(world.last().getAction().hasCollectAllLoot());
            world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                    .setBackpackClear(CharacterDb.AddItemResponse2.newBuilder().setItem(UpgradeProto.Item.newBuilder()
                            .addItems(UpgradeProto.Attributes.newBuilder().setLevel(1).setType(2).setRarity(4))))).build());
        }
        assertEquals(4, world.session.getBackpack().get(4).getType());
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setLootDelivery(CharacterDb.Container2.newBuilder().setContainerType(ContainerType.LOOT)
                        .addItems(UpgradeProto.Attributes.newBuilder().setLevel(1).setType(2).setRarity(0)))).build());
        // Trashing all goes through the confirm dialog before the delete-all-loot request is sent.
        world.open("trashAllButton", "confirmButton");
        world.sent(request -> request.getAction().hasDeleteAllLoot());
    }

    @Test
    public void sortingTheBackpackByAmount() {
        WorldHarness world = new WorldHarness();
        world.open("inventoryButton");
        // The backpack's column: its label, its sort button and its slots.
        Group backpack = world.<Actor>named("backpackScrollPane").getParent();
        WorldHarness.click(world.find(backpack, actor -> "sortButton".equals(actor.getName())));
        SelectBox<?> orders = world.find(backpack, actor -> actor instanceof SelectBox);
        // Picking index 1 in the order box sends the sort at once, for the BACKPACK container by
        // AMOUNT.
        orders.setSelectedIndex(1);
        StorageProto.SortContainerRequest sort = world.last().getAction().getSortContainer();
        assertEquals(ContainerType.BACKPACK, sort.getType());
        assertEquals(UpgradeProto.Criterion.Type.AMOUNT, sort.getCriterion());
    }

    @Test
    public void holdingAShopItemShowsItsDetails() {
        WorldHarness world = new WorldHarness();
        // Shop coins arrive, and the item shop lists the health potion.
        world.receiveMap(CacheProto.Payload.newBuilder().setTimerReset(CacheProto.PageResponse.newBuilder()
                .setPage(PaymentProto.Batch3.newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(5000)))));
        world.open("shopButton", "item_shopButton");
        com.badlogic.gdx.scenes.scene2d.ui.List<?> items = world.named("itemList");
        items.setSelectedIndex(0);
        // The long press goes to the first popup listener on the item list only, since the loop
        // stops there; the details panel it opens is then searched for anywhere on screen.
        for (EventListener listener : items.getListeners()) {
            if (listener instanceof PopupGestureListener) {
                ((PopupGestureListener) listener).longPress(items, 0, 0);
                break;
            }
        }
        ItemDetailsPanel details = world.find(actor -> actor instanceof ItemDetailsPanel);
        assertEquals("Health potion", text(world, details, "nameLabel"));
    }

    @Test
    public void hoveringARatCardItemShowsTheRatCard() {
        WorldHarness world = new WorldHarness();
        // A Rat card (item 12, of card 1) in a slot with the listeners the item stacks get.
        Actor slot = new Group();
        // The bare group joins the HUD stage so the popups its listeners open have a stage.
        world.screen.getHudStage().addActor(slot);
        // The supplier gives the listeners item 12 each time it is asked.
        ActorListeners.addListeners(slot, world.assets(), world.world.getSettings(), world.settings, 1,
                () -> UpgradeProto.Attributes.newBuilder().setLevel(12).setType(1).build());
        // The second popup listener is the hover one; the card art then loads.
        int popups = 0;
        for (EventListener listener : slot.getListeners()) {
            if (listener instanceof PopupGestureListener && ++popups == 2) {
                ((PopupGestureListener) listener).longPress(slot, 0, 0);
            }
        }
        // Waits for the harness's queued assets so the card art is ready before the panel is
        // searched; the absence of failedLabel means it loaded.
        world.assets().finishLoading();
        CardDetailsPanel details = world.find(actor -> actor instanceof CardDetailsPanel);
        assertEquals(null, world.find(details, actor -> "failedLabel".equals(actor.getName())));
        assertEquals("Rat card", text(world, details, "nameLabel"));
    }

    @Test
    public void statusShowsTheHerosLevelAndGold() {
        // A selectionStart of 250 in the login is the gold the status window shows; the level 30
        // comes from the default login.
        WorldHarness world = new WorldHarness(WorldHarness.login().setSelectionStart(250));
        world.open("containersButton", "statusButton");
        Group status = world.dialogs.getCurrent().getWindow();
        assertEquals("30", text(world, status, "levelLabel"));
        assertEquals("250", text(world, status, "goldLabel"));
    }

    @Test
    public void containersOpenOnlyAtTheirLevel() {
        // A level 5 hero finds the guilds locked until level 25.
        RequestProto.EmptyMessage4.Builder novice = WorldHarness.login();
        // Only the level on the title entry changes, to 5.
        novice.getTitleBytesBuilder().getEntryBuilder().setLevel(5);
        WorldHarness world = new WorldHarness(novice);
        world.open("containersButton", "guildButton");
        // The lock dialog's short label names the level required, 25.
        assertEquals("25", text(world, world.named("containerLockDialog"), "shortLabel"));
        // A level 30 hero opens them.
        world = new WorldHarness();
        world.open("containersButton", "guildButton");
        assertTrue(world.dialogs.getCurrent() instanceof GuildScreen);
    }

    @Test
    public void withoutTheSimplifiedPanelTheOpenInventoryListsTheOtherButtons() {
        // The third argument edits the settings before the world starts, turning the simplified
        // access panel off; the second leaves the game data unchanged.
        WorldHarness world = new WorldHarness(WorldHarness.login(), gameData -> {},
                settings -> settings.setSimplifiedAccessPanel(false));
        world.open("inventoryButton");
        // With the inventory open, miscButton and all its ancestors are visible; through it, the
        // logout button sends a client logout request.
        assertTrue(world.named("miscButton").ascendantsVisible());
        world.open("miscButton", "logoutButton");
        assertTrue(world.last().getClientRequest().hasLogout());
    }
}
