/*
 * Each test drives a simulated client through the world harness: it builds a hero, opens a screen
 * by pressing named buttons, and first triggers a refusal the client raises on its own, checking
 * the status line and that no matching request went out. It then lets the request go, feeds back a
 * failure reply, and checks the message, that gold, shop coins or items are unchanged, and that
 * the pending state is gone, usually by sending the same request again. The helpers share one
 * harness: hero builds the login and coin payload, villain places target id 30, and trade wraps
 * trade replies.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import org.junit.Test;

import app.items.UpgradablePanel;
import database2.CacheProto;
import database2.CharacterDb;
import database2.DatabaseProto2;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.GuildProtos.GuildState;
import database2.HouseProtos;
import database2.ItemData;
import database2.PartyProto;
import database2.PaymentProto;
import database2.ProfileProto.PremiumInfo.PremiumType;
import database2.RequestProto;
import database2.ServerBoosts;
import database2.TradeProto;
import database2.UpgradeProto;

/**
 * The server's refusals of the in-world jobs, and the screens' own refusals before sending: the player is told,
 * nothing is paid or given, and the pending request is cleared, so the user can try again.
 */
public class ReplyErrorsTest {
    /** The status line: the last message the session shows. */
    private static String shown(WorldHarness world) {
        // Only the newest message is read, so each assertion has to follow directly the step that
        // raised it; any message in between would replace it.
        return world.session.getLatestMessage().getTitle();
    }

    /** A premium hero with this much gold and 5000 shop coins, holding these items in the backpack. */
    private static WorldHarness hero(int gold, UpgradeProto.Attributes... backpack) {
        // The login's setSelectionStart carries the gold amount and setUpgrades the backpack; with
        // no extra arguments the backpack is empty.
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().setSelectionStart(gold)
                .setUpgrades(UpgradeProto.Item.newBuilder().addAllItems(java.util.Arrays.asList(backpack)));
        login.getTitleBytesBuilder().getEntryBuilder().setPremium(PremiumType.GOLD);
        WorldHarness world = new WorldHarness(login);
        // The 5000 shop coins come in a second payload after login, and the guild test reads them
        // back through getTimeline().getEndTime().
        world.receiveMap(CacheProto.Payload.newBuilder().setTimerReset(CacheProto.PageResponse.newBuilder()
                .setPage(PaymentProto.Batch3.newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(5000)))));
        return world;
    }

    /** Villain, another player, stands at (x, 103) as the hero's target. */
    private static void villain(WorldHarness world, int x) {
        // Id 30 is reused later: the trade test receives an offer from map id 30 and looks up
        // trade entry 30.
        world.show(Range.newBuilder().setId(30).setCreatedAt(30).setPosition(WorldHarness.at(x, 103))
                .setEntry(Range.Entry.newBuilder().setName("Villain").setLevel(5).setTier(50)));
        world.session.getTargets().setPrimaryId(30);
        // A frame is run so the screens see the new target before a button is pressed.
        world.frame();
    }

    /** The create-guild tab is filled in, sent and confirmed. */
    private static void createGuild(WorldHarness world, String completeName, String name) {
        world.<TextField>inFront("completeNameTextField").setText(completeName);
        world.<TextField>inFront("nameTextField").setText(name);
        // The create button opens a confirmation, so both are pressed in that order.
        world.press("createTextButton", "confirmButton");
    }

    @Test
    public void guildCreationRefusedByTheValidatorThenByTheServerCanBeRetried() {
        // No gold is given, which leaves the 5000 shop coins as the only funds the guild check can
        // touch.
        WorldHarness world = hero(0);
        world.open("containersButton", "guildButton");
        // A guild reply with an empty member list is received before the create button is pressed.
        world.receive(GameProto.Response.newBuilder().setGuild(GuildState.newBuilder()
                .setMember(GuildState.GuildList.getDefaultInstance())).build());
        world.press("createButton");
        // "S!" is refused by the client validator, so no create request may appear in the sent
        // list.
        createGuild(world, "Silver Swords", "S!");
        assertEquals("Invalid guild name.", shown(world));
        assertTrue(world.sent.stream().noneMatch(request -> request.getGuild().hasCreate()));

        // The retry goes straight to the tab without pressing createButton, since the validator
        // refusal leaves the form open.
        createGuild(world, "Silver Swords", "SWD");
        world.sent(request -> request.getGuild().hasCreate());
        world.receive(GameProto.Response.newBuilder().setGuild(GuildState.newBuilder().setCreate(GuildState.GuildCreateResult
                .newBuilder().setErrorCode(GuildState.GuildCreateResult.ErrorCode.NAME_EXISTS))).build());
        assertEquals("This guild name already exists.", shown(world));
        // No shop coins are taken and no creation is pending any more: a second name goes out.
        assertEquals(5000, world.session.getTimeline().getEndTime());
        // After the server's refusal, createButton has to be pressed again to reach the form.
        world.press("createButton");
        createGuild(world, "Golden Swords", "GSW");
        // "GSW" is typed but "gsw" is expected in the request, so the name is lower-cased before
        // sending.
        assertEquals("gsw", world.sent(request -> request.getGuild().hasCreate()).getGuild().getCreate().getName());
    }

    @Test
    public void theShopkeeperRefusesAFullBackpackAndAFailedPurchaseCostsNothing() {
        UpgradeProto.Attributes[] furs = new UpgradeProto.Attributes[70];
        // Rarity is set to the slot number, so the 70 items are all distinct; at 70 items the
        // backpack is expected to count as full.
        for (int slot = 0; slot < 70; slot++) furs[slot] = UpgradeProto.Attributes.newBuilder().setLevel(2).setType(1).setRarity(slot).build();
        WorldHarness full = hero(10000, furs);
        full.talkTo(11);
        // The frame after selecting lets the shop screen react to the new selection before buy is
        // pressed.
        full.<List<?>>inFront("itemList").setSelectedIndex(1);
        full.frame();
        full.press("buyButton");
        assertEquals("Your backpack is full.", shown(full));
        assertTrue(full.sent.stream().noneMatch(request -> request.getShop().hasBuy()));

        // A fresh world with an empty backpack reaches the server, so the failure seen here comes
        // from the reply, not the client.
        WorldHarness world = hero(10000);
        world.talkTo(11);
        world.<List<?>>inFront("itemList").setSelectedIndex(1);
        world.frame();
        world.press("buyButton");
        world.sent(request -> request.getShop().hasBuy());
        // The reply names a cost of 3, yet on ERROR gold must stay at 10000, not 9997, and nothing
        // may land in the backpack.
        world.receive(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder().setBuyItem(DatabaseProto2.BuyItemShop
                .newBuilder().setStatus(DatabaseProto2.BuyItemShop.Outcome.ERROR).setCost(3))).build());
        assertEquals("Out of sync with the server.", shown(world));
        assertEquals(10000, world.session.getGold());
        assertEquals(0, world.session.getBackpack().size);
    }

    @Test
    public void aBusyMarketLeavesTheGoldAndLetsTheOfferBeAcceptedAgain() {
        WorldHarness world = hero(10000);
        world.talkTo(13);
        // Talking to the market keeper first sends a list request, answered here with an empty
        // swap payload before the market query goes out.
        world.sent(request -> request.getShop().getRecord().getRequest().hasListRequest());
        world.receive(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder().setSwap(
                DatabaseProto2.PayloadFour.getDefaultInstance())).build());
        world.frame();
        world.sent(GameProto.Request::hasMarketQuery);
        // One sell offer is synced: id 501, count 2, price 12 gold, which is what the buy later
        // refers to.
        world.receive(GameProto.Response.newBuilder().setMarket(ItemData.MarketEvent.newBuilder().setMarketSync(
                ItemData.MarketEvent.MarketEntry.newBuilder().addSellListings(ItemData.MarketOffer.newBuilder().setAvailable(true)
                        .setStack(ItemData.ItemStack.newBuilder().setId(501).setType(ItemData.Entry.EntryType.SELL).setCount(2)
                                .setGoldPrice(12).setAttributes(UpgradeProto.Attributes.newBuilder().setLevel(5).setType(2)))))).build());
        world.frame();
        world.press("latestSellingButton");
        // The offers list has no name of its own, so it is found by its parent scroll pane's name
        // inside the current dialog.
        List<?> offers = world.find(world.dialogs.getCurrent().getWindow(),
                actor -> actor instanceof List && "latestOffersScrollPane".equals(actor.getParent().getName()));
        WorldHarness.tapRow(offers, 0);
        world.frame();
        world.press("confirmOfferButton", "confirmButton");
        world.sent(GameProto.Request::hasMarketOffer);
        world.receive(GameProto.Response.newBuilder().setMarket(ItemData.MarketEvent.newBuilder().setBuyResult(
                ItemData.MarketEvent.BuyResult.newBuilder().setCode(ItemData.MarketEvent.BuyResult.Code.MARKET_BUSY))).build());
        assertEquals("The market is busy. Try again in a moment.", shown(world));
        // A MARKET_BUSY answer must leave the 10000 gold untouched.
        assertEquals(10000, world.session.getGold());
        WorldHarness.tapRow(offers, 0);
        world.frame();
        world.press("confirmOfferButton", "confirmButton");
        // The same row, tapped again, sends offer 501, which shows the earlier attempt no longer
        // blocks a new one.
        assertEquals(501, world.sent(GameProto.Request::hasMarketOffer).getMarketOffer().getEntry().getOfferId());
    }

    @Test
    public void aHouseBidBelowTheMinimumIsRefusedAndAFailedBidKeepsTheGold() {
        WorldHarness world = hero(1000000);
        HousesTest.openSeaView(world, HouseProtos.HouseData.newBuilder().setForSale(true));
        // Requests sent while opening the house are dropped, so the isEmpty check below only
        // concerns the bid.
        world.sent.clear();
        world.<TextField>named("bidTextField").setText("1");
        WorldHarness.click(world.named("bidTextButton"));
        // Only the prefix is compared because the amount follows it; the message itself is passed
        // as the assertion text to show what appeared instead.
        assertTrue(shown(world), shown(world).startsWith("The minimum bid is "));
        assertTrue(world.sent.isEmpty());

        // 250000 passes the client's minimum check, so this bid needs a confirmation before it is
        // sent.
        world.<TextField>named("bidTextField").setText("250000");
        WorldHarness.click(world.named("bidTextButton"));
        WorldHarness.click(world.named("confirmButton"));
        world.sent(request -> request.getHouse().hasBid());
        world.receive(GameProto.Response.newBuilder().setHouse(HouseProtos.HouseMessage.newBuilder().setBid(HouseProtos.HouseBidResult
                .newBuilder().setResult(HouseProtos.HouseBidResult.Result.OTHER_ERROR))).build());
        assertEquals("Out of sync with the server.", shown(world));
        assertEquals(1000000, world.session.getGold());
        // After OTHER_ERROR no bid may stay pending, and the 1000000 gold must be untouched.
        assertNull(world.session.getJob().getPendingBid());
    }

    @Test
    public void aPendingPartyRequestRefusesASecondAndAFailedOneIsCleared() {
        // A plain world is enough here, as forming a party uses no gold or items.
        WorldHarness world = new WorldHarness();
        villain(world, 104);
        world.open("partyButton");
        world.sent(request -> request.getPartyRequest().hasFormParty());
        // A second press while the first request is unanswered is refused, and nothing is sent.
        world.open("partyButton");
        assertEquals("Not possible.", shown(world));
        assertTrue(world.sent.isEmpty());
        world.receive(GameProto.Response.newBuilder().setParty(PartyProto.Response.newBuilder().setFormParty(PartyProto.FormPartyStatus
                .newBuilder().setStatus(PartyProto.FormPartyStatus.Status.OTHER_ERROR).build())).build());
        assertEquals("Out of sync with the server.", shown(world));
        // The failed FormPartyStatus reply cleared the pending request, so the button works again.
        world.open("partyButton");
        world.sent(request -> request.getPartyRequest().hasFormParty());
        // Nobody joined in time.
        world.receive(GameProto.Response.newBuilder().setParty(PartyProto.Response.newBuilder().setPartyFormed(PartyProto.PartyFormed
                .newBuilder().setStatus(PartyProto.PartyFormed.Status.OTHER_ERROR).build())).build());
        // A PartyFormed failure gives its own text, unlike the FormPartyStatus failure above.
        assertEquals("No players for a party", shown(world));
    }

    @Test
    public void aRefusedTradeOfferCanBeMadeAgainAndAFailedAcceptanceDropsTheOffer() {
        WorldHarness world = hero(1000);
        villain(world, 103);
        world.open("tradeButton");
        TextField gold = world.inFront("goldTextField");
        gold.setText("100");
        // In scene2d, setText does not fire a change event, so one is fired by hand to make the
        // screen take the 100 gold.
        gold.fire(new ChangeListener.ChangeEvent());
        // The start button is kept to be clicked again after the refusal without reopening the
        // dialog.
        Actor start = world.inFront("startTradeButton");
        WorldHarness.click(start);
        world.sent(request -> request.getTrade().hasTradeOffer());
        world.receive(trade(TradeProto.Response.newBuilder().setTradeOfferResponse(TradeProto.TradeOfferResponse.newBuilder()
                .setStatus(TradeProto.TradeOfferResponse.TradeOfferStatus.ALREADY_TRADING_WITH_ANOTHER_PLAYER).build())));
        assertEquals("The trade failed.", shown(world));
        // A refused offer must leave no entry in the trade index.
        assertTrue(world.session.getTradeIndex().getByKey().isEmpty());
        WorldHarness.click(start);
        // The resent offer still carries the 100 gold typed before the refusal.
        assertEquals(100, world.sent(request -> request.getTrade().hasTradeOffer()).getTrade().getTradeOffer().getGold());

        world.receive(trade(TradeProto.Response.newBuilder().setTradeOfferResponse(TradeProto.TradeOfferResponse.newBuilder()
                .setStatus(TradeProto.TradeOfferResponse.TradeOfferStatus.SUCCESSFUL).build())));
        // Villain offers 120 gold; the hero accepts, but the server refuses: the offer is gone.
        world.receive(trade(TradeProto.Response.newBuilder().setOtherPlayerTradeOffer(TradeProto.OtherPlayerTradeOffer
                .newBuilder().setOtherPlayerMapId(30).setGold(120).build())));
        world.frame();
        world.press("acceptTradeButton");
        world.sent(request -> request.getTrade().hasAcceptTrade());
        world.receive(trade(TradeProto.Response.newBuilder().setAcceptTradeResponse(TradeProto.AcceptTradeResponse.newBuilder()
                .setStatus(TradeProto.AcceptTradeResponse.AcceptTradeStatus.ERROR).build())));
        assertEquals("The trade failed.", shown(world));
        // After ERROR on acceptance, the entry for trader 30 is removed.
        assertNull(world.session.getTradeIndex().getById().get(30));
    }

    /**
     * Wraps a trade reply in the top-level response the harness receives.
     */
    private static GameProto.Response trade(TradeProto.Response.Builder response) {
        return GameProto.Response.newBuilder().setTrade(response).build();
    }

    @Test
    public void boostsRefusedByTheLevelOrTheServerCostNothingAndCanBeBoughtAgain() {
        WorldHarness world = hero(1000000);
        world.open("shopButton", "server_boostButton");
        // The boost at index 1 needs a higher level than the hero has, so the client refuses
        // before sending.
        world.<List<?>>named("boostList").setSelectedIndex(1);
        world.press("buyServerBoostButton", "confirmButton");
        assertEquals("Your level is too low for this boost.", shown(world));
        assertTrue(world.sent.stream().noneMatch(request -> request.getServerBoost().hasActivate()));

        world.open("containersButton", "player_boostButton");
        world.<List<?>>named("playerBoostList").setSelectedIndex(0);
        world.press("buyPlayerBoostButton", "confirmButton");
        world.sent(request -> request.getPlayerBoost().hasUpdate());
        // A second buy while the first update is pending is refused with nothing sent.
        world.press("buyPlayerBoostButton", "confirmButton");
        assertEquals("Not possible.", shown(world));
        assertTrue(world.sent.isEmpty());
        world.receive(GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder().setSync(ServerBoosts.BoostSync
                .newBuilder().setErrorCode(ServerBoosts.BoostSync.ErrorCode.ERROR))).build());
        assertEquals("Out of sync with the server.", shown(world));
        assertEquals(1000000, world.session.getGold());
        // After the error reply clears the pending purchase, the same buy goes out again.
        world.press("buyPlayerBoostButton", "confirmButton");
        world.sent(request -> request.getPlayerBoost().hasUpdate());
    }

    @Test
    public void aPotionTheServerRefusesStaysInTheBackpackAndFreesTheUse() {
        // One item of type 3 in slot 0 is the potion used below.
        WorldHarness world = hero(0, UpgradeProto.Attributes.newBuilder().setLevel(5).setType(3).setRarity(0).build());
        world.open("inventoryButton");
        world.<UpgradablePanel>named("backpackPanel").select(0);
        world.frame();
        world.open("useItemButton");
        world.sent(request -> request.getAction().hasUseItem());
        // A second use while the first is unanswered is refused locally.
        world.open("useItemButton");
        assertEquals("Not possible.", shown(world));
        assertTrue(world.sent.isEmpty());
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMeta(CharacterDb.ActionResult
                .newBuilder().setResult(CharacterDb.ActionResult.Status.EXHAUSTED))).build());
        assertEquals("You are exhausted.", shown(world));
        // EXHAUSTED leaves the potion in slot 0 and clears the pending use, so it can be used
        // again.
        assertEquals(3, world.session.getBackpack().get(0).getType());
        assertNull(world.session.getPendingUseItem());
    }
}
