/*
 * Tests build a WorldHarness, then play both sides of each exchange. They click or type in the
 * social windows and check the request last sent. They feed the server's reply back with receive
 * and check the session or the widgets in front. The helpers place Villain (id 30) as the target,
 * wrap misc records into responses, open a container by name, and type into fields in a way that
 * notifies their listeners. Most steps are followed by a frame, so the screen can build or refresh
 * the window the next lookup needs.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import app.map.TileProto;
import app.model.FeatureFlags.TileFlags;
import app.model.TileIdsProto.TileIds;
import data.ChunkContext;
import database2.CacheProto;
import database2.ChatProto;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.PartyProto;
import database2.PaymentProto;
import database2.RequestProto;
import database2.TradeProto;

/** The social windows of a hero in the world (players, friends, party, trade, mail, reports). */
public class SocialWorldTest {

    /** Villain, another player, stands at (x, y), and the hero has it as target (as a tap on it leaves it). */
    private static void targetVillain(WorldHarness world, int x, int y) {
        // Id and creation stamp are both 30, the map id that the party and trade tests expect back
        // in requests.
        world.show(Range.newBuilder().setId(30).setCreatedAt(30).setPosition(WorldHarness.at(x, y))
                .setEntry(Range.Entry.newBuilder().setName("Villain").setLevel(5).setTier(50)));
        // Sets the target directly instead of tapping the unit; per the helper's comment, a tap
        // leaves it targeted in the same way.
        world.session.getTargets().setPrimaryId(30);
        // The frame lets the screen take up the new unit and target before a test opens a window
        // on it.
        world.frame();
    }

    private static GameProto.Response record(RequestProto.Record.Builder record) {
        // Wraps a misc record in a full response, the form in which the social results reach the
        // harness.
        return GameProto.Response.newBuilder().setMisc(record).build();
    }

    private static void openContainer(WorldHarness world, String name) {
        // Opens the containers menu and then the button called name plus "Button"; for example
        // "friend" clicks "friendButton".
        WorldHarness.click(world.named("containersButton"));
        WorldHarness.click(world.named(name + "Button"));
        // A frame is needed so the container's window is laid out before tests look it up.
        world.frame();
    }

    /** The user types into a field: its text changes and its listeners hear of it. */
    private static void type(TextField field, String text) {
        // A scene2d TextField does not tell its change listeners about setText, so the event is
        // fired by hand. Without it, windows that read the field on change would still see the old
        // text.
        field.setText(text);
        field.fire(new ChangeListener.ChangeEvent());
    }

    @Test
    public void playerInfoIgnoresThePlayerThenOffersToUnignore() {
        WorldHarness world = new WorldHarness();
        targetVillain(world, 104, 103);
        world.open("playerButton", "ignoreTextButton");
        // The ignore request carries the target's name in its shown case.
        assertEquals("Villain", world.last().getClientRequest().getIgnore().getName());
        // The server found the player: the panel offers to take it back.
        world.receive(record(RequestProto.Record.newBuilder().setPlayerLookupResult(
                RequestProto.Descriptor.getDefaultInstance())));
        // The unignore request must name the same player that was just ignored.
        WorldHarness.click(world.inFront("unignoreTextButton"));
        assertEquals("Villain", world.last().getClientRequest().getUnignore().getName());
    }

    @Test
    public void friendAddedFromPlayerInfoJoinsTheFriendList() {
        WorldHarness world = new WorldHarness();
        // The friend list comes before the target is chosen, so Ally is already a friend when
        // Villain is added.
        world.receive(record(RequestProto.Record.newBuilder().setFriendList(RequestProto.CacheResponse.newBuilder()
                .setStatus(RequestProto.CacheResponse.Status.SUCCESSFUL)
                .addItems(RequestProto.Icon.newBuilder().setName("Ally")))));
        targetVillain(world, 104, 103);
        world.open("playerButton", "addOrUpdateFriendTextButton");
        // The test expects row 2 of the icon list to give the STAR icon checked below.
        world.<List<?>>inFront("iconList").setSelectedIndex(2);
        WorldHarness.click(world.inFront("addButton"));
        RequestProto.AddFriend added = world.last().getClientRequest().getAddFriend();
        assertEquals("Villain", added.getName());
        assertEquals(RequestProto.Icon.IconType.STAR, added.getIcon());
        world.receive(record(RequestProto.Record.newBuilder().setAddFriendResult(RequestProto.Message.newBuilder()
                .setCode(RequestProto.Message.ResultCode.SUCCESSFUL).setName("Villain"))));
        // The success reply naming Villain is what puts Villain into the friend list opened here.
        openContainer(world, "friend");
        // Friends online first.
        List<?> friends = world.inFront("friendList");
        // Villain is ahead of Ally, though the server listed Ally first.
        assertEquals("Villain", friends.getItems().get(0));
        assertEquals("Ally", friends.getItems().get(1));
    }

    @Test
    public void aPrivateChatOpenedFromPlayerInfoShowsThePlayersMessagesOverTheMap() {
        WorldHarness world = new WorldHarness();
        targetVillain(world, 104, 103);
        world.open("playerButton", "chatTextButton");
        world.receive(GameProto.Response.newBuilder().setChat(ChatProto.ChatResponse.newBuilder()
                .setValue("Meet me at the well").setPlayerSource("Villain").setPlayer("hero")).build());
        assertEquals("Villain:\nMeet me at the well",
                world.session.getEventRegistry().getMessages().first().getBody().getNormalized());
    }

    @Test
    public void ignoreListUnignoresTheChosenPlayer() {
        WorldHarness world = new WorldHarness();
        targetVillain(world, 104, 103);
        world.open("playerButton", "ignoreTextButton");
        world.receive(record(RequestProto.Record.newBuilder().setPlayerLookupResult(
                RequestProto.Descriptor.getDefaultInstance())));
        openContainer(world, "ignored_list");
        List<?> ignored = world.inFront("ignoredPlayersList");
        // In the ignored list the name is upper case, and the first row is already selected. The
        // unignore request sends it that way, unlike the player info path above, which sends
        // "Villain".
        assertEquals("VILLAIN", ignored.getSelected());
        WorldHarness.click(world.inFront("unignoreButton"));
        assertEquals("VILLAIN", world.last().getClientRequest().getUnignore().getName());
        world.receive(record(RequestProto.Record.newBuilder().setUnignoreResult(
                RequestProto.RemoveIgnoredPlayer.getDefaultInstance())));
        // Only the unignore result empties the list; the click alone leaves the row in place.
        assertEquals(0, ignored.getItems().size);
    }

    @Test
    public void playersOnlineListsThePlayersAndOpensOne() {
        WorldHarness world = new WorldHarness();
        openContainer(world, "players_online");
        // Opening the players-online container itself asks the server for the players.
        assertTrue(world.last().getClientRequest().hasPlayers());
        // The players come back as a battle result with a count of 9 and one named entry.
        world.receive(record(RequestProto.Record.newBuilder().setBattleResult(RequestProto.BattleResult.newBuilder()
                .setCount(9).addRecords(RequestProto.Battle.Entry.newBuilder().setName("Wanderer").setCount(120)))));
        // Clicking the player's name opens that player's info; the frame builds the window before
        // its label is read.
        WorldHarness.click(world.text("Wanderer"));
        world.frame();
        assertEquals("Wanderer", world.<Label>inFront("nameLabel").getText().toString());
    }

    @Test
    public void partyFormsWithTheTargetAndAMemberLeavesFromTheBars() {
        WorldHarness world = new WorldHarness();
        targetVillain(world, 104, 103);
        world.open("partyButton");
        // With Villain targeted, the party button asks to form a party without any further step.
        assertTrue(world.last().getPartyRequest().hasFormParty());
        world.receive(GameProto.Response.newBuilder().setParty(PartyProto.Response.newBuilder().setPartyFormed(
                PartyProto.PartyFormed.newBuilder().setStatus(PartyProto.PartyFormed.Status.SUCCESSFUL)
                        .addPlayerMapIds(30).build())).build());
        assertEquals("Party formed.", world.session.getLatestMessage().getTitle());
        // The member id comes from the reply's map ids, here 30.
        assertTrue(world.session.getParty().getMemberIds().contains(30));

        // In a party with Villain, its bar shows and the hero can leave.
        WorldHarness member = new WorldHarness(WorldHarness.login().addIds(30));
        // A second harness whose login carries id 30 starts with Villain already in the party;
        // showing the unit gives its bar a name.
        member.show(Range.newBuilder().setId(30).setCreatedAt(30).setPosition(WorldHarness.at(104, 103))
                .setEntry(Range.Entry.newBuilder().setName("Villain").setLevel(5).setTier(50)));
        member.frame();
        assertTrue(member.shows("Villain"));
        // Leaving asks for confirmation first, so both buttons are clicked.
        member.open("leavePartyButton", "confirmButton");
        assertTrue(member.last().getPartyRequest().hasLeaveParty());
    }

    @Test
    public void tradeOffersGoldAndAcceptsTheOtherPlayersOffer() {
        // Login sets 1000 gold, the base for the 1020 checked after the trade.
        WorldHarness world = new WorldHarness(WorldHarness.login().setSelectionStart(1000));
        // Villain stands at (103, 103) here, not at the (104, 103) the other tests use.
        targetVillain(world, 103, 103);
        // Villain offers 120 gold first: the hero makes an offer back, then the confirmation opens.
        world.receive(GameProto.Response.newBuilder().setTrade(TradeProto.Response.newBuilder()
                .setOtherPlayerTradeOffer(TradeProto.OtherPlayerTradeOffer.newBuilder().setOtherPlayerMapId(30)
                        .setGold(120).build())).build());
        world.open("tradeButton");
        // The offer is read from the field, so the typed 100 must reach it through the change
        // event.
        type(world.inFront("goldTextField"), "100");
        WorldHarness.click(world.inFront("startTradeButton"));
        TradeProto.TradeOffer offer = world.last().getTrade().getTradeOffer();
        assertEquals(30, offer.getOtherPlayerMapId());
        // The hero's own offer goes out, 100, not Villain's 120.
        assertEquals(100, offer.getGold());
        world.receive(GameProto.Response.newBuilder().setTrade(TradeProto.Response.newBuilder().setTradeOfferResponse(
                TradeProto.TradeOfferResponse.newBuilder().setStatus(
                        TradeProto.TradeOfferResponse.TradeOfferStatus.SUCCESSFUL).build())).build());
        world.frame();
        // The accept button is used only after the successful offer response and a frame.
        WorldHarness.click(world.inFront("acceptTradeButton"));
        TradeProto.AcceptTrade accept = world.last().getTrade().getAcceptTrade();
        assertEquals(30, accept.getOtherPlayerMapId());
        // The accept carries the other side's offer of 120 gold, not the hero's 100.
        assertEquals(120, accept.getGold());
        // Both sides accepted: the hero gets the 20 gold and 30 shop coins more that Villain gave, in its wallet;
        // its reputation coins stay.
        long coins = world.session.getTimeline().getEndTime();
        // Net gold is what the hero gets less what it gives: 120 − 100 = 20.
        world.receive(GameProto.Response.newBuilder().setTrade(TradeProto.Response.newBuilder().setCompletedTrade(
                TradeProto.CompletedTrade.newBuilder().setOtherPlayerMapId(30).setNetGold(20).setNetCoins(30)
                        .build())).build());
        // 1000 at login plus the net 20 gives 1020.
        assertEquals(1020, world.session.getGold());
        // Shop coins are read through the timeline's end time, which must rise by exactly the net
        // 30.
        assertEquals(coins + 30, world.session.getTimeline().getEndTime());
        assertEquals(0, world.session.getReputationCoins());
        // The gold gain floats the gold icon, -1 as for loot's gold, over the hero.
        assertEquals(-1, world.session.getGainRecords().peek().getOffsets().first());
    }

    @Test
    public void mailboxSendsGoldToAPlayerAndOpensTheHistory() {
        // Enough gold for 100 and the postage (10000 and a tenth), 1865 transferable coins and 300 that are not; the
        // game knows a mailbox tile, 6.
        WorldHarness world = new WorldHarness(WorldHarness.login().setSelectionStart(20000).setTimelineOptions(1865)
                .setTimeline(PaymentProto.Batch3.newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder()
                        .setStartMillis(300).setEndMillis(Long.MAX_VALUE))), gameData -> {
            // Adds tile 6 with the mailbox flag to the game's tiles and rebuilds the tile table
            // from the list.
            Array<TileProto.ItemDef> tiles = new Array<>(gameData.getTiles().getAll());
            tiles.add(TileProto.ItemDef.newBuilder().setId(6)
                    .setAttributes(TileFlags.newBuilder().setMailbox(true).build()).build());
            gameData.setTiles(PremiumShopTest.table(ChunkContext::new, tiles));
        });
        // A mailbox stands beside the hero: a first tap marks its tile, a second uses it.
        world.receiveMap(CacheProto.Payload.newBuilder().setPlayerChanges(CacheProto.ItemList2.newBuilder()
                .addItem(CacheProto.StyleRule.newBuilder().setTile(WorldHarness.at(101, 102))
                        .setStyle(TileIds.newBuilder().setGroundTileId(6)))));
        // The tile at (101, 102) was just given ground tile 6, so these taps reach the mailbox.
        world.tap(WorldHarness.at(101, 102));
        world.tap(WorldHarness.at(101, 102));
        type(world.inFront("playerTextField"), "Wanderer");
        type(world.inFront("goldTextField"), "100");
        // Only the transferable coins can be mailed: the field offers them, and more is cut down to them.
        TextField coinsField = world.inFront("shopCoinsTextField");
        // The hint shows only the 1865 transferable coins, not the 300 held by the timeline batch.
        assertTrue(coinsField.getMessageText().endsWith(" 1865"));
        // 9999 is far above the 1865 that may be mailed.
        type(coinsField, "9999");
        WorldHarness.click(world.inFront("mailTextButton"));
        // The mail request is picked by predicate from everything sent, not taken as the last
        // request.
        RequestProto.Heartbeat mail = world.sent(request -> request.getClientRequest().hasHeartbeat())
                .getClientRequest().getHeartbeat();
        // The request's header is the mailbox tile that was used.
        assertEquals(WorldHarness.at(101, 102), mail.getHeader());
        assertEquals("Wanderer", mail.getRequest().getPlayer());
        assertEquals(100, mail.getRequest().getGold());
        // The typed 9999 has been cut down to the 1865 transferable coins.
        assertEquals(1865, mail.getRequest().getShopCoins());
        // The window is reopened with the same two taps before asking for the history.
        world.tap(WorldHarness.at(101, 102));
        world.tap(WorldHarness.at(101, 102));
        WorldHarness.click(world.inFront("historyTextButton"));
        assertTrue(world.last().getClientRequest().getHeartbeat().hasHistory());
    }

    @Test
    public void reportsListThenCreateASupportTicket() {
        WorldHarness world = new WorldHarness();
        openContainer(world, "report");
        // Opening the report container sends a report request with close set.
        assertTrue(world.last().getClientRequest().getReport().hasClose());
        world.receive(record(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
                .setList(RequestProto.ReportEvent.MessageBatch.getDefaultInstance()))));
        // The first click on create opens the new-ticket form; the second click further down sends
        // it.
        WorldHarness.click(world.inFront("createTextButton"));
        // The test expects row 1 of the type box to be BUG, as checked at the end.
        world.<SelectBox<?>>inFront("typeSelectBox").setSelectedIndex(1);
        type(world.inFront("messageTextArea"), "Someone sells fake items");
        WorldHarness.click(world.inFront("createTextButton"));
        RequestProto.Request.NamedSetting ticket = world.last().getClientRequest().getReport().getNamedSetting();
        assertEquals("Someone sells fake items", ticket.getConfig());
        assertEquals(RequestProto.Report.Category.ReportType.BUG, ticket.getType());
    }

    /** Report notifications turned off stay off, and the box shows it, when the list comes again. */
    @Test
    public void reportNotificationsTurnedOffShowOffWhenTheListComesAgain() {
        WorldHarness world = new WorldHarness();
        openContainer(world, "report");
        world.receive(record(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
                .setList(RequestProto.ReportEvent.MessageBatch.getDefaultInstance()))));
        // The frame builds the checkbox from the received list before it is clicked.
        world.frame();
        WorldHarness.click(world.inFront("notifyCheckBox"));
        // The click turns off the session's report state, not just the box.
        assertFalse(world.session.getReportState().isEnabled());
        // A second list, now with report 7, arrives after the box was turned off.
        world.receive(record(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
                .setList(RequestProto.ReportEvent.MessageBatch.newBuilder().addMessage(RequestProto.Report.newBuilder().setId(7))))));
        world.frame();
        // Rebuilding from the new list must take the session's off state, not turn the box back
        // on.
        assertFalse(world.<CheckBox>inFront("notifyCheckBox").isChecked());
    }

    /** A new list without the report that is open (closed or removed meanwhile) leaves its view empty. */
    @Test
    public void anOpenReportThatLeavesTheListEmptiesItsView() {
        WorldHarness world = new WorldHarness();
        openContainer(world, "report");
        world.receive(record(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
                .setList(RequestProto.ReportEvent.MessageBatch.newBuilder().addMessage(RequestProto.Report.newBuilder()
                        .setId(7).setAuthorName("Reporter"))))));
        world.frame();
        // Opening the only row shows that report's details; the frame lays them out.
        WorldHarness.tapRow(world.inFront("reportList"), 0);
        world.frame();
        assertEquals("Reporter", world.<Label>inFront("creatorLabel").getText().toString());
        world.receive(record(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
                .setList(RequestProto.ReportEvent.MessageBatch.getDefaultInstance()))));
        world.frame();
        // The report screen stays the current dialog after the new list; only the report's detail
        // labels are gone.
        assertTrue(world.dialogs.getCurrent() instanceof ReportScreen);
        assertNull(world.find(world.dialogs.getCurrent().getWindow(), actor -> "creatorLabel".equals(actor.getName())));
    }

    @Test
    public void questLogAsksForHelpWithAQuest() {
        WorldHarness world = new WorldHarness();
        openContainer(world, "quest");
        // Switches the quest list to the type at row 2, so the named quest can be selected.
        world.<SelectBox<?>>named("typeSelectBox").setSelectedIndex(2);
        // Quest 2, not started.
        world.<List<String>>named("questList").setSelected("The wolf pack");
        WorldHarness.click(world.inFront("helpButton"));
        // The help request carries the quest number 2 of the selected quest.
        assertEquals(2, world.last().getClientRequest().getCountMessage().getValue());
        // Read before the result, to show that asking for help costs no reputation coins.
        long coins = world.session.getReputationCoins();
        world.receive(record(RequestProto.Record.newBuilder().setQuestHelpResult(RequestProto.ReputationJobQuestHelp.newBuilder())));
        // The hero is looking for help with quest 2, and can't ask again while he is; his reputation coins stay.
        assertEquals(2, world.session.getPlayer().getIndex());
        assertEquals(coins, world.session.getReputationCoins());
        // A second click while the search for help is on must send nothing.
        WorldHarness.click(world.inFront("helpButton"));
        assertTrue(world.sent.stream().noneMatch(request -> request.getClientRequest().hasCountMessage()));
    }
}
