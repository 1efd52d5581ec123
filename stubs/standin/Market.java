// Part of the stand-in for the game's server (see GameServerStandIn): the global market that the broker NPC opens,
// with the offers kept between players.
package standin;

import database2.DatabaseProto2;
import database2.GameProto;
import database2.ItemData;
import database2.MarketProto;
import database2.UpgradeProto;
import game.LootRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The offers of all players. The market trades the items of the bank (the client counts them there). A sell offer
 * holds nothing: it can be taken while its owner still has the items in the bank (one of shop coins holds them). A buy offer holds its price from the start (in gold or shop coins), and each offer costs its fee
 * (game.LootRules.bonus) in gold, as the client counts them. What a trade brings comes to the bank: the items at
 * once, the gold with the next opening of the bank (its listing), as do the prices of cancelled buy offers.
 */
class Market implements World.Area {
	/** The most of the latest offers the market shows. */
	static final int LATEST = 20;

	static class Offer {
		final World.Unit owner;
		ItemData.ItemStack stack;
		/** The shop coins that a buy offer holds from those that can't be transferred (taken first, as spend takes them). */
		long fixed;

		Offer (World.Unit owner, ItemData.ItemStack stack) {
			this.owner = owner;
			this.stack = stack;
		}
	}

	private final World world;
	private final List<Offer> offers = new ArrayList<>();
	private final Map<World.Unit, ItemData.MarketHistory.Builder> histories = new HashMap<>();
	/** Gold and items that the next bank listing tells of. */
	private final Map<World.Unit, long[]> coming = new HashMap<>();
	private long nextId = 1;

	Market (World world) {
		this.world = world;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		ItemData.MarketEvent.Builder answer = ItemData.MarketEvent.newBuilder();
		if (request.hasMarketQuery()) answer.setMarketSync(sync(hero));
		else if (request.hasMarket()) answer.setEntryAdd(find(hero, request.getMarket()));
		else if (request.hasListing()) answer.setSellResult(list(hero, request.getListing()));
		else if (request.hasMarketOffer()) answer.setBuyResult(accept(hero, request.getMarketOffer()));
		else if (request.hasMarketPurchase()) answer.setEntryRemove(cancel(hero, request.getMarketPurchase()));
		else if (request.hasShop() && request.getShop().getRecord().getRequest().hasListRequest() && coming.containsKey(hero)) {
			bankListing(hero);
			return true;
		} else return false;
		hero.channel.send(GameProto.Response.newBuilder().setMarket(answer).build());
		return true;
	}

	ItemData.MarketOffer offer (World.Unit hero, Offer offer) {
		boolean available = offer.stack.getType() == ItemData.Entry.EntryType.BUY || !offer.stack.hasAttributes()
			|| held(offer.owner, offer.stack.getAttributes().getLevel()) > 0;
		return ItemData.MarketOffer.newBuilder().setStack(offer.stack).setAvailable(available).setOwn(offer.owner == hero).build();
	}

	static int held (World.Unit hero, int itemId) {
		int held = 0;
		for (UpgradeProto.Attributes stack : hero.bank.values())
			if (stack.getLevel() == itemId) held += stack.getType();
		return held;
	}

	/** The hero's own offers, its history and the latest offers of each kind. */
	ItemData.MarketEvent.MarketEntry sync (World.Unit hero) {
		ItemData.MarketEvent.MarketEntry.Builder sync = ItemData.MarketEvent.MarketEntry.newBuilder()
			.setHistory(histories.computeIfAbsent(hero, unit -> ItemData.MarketHistory.newBuilder()));
		for (int i = offers.size() - 1; i >= 0; i--) {
			Offer offer = offers.get(i);
			if (offer.owner == hero) sync.addEntries(offer.stack);
			if (offer.stack.getType() == ItemData.Entry.EntryType.BUY && sync.getBuyListingsCount() < LATEST)
				sync.addBuyListings(offer(hero, offer));
			if (offer.stack.getType() == ItemData.Entry.EntryType.SELL && sync.getSellListingsCount() < LATEST)
				sync.addSellListings(offer(hero, offer));
		}
		return sync.build();
	}

	/** The offers of one kind for one item. */
	ItemData.MarketEvent.EntryAdd find (World.Unit hero, MarketProto.MarketOfferProto query) {
		ItemData.MarketEvent.EntryAdd.Builder found = ItemData.MarketEvent.EntryAdd.newBuilder();
		for (Offer offer : offers)
			if (offer.stack.getType() == query.getOffer().getType()
				&& offer.stack.getAttributes().getLevel() == query.getOffer().getItemId())
				found.addEntries(offer(hero, offer));
		return found.build();
	}

	/**
	 * A new offer of an item, priced in gold or shop coins, or of shop coins (no item: their amount), priced
	 * in gold; a seller must have the items, a seller of shop coins gives them now, a buyer pays the price now; the fee
	 * is paid in gold.
	 */
	ItemData.MarketEvent.SellResult list (World.Unit hero, ItemData.Listing listing) {
		ItemData.Listing.Offer asked = listing.getOffer();
		boolean coins = !asked.hasAttributes();
		int count = coins ? asked.getAmount() : asked.getAttributes().getType();
		boolean gold = asked.hasGoldPrice();
		int price = gold ? asked.getGoldPrice() : asked.getShopCoinsPrice();
		ItemData.Item item = asked.hasAttributes() ? world.items.getItem(asked.getAttributes().getLevel()) : null;
		long fee = LootRules.bonus(price, count, item, gold, !asked.getTaxInShopCoins());
		boolean buy = asked.getType() == ItemData.Entry.EntryType.BUY;
		long total = (long)price * count;
		// The shop coins that the offer holds: a buy offer's price in them, or those that a sell offer offers.
		long shopCoins = buy ? (gold ? 0 : total) : (coins ? count : 0), fixed = hero.account.fixedPart(shopCoins, true);
		if (!coins && item == null || count <= 0 || price <= 0 || !buy && !coins && held(hero, item.getId()) < count
			|| !Npcs.pay(hero, fee + (buy && gold ? total : 0), shopCoins, true))
			return ItemData.MarketEvent.SellResult.newBuilder().setCode(ItemData.MarketEvent.SellResult.Code.OTHER_ERROR).build();
		// An offer of shop coins is countable (AcceptSellOfferPanel counts them as what its buyer gets).
		ItemData.ItemStack.Builder stack = ItemData.ItemStack.newBuilder().setId(nextId++).setType(asked.getType())
			.setCount(count).setCountable(coins).setTimestamp(System.currentTimeMillis() / 1000);
		if (!coins) stack.setAttributes(asked.getAttributes().toBuilder().clearRarity());
		else stack.setTotalCount(count);
		if (gold) stack.setGoldPrice(price);
		else stack.setShopCoinsPrice(price);
		Offer offer = new Offer(hero, stack.build());
		offer.fixed = fixed;
		offers.add(offer);
		return ItemData.MarketEvent.SellResult.getDefaultInstance();
	}

	Offer byId (long id) {
		for (Offer offer : offers)
			if (offer.stack.getId() == id) return offer;
		return null;
	}

	/**
	 * Part or all of another player's offer is taken. Taking a sell offer, the hero pays its price and gets
	 * the items from the seller's bank; taking a buy offer, the hero gives the items from its bank for the price
	 * the buyer has paid. Items go to the buyer's bank, the price to the seller's. Shop coins offered are traded as
	 * items are, from the sell offer that holds them or from the hero who takes a buy offer.
	 */
	ItemData.MarketEvent.BuyResult accept (World.Unit hero, ItemData.Offer taken) {
		Offer offer = byId(taken.getEntry().getOfferId());
		int amount = taken.getEntry().getAmount();
		ItemData.MarketEvent.BuyResult refused = ItemData.MarketEvent.BuyResult.newBuilder()
			.setCode(ItemData.MarketEvent.BuyResult.Code.OTHER_ERROR).build();
		if (offer == null || offer.owner == hero || amount <= 0 || amount > offer.stack.getCount()) return refused;
		boolean sell = offer.stack.getType() == ItemData.Entry.EntryType.SELL, coins = !offer.stack.hasAttributes();
		World.Unit seller = sell ? offer.owner : hero, buyer = sell ? hero : offer.owner, payer = coins ? seller : buyer;
		int itemId = offer.stack.getAttributes().getLevel();
		long gold = offer.stack.getGoldPrice() * amount, shopCoins = coins ? amount : offer.stack.getShopCoinsPrice() * amount;
		// The shop coins (an item's price, or those offered) go as the kind they were taken from: the hero's now, or
		// those that the offer holds.
		long fixed = payer == hero ? hero.account.fixedPart(shopCoins, true) : Math.min(offer.fixed, shopCoins);
		if (!coins && held(seller, itemId) < amount || !Npcs.pay(hero, sell ? gold : 0, payer == hero ? shopCoins : 0, true))
			return refused;
		if (!coins) {
			Inventory.take(seller.bank, itemId, amount);
			toBank(buyer, itemId, amount);
			coming(buyer)[1] += amount;
		}
		coming(seller)[0] += gold;
		(coins ? buyer : seller).account.credit(shopCoins - fixed, fixed);
		if (payer != hero) offer.fixed -= fixed;
		int left = offer.stack.getCount() - amount;
		if (left > 0) offer.stack = counted(offer.stack, left, left);
		else offers.remove(offer);
		ItemData.ItemStack done = counted(offer.stack, amount, left + amount);
		long now = System.currentTimeMillis() / 1000;
		// Each side's history; "sell" marks the side's own offer (MarketHistoryTab lists a buy offer of its own and another's
		// sell offer as bought). The offer's count before the trade is the item's; the owner's row counts what the offer
		// still lists (the tab shows the difference, what was traded), the other's what it took.
		for (World.Unit side : new World.Unit[] {seller, buyer})
			histories.computeIfAbsent(side, unit -> ItemData.MarketHistory.newBuilder()).addEntries(ItemData.MarketEntry.newBuilder()
				.setStack(side == offer.owner ? done.toBuilder().setCount(left).build() : done).setTimestamp(now)
				.setSell(side == offer.owner).setOwned(side == offer.owner));
		return ItemData.MarketEvent.BuyResult.getDefaultInstance();
	}

	/** The offer's stack with the count given, its item (or, for shop coins, the stack itself) carrying the whole count. */
	static ItemData.ItemStack counted (ItemData.ItemStack stack, int count, int whole) {
		ItemData.ItemStack.Builder counted = stack.toBuilder().setCount(count);
		if (stack.hasAttributes()) counted.getAttributesBuilder().setType(whole);
		else counted.setTotalCount(whole);
		return counted.build();
	}

	long[] coming (World.Unit hero) {
		return coming.computeIfAbsent(hero, unit -> new long[2]);
	}

	/** Adds the items to the bank's stack of the item, else to its first free slot. */
	static void toBank (World.Unit hero, int itemId, int count) {
		for (UpgradeProto.Attributes stack : hero.bank.values())
			if (stack.getLevel() == itemId && !stack.hasAttributes()) {
				hero.bank.put(stack.getRarity(), stack.toBuilder().setType(stack.getType() + count).build());
				return;
			}
		int slot = Inventory.freeBankSlot(hero);
		hero.bank.put(slot, UpgradeProto.Attributes.newBuilder().setLevel(itemId).setType(count).setRarity(slot).build());
	}

	/**
	 * The hero's own offers are taken off; a buy offer's price and a sell offer's shop coins come back (gold
	 * with the next bank listing, shop coins at once, as the kind they were taken from).
	 */
	ItemData.MarketEvent.EntryRemove cancel (World.Unit hero, MarketProto.Purchase cancelled) {
		for (long id : cancelled.getItems().getItemList()) {
			Offer offer = byId(id);
			if (offer == null || offer.owner != hero) return ItemData.MarketEvent.EntryRemove.newBuilder()
				.setCode(ItemData.MarketEvent.EntryRemove.Code.OTHER_ERROR).build();
		}
		for (long id : cancelled.getItems().getItemList()) {
			Offer offer = byId(id);
			offers.remove(offer);
			boolean buy = offer.stack.getType() == ItemData.Entry.EntryType.BUY;
			if (!buy && offer.stack.hasAttributes()) continue;
			if (buy) coming(hero)[0] += offer.stack.getGoldPrice() * offer.stack.getCount();
			long shopCoins = (buy ? offer.stack.getShopCoinsPrice() : 1) * offer.stack.getCount();
			hero.account.credit(shopCoins - offer.fixed, offer.fixed);
		}
		return ItemData.MarketEvent.EntryRemove.getDefaultInstance();
	}

	/** The bank's listing with the gold and the count of the items that came from the market since the last one. */
	void bankListing (World.Unit hero) {
		long[] came = coming.remove(hero);
		hero.gold += came[0];
		hero.channel.send(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder()
			.setSwap(DatabaseProto2.PayloadFour.newBuilder().setGold((int)came[0]).setResolvedItems((int)came[1])
				.setResult(UpgradeProto.OperationResult.newBuilder().setStatus(UpgradeProto.OperationResult.OperationResultStatus.OK)
					.setContents(UpgradeProto.Item.newBuilder().addAllItems(hero.bank.values()))))).build());
	}
}
