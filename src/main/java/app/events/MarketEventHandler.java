/*
 * Applies market replies from the server to the session's market tracker, gold and timeline.
 * dispatch hands each event to at most one handler. Buy, sell and remove replies first take and
 * clear the request the tracker stored for them (kind, group or owner). On OTHER_ERROR or
 * MARKET_BUSY they stop with a chat message and leave the market busy flag unchanged. Otherwise
 * they adjust gold or the timeline, drop the matching quote or stack, and clear the busy flag.
 * handleQueueEntry pairs each entry-add with the head of the tracker's pending queue, so adds are
 * matched to quotes in queue order.
 */
package app.events;

import app.state2.AppContext;
import database2.ItemData;

import app.effects.ChatMessage;
import app.effects.CountedItem;
import game.LocalizedText;
import game.LootRules;
import app.stage.GameSession;
import app.state.Timeline;
import app.state.Tracker;

/**
 * Routes incoming market event payloads to their handler methods,
 * processing buy/sell responses and market entry updates.
 */
public class MarketEventHandler {
    private final GameSession player;
    private final LocalizedText strings;
    private final AppContext context;

    public MarketEventHandler(GameSession player, LocalizedText strings, AppContext context) {
        this.player = player;
        this.strings = strings;
        this.context = context;
    }

    /**
     * Processes a raw market event payload by delegating to the appropriate handler.
     */
    public void dispatch(ItemData.MarketEvent event) {
        // Only the first present variant is handled; an event carrying none is ignored.
        if (event.hasEntryAdd()) handleQueueEntry(event.getEntryAdd());
        else if (event.hasSellResult()) handleSellResponse(event.getSellResult());
        else if (event.hasBuyResult()) handleBuyResponse(event.getBuyResult());
        else if (event.hasMarketSync()) handleMarketSync(event.getMarketSync());
        else if (event.hasEntryRemove()) handleEntryRemove(event.getEntryRemove());
    }

    /**
     * Builds the key used in the tracker's counts: the stack's type plus the attribute level as
     * item id, or 0 without attributes. Protobuf messages compare by value, so the remove in
     * handleBuyResponse finds an entry only when type and item id match the quote stored by
     * handleQueueEntry.
     */
    private ItemData.Order.Quote createBuyEntry(ItemData.ItemStack stack) {
        ItemData.Order.Quote.Builder builder = ItemData.Order.Quote.newBuilder().setType(stack.getType());
        if (!stack.hasAttributes()) {
            builder.setItemId(0);
        } else {
            builder.setItemId(stack.getAttributes().getLevel());
        }
        return builder.build();
    }

    /**
     * Same key as createBuyEntry, built from a listing for handleSellResponse.
     */
    private ItemData.Order.Quote createSellEntry(ItemData.Listing.Offer listing) {
        ItemData.Order.Quote.Builder builder = ItemData.Order.Quote.newBuilder().setType(listing.getType());
        if (!listing.hasAttributes()) {
            builder.setItemId(0);
        } else {
            builder.setItemId(listing.getAttributes().getLevel());
        }
        return builder.build();
    }

    private void refundBuy(CountedItem entry) {
        // Only stacks without attributes touch the timeline, consuming the entry count with no
        // reason tag; stacks with attributes leave it unchanged.
        ItemData.ItemStack stack = entry.getItem();
        Timeline timeline = player.getTimeline();
        if (!stack.hasAttributes()) {
            timeline.consume(entry.getCount(), null);
        }
    }

    private void handleBuyResponse(ItemData.MarketEvent.BuyResult result) {
        Tracker tracker = player.getMarketTracker();
        CountedItem pending = tracker.getKind();
        tracker.setKind(null);

        if (result.getCode() == ItemData.MarketEvent.BuyResult.Code.OTHER_ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (result.getCode() == ItemData.MarketEvent.BuyResult.Code.MARKET_BUSY) {
            player.showMessage(new ChatMessage(strings.get("marketIsBusy"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        // BUY entries go to refundBuy and every other type to refundSell; the counts entry for the
        // stack is removed afterwards in both cases.
        if (pending.getItem().getType() == ItemData.Entry.EntryType.BUY) {
            refundBuy(pending);
        } else {
            refundSell(pending);
        }

        ItemData.ItemStack stack = pending.getItem();
        player.setMarketBusy(false);
        tracker.getCounts().remove(createBuyEntry(stack));
    }

    private void refundSell(CountedItem entry) {
        // Gold drops by gold price times count, and shop-coin price times count is consumed from
        // the timeline. For example, count 3, gold price 40 and shop price 5 take 120 gold and
        // consume 15.
        ItemData.ItemStack stack = entry.getItem();
        int count = entry.getCount();
        long basePrice = stack.getGoldPrice();
        // Count is widened to long before the products, so both are computed in 64 bits.
        long amount = count;
        long quantity = stack.getShopCoinsPrice() * amount;

        Timeline timeline = player.getTimeline();
        player.setGold(player.getGold() - basePrice * amount);
        timeline.consume(quantity, null);
    }

    private void handleBuyEntry(ItemData.Listing.Offer listing) {
        data.ItemData registry = context.getSettings().getItems();
        int count;

        // With attributes, the count is read from the attributes' type field; otherwise it comes
        // from the amount.
        if (listing.hasAttributes()) {
            count = listing.getAttributes().getType();
        } else {
            count = listing.getAmount();
        }

        // A set gold price makes this a gold listing; otherwise the shop-coin price is used.
        boolean buy = listing.hasGoldPrice();
        boolean notFixed = !listing.getTaxInShopCoins();
        int price = buy ? listing.getGoldPrice() : listing.getShopCoinsPrice();
        ItemData.Item item = listing.hasAttributes() ? registry.getItem(listing.getAttributes().getLevel()) : null;
        boolean bonus = listing.getCrossServer();

        long fee = LootRules.bonus(price, count, item, buy, notFixed);
        long entryValue = LootRules.totalValue(price, count, buy, notFixed, item, bonus);
        // The cast comes before the multiplication, so a large price times count is computed in 64
        // bits.
        long total = (long) price * count;
        // Gold listings pay price times count plus the fee in gold and consume nothing. Shop-coin
        // listings pay only the fee in gold and consume price times count, e.g. shop price 10,
        // count 4 and fee 2 take 2 gold and consume 40.
        long goldCost = (buy ? total : 0) + fee;
        long itemAmount = buy ? 0 : total;

        player.setGold(player.getGold() - goldCost);
        Timeline timeline = player.getTimeline();
        timeline.consume(itemAmount, null);
        timeline.getTracker().add(entryValue, "add_buy_market_entry");
    }

    private void handleSellResponse(ItemData.MarketEvent.SellResult result) {
        Tracker tracker = player.getMarketTracker();
        // The pending listing is read and cleared before the code check. SELL listings go to
        // handleSellEntry and all other types to handleBuyEntry.
        ItemData.Listing.Offer listing = tracker.getGroup();
        tracker.setGroup(null);

        if (result.getCode() == ItemData.MarketEvent.SellResult.Code.OTHER_ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (result.getCode() == ItemData.MarketEvent.SellResult.Code.MARKET_BUSY) {
            player.showMessage(new ChatMessage(strings.get("marketIsBusy"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        if (listing.getType() == ItemData.Entry.EntryType.SELL) {
            handleSellEntry(listing);
        } else {
            handleBuyEntry(listing);
        }

        player.setMarketBusy(false);
        tracker.getCounts().remove(createSellEntry(listing));
    }

    private void handleSellEntry(ItemData.Listing.Offer listing) {
        // Uses the same count, price and fee rules as handleBuyEntry, but only the fee is paid in
        // gold. Listings without attributes also consume the count itself from the timeline.
        data.ItemData registry = context.getSettings().getItems();
        int count;

        if (listing.hasAttributes()) {
            count = listing.getAttributes().getType();
        } else {
            count = listing.getAmount();
        }

        boolean buy = listing.hasGoldPrice();
        boolean notFixed = !listing.getTaxInShopCoins();
        int price = buy ? listing.getGoldPrice() : listing.getShopCoinsPrice();
        ItemData.Item item = listing.hasAttributes() ? registry.getItem(listing.getAttributes().getLevel()) : null;
        boolean bonus = listing.getCrossServer();

        long fee = LootRules.bonus(price, count, item, buy, notFixed);
        long entryValue = LootRules.totalValue(price, count, buy, notFixed, item, bonus);

        player.setGold(player.getGold() - fee);
        Timeline timeline = player.getTimeline();
        timeline.getTracker().add(entryValue, "add_sell_market_entry");
        if (!listing.hasAttributes()) {
            timeline.consume(count, null);
        }
    }

    private void handleEntryRemove(ItemData.MarketEvent.EntryRemove result) {
        Tracker tracker = player.getMarketTracker();
        // The stored stack is read and cleared before the code check.
        ItemData.ItemStack stack = tracker.getOwner();
        tracker.setOwner(null);

        if (result.getCode() == ItemData.MarketEvent.EntryRemove.Code.OTHER_ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (result.getCode() == ItemData.MarketEvent.EntryRemove.Code.MARKET_BUSY) {
            player.showMessage(new ChatMessage(strings.get("marketIsBusy"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        ItemData.MarketEvent.MarketEntry entry = tracker.getMarketEntry();
        // With no cached market entry the method returns here, leaving the busy flag set.
        if (entry == null) return;
        ItemData.MarketEvent.MarketEntry.Builder builder = entry.toBuilder();

        // Removes only the first element equal to the stack; the busy flag is cleared below even
        // when nothing matched.
        if (builder.getEntriesList().indexOf(stack) != -1) {
            builder.removeEntries(builder.getEntriesList().indexOf(stack));
            tracker.setMarketEntry(builder.build());
        }
        player.setMarketBusy(false);
    }

    private void handleQueueEntry(ItemData.MarketEvent.EntryAdd added) {
        Tracker tracker = player.getMarketTracker();
        // Takes the head of the pending queue, so each add is matched with the quote queued
        // earliest.
        ItemData.Order.Quote quote = tracker.getPending().remove();
        tracker.getCounts().put(quote, added);
    }

    private void handleMarketSync(ItemData.MarketEvent.MarketEntry entry) {
        // The cached entry and the market history are both replaced by the sync contents.
        player.getMarketTracker().setMarketEntry(entry);
        player.setMarketHistory(entry.getHistory());
    }
}
