package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.function.UnaryOperator;

import org.junit.Test;

import app.game2.ClipInfos.ClipInfo;
import app.hud.EventHelper;
import app.items.UpgradablePanel;
import app.map.Spawns;
import app.quest.QuestDb;
import app.requirements.RequirementProto.Requirement;
import app.settings.CharacterClasses;
import app.stage.IntroState;
import app.state2.SettingsStore;
import app.ui.Glowable;
import app.ui.PopupGestureListener;
import app.ui.RichTextLabel;
import data.ItemData;
import data.ItemRegistry;
import data.SettingChi;
import database2.CacheProto;
import database2.CharacterDb;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.ClientRequestPart;
import database2.GameProto;
import database2.ProfileProto.PremiumInfo.PremiumType;
import database2.RequestProto;
import database2.StorageProto;
import database2.UpgradeProto;
import game.Clock;
import game.ConditionChecker;
import game.world.HouseIds;
import quest.MetadataProto;
import quest.MetadataProto.QuestState;
import ui.details.MapEventDetailsPanel;

/** Quests, progression and events, opened from the HUD's containers. */
public class QuestsTest {
    private WorldHarness world = new WorldHarness();

    private void openContainer(String name) {
        WorldHarness.click(world.named("containersButton"));
        WorldHarness.click(world.named(name + "Button"));
        world.frame();
    }

    @Test
    public void questLogFiltersTheQuestsNotStarted() {
        openContainer("quest");
        world.<SelectBox<?>>named("typeSelectBox").setSelectedIndex(2);
        List<?> quests = world.named("questList");
        // None is started; sorted by name.
        assertEquals("[Rat tails, Rats in the cellar, Report to the guard, The guard's supper, The wolf pack]", quests.getItems().toString());
    }

    @Test
    public void achievementsAskTheServerForTheCounts() {
        openContainer("achievements");
        assertTrue(world.last().getQuestRequest().hasQuest());
        // The hero's first pet (active, not evolved), the one outfit and one card in the album: each row counts its own
        // kind, against the data's one task, one pet, two cards, one outfit, three monsters with a bestiary, 75 colours,
        // lights and auras, and no mount or add-on that counts.
        world.session.getPets().put(1, database2.FileDescriptorInitializerF.Histogram.Pet.newBuilder().setPetId(1)
                .setActive(true).build());
        world.session.getLayoutSets().getSkinIds().add(1);
        world.session.getShapeIndex().getIds().add(1);
        world.frame();
        StringBuilder rows = new StringBuilder();
        for (String row : new String[] {"quests", "tasks", "pets", "evolvedPets", "mounts", "cards", "outfits", "addons",
                "bestiary", "cosmetics"})
            rows.append(world.<Label>named(row + "Label").getText()).append(' ');
        assertEquals("0/4 0/1 1/1 0/1 0/0 1/2 1/1 0/0 0/3 0/75 ", rows.toString());
    }

    @Test
    public void achievementsOfAHeroWithNothingCountedShowTheTotals() {
        openContainer("achievements");
        // A quest taken but not yet advanced: the quests change, the counts stay at zero.
        world.session.getQuests().put(1, Quest.newBuilder().setId(1).build());
        world.frame();
        assertEquals("0/4", world.<Label>named("questsLabel").getText().toString());
        assertEquals("0/75", world.<Label>named("cosmeticsLabel").getText().toString());
    }

    @Test
    public void bestiaryAsksTheServerForTheKills() {
        openContainer("bestiary");
        assertTrue(world.last().getQuestRequest().hasQuest());
    }

    /** The town with one map event, "Harvest", that costs 300 shop coins. */
    static HouseIds.ItemCatalog townWithAnEvent() {
        return HouseIds.ItemCatalog.newBuilder().setId(1).addMapEvent(HouseIds.MapEvent.newBuilder().setId(1)
                .setTitle(ClipInfo.newBuilder().setName("Harvest").build()).addEventPriceCoins(300).build()).build();
    }

    /** The server's state of the map's events: the harvest ends in an hour. */
    static CacheProto.Payload.Builder eventsOfTheMap() {
        return CacheProto.Payload.newBuilder().setPages(CacheProto.ItemList3.newBuilder().addItems(CacheProto.Item
                .newBuilder().setPageIndex(1).setEndTime((int) (System.currentTimeMillis() / 1000) + 3600)));
    }

    @Test
    public void mapEventsSubscribeAndListTheEvents() {
        world.world.getSettings().getSettings().setWorlds(PremiumShopTest.table(SettingChi::new, townWithAnEvent()));
        // The events tab subscribes to the map's events as soon as the HUD is built.
        assertTrue(world.sent.stream().anyMatch(request -> request.getGameEvent().hasRequest()));
        openContainer("map_event");
        world.receiveMap(eventsOfTheMap());
        assertEquals("Harvest", world.<List<?>>named("eventList").getItems().first());
    }

    @Test
    public void aBoughtEventIsActiveInTheListItsDetailsAndAQuestCondition() {
        world.world.getSettings().getSettings().setWorlds(PremiumShopTest.table(SettingChi::new, townWithAnEvent()));
        openContainer("map_event");
        // The server's word once the harvest is bought: active for two hours more, ready again in a week.
        int now = (int) (System.currentTimeMillis() / 1000);
        world.receiveMap(CacheProto.Payload.newBuilder().setPages(CacheProto.ItemList3.newBuilder().addItems(CacheProto.Item
                .newBuilder().setPageIndex(1).setTimestamp(now + 7259).setEndTime(now + 7 * 24 * 3600))));
        assertEquals("icon_map_event_active", EventHelper.getIconName(world.session, 1, new Clock()));
        List<?> events = world.named("eventList");
        events.setSelectedIndex(0);
        for (EventListener listener : events.getListeners())
            if (listener instanceof PopupGestureListener) ((PopupGestureListener) listener).longPress(events, 0, 0);
        MapEventDetailsPanel details = world.find(actor -> actor instanceof MapEventDetailsPanel);
        assertNotNull(world.text(details, "Active"));
        assertTrue(world.<Label>find(details, actor -> "timeLabel".equals(actor.getName())).getText().toString().startsWith("2h"));
        Requirement harvest = Requirement.newBuilder().setEventActive(Requirement.EventActive.newBuilder().setEventId(1)
                .setMaxRemainingSeconds(7300)).build();
        assertTrue(ConditionChecker.evaluateAll(java.util.Collections.singletonList(harvest), world.session, new Clock(), new Random()));
    }

    /** The quests table with one quest changed, as the quests file would hold it. */
    private static void changeQuest(SettingsStore data, int id, UnaryOperator<QuestDb.CardRecord> change) {
        java.util.List<QuestDb.CardRecord> quests = new java.util.ArrayList<>();
        for (QuestDb.CardRecord quest : data.getQuests().getAll()) quests.add(quest.getId() == id ? change.apply(quest) : quest);
        data.setQuests(PremiumShopTest.table(ItemRegistry::new, quests));
    }

    /** The items table with one item changed. */
    private static void changeItem(SettingsStore data, int id, UnaryOperator<database2.ItemData.Item> change) {
        java.util.List<database2.ItemData.Item> items = new java.util.ArrayList<>();
        for (database2.ItemData.Item item : data.getItems().getItems()) items.add(item.getId() == id ? change.apply(item) : item);
        data.setItems(PremiumShopTest.table(ItemData::new, items));
    }

    @Test
    public void claimingARewardBoxSendsTheChosenReward() {
        // The cellar quest gives a box with one health potion; the hero has done it and not claimed it.
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login();
        login.getQuestTableBuilder().addQuests(Quest.newBuilder().setId(1)
                .setProgress(QuestState.newBuilder().setCompleted(QuestState.Completed.getDefaultInstance())));
        world = new WorldHarness(login, data -> changeQuest(data, 1, quest -> quest.toBuilder().setRewardBox(MetadataProto.Rewards
                .newBuilder().addItemRewards(MetadataProto.Rewards.RewardItem.newBuilder().setItemId(5).setCount(1).build()).build()).build()));
        openContainer("reward");
        WorldHarness.tapRow(world.named("questList"), 0);
        WorldHarness.click(world.named("confirmButton"));
        StorageProto.ClaimRewardBoxRequest claim = world.last().getAction().getClaimRewardBox();
        assertEquals(1, claim.getBoxId());
        assertEquals(0, claim.getFirstValue());
        // The server gives it: the box of the cellar quest is claimed.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setItemClaim(CharacterDb.ResultMessage.getDefaultInstance())).build());
        assertTrue(world.session.getQuests().get(1).getClaimed());
    }

    @Test
    public void dailyRewardCollectsTheDayReached() {
        // The health potion is the reward of the first login day; the hero has logged in on two days.
        world = new WorldHarness(WorldHarness.login().setNodeConfig(ClientRequestPart.Snapshot.newBuilder().setLoginPoints(2)),
                data -> changeItem(data, 5, item -> item.toBuilder().setUnlocked(true)
                        .setStats(item.getStats().toBuilder().setLevel(1)).build()));
        openContainer("daily_reward");
        WorldHarness.click(world.<UpgradablePanel>named("rewardsPanel").getItems().first().getActor());
        world.frame();
        WorldHarness.click(world.named("collectButton"));
        assertEquals(5, world.last().getAction().getClaimDailyReward().getPage());
    }

    @Test
    public void taskListShowsTheClosestPlaceOfATask() {
        // The wolf pack is a task; wolves are found at two places, the nearer one east of the hero.
        world = new WorldHarness(WorldHarness.login(), data -> changeQuest(data, 2, quest -> quest.toBuilder().setTask(true).clearStateDescription()
                .addStateDescription(QuestDb.CardRecord.QuestDefinition.newBuilder()
                        .addMinimapHint(Spawns.SpawnEntry.newBuilder().setPosition(WorldHarness.at(140, 103)).build())
                        .addMinimapHint(Spawns.SpawnEntry.newBuilder().setPosition(WorldHarness.at(110, 103)).build())
                        .build()).build()));
        openContainer("task");
        WorldHarness.click(world.named("allTasksCheckBox"));
        List<?> tasks = world.named("taskList");
        assertEquals("The wolf pack", tasks.getItems().first());
        tasks.setSelectedIndex(0);
        hud.MinimapPanel map = world.find(world.dialogs.getCurrent().getWindow(), actor -> "mapImage".equals(actor.getName()));
        assertEquals(WorldHarness.at(110, 103), map.getMapSize());
    }

    /** Item 6 is the collectible wolf card (card 2). */
    private static void wolfCard(SettingsStore data) {
        changeItem(data, 6, item -> item.toBuilder().setCollectible(true)
                .setCard(database2.ItemData.Item.Card.newBuilder().setCardId(2)).build());
    }

    @Test
    public void aCardFromTheBackpackGoesIntoTheAlbum() {
        // The hero carries a wolf card.
        world = new WorldHarness(WorldHarness.login().setUpgrades(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(6).setType(1))), QuestsTest::wolfCard);
        world.open("inventoryButton");
        world.<UpgradablePanel>named("backpackPanel").select(0);
        world.frame();
        world.open("addToAlbumButton");
        assertEquals(6, world.last().getAction().getAddCardToCardsAlbum().getLevel());
        // The server takes it: the card leaves the backpack.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setAlbumAdd(CharacterDb.PointsMessage.getDefaultInstance())).build());
        assertTrue(world.session.getBackpack().isEmpty());
    }

    @Test
    public void aQuestItemIsDeliveredFromTheBackpack() {
        // The hero has taken the guard's supper (two fish) and carries three fish.
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().setUpgrades(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(10).setType(3)));
        login.getQuestTableBuilder().addQuests(Quest.newBuilder().setId(5).setProgress(QuestState.newBuilder().setItemsCount(0)));
        world = new WorldHarness(login);
        world.open("inventoryButton");
        world.<UpgradablePanel>named("backpackPanel").select(0);
        world.frame();
        world.open("deliverItemButton");
        StorageProto.DeliverQuestItemRequest delivered = world.last().getAction().getDeliverQuestItem();
        assertEquals(5, delivered.getCount());
        // The two the quest needs, from the backpack; they leave it once the server takes them.
        assertEquals(2, delivered.getBackpackItem().getType());
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setDeposit(CharacterDb.Reply.getDefaultInstance())).build());
        assertEquals(1, world.session.getBackpack().get(0).getType());
    }

    @Test
    public void cardAlbumRemovesACollectedCard() {
        // The wolf card is in the hero's album.
        world = new WorldHarness(WorldHarness.login().setSettings(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(6))), QuestsTest::wolfCard);
        openContainer("card");
        // The page shows its cards once their art has loaded; by name, the wolf's is the second.
        world.assets().finishLoading();
        world.frame();
        WorldHarness.click(world.<Table>named("cardsTable").getChildren().get(1));
        WorldHarness.click(world.named("confirmButton"));
        assertEquals(6, world.last().getRemoveCard().getShapeIndex().getValue());
        // The server gives it back: the card is in the backpack's first slot.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setNote(CharacterDb.WriteResult.newBuilder().setPayload(UpgradeProto.Attributes.newBuilder().setLevel(6)
                        .setType(1)))).build());
        assertEquals(6, world.session.getBackpack().get(0).getLevel());
    }

    @Test
    public void cardAlbumCountsACardOnce() {
        // The wolf card and item 9 in the album are the same card (card 2).
        world = new WorldHarness(WorldHarness.login().setSettings(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(6)).addItems(UpgradeProto.Attributes.newBuilder().setLevel(9))),
                QuestsTest::wolfCard);
        openContainer("card");
        assertTrue(world.shows("Collected: 1/2"));
    }

    @Test
    public void storylineShowsTheStagePicked() {
        openContainer("storyline");
        WorldHarness.click(world.named("stagesButton"));
        // The stages reached are listed latest first: the guard's stage is the last row.
        WorldHarness.tapRow(world.named("stageList"), 1);
        world.frame();
        assertEquals("#1: Talk to the guard", world.<Label>named("stageTitle").getText().toString());
        // Its dialogue plays again: the guard's greeting (dialogue 1 of data/story_dialogues) shows its first line.
        WorldHarness.click(world.named("replayStageDialoguesButton"));
        world.frame();
        assertEquals(1, world.session.getActionQueue().getDialogueId());
        RichTextLabel line = world.named("dialogueLabel");
        line.flushPending();
        assertEquals("[hltd]Guard[]: Welcome to town, traveller.", line.getText().toString());
    }

    @Test
    public void aStageDialoguePlaysByItselfWhenTheStageIsFirstReached() {
        // A new hero reaches the guard's stage on entering the world: its greeting plays.
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().clearLastTrimSave();
        login.getTitleBytesBuilder().getEntryBuilder().setLevel(1);
        world = new WorldHarness(login);
        RichTextLabel line = world.named("dialogueLabel");
        line.flushPending();
        assertEquals("[hltd]Guard[]: Welcome to town, traveller.", line.getText().toString());
        // The hero enters again: the stage was reached before, so nothing plays.
        world = new WorldHarness(login.setLastTrimSave(1));
        world.frame();
        assertEquals(0, world.session.getActionQueue().getDialogueId());
        // The server says the cellar is clear (quest 1 done): the cellar stage is reached, and its dialogue plays.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMarker(CharacterDb.Record2
                .newBuilder().setCount(1).setDetail(QuestState.newBuilder().setMonstersCount(5)
                        .setCompleted(QuestState.Completed.getDefaultInstance())))).build());
        world.frame();
        line = world.named("dialogueLabel");
        line.flushPending();
        assertEquals(2, world.session.getActionQueue().getDialogueId());
        assertEquals("[hltd]Guard[]: Rats in the cellar, wolves in the woods. Take care.", line.getText().toString());
    }

    @Test
    public void questPaneShowsTheQuestThatAdvanced() {
        world.settings.setShowActiveQuests(true);
        // The server counts the hero's first rat.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMarker(CharacterDb.Record2
                .newBuilder().setCount(1).setDetail(QuestState.newBuilder().setMonstersCount(1)))).build());
        world.frame();
        // The pane shows the quest with the count reached.
        assertNotNull(world.find(world.named("questsTable"), actor -> actor instanceof Label
                && ((Label) actor).getText().toString().startsWith("Rats in the cellar - 1/")));
    }

    @Test
    public void aPremiumHeroEntersWithAnItemTaskTakenAgain() {
        // A premium hero has done the rat tails task once (an item task: no goal monster); he carries seven and three tails.
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().setUpgrades(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(1).setType(7))
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(1).setType(3).setRarity(1)));
        login.getTitleBytesBuilder().getEntryBuilder().setPremium(PremiumType.GOLD);
        login.getQuestTableBuilder().addQuests(Quest.newBuilder().setId(3).setCompletions(1)
                .setProgress(QuestState.newBuilder().setCompleted(QuestState.Completed.getDefaultInstance())));
        world = new WorldHarness(login);
        // He takes it again at the task giver; premium's tenfold goal, 50 tails, takes all seven.
        world.talkTo(29);
        world.press("targetImageButton");
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMarker(CharacterDb.Record2
                .newBuilder().setCount(3).setDetail(QuestState.newBuilder().setItemsCount(0)))).build());
        world.press("targetImageButton", "deliverButton");
        assertEquals(7, world.last().getAction().getDeliverQuestItem().getBackpackItem().getType());
        // The server counts them: the HUD's task bar shows 7 of 50 tails.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setDeposit(CharacterDb.Reply.getDefaultInstance())).build());
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMarker(CharacterDb.Record2
                .newBuilder().setCount(3).setDetail(QuestState.newBuilder().setItemsCount(7)))).build());
        assertEquals("7/50", world.<Label>named("taskLabel").getText().toString());
        // The inventory delivers the other three, and the quest log shows the same goal.
        world.open("inventoryButton");
        world.<UpgradablePanel>named("backpackPanel").select(1);
        world.frame();
        world.open("deliverItemButton");
        assertEquals(3, world.last().getAction().getDeliverQuestItem().getBackpackItem().getType());
        openContainer("quest");
        assertNotNull(world.find(world.dialogs.getCurrent().getWindow(), actor -> actor instanceof Label
                && ((Label) actor).getText().toString().contains("7/50")));
    }

    /** An actor of the window on top. */
    private <T extends Actor> T shown(String name) {
        return world.find(world.dialogs.getCurrent().getWindow(), actor -> name.equals(actor.getName()));
    }

    @Test
    public void introTutorialTakesANewHeroOfEachClassThroughClothesAndControlsToItsClassHotbar() {
        // Of each class (in CharacterClasses' order): its sign and ability spells and its outfit's add-on.
        int[][] classes = {{130, 260, 2004}, {7, 259, 2003}, {139, 258, 2002}, {145, 257, 2001}, {104, 256, 2000}};
        for (int kind = 1; kind <= 5; kind++) {
            // A new hero: level 1, no save time yet, wearing the addons of a new outfit, knowing its class's spells.
            RequestProto.EmptyMessage4.Builder login = WorldHarness.login().clearLastTrimSave().setScore(100);
            login.getTitleBytesBuilder().getEntryBuilder().setLevel(1).setCategory(CharacterClasses.ClassDef.Category.forNumber(kind));
            login.getConfigBuilder().addRightId(43).addRightId(73).addRightId(classes[kind - 1][2]);
            login.getAddressBuilder().addIds(classes[kind - 1][0]).addIds(classes[kind - 1][1]);
            world = new WorldHarness(login, gameData -> {}, settings -> settings.setHotkeysKeysEnabled(true));
            world.frame();
            assertEquals(ClothingScreen.class, world.dialogs.getCurrent().getClass());
            WorldHarness.click(shown("saveButton"));
            world.frame();
            world.frame();
            assertEquals(TouchpadTab.class, world.dialogs.getCurrent().getClass());
            WorldHarness.click(shown("touchpadCheckBox"));
            WorldHarness.click(shown("okButton"));
            world.frame();
            assertEquals(IntroState.NONE, world.session.getIntroState());
            assertTrue(world.settings.getTouchpadType().getNumber() != 0);
            // The class hotbar shows its three slots; F3 casts the class's ability.
            assertEquals(3, world.<Group>named("backgroundStack").getChildren().size);
            world.key(Input.Keys.F3);
            assertEquals(classes[kind - 1][1], world.last().getGameEvent().getCastSpell().getSpellId());
        }
        // The intro leaves the touchpad glowing: no glow while it is hidden, then a glow around the touchpad alone.
        Glowable<Table> pad = HudJobsTest.editor(world).getTouchpadPanel().getContainer();
        ArrayList<Rectangle> glows = new ArrayList<>();
        SpriteBatch batch = new SpriteBatch() {
            @Override public void draw(TextureRegion region, float x, float y, float width, float height) {
                if (region == world.assets().getSkin().getRegion("shape")) glows.add(new Rectangle(x, y, width, height));
            }
        };
        for (boolean shown : new boolean[] {false, true}) {
            world.settings.setShowTouchpad(shown);
            world.frame();
            batch.begin();
            pad.draw(batch, 1);
            batch.end();
        }
        Actor touchpad = pad.getActor().getCells().first().getActor();
        Vector2 at = touchpad.localToActorCoordinates(pad.getParent(), new Vector2(-4, -4));
        assertEquals(Arrays.asList(new Rectangle(at.x, at.y, touchpad.getWidth() + 8, touchpad.getHeight() + 8)), glows);
    }
}
