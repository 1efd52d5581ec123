package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import org.junit.Test;

import app.items.UpgradablePanel;
import database2.CacheProto;
import database2.CharacterDb;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.DatabaseProto2;
import database2.FileDescriptorInitializerF.Histogram;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.PaymentProto;
import database2.RequestProto;
import database2.StorageProto;
import database2.UpgradeProto;
import game.ExperienceMath;
import quest.MetadataProto.QuestState;

/**
 * The shops and services an NPC of the small world opens when the hero
 * talks to it (GearFactory picks the tab from the NPC's definition in data/npcs), bought by a rich level 30 hero.
 */
public class NpcShopsTest {
    private WorldHarness world;
    private NpcTab tab;

    /** The hero with 60 000 000 gold, these items in the backpack (item id, count; slot by slot). */
    private static RequestProto.EmptyMessage4.Builder hero(int... items) {
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().setSelectionStart(60000000);
        UpgradeProto.Item.Builder backpack = login.getUpgradesBuilder();
        for (int i = 0; i < items.length; i += 2) {
            backpack.addItems(UpgradeProto.Attributes.newBuilder().setLevel(items[i]).setType(items[i + 1]).setRarity(i / 2));
        }
        return login;
    }

    /**
     * The NPC (its row of data/npcs) stands beside the hero and the hero taps it: the touch controller opens the
     * NPC's tab and updates it every frame.
     */
    private void talkTo(int npcId, RequestProto.EmptyMessage4.Builder login) {
        world = new WorldHarness(login);
        tab = world.talkTo(npcId);
    }

    /** An actor of the NPC's window. */
    private <T extends Actor> T shown(String name) {
        T found = world.find(tab.getWindow(), actor -> name.equals(actor.getName()));
        if (found == null) throw new AssertionError("no actor named " + name);
        return found;
    }

    /** The server answers the NPC's request; a frame follows. */
    private void answered(DatabaseProto2.Envelope.Builder answer) {
        world.receive(GameProto.Response.newBuilder().setNpc(answer).build());
        world.frame();
    }

    /** The user picks the first row of the list and taps the button. */
    private DatabaseProto2.ShopRequest buyFirst(String list, String button) {
        this.<List<?>>shown(list).setSelectedIndex(0);
        WorldHarness.click(shown(button));
        return world.sent(GameProto.Request::hasShop).getShop();
    }

    @Test
    public void spellTeacherSellsASpell() {
        talkTo(20, hero());
        DatabaseProto2.PageStats bought = buyFirst("spellList", "buyButton").getBuySpell();
        assertEquals(WorldHarness.NPC, bought.getNpcId());
        assertEquals(1, bought.getSpellId());
        // The spell (20 gold) is sold: the spell book knows it by its id.
        answered(DatabaseProto2.Envelope.newBuilder().setBuySpell(DatabaseProto2.BuySpellShop.getDefaultInstance()));
        assertTrue(world.session.getKnownSpellIds().contains(1));
        assertEquals(60000000 - 20, world.session.getGold());
    }

    @Test
    public void theHeroWalksAtOnceWhenTheSpellTeachersWindowIsClosed() {
        talkTo(20, hero());
        HudJobsTest.touch(tab.getCloseButton(), 0, 0);
        world.frame();
        world.tap(WorldHarness.at(102, 105));
        assertTrue(world.sent(request -> request.getGameEvent().hasMode()).getGameEvent().hasMode());
    }

    @Test
    public void tailorSellsAnOutfit() {
        talkTo(21, hero());
        DatabaseProto2.CacheSize bought = buyFirst("outfitList", "buyButton").getBuyOutfit();
        assertEquals(1, bought.getOutfitId());
        assertEquals(WorldHarness.HERO_ID, bought.getCharacterId());
        answered(DatabaseProto2.Envelope.newBuilder().setBuyOutfit(DatabaseProto2.BuyOutfitShop.getDefaultInstance()));
        assertEquals(60000000 - 300, world.session.getGold());
    }

    @Test
    public void stableMasterSellsAMount() {
        talkTo(22, hero());
        assertEquals(1, buyFirst("mountList", "buyButton").getPurchase().getMountId());
        answered(DatabaseProto2.Envelope.newBuilder().setBuyMount(DatabaseProto2.BuyMountShop.getDefaultInstance()));
        assertEquals(60000000 - 500, world.session.getGold());
    }

    @Test
    public void petTraderSellsAPet() {
        talkTo(23, hero());
        assertEquals(1, buyFirst("petList", "buyButton").getPetPurchase().getPetId());
    }

    @Test
    public void hatterSellsAnAddon() {
        RequestProto.EmptyMessage4.Builder login = hero();
        // The addons of the outfit a new character wears are its own.
        login.getConfigBuilder().addRightId(43).addRightId(73).addRightId(2004);
        talkTo(24, login);
        assertEquals(1, buyFirst("addonList", "buyButton").getLock().getAddonId());
        answered(DatabaseProto2.Envelope.newBuilder().setBuyAddon(DatabaseProto2.BatchResult.getDefaultInstance()));
        assertEquals(60000000 - 100, world.session.getGold());
        // Bought, the hat is worn from the wardrobe, whose head row offers it.
        world.open("containersButton", "clothingButton");
        app.game.ui.ItemSelectBox head = world.named("headSelectBox");
        for (app.proto4.CosmeticLoader.CosmeticRegistry addon : head.getItems()) if (addon.getId() == 1) head.setSelected(addon);
        world.press("saveButton");
        assertTrue(world.last().getAction().getChangeOutfit().getOutfit().getClothing().getAddonList().stream().anyMatch(item -> item.getId() == 1));
    }

    @Test
    public void blacksmithUpgradesTheChosenAttribute() {
        // A short sword (item 3) in slot 0, a hunting bow (item 4) bound to the hero in slot 1.
        RequestProto.EmptyMessage4.Builder login = hero(3, 1, 4, 1);
        login.getUpgradesBuilder().getItemsBuilder(1).getAttributesBuilder().setCount2(WorldHarness.HERO_ID);
        talkTo(25, login);
        this.<UpgradablePanel>shown("upgradableItemsPanel").select(0);
        WorldHarness.click(shown("upgradeButton"));
        DatabaseProto2.Equipment upgrade = world.sent(GameProto.Request::hasShop).getShop().getEquipment();
        assertEquals(3, upgrade.getItem().getLevel());
        assertEquals(DatabaseProto2.Equipment.Category.ATTACK, upgrade.getCategory());
        assertFalse(upgrade.getDowngrade());
        // The upgrade costs 10 000 gold; the downgrade that undoes it gives them back.
        answered(DatabaseProto2.Envelope.newBuilder().setUpgrade(DatabaseProto2.PayloadSeven.getDefaultInstance()));
        assertEquals(60000000 - 10000, world.session.getGold());
        WorldHarness.click(shown("downgradeButton"));
        WorldHarness.click(world.named("confirmButton"));
        assertTrue(world.sent(GameProto.Request::hasShop).getShop().getEquipment().getDowngrade());
        answered(DatabaseProto2.Envelope.newBuilder().setUpgrade(DatabaseProto2.PayloadSeven.newBuilder().setGold(10000)));
        assertEquals(60000000, world.session.getGold());
        // The bow's energy is fixed with gold.
        this.<UpgradablePanel>shown("upgradableItemsPanel").select(1);
        WorldHarness.click(shown("fixEnergyWithGoldButton"));
        DatabaseProto2.Equipment fix = world.sent(GameProto.Request::hasShop).getShop().getEquipment();
        assertTrue(fix.getEnergyFix());
        assertTrue(fix.getPayWithGold());
    }

    @Test
    public void blesserUpgradesAnItemBySacrificingAnother() {
        // Two short swords: the one in slot 0 is upgraded, the one in slot 1 is given up.
        talkTo(26, hero(3, 1, 3, 1));
        this.<UpgradablePanel>shown("upgradeItemsPanel").select(0);
        this.<UpgradablePanel>shown("sacrificeItemsPanel").select(1);
        WorldHarness.click(shown("upgradeButton"));
        WorldHarness.click(world.named("confirmButton"));
        UpgradeProto.Command command = world.sent(GameProto.Request::hasShop).getShop().getCommand();
        assertEquals(0, command.getUpgrade().getRarity());
        assertEquals(1, command.getSacrifice().getItems(0).getRarity());
        // Blessed for 100 gold to level 1; the reset gives the 100 gold back.
        answered(DatabaseProto2.Envelope.newBuilder().setBlesser(DatabaseProto2.BlesserShop.getDefaultInstance()));
        WorldHarness.click(shown("resetButton"));
        WorldHarness.click(world.named("confirmButton"));
        assertTrue(world.sent(GameProto.Request::hasShop).getShop().getCommand().hasReset());
        answered(DatabaseProto2.Envelope.newBuilder().setBlesser(DatabaseProto2.BlesserShop.getDefaultInstance()));
        assertEquals(60000000, world.session.getGold());
    }

    @Test
    public void herbalistUpgradesAnItemWithAHerb() {
        // A short sword in slot 0, three healing herbs (item 7) in slot 1.
        talkTo(27, hero(3, 1, 7, 3));
        this.<UpgradablePanel>shown("upgradableItemsPanel").select(0);
        this.<UpgradablePanel>shown("herbItemsPanel").select(1);
        WorldHarness.click(shown("upgradeButton"));
        // One upgrade at a time: a second tap before the answer sends nothing.
        WorldHarness.click(shown("upgradeButton"));
        assertEquals(1, world.sent.stream().filter(GameProto.Request::hasShop).count());
        DatabaseProto2.Index upgrade = world.sent(GameProto.Request::hasShop).getShop().getHerbalist();
        assertEquals(3, upgrade.getTarget().getLevel());
        assertEquals(7, upgrade.getMaterial().getLevel());
        assertEquals(1, upgrade.getMaterial().getType());
        // The herb is used up.
        answered(DatabaseProto2.Envelope.newBuilder().setHerbalist(DatabaseProto2.HerbalistShop.getDefaultInstance()));
        assertEquals(2, world.session.getBackpack().get(1).getType());
    }

    @Test
    public void petEvolverEvolvesALevel100Pet() {
        RequestProto.EmptyMessage4.Builder login = hero().setHistogram(Histogram.newBuilder()
                .addBuckets(Histogram.Pet.newBuilder().setPetId(1).setExperience(ExperienceMath.experienceAtLevel(100))));
        talkTo(28, login);
        // The pet follows the hero on the map, and 100 shop coins arrive.
        world.show(Range.newBuilder().setId(41).setCreatedAt(41).setPosition(WorldHarness.at(102, 104))
                .setRecord(Range.Record.newBuilder().setPetId(1).setUid(WorldHarness.HERO_ID)));
        world.receiveMap(CacheProto.Payload.newBuilder().setTimerReset(CacheProto.PageResponse.newBuilder()
                .setPage(PaymentProto.Batch3.newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(100)))));
        assertEquals(1, buyFirst("petList", "evolveButton").getCursor().getPetId());
        // Evolved: the 100 shop coins leave the wallet.
        answered(DatabaseProto2.Envelope.newBuilder().setEvolvePet(DatabaseProto2.EvolvePet.getDefaultInstance()));
        assertEquals(0, world.session.getTimeline().getEndTime());
    }

    @Test
    public void taskGiverStartsATaskAndTakesItsItems() {
        // Seven rat tails (item 1) in the backpack; quest 3 wants five of them.
        RequestProto.EmptyMessage4.Builder login = hero(1, 7);
        login.getQuestTableBuilder().addQuests(Quest.newBuilder().setId(3).setProgress(QuestState.getDefaultInstance()));
        talkTo(29, login);
        WorldHarness.click(shown("targetImageButton"));
        DatabaseProto2.CounterRecord started = world.sent(GameProto.Request::hasShop).getShop().getStartTask();
        assertEquals(WorldHarness.NPC, started.getTimestamp());
        assertEquals(3, started.getCount());
        // The server counts one tail delivered; the task's card now opens the delivery.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMarker(
                CharacterDb.Record2.newBuilder().setCount(3).setDetail(QuestState.newBuilder().setItemsCount(1)))).build());
        WorldHarness.click(shown("targetImageButton"));
        world.frame();
        WorldHarness.click(world.named("deliverButton"));
        StorageProto.DeliverQuestItemRequest delivered = world.sent(GameProto.Request::hasAction).getAction().getDeliverQuestItem();
        assertEquals(3, delivered.getCount());
        assertEquals(1, delivered.getBackpackItem().getLevel());
        // Four more tails are all the task still needs; they leave the backpack.
        assertEquals(4, delivered.getBackpackItem().getType());
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setDeposit(CharacterDb.Reply.getDefaultInstance())).build());
        assertEquals(3, world.session.getBackpack().get(0).getType());
    }

    @Test
    public void taskCardCountsLootThatArrivesWhileItIsOpen() {
        // No rat tails yet; the task of quest 3 (five tails, one delivered) is taken and its card opened.
        RequestProto.EmptyMessage4.Builder login = hero();
        login.getQuestTableBuilder().addQuests(Quest.newBuilder().setId(3).setProgress(QuestState.getDefaultInstance()));
        talkTo(29, login);
        WorldHarness.click(shown("targetImageButton"));
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMarker(
                CharacterDb.Record2.newBuilder().setCount(3).setDetail(QuestState.newBuilder().setItemsCount(1)))).build());
        WorldHarness.click(shown("targetImageButton"));
        world.frame();
        assertTrue(world.<Button>named("deliverButton").isDisabled());
        // A slain rat's two tails land in the loot while the card is open: they can be delivered.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setLootDelivery(CharacterDb.Container2.newBuilder().setContainerType(StorageProto.SortContainerRequest.ContainerType.LOOT)
                        .addItems(UpgradeProto.Attributes.newBuilder().setLevel(1).setType(2).setRarity(0)))).build());
        world.frame();
        assertFalse(world.<Button>named("deliverButton").isDisabled());
    }

    @Test
    public void ferrymanTravelsToAStop() {
        talkTo(30, hero());
        WorldHarness.click(shown("travelButton"));
        DatabaseProto2.Migration travel = world.sent(GameProto.Request::hasShop).getShop().getMigration();
        assertEquals(WorldHarness.NPC, travel.getNpcId());
        assertEquals(0, travel.getStopIndex());
    }
}
