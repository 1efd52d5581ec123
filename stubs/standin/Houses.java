// Part of the stand-in for the game's server (see GameServerStandIn): the houses of data/worlds.data (auction, rent,
// residents, the house editor's tiles, the vault) and sleeping in a house's bed.
package standin;

import app.map.MapProto;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto;
import app.steps.StepUtils;
import data.ChunkContext;
import data.MapData;
import data.SettingChi;
import database2.CacheProto;
import database2.CharacterDb;
import database2.GameProto;
import database2.HouseProtos;
import database2.RequestProto;
import database2.StorageProto;
import database2.UpgradeProto;
import game.world.HouseIds;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A house is for sale until a bid starts its auction; the highest bid when the auction ends (a minute on the
 * stand-in) buys it with 30 days of rent paid. The owner pays more rent in shop coins (30 days a payment, the
 * house's beds x 200 coins, as HouseScreen shows), forfeits it, lists its residents, edits its tiles and keeps items
 * in its vault; a house whose rent runs out is for sale again. Bids are in gold: an overtaken or cancelled bid is
 * given back.
 */
class Houses implements World.Area {
	static final long AUCTION = 60_000, RENT = 30L * 24 * 3600 * 1000;
	/** Most residents a house takes. */
	static final int RESIDENTS = 10;

	/**
	 * One house's state.
	 */
	static class House {
		final HouseIds.HouseRef ref;
		World.Unit owner, bidder;
		long bid, auctionEnd, rentEnd;
		final Map<String, HouseProtos.HouseData.HouseOccupancy.InvitedPlayerInfo> residents = new LinkedHashMap<>();
		final Map<Integer, UpgradeProto.Attributes> vault = new HashMap<>();

		House (HouseIds.HouseRef ref) {
			this.ref = ref;
		}
	}

	private final World world;
	/** Ends each auction on time, so its winner learns it while he stays idle. */
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
		Thread thread = new Thread(runnable, "stand-in auctions");
		thread.setDaemon(true);
		return thread;
	});
	private final ChunkContext tiles = new ChunkContext(World.resource("tiles"));
	private final Map<Integer, House> houses = new LinkedHashMap<>();
	/** The map's tiles, and the house tiles the editor changed (emptied ones show the map's again). */
	private final Map<Location, TileIdsProto.TileIds> map = new HashMap<>();
	private final Map<Location, TileIdsProto.TileIds> edited = new LinkedHashMap<>();
	/** A house event a hero hasn't seen yet (he was away when his bid won, was overtaken or his rent ran out). */
	private final Map<World.Unit, HouseProtos.HouseStatusResult> news = new HashMap<>();

	Houses (World world) {
		this.world = world;
		for (HouseIds.HouseRef ref : new SettingChi(World.resource("worlds")).get(1).getHouseList())
			houses.put(ref.getId(), new House(ref));
		for (MapProto.Area area : new MapData(World.resource("maps")).getAreas())
			for (MapProto.Area.PlainSqms.PlainSqmEntry square : area.getPlainSqms().getEntriesList())
				map.put(square.getPosition(), area.getTileStack(square.getTileStackId()));
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		expire();
		HouseProtos.OrderEnvelope order = request.getHouse();
		if (request.getGameEvent().hasMode()) {
			// A step, which World makes: the changed tiles that come into view are shown.
			Location to = StepUtils.nextTile(hero.position, request.getGameEvent().getMode().getDirection());
			if (world.isFree(to)) show(hero, hero.position, to);
			return false;
		} else if (request.getClientRequest().getLogout().hasSleepInBed()) {
			return sleep(hero);
		} else if (order.hasHouse()) {
			HouseProtos.House.Builder list = HouseProtos.House.newBuilder();
			for (int id : houses.keySet())
				list.addRooms(HouseProtos.House.Room.newBuilder().setId(id));
			send(hero, HouseProtos.HouseMessage.newBuilder().setSetting(list));
		} else if (order.hasQueue()) {
			House house = houses.get(order.getQueue().getHouseId());
			send(hero, HouseProtos.HouseMessage.newBuilder().setHouseData(house == null ? HouseProtos.HouseData.newBuilder()
				.setErrorCode(HouseProtos.HouseData.ErrorCode.OTHER_ERROR).build() : data(hero, house)));
		} else if (order.hasBid()) {
			bid(hero, order.getBid());
		} else if (order.hasRent()) {
			House house = owned(hero);
			HouseProtos.RentOrder rent = order.getRent();
			long days = rent.getDays();
			boolean paid = house != null && days > 0 && rent.getDailyRate() == house.ref.getSizeTier() * 200L
				&& house.rentEnd - System.currentTimeMillis() + days * RENT <= 180L * 24 * 3600 * 1000
				&& world.shop.pay(hero, rent.getDailyRate() * days, false);
			if (paid) house.rentEnd += days * RENT;
			send(hero, HouseProtos.HouseMessage.newBuilder().setRent(HouseProtos.HouseRentResult.newBuilder().setErrorCode(paid
				? HouseProtos.HouseRentResult.ErrorCode.OK : HouseProtos.HouseRentResult.ErrorCode.OTHER_ERROR)));
		} else if (order.hasForfeit()) {
			House house = owned(hero);
			if (house != null) vacate(house);
			send(hero, HouseProtos.HouseMessage.newBuilder().setForfeit(HouseProtos.HouseForfeitResult.newBuilder()
				.setErrorCode(house != null ? HouseProtos.HouseForfeitResult.ErrorCode.OK
					: HouseProtos.HouseForfeitResult.ErrorCode.OTHER_ERROR)));
		} else if (order.hasRemoveResident()) {
			resident(hero, order.getRemoveResident());
		} else if (order.hasTileUpdate()) {
			tileUpdate(hero, order.getTileUpdate());
		} else if (order.hasVault()) {
			vault(hero, order.getVault());
		} else if (request.getAction().getSortContainer().getType() == StorageProto.SortContainerRequest.ContainerType.HOUSE_VAULT) {
			StorageProto.SortContainerRequest sort = request.getAction().getSortContainer();
			House house = houses.get(sort.getCount());
			hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setFooter(
				may(hero, house, HouseProtos.InvitedPlayer.InvitedPlayerPerk.VAULT) ? Inventory.sort(house.vault, sort.getCriterion())
				: CharacterDb.StatusResponse.newBuilder().setStatus(CharacterDb.StatusResponse.Status.OTHER_ERROR))).build());
		} else {
			return false;
		}
		return true;
	}

	void send (World.Unit hero, HouseProtos.HouseMessage.Builder message) {
		hero.channel.send(GameProto.Response.newBuilder().setHouse(message).build());
	}

	/**
	 * Tells the hero of the house event, now or when he next enters.
	 */
	void tell (World.Unit hero, HouseProtos.HouseStatusResult.Result result, int house) {
		HouseProtos.HouseStatusResult status = HouseProtos.HouseStatusResult.newBuilder().setResult(result).setOwnerId(house)
			.build();
		if (hero.channel == null) news.put(hero, status);
		else send(hero, HouseProtos.HouseMessage.newBuilder().setStatus(status));
	}

	/**
	 * Ends the auctions whose time is up and the rents that ran out.
	 */
	void expire () {
		long now = System.currentTimeMillis();
		for (House house : houses.values()) {
			if (house.bidder != null && house.auctionEnd <= now) {
				house.owner = house.bidder;
				house.bidder = null;
				house.bid = 0;
				house.rentEnd = now + RENT;
				tell(house.owner, HouseProtos.HouseStatusResult.Result.BID_COMPLETED, house.ref.getId());
			}
			if (house.owner != null && house.rentEnd <= now) {
				tell(house.owner, HouseProtos.HouseStatusResult.Result.HOUSE_RENT_EXPIRED, house.ref.getId());
				vacate(house);
			}
		}
	}

	/**
	 * The house is for sale again: what its vault held goes to its owner's bank (HouseScreen's forfeit warning).
	 */
	void vacate (House house) {
		for (UpgradeProto.Attributes item : house.vault.values()) {
			int slot = Inventory.freeBankSlot(house.owner);
			house.owner.bank.put(slot, item.toBuilder().setRarity(slot).build());
		}
		house.vault.clear();
		house.owner = null;
		house.residents.clear();
	}

	House owned (World.Unit hero) {
		for (House house : houses.values())
			if (house.owner == hero) return house;
		return null;
	}

	House biddingOn (World.Unit hero) {
		for (House house : houses.values())
			if (house.bidder == hero) return house;
		return null;
	}

	/**
	 * The house whose tiles hold the location, or null.
	 */
	House at (Location location) {
		for (House house : houses.values())
			if (house.ref.getPositionsList().contains(location)) return house;
		return null;
	}

	HouseProtos.HouseData data (World.Unit hero, House house) {
		long now = System.currentTimeMillis();
		HouseProtos.HouseData.Builder data = HouseProtos.HouseData.newBuilder().setHouseId(house.ref.getId())
			.setForSale(house.owner == null);
		if (house.owner != null) {
			data.setSecondsPaid((house.rentEnd - now) / 1000).setOccupancy(HouseProtos.HouseData.HouseOccupancy.newBuilder()
				.setOwnerName(house.owner.entry.getName()).setRentRemainingSeconds((house.rentEnd - now) / 1000)
				.setRentExpiry(house.rentEnd / 1000).putAllResident(house.residents));
		}
		if (house.bidder != null) {
			data.setBid(HouseProtos.HouseData.Bid.newBuilder().setRemainingSeconds(Math.max(1, (house.auctionEnd - now) / 1000))
				.setAmount(house.bid));
			if (house.bidder == hero) data.setStatus(HouseProtos.HouseData.HouseStatus.newBuilder().setLastBid(house.bid)
				.setCooldown((house.auctionEnd - now) / 1000));
		}
		return data.build();
	}

	/**
	 * A bid (HouseScreen's minimum: the house's beds x 200,000 gold, or 110% of the running bid) by a hero who owns no
	 * house and bids on no other, or the cancelling of his bid, which ends the auction.
	 */
	void bid (World.Unit hero, HouseProtos.BidOrder order) {
		House house = houses.get(order.getHouseId());
		HouseProtos.HouseBidResult.Result result = HouseProtos.HouseBidResult.Result.OTHER_ERROR;
		if (house != null && order.hasCancel()) {
			if (house.bidder == hero) {
				refund(hero, house.bid);
				house.bidder = null;
				house.bid = 0;
				result = HouseProtos.HouseBidResult.Result.BID_CANCELLED;
			}
		} else if (house != null && house.owner == null && owned(hero) == null
			&& (biddingOn(hero) == null || biddingOn(hero) == house) && house.bidder != hero
			&& order.getAmount() >= Math.max((long)(house.bid * 1.1), house.ref.getSizeTier() * 200_000L)
			&& order.getAmount() <= hero.gold) {
			if (house.bidder != null) {
				refund(house.bidder, house.bid);
				tell(house.bidder, HouseProtos.HouseStatusResult.Result.BID_OVERTAKE, house.ref.getId());
			} else {
				house.auctionEnd = System.currentTimeMillis() + AUCTION;
				timer.schedule(() -> {
					synchronized (world) {
						expire();
					}
				}, AUCTION, TimeUnit.MILLISECONDS);
			}
			hero.gold -= order.getAmount();
			house.bidder = hero;
			house.bid = order.getAmount();
			result = HouseProtos.HouseBidResult.Result.BID_STARTED;
		}
		send(hero, HouseProtos.HouseMessage.newBuilder().setBid(HouseProtos.HouseBidResult.newBuilder().setResult(result)));
	}

	/**
	 * Gives a bid's gold back; the client, which took it when the bid started, learns the hero's gold.
	 */
	void refund (World.Unit bidder, long gold) {
		bidder.gold += gold;
		if (bidder.channel != null) bidder.channel.send(World.misc(RequestProto.Record.newBuilder()
			.setLimit(RequestProto.Limit.newBuilder().setCount((int)bidder.gold))));
	}

	/**
	 * The owner adds (with his permissions, entering at least: AddHouseResidentWindow) a player who is in the world,
	 * or takes one off his house's residents (no permissions: HouseScreen).
	 */
	void resident (World.Unit hero, HouseProtos.RemoveResidentOrder order) {
		House house = owned(hero);
		World.Unit player = world.heroes.get(order.getPlayerName());
		HouseProtos.ResidentUpdate.ErrorCode code = HouseProtos.ResidentUpdate.ErrorCode.OK;
		if (house == null || player == hero) {
			code = HouseProtos.ResidentUpdate.ErrorCode.OTHER_ERROR;
		} else if (order.getPermissionCount() == 0) {
			house.residents.remove(order.getPlayerName());
		} else if (player == null || player.channel == null || house.residents.size() >= RESIDENTS
			&& !house.residents.containsKey(order.getPlayerName())) {
			code = HouseProtos.ResidentUpdate.ErrorCode.PLAYER_NOT_ONLINE_OR_LIST_IS_FULL;
		} else {
			house.residents.put(order.getPlayerName(), HouseProtos.HouseData.HouseOccupancy.InvitedPlayerInfo.newBuilder()
				.setRank(order.getRank()).addAllPerks(order.getPermissionList()).build());
		}
		send(hero, HouseProtos.HouseMessage.newBuilder().setResident(HouseProtos.ResidentUpdate.newBuilder().setErrorCode(code)));
	}

	/**
	 * True when the hero may do what the perk allows in the house: its owner, or a resident with the perk.
	 */
	static boolean may (World.Unit hero, House house, HouseProtos.InvitedPlayer.InvitedPlayerPerk perk) {
		if (house == null || house.owner == null) return false;
		HouseProtos.HouseData.HouseOccupancy.InvitedPlayerInfo resident = house.residents.get(hero.entry.getName());
		return house.owner == hero || resident != null && resident.getPerksList().contains(perk);
	}

	/**
	 * A tile of the house (HouseEditorScreen), built of tiles houses may be built of (or emptied): the players that
	 * see it see it change.
	 */
	void tileUpdate (World.Unit hero, HouseProtos.TileUpdate update) {
		TileIdsProto.TileIds ids = update.getTiles();
		boolean allowed = may(hero, at(update.getPosition()), HouseProtos.InvitedPlayer.InvitedPlayerPerk.SET_TILES);
		for (int id : new int[] {ids.getGroundTileId(), ids.getBorderTileId(), ids.getMaskTileId(), ids.getCeilingTileId(),
			ids.getRoofTileId()})
			allowed &= id == 0 || tiles.getTileDef(id) != null && tiles.getTileDef(id).getEnabledForHousing();
		if (!allowed) {
			send(hero, HouseProtos.HouseMessage.newBuilder().setError(HouseProtos.HouseErrorResult.newBuilder()
				.setErrorCode(HouseProtos.HouseErrorResult.ErrorCode.OTHER_ERROR)));
			return;
		}
		if (update.hasTiles()) edited.put(update.getPosition(), ids);
		else edited.remove(update.getPosition());
		world.tell(update.getPosition(), World.map(CacheProto.Payload.newBuilder().setPlayerChanges(CacheProto.ItemList2
			.newBuilder().addItem(change(update.getPosition())))));
	}

	/**
	 * Shows the hero the house tiles the editor changed that it sees from the location and did not see from where it
	 * was (null: nowhere): the client forgets those it leaves behind (WorldTicker.pruneSelections).
	 */
	void show (World.Unit hero, Location from, Location at) {
		CacheProto.ItemList2.Builder changes = CacheProto.ItemList2.newBuilder();
		for (Location tile : edited.keySet())
			if (World.sees(at, tile) && (from == null || !World.sees(from, tile))) changes.addItem(change(tile));
		if (changes.getItemCount() > 0) hero.channel.send(World.map(CacheProto.Payload.newBuilder().setPlayerChanges(changes)));
	}

	CacheProto.StyleRule change (Location tile) {
		TileIdsProto.TileIds ids = edited.get(tile);
		return ids == null ? CacheProto.StyleRule.newBuilder().setTile(tile).setUseDefault(true).build()
			: CacheProto.StyleRule.newBuilder().setTile(tile).setStyle(ids).build();
	}

	/**
	 * The house vault (HouseVaultScreen) of a house the hero may use it in: its listing (its sort, a sort request
	 * whose count is the vault's id, is answered in receive), and the moves as the
	 * client makes them (app.events.SyncHandler): a batch into the other container (each item's count is its
	 * slot there), an organize (a range: the item at the length's slot) or a swap (a timing) in the target
	 * container.
	 */
	void vault (World.Unit hero, HouseProtos.VaultRequest request) {
		House house = houses.get(request.getVaultId());
		UpgradeProto.OperationResult.Builder result = UpgradeProto.OperationResult.newBuilder();
		if (!may(hero, house, HouseProtos.InvitedPlayer.InvitedPlayerPerk.VAULT)) {
			result.setStatus(UpgradeProto.OperationResult.OperationResultStatus.ERROR);
		} else if (request.getAction().hasListRequest()) {
			result.setContents(UpgradeProto.Item.newBuilder().addAllItems(house.vault.values()));
		} else {
			UpgradeProto.ActionRequest move = request.getTransaction();
			Map<Integer, UpgradeProto.Attributes> to = request.getFromBackpack() ? hero.backpack : house.vault;
			Map<Integer, UpgradeProto.Attributes> from = request.getFromBackpack() ? house.vault : hero.backpack;
			boolean done = true;
			for (UpgradeProto.ActionRequest.Batch2.Item item : move.getBatch().getItemsList())
				done &= take(from, item.getAttributes()) && put(to, item.getAttributes(), item.getCount());
			if (move.hasRange()) done = take(to, move.getRange().getStart()) && put(to, move.getRange().getStart(),
				move.getRange().getLength());
			if (move.hasTiming()) {
				UpgradeProto.Attributes a = to.remove(move.getTiming().getStartTime().getRarity());
				UpgradeProto.Attributes b = to.remove(move.getTiming().getEndTime().getRarity());
				if (a != null) to.put(move.getTiming().getEndTime().getRarity(), a.toBuilder()
					.setRarity(move.getTiming().getEndTime().getRarity()).build());
				if (b != null) to.put(move.getTiming().getStartTime().getRarity(), b.toBuilder()
					.setRarity(move.getTiming().getStartTime().getRarity()).build());
			}
			result.setStatus(done ? UpgradeProto.OperationResult.OperationResultStatus.OK
				: UpgradeProto.OperationResult.OperationResultStatus.ERROR);
		}
		send(hero, HouseProtos.HouseMessage.newBuilder().setSwap(HouseProtos.HouseSwapResult.newBuilder().setErrorCode(result)));
	}

	/**
	 * Takes the item's count out of the slot its rarity names; false when the slot holds fewer of it.
	 */
	static boolean take (Map<Integer, UpgradeProto.Attributes> container, UpgradeProto.Attributes item) {
		UpgradeProto.Attributes kept = container.get(item.getRarity());
		if (kept == null || kept.getLevel() != item.getLevel() || kept.getType() < item.getType()) return false;
		if (kept.getType() == item.getType()) container.remove(item.getRarity());
		else container.put(item.getRarity(), kept.toBuilder().setType(kept.getType() - item.getType()).build());
		return true;
	}

	/**
	 * Adds the item to the slot (onto the same item there); false when another item holds it.
	 */
	static boolean put (Map<Integer, UpgradeProto.Attributes> container, UpgradeProto.Attributes item, int slot) {
		UpgradeProto.Attributes kept = container.get(slot);
		if (kept != null && kept.getLevel() != item.getLevel()) return false;
		container.put(slot, item.toBuilder().setRarity(slot).setType(item.getType() + (kept == null ? 0 : kept.getType()))
			.build());
		return true;
	}

	/**
	 * Logging out to sleep (WorldTouchController taps a bed): in a house, beside one of its beds, the hero leaves
	 * the world with the slept-in-bed notice. Elsewhere it is a plain logout (World).
	 */
	boolean sleep (World.Unit hero) {
		House house = at(hero.position);
		if (house == null) return false;
		boolean bed = false;
		for (Location tile : house.ref.getPositionsList()) {
			TileIdsProto.TileIds ids = edited.containsKey(tile) ? edited.get(tile) : map.get(tile);
			if (World.distance(tile, hero.position) > 1 || ids == null) continue;
			for (int id : new int[] {ids.getGroundTileId(), ids.getBorderTileId(), ids.getMaskTileId(), ids.getCeilingTileId(),
				ids.getRoofTileId()})
				bed |= id != 0 && tiles.getTileDef(id) != null && tiles.getTileDef(id).getAttributes().getSleepingInBedTileId() != 0;
		}
		if (!bed) return false;
		GameServerStandIn.Channel channel = hero.channel;
		world.leave(hero);
		channel.send(World.misc(RequestProto.Record.newBuilder().setLogoutNotice(RequestProto.LogoutNotice.newBuilder()
			.setReason(RequestProto.LogoutNotice.Reason.LOGOUT_SLEPT_IN_BED))));
		return true;
	}

	@Override
	public void login (World.Unit hero, RequestProto.EmptyMessage4.Builder answer) {
		expire();
		House owned = owned(hero), bidding = biddingOn(hero);
		answer.setJobData(owned == null ? 0 : owned.ref.getId()).setJobOptions(bidding == null ? 0 : bidding.ref.getId());
	}

	@Override
	public void entered (World.Unit hero) {
		show(hero, null, hero.position);
		HouseProtos.HouseStatusResult status = news.remove(hero);
		if (status != null) send(hero, HouseProtos.HouseMessage.newBuilder().setStatus(status));
	}
}
