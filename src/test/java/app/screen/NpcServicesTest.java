package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import org.junit.Test;

import app.items.UpgradablePanel;
import app.ui.ListTapListener;
import app.ui.PopupGestureListener;
import database2.DatabaseProto2;
import database2.GameProto;
import database2.ItemData;
import database2.MarketProto;
import database2.UpgradeProto;
import ui.details.ItemDetailsPanel;

/**
 * The services of the small world's NPCs (tools/assets/data/npcs.txtpb): the Elder (10)
 * talks, the Shopkeeper (11) sells a health potion, bread and a healing herb, the Banker (12) keeps the bank, the
 * Broker (13) opens the global market. Each stands beside the hero and is talked to as the program does.
 */
public class NpcServicesTest {
    /** The list a scroll pane of the dialog on top shows. */
    private static List<String> listIn(WorldHarness world, String pane) {
        return world.find(world.dialogs.getCurrent().getWindow(), actor -> actor instanceof List && pane.equals(actor.getParent().getName()));
    }

    private static UpgradeProto.Item.Builder items(int itemId, int count) {
        return UpgradeProto.Item.newBuilder().addItems(UpgradeProto.Attributes.newBuilder().setLevel(itemId).setType(count).setRarity(0));
    }

    /** The hero with health potions in the backpack (or in the bank, once it opens) and gold. */
    private static WorldHarness heroWithPotions() {
        return new WorldHarness(WorldHarness.login().setSelectionStart(10000).setUpgrades(items(5, 3)));
    }

    /** The bank (or market) asks for the bank's items; the server sends them and the NPC's tab opens its content. */
    private static void bankArrives(WorldHarness world, UpgradeProto.Item.Builder bank) {
        assertTrue(world.sent(request -> request.getShop().getRecord().getRequest().hasListRequest()).hasShop());
        world.receive(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder().setSwap(DatabaseProto2.PayloadFour
                .newBuilder().setResult(UpgradeProto.OperationResult.newBuilder().setContents(bank)))).build());
        world.frame();
    }

    /** A sell offer of two health potions for 12 gold each. */
    private static ItemData.ItemStack potionOffer() {
        return ItemData.ItemStack.newBuilder().setId(501).setType(ItemData.Entry.EntryType.SELL).setCount(2).setGoldPrice(12)
                .setAttributes(UpgradeProto.Attributes.newBuilder().setLevel(5).setType(2)).build();
    }

    /** The hero's own offer: buying five wolf furs for 9 gold each. */
    private static ItemData.ItemStack ownFurOffer() {
        return ItemData.ItemStack.newBuilder().setId(502).setType(ItemData.Entry.EntryType.BUY).setCount(5).setGoldPrice(9)
                .setAttributes(UpgradeProto.Attributes.newBuilder().setLevel(2).setType(5)).setTimestamp(1700000000).build();
    }

    /** The broker's market: the bank (four health potions, which the market trades) opens, the market query goes out and the market answers. */
    private static GlobalMarketTab openMarket(WorldHarness world, ItemData.MarketHistory.Builder history) {
        GlobalMarketTab market = world.talkTo(13);
        bankArrives(world, items(5, 4));
        ItemData.Query query = world.sent(GameProto.Request::hasMarketQuery).getMarketQuery();
        assertEquals(WorldHarness.HERO_ID, query.getPlayerId());
        world.receive(GameProto.Response.newBuilder().setMarket(ItemData.MarketEvent.newBuilder().setMarketSync(
                ItemData.MarketEvent.MarketEntry.newBuilder().addEntries(ownFurOffer()).setHistory(history)
                        .addSellListings(ItemData.MarketOffer.newBuilder().setStack(potionOffer()).setAvailable(true))
                        .addBuyListings(ItemData.MarketOffer.newBuilder().setStack(potionOffer().toBuilder().setId(504)
                                .setType(ItemData.Entry.EntryType.BUY).clearGoldPrice().setShopCoinsPrice(3)))
                        .addBuyListings(ItemData.MarketOffer.newBuilder().setStack(ItemData.ItemStack.newBuilder().setId(505)
                                .setType(ItemData.Entry.EntryType.BUY).setCount(40).setGoldPrice(20000))))).build());
        world.frame();
        return market;
    }

    @Test
    public void theElderGreetsAndSendsTheChosenOption() {
        WorldHarness world = new WorldHarness();
        world.talkTo(10);
        assertTrue(world.shows("Welcome, traveller."));
        WorldHarness.tapRow(world.inFront("speechList"), 0);
        DatabaseProto2.CacheStats option = world.sent(request -> request.getShop().hasCacheStats()).getShop().getCacheStats();
        assertEquals(WorldHarness.NPC, option.getEntityId());
        assertEquals(0, option.getNpcId());
        assertEquals(0, option.getOptionIndex());
        // The server takes the option: the Elder goes on to the page it leads to.
        world.receive(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder()
                .setSlot(DatabaseProto2.NpcTalkShop.getDefaultInstance())).build());
        world.frame();
        assertTrue(world.shows("The town is quiet these days."));
    }

    @Test
    public void theShopkeeperSellsTheChosenItem() {
        WorldHarness world = heroWithPotions();
        world.talkTo(11);
        // The healing herb, which the herbalist takes.
        world.<List<?>>inFront("itemList").setSelectedIndex(2);
        world.frame();
        assertTrue(world.shows("5x1 = 5"));
        world.press("buyButton");
        DatabaseProto2.Metrics bought = world.sent(request -> request.getShop().hasBuy()).getShop().getBuy();
        assertEquals(7, bought.getItemCode());
        assertEquals(1, bought.getAmount());
        assertEquals(WorldHarness.NPC, bought.getNpcId());
        // The server sells it: the herb goes to the backpack's free slot and the gold is paid.
        world.receive(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder().setBuyItem(DatabaseProto2.BuyItemShop
                .newBuilder().setCost(5).setAddedItems(UpgradeProto.Item.newBuilder().addItems(UpgradeProto.Attributes.newBuilder()
                        .setLevel(7).setType(1).setRarity(1))))).build());
        assertEquals(7, world.session.getBackpack().get(1).getLevel());
        assertEquals(9995, world.session.getGold());
    }

    @Test
    public void lootIsSoldToTheShopkeeper() {
        WorldHarness world = new WorldHarness();
        // Two wolf furs (10 gold each) lie in the loot.
        world.receive(GameProto.Response.newBuilder().setInventory(database2.CharacterDb.Action2.newBuilder().setLootDelivery(
                database2.CharacterDb.Container2.newBuilder().setContainerType(database2.StorageProto.SortContainerRequest.ContainerType.LOOT)
                        .addItems(UpgradeProto.Attributes.newBuilder().setLevel(2).setType(2).setRarity(0)))).build());
        world.talkTo(11);
        world.press("sellLootButton", "sellAllLootButton");
        DatabaseProto2.Record sold = world.sent(request -> request.getShop().hasItemRecord()).getShop().getItemRecord();
        assertEquals(WorldHarness.NPC, sold.getTimestamp());
        assertEquals(20, sold.getGold());
        assertEquals(2, sold.getDetails().getItems(0).getLevel());
        // The shopkeeper buys them: the furs leave the loot and their gold is paid.
        long gold = world.session.getGold();
        world.receive(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder()
                .setSellItem(DatabaseProto2.SellItemShop.getDefaultInstance())).build());
        assertTrue(world.session.getLoot().isEmpty());
        assertEquals(gold + 20, world.session.getGold());
    }

    @Test
    public void theBankerTakesADepositAndGivesAWithdrawal() {
        WorldHarness world = heroWithPotions();
        world.talkTo(12);
        bankArrives(world, items(6, 4));
        world.<UpgradablePanel>inFront("backpackItemPanel").select(0);
        world.press("depositItemButton");
        DatabaseProto2.PageEntry deposit = world.sent(request -> request.getShop().getRecord().getRequest().hasBatch()).getShop().getRecord();
        assertFalse(deposit.getReverse());
        assertEquals(5, deposit.getRequest().getBatch().getItems(0).getAttributes().getLevel());
        // The server moves them: the potions leave the backpack for the bank's next slot, and are taken out again.
        world.receive(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder()
                .setSwap(DatabaseProto2.PayloadFour.getDefaultInstance())).build());
        world.frame();
        assertTrue(world.session.getBackpack().isEmpty());
        world.<UpgradablePanel>inFront("bankItemPanel").select(1);
        world.press("withdrawButton");
        DatabaseProto2.PageEntry withdrawal = world.sent(request -> request.getShop().getRecord().getRequest().hasBatch()).getShop().getRecord();
        assertTrue(withdrawal.getReverse());
        assertEquals(5, withdrawal.getRequest().getBatch().getItems(0).getAttributes().getLevel());
    }

    @Test
    public void theMarketFindsAnItemAndShowsItsOffers() {
        WorldHarness world = heroWithPotions();
        openMarket(world, ItemData.MarketHistory.newBuilder());
        world.press("buySellButton");
        List<String> items = world.inFront("unitList");
        WorldHarness.tapRow(items, items.getItems().indexOf("Health potion (4)", false));
        world.frame();
        // The item's market shows the potion itself (one, no count).
        assertEquals("", world.<com.badlogic.gdx.scenes.scene2d.ui.Label>find(world.dialogs.getCurrent().getWindow(),
                actor -> "countLabel".equals(actor.getName())).getText().toString());
        MarketProto.MarketOfferProto asked = world.sent(GameProto.Request::hasMarket).getMarket();
        assertEquals(5, asked.getOffer().getItemId());
        assertEquals(ItemData.Entry.EntryType.SELL, asked.getOffer().getType());
        ItemData.ItemStack coinOffer = potionOffer().toBuilder().setId(503).clearGoldPrice().setShopCoinsPrice(3).build();
        world.receive(GameProto.Response.newBuilder().setMarket(ItemData.MarketEvent.newBuilder().setEntryAdd(
                ItemData.MarketEvent.EntryAdd.newBuilder().addEntries(ItemData.MarketOffer.newBuilder().setStack(coinOffer))
                        .addEntries(ItemData.MarketOffer.newBuilder().setStack(potionOffer())))).build());
        world.frame();
        assertEquals("1. Price 12 gold, amount 2", listIn(world, "offersScrollPane").getItems().first());
        // "Shop coins first" puts the shop-coin offer ahead, then back to "Gold first".
        world.<com.badlogic.gdx.scenes.scene2d.ui.SelectBox<String>>inFront("sortSelectBox").setSelectedIndex(1);
        assertEquals("1. Price 3 shop coins, amount 2", listIn(world, "offersScrollPane").getItems().first());
        world.<com.badlogic.gdx.scenes.scene2d.ui.SelectBox<String>>inFront("sortSelectBox").setSelectedIndex(0);
        // Buying, the user takes the sell offer.
        WorldHarness.tapRow(listIn(world, "offersScrollPane"), 0);
        world.frame();
        assertTrue(world.dialogs.getCurrent() instanceof AcceptSellOfferPanel);
    }

    @Test
    public void holdingAMarketSearchRowShowsThatRowsItem() {
        WorldHarness world = heroWithPotions();
        openMarket(world, ItemData.MarketHistory.newBuilder());
        world.press("buySellButton");
        List<String> items = world.inFront("unitList");
        items.setSelectedIndex(items.getItems().indexOf("Rat card", false));
        // The touch marks the pressed row (the row listener comes first); then the tap popup's long press shows it.
        for (EventListener listener : items.getListeners().toArray(EventListener.class)) {
            if (listener instanceof ListTapListener) ((ListTapListener<?>) listener).touchDown(new InputEvent(), 0, 0, 0, 0);
            else if (listener instanceof PopupGestureListener) { ((PopupGestureListener) listener).longPress(items, 0, 0); break; }
        }
        ItemDetailsPanel details = world.find(actor -> actor instanceof ItemDetailsPanel);
        assertEquals("Rat card", world.<com.badlogic.gdx.scenes.scene2d.ui.Label>find(details, actor -> "nameLabel".equals(actor.getName())).getText().toString());
    }

    @Test
    public void aLatestSellOfferIsAccepted() {
        WorldHarness world = heroWithPotions();
        openMarket(world, ItemData.MarketHistory.newBuilder());
        world.press("latestSellingButton");
        WorldHarness.tapRow(listIn(world, "latestOffersScrollPane"), 0);
        world.frame();
        world.press("confirmOfferButton", "confirmButton");
        ItemData.Offer accepted = world.sent(GameProto.Request::hasMarketOffer).getMarketOffer();
        assertEquals(WorldHarness.NPC, accepted.getNpcId());
        assertEquals(501, accepted.getEntry().getOfferId());
        assertEquals(1, accepted.getEntry().getAmount());
        // The market takes it: the potion's 12 gold is paid.
        world.receive(GameProto.Response.newBuilder().setMarket(ItemData.MarketEvent.newBuilder()
                .setBuyResult(ItemData.MarketEvent.BuyResult.getDefaultInstance())).build());
        assertEquals(10000 - 12, world.session.getGold());
    }

    /** The latest buy offers, of each kind that a new offer makes: potions for shop coins are given from the bank; shop coins for gold open. */
    @Test
    public void aLatestBuyOfferIsAccepted() {
        WorldHarness world = heroWithPotions();
        openMarket(world, ItemData.MarketHistory.newBuilder());
        WorldHarness.tapRow(listIn(world, "latestOffersScrollPane"), 1);
        world.frame();
        assertTrue(world.dialogs.getCurrent() instanceof AcceptBuyMarketOfferScreen);
        assertTrue(world.shows("Price: 1 x 20000 = 20000"));
        world.inFront("shopCoinsTable");
        InputEvent touch = new InputEvent();
        touch.setType(InputEvent.Type.touchDown);
        world.dialogs.getCurrent().getCloseButton().fire(touch);
        WorldHarness.tapRow(listIn(world, "latestOffersScrollPane"), 0);
        world.frame();
        world.inFront("itemTable");
        world.press("confirmOfferButton", "confirmButton");
        ItemData.Offer accepted = world.sent(GameProto.Request::hasMarketOffer).getMarketOffer();
        assertEquals(504, accepted.getEntry().getOfferId());
        assertEquals(1, accepted.getEntry().getAmount());
    }

    @Test
    public void aBankItemIsOfferedForSale() {
        WorldHarness world = heroWithPotions();
        openMarket(world, ItemData.MarketHistory.newBuilder());
        world.press("buySellButton");
        List<String> items = world.inFront("unitList");
        WorldHarness.tapRow(items, items.getItems().indexOf("Health potion (4)", false));
        world.frame();
        world.press("sellItemsButton", "newOfferButton", "continueButton");
        world.<com.badlogic.gdx.scenes.scene2d.ui.TextField>inFront("pricePerUnitTextField").setText("1");
        world.press("confirmOfferButton", "confirmButton");
        // A potion (worth 25) for one gold is a low value trade: the market warns and sends nothing.
        assertTrue(world.sent.stream().noneMatch(GameProto.Request::hasListing));
        world.<com.badlogic.gdx.scenes.scene2d.ui.TextField>inFront("pricePerUnitTextField").setText("12");
        world.press("confirmOfferButton", "confirmButton");
        ItemData.Listing listing = world.sent(GameProto.Request::hasListing).getListing();
        assertEquals(WorldHarness.HERO_ID, listing.getPlayerId());
        assertEquals(ItemData.Entry.EntryType.SELL, listing.getOffer().getType());
        assertEquals(5, listing.getOffer().getAttributes().getLevel());
        assertEquals(12, listing.getOffer().getGoldPrice());
        // The offer window and the item chooser close: the item's market shows again.
        world.frame();
        assertTrue(world.dialogs.getCurrent() instanceof MarketPanel);
    }

    /** The other half of offering an item: a buy offer, through the item's upgrade chooser. */
    @Test
    public void aBuyOfferIsPlacedForAnItem() {
        WorldHarness world = buyOfferForAPotionAt("3");
        // Three gold for a potion worth 25 is no low value trade: the offer goes out at once.
        ItemData.Listing listing = world.sent(GameProto.Request::hasListing).getListing();
        assertEquals(ItemData.Entry.EntryType.BUY, listing.getOffer().getType());
        assertEquals(5, listing.getOffer().getAttributes().getLevel());
        assertEquals(3, listing.getOffer().getGoldPrice());
        world.frame();
        assertTrue(world.dialogs.getCurrent() instanceof MarketPanel);
    }

    /** A price past the largest that an offer holds is refused, not sent as one gold. */
    @Test
    public void aBuyOfferWithATooLargePriceIsRefused() {
        WorldHarness world = buyOfferForAPotionAt("9999999999");
        assertTrue(world.sent.stream().noneMatch(GameProto.Request::hasListing));
        assertTrue(world.dialogs.getCurrent() instanceof NewBuyOfferPanel);
    }

    /** Opens the market, chooses a health potion to buy and confirms an offer at the given price per unit. */
    private static WorldHarness buyOfferForAPotionAt(String price) {
        WorldHarness world = heroWithPotions();
        openMarket(world, ItemData.MarketHistory.newBuilder());
        world.press("buySellButton");
        List<String> items = world.inFront("unitList");
        WorldHarness.tapRow(items, items.getItems().indexOf("Health potion (4)", false));
        world.frame();
        world.press("newOfferButton", "continueButton");
        world.<com.badlogic.gdx.scenes.scene2d.ui.TextField>inFront("pricePerUnitTextField").setText(price);
        world.press("confirmOfferButton", "confirmButton");
        return world;
    }

    @Test
    public void myOffersCancelAndTheHistoryShows() {
        WorldHarness world = heroWithPotions();
        // Bought: two potions of another's offer, and two furs of the hero's own buy offer of five, which still lists three.
        openMarket(world, ItemData.MarketHistory.newBuilder().addEntries(ItemData.MarketEntry.newBuilder()
                .setStack(potionOffer()).setTimestamp(1700000000)).addEntries(ItemData.MarketEntry.newBuilder()
                .setStack(ownFurOffer().toBuilder().setCount(3)).setTimestamp(1700000100).setSell(true).setOwned(true))
                // and 150 shop coins of another's sell offer of 300 (a stack of shop coins has no item)
                .addEntries(ItemData.MarketEntry.newBuilder().setStack(ItemData.ItemStack.newBuilder()
                        .setType(ItemData.Entry.EntryType.SELL).setCount(150).setTotalCount(300).setGoldPrice(10))
                        .setTimestamp(1699999000)));
        world.press("offersButton");
        WorldHarness.tapRow(world.inFront("entryList"), 0);
        world.press("cancelButton", "confirmButton");
        MarketProto.Purchase cancel = world.sent(GameProto.Request::hasMarketPurchase).getMarketPurchase();
        assertEquals(502, cancel.getItems().getItem(0));
        // The market takes the offer off: the list empties. The user closes the window and looks at the history.
        world.receive(GameProto.Response.newBuilder().setMarket(ItemData.MarketEvent.newBuilder()
                .setEntryRemove(ItemData.MarketEvent.EntryRemove.getDefaultInstance())).build());
        world.frame();
        assertEquals(0, world.<List<?>>inFront("entryList").getItems().size);
        InputEvent touch = new InputEvent();
        touch.setType(InputEvent.Type.touchDown);
        world.dialogs.getCurrent().getCloseButton().fire(touch);
        world.press("historyButton");
        List<?> history = world.inFront("entryList");
        assertEquals(3, history.getItems().size);
        assertTrue(history.getItems().get(0).toString().startsWith("2 of 5 for 9 gold"));
        assertTrue(history.getItems().get(1).toString().startsWith("2 of 2 for 12 gold"));
        assertTrue(history.getItems().get(2).toString().startsWith("150 of 300 for 10 gold"));
    }
}
