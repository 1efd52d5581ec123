// Part of the stand-in for the game's server (see GameServerStandIn): the NPCs of the town and their services (shops, bank, market, blacksmith, blesser, herbalist, pet evolver, task giver, travel).
package standin;

import app.messages.CatalogProto;
import app.model.ParameterProto.Location;
import app.proto4.CosmeticLoader;
import app.proto4.MountRegistry;
import app.proto4.ShopItemOuterClass;
import app.quest.QuestDb;
import data.AddonData;
import data.ItemRegistry;
import data.MountData;
import data.NpcData;
import data.OutfitData;
import data.PetData;
import data.SettingRho;
import database2.AppearanceProto;
import database2.CacheProto;
import database2.CharacterDb;
import database2.DatabaseProto2;
import database2.FileDescriptorInitializerF;
import database2.GameProto;
import database2.ItemData;
import database2.RequestProto;
import database2.StorageProto;
import database2.UpgradeProto;
import game.ItemMath;
import game.RewardMath;
import game.TierCost;
import quest.MetadataProto.QuestState;
import spells.SpellDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The NPCs' services, at the prices of the data files (npcs, items, spells, outfits, mounts, pets, addons, quests).
 * The gold and items are the hero's (World.Unit); the spells it learns here go into its login answer (World.Unit.login),
 * the outfits, mounts, pets and add-ons it buys are its own in the shop's keeping (Shop.Owned), and the tasks it
 * starts are among its quests (Quests).
 */
class Npcs implements World.Area {
	/** The pet evolver's price (app.screen.PetEvolverPanel shows it). */
	static final long EVOLVE_GOLD = 50000000, EVOLVE_SHOP_COINS = 100;

	private final World world;
	private final SettingRho spells = new SettingRho(World.resource("spells"));
	private final OutfitData outfits = new OutfitData(World.resource("outfits"));
	private final MountData mounts = new MountData(World.resource("mounts"));
	private final PetData pets = new PetData(World.resource("pets"));
	private final AddonData addons = new AddonData(World.resource("addons"));
	private final ItemRegistry quests = new ItemRegistry(World.resource("quests"));
	private final Market market;

	Npcs (World world) {
		this.world = world;
		market = new Market(world);
	}

	/**
	 * The town's squares the NPCs of data/npcs.data stand on: its grass north of the road and its second row from
	 * the south, leaving the column of the path from the gap in its south wall free.
	 */
	static List<Location> squares (World world) {
		List<Location> squares = new ArrayList<>();
		for (int y : new int[] {101, 102, 105})
			for (int x = 101; x <= 108; x++) {
				Location square = Location.newBuilder().setX(x).setY(y).setZ(0).build();
				if (x != 104 && world.walkable.contains(square)) squares.add(square);
			}
		return squares;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		if (market.receive(hero, request)) return true;
		if (request.hasAction() && request.getAction().hasDeliverQuestItem()) {
			deliver(hero, request.getAction().getDeliverQuestItem());
			return true;
		}
		if (!request.hasShop()) return false;
		DatabaseProto2.ShopRequest shop = request.getShop();
		DatabaseProto2.Envelope.Builder answer = DatabaseProto2.Envelope.newBuilder();
		if (shop.hasCacheStats()) answer.setSlot(talk(shop.getCacheStats()));
		else if (shop.hasBuy()) answer.setBuyItem(buy(hero, shop.getBuy()));
		else if (shop.hasItemRecord()) answer.setSellItem(sell(hero, shop.getItemRecord()));
		else if (shop.hasBuySpell()) answer.setBuySpell(buySpell(hero, shop.getBuySpell()));
		else if (shop.hasBuyOutfit()) answer.setBuyOutfit(buyOutfit(hero, shop.getBuyOutfit()));
		else if (shop.hasPurchase()) answer.setBuyMount(buyMount(hero, shop.getPurchase()));
		else if (shop.hasPetPurchase()) answer.setBuyPet(buyPet(hero, shop.getPetPurchase()));
		else if (shop.hasLock()) answer.setBuyAddon(buyAddon(hero, shop.getLock()));
		else if (shop.hasEquipment()) answer.setUpgrade(blacksmith(hero, shop.getEquipment()));
		else if (shop.hasCommand()) answer.setBlesser(blesser(hero, shop.getCommand()));
		else if (shop.hasHerbalist()) answer.setHerbalist(herbalist(hero, shop.getHerbalist()));
		else if (shop.hasCursor()) answer.setEvolvePet(evolve(hero, shop.getCursor()));
		else if (shop.hasStartTask()) answer.setTask(startTask(hero, shop.getStartTask()));
		else if (shop.hasMigration()) {
			travel(hero, shop.getMigration());
			return true;
		} else return false;
		hero.channel.send(GameProto.Response.newBuilder().setNpc(answer).build());
		if (answer.hasBuyPet() && !answer.getBuyPet().hasStatus()) world.shop.tellExperience(hero, shop.getPetPurchase().getPetId());
		return true;
	}

	/** The NPC with this unit id, or null. */
	CatalogProto.Catalog npc (long unitId) {
		World.Unit unit = world.units.get(unitId);
		return unit == null ? null : unit.npc;
	}

	/** Takes the gold and the shop coins when the hero has both; false, and nothing taken, otherwise. */
	static boolean pay (World.Unit hero, long gold, long shopCoins) {
		return pay(hero, gold, shopCoins, false);
	}

	/** The same, with the shop coins taken as the client takes them (AccountDesk.Account.spend). */
	static boolean pay (World.Unit hero, long gold, long shopCoins, boolean fixedFirst) {
		if (hero.gold < gold || !hero.account.spend(shopCoins, fixedFirst)) return false;
		hero.gold -= gold;
		return true;
	}

	/** The hero's backpack stack in the item's slot when it is that item, else null. */
	static UpgradeProto.Attributes held (World.Unit hero, UpgradeProto.Attributes item) {
		UpgradeProto.Attributes stack = hero.backpack.get(item.getRarity());
		return stack != null && stack.getLevel() == item.getLevel() ? stack : null;
	}

	/** The option must be one of the NPC's page; the client then goes to the page it leads to. */
	DatabaseProto2.NpcTalkShop talk (DatabaseProto2.CacheStats option) {
		CatalogProto.Catalog npc = npc(option.getEntityId());
		if (npc != null) for (CatalogProto.Catalog.Pages page : npc.getPagesList())
			if (page.getFlags() == option.getNpcId() && option.getOptionIndex() >= 0 && option.getOptionIndex() < page.getLabelCount())
				return DatabaseProto2.NpcTalkShop.getDefaultInstance();
		return (DatabaseProto2.NpcTalkShop)AccountDesk.error(DatabaseProto2.NpcTalkShop.newBuilder());
	}

	/** The NPC's item at its price (the item shop's level), into the backpack. */
	DatabaseProto2.BuyItemShop buy (World.Unit hero, DatabaseProto2.Metrics bought) {
		CatalogProto.Catalog npc = npc(bought.getNpcId());
		if (npc != null && bought.getAmount() > 0) for (app.proto2.ActionProto.Batch3.Item item : npc.getItemShop().getItemsList()) {
			if (item.getCode() != bought.getItemCode()) continue;
			long cost = (long)item.getLevel() * bought.getAmount();
			if (hero.gold < cost) break;
			UpgradeProto.Attributes added = give(hero, item.getCode(), bought.getAmount());
			if (added == null) break;
			hero.gold -= cost;
			return DatabaseProto2.BuyItemShop.newBuilder().setCost((int)cost)
				.setAddedItems(UpgradeProto.Item.newBuilder().addItems(added)).build();
		}
		return (DatabaseProto2.BuyItemShop)AccountDesk.error(DatabaseProto2.BuyItemShop.newBuilder());
	}

	/**
	 * Puts the items into the backpack (World.inventory.give); the stack as the client adds it (the slot and the
	 * count put there), or null when there is no room.
	 */
	UpgradeProto.Attributes give (World.Unit hero, int itemId, int count) {
		Map<Integer, UpgradeProto.Attributes> before = new HashMap<>(hero.backpack);
		if (!world.inventory.give(hero, itemId, count)) return null;
		for (UpgradeProto.Attributes stack : hero.backpack.values())
			if (!stack.equals(before.get(stack.getRarity())))
				return stack.toBuilder().setType(count).build();
		return null;
	}

	/**
	 * Loot sold to an item shop's NPC for the items' gold (a quarter of it at an NPC that is not active,
	 * as app.screen.ItemShopScreen counts); another total is refused as a gold mismatch.
	 */
	DatabaseProto2.SellItemShop sell (World.Unit hero, DatabaseProto2.Record sold) {
		CatalogProto.Catalog npc = npc(sold.getTimestamp());
		if (npc == null || !npc.hasItemShop())
			return (DatabaseProto2.SellItemShop)AccountDesk.error(DatabaseProto2.SellItemShop.newBuilder());
		long total = 0;
		// The sold items leave the loot, as the client takes them out of its own.
		Map<Integer, UpgradeProto.Attributes> left = new HashMap<>(hero.loot);
		for (UpgradeProto.Attributes item : sold.getDetails().getItemsList()) {
			if (!Inventory.holds(left, item))
				return (DatabaseProto2.SellItemShop)AccountDesk.error(DatabaseProto2.SellItemShop.newBuilder());
			Inventory.remove(left, item, item.getType());
			if (!item.getAttributes().getEnabled()) total += world.items.getItem(item.getLevel()).getGold() * item.getType();
		}
		if (total != sold.getGold())
			return DatabaseProto2.SellItemShop.newBuilder().setStatus(DatabaseProto2.SellItemShop.Status.MISMATCH_GOLD).build();
		hero.loot.clear();
		hero.loot.putAll(left);
		hero.gold += total;
		return DatabaseProto2.SellItemShop.getDefaultInstance();
	}

	/** A spell of the data at its price. */
	DatabaseProto2.BuySpellShop buySpell (World.Unit hero, DatabaseProto2.PageStats bought) {
		SpellDb.Spell spell = spells.get(bought.getSpellId());
		if (spell == null || npc(bought.getNpcId()) == null || !pay(hero, spell.getPrice(), 0))
			return (DatabaseProto2.BuySpellShop)AccountDesk.error(DatabaseProto2.BuySpellShop.newBuilder());
		hero.login.getAddressBuilder().addIds(spell.getId());
		return DatabaseProto2.BuySpellShop.getDefaultInstance();
	}

	/** An outfit at its gold and shop-coin prices. */
	DatabaseProto2.BuyOutfitShop buyOutfit (World.Unit hero, DatabaseProto2.CacheSize bought) {
		ShopItemOuterClass.ShopItem outfit = outfits.get(bought.getOutfitId());
		Shop.Owned owned = world.shop.owned(hero);
		if (outfit == null || owned.looks.getLeftIdList().contains(outfit.getId()) || !takeItems(hero, outfit.getItemCostList().stream()
			.mapToInt(cost -> cost.getItemId()).toArray(), outfit.getItemCostList().stream().mapToInt(cost -> cost.getItemCount()).toArray(),
			outfit.getShopCost(), outfit.getShopCoinsCost()))
			return (DatabaseProto2.BuyOutfitShop)AccountDesk.error(DatabaseProto2.BuyOutfitShop.newBuilder());
		owned.looks.addLeftId(outfit.getId());
		return DatabaseProto2.BuyOutfitShop.getDefaultInstance();
	}

	/** A mount at its gold and shop-coin prices. */
	DatabaseProto2.BuyMountShop buyMount (World.Unit hero, DatabaseProto2.Batch2 bought) {
		MountRegistry.CosmeticDef mount = mounts.get(bought.getMountId());
		Shop.Owned owned = world.shop.owned(hero);
		if (mount == null || owned.mounts.getMountList().stream().anyMatch(entry -> entry.getId() == mount.getId()) || !takeItems(hero, mount.getItemCostList().stream()
			.mapToInt(cost -> cost.getItemId()).toArray(), mount.getItemCostList().stream().mapToInt(cost -> cost.getItemCount()).toArray(),
			mount.getShopGoldCost(), mount.getShopCoinsCost()))
			return (DatabaseProto2.BuyMountShop)AccountDesk.error(DatabaseProto2.BuyMountShop.newBuilder());
		owned.mounts.addMount(AppearanceProto.MountList.MountEntry.newBuilder().setId(mount.getId()).build());
		return DatabaseProto2.BuyMountShop.getDefaultInstance();
	}

	/** A pet at its gold and shop-coin prices. */
	DatabaseProto2.BuyPetShop buyPet (World.Unit hero, DatabaseProto2.Measurement bought) {
		app.messages.PetCatalog.PetInfo pet = pets.get(bought.getPetId());
		Shop.Owned owned = world.shop.owned(hero);
		if (pet == null || owned.pets.containsKey(pet.getId()) || !takeItems(hero, pet.getRequirements().getRequirementList().stream()
			.mapToInt(cost -> cost.getItemId()).toArray(), pet.getRequirements().getRequirementList().stream().mapToInt(cost -> cost.getCount()).toArray(),
			pet.getRequirements().getGoldCost(), pet.getRequirements().getShopCoinCost()))
			return (DatabaseProto2.BuyPetShop)AccountDesk.error(DatabaseProto2.BuyPetShop.newBuilder());
		owned.pets.put(pet.getId(), Shop.newPet(pet.getId()));
		return DatabaseProto2.BuyPetShop.getDefaultInstance();
	}

	/** An add-on at its gold, shop-coin and item prices. */
	DatabaseProto2.BatchResult buyAddon (World.Unit hero, DatabaseProto2.Lock bought) {
		CosmeticLoader.CosmeticRegistry addon = addons.get(bought.getAddonId());
		Shop.Owned owned = world.shop.owned(hero);
		if (addon == null || owned.looks.getRightIdList().contains(addon.getId()) || !takeItems(hero, addon.getShopCost().getItemList().stream()
			.mapToInt(cost -> cost.getItemId()).toArray(), addon.getShopCost().getItemList().stream().mapToInt(cost -> cost.getItemCount()).toArray(),
			addon.getShopCost().getGoldCost(), addon.getShopCost().getCoinsCost()))
			return (DatabaseProto2.BatchResult)AccountDesk.error(DatabaseProto2.BatchResult.newBuilder());
		owned.looks.addRightId(addon.getId());
		return DatabaseProto2.BatchResult.getDefaultInstance();
	}

	/** The items (ids and counts side by side), the gold and the shop coins, all or none. */
	boolean takeItems (World.Unit hero, int[] itemIds, int[] counts, long gold, long shopCoins) {
		if (hero.gold < gold || hero.account.coins + hero.account.fixedCoins < shopCoins) return false;
		Map<Integer, UpgradeProto.Attributes> before = new HashMap<>(hero.backpack);
		for (int i = 0; i < itemIds.length; i++) {
			if (world.inventory.take(hero, itemIds[i], counts[i])) continue;
			hero.backpack.clear();
			hero.backpack.putAll(before);
			return false;
		}
		return pay(hero, gold, shopCoins);
	}

	/**
	 * An upgrade adds 5 to the chosen attribute for its price (game.RewardMath.getCappedXp); a downgrade
	 * takes 5 off and gives back what that upgrade cost; fixing the energy frees the item for its gold price or,
	 * not paid with gold, its shop-coin price (RewardMath's rarity-adjusted value and cost).
	 */
	DatabaseProto2.PayloadSeven blacksmith (World.Unit hero, DatabaseProto2.Equipment request) {
		UpgradeProto.Attributes stack = held(hero, request.getItem());
		ItemData.Item item = stack == null ? null : world.items.getItem(stack.getLevel());
		DatabaseProto2.PayloadSeven.Builder answer = DatabaseProto2.PayloadSeven.newBuilder();
		UpgradeProto.Attributes.Builder changed = stack == null ? null : stack.toBuilder();
		if (item == null) {
			return (DatabaseProto2.PayloadSeven)AccountDesk.error(answer);
		} else if (request.getEnergyFix()) {
			long gold = request.getPayWithGold() ? RewardMath.getRarityAdjustedValue(item) : 0;
			long shopCoins = request.getPayWithGold() ? 0 : RewardMath.getRarityAdjustedCost(item);
			if (stack.getAttributes().getCount2() == 0 || gold == 0 && shopCoins == 0 || !pay(hero, gold, shopCoins))
				return (DatabaseProto2.PayloadSeven)AccountDesk.error(answer);
			changed.getAttributesBuilder().clearFlagged().clearCount2();
			answer.setCost((int)gold).setEventValue((int)shopCoins);
		} else {
			UpgradeProto.Upgrade.FoodAttributes.Builder stats = changed.getAttributesBuilder().getFoodAttributesBuilder();
			int step = request.getDowngrade() ? -5 : 5;
			switch (request.getCategory()) {
			case ATTACK:
				stats.setAttack(stats.getAttack() + step);
				break;
			case ARMOR:
				stats.setArmor(stats.getArmor() + step);
				break;
			case MAGIC:
				stats.setMagic(stats.getMagic() + step);
				break;
			default:
				return (DatabaseProto2.PayloadSeven)AccountDesk.error(answer);
			}
			if (!item.getUpgradable() || stats.getAttack() < 0 || stats.getArmor() < 0 || stats.getMagic() < 0)
				return (DatabaseProto2.PayloadSeven)AccountDesk.error(answer);
			if (request.getDowngrade()) {
				long refund = RewardMath.getCappedXp(changed.build());
				hero.gold += refund;
				answer.setGold(refund);
			} else if (!pay(hero, RewardMath.getCappedXp(stack), 0)) {
				return (DatabaseProto2.PayloadSeven)AccountDesk.error(answer);
			}
		}
		hero.backpack.put(stack.getRarity(), changed.build());
		return answer.build();
	}

	/**
	 * A blessing raises the item's bless level by one for game.ItemMath.getPriceAtLevel, giving up the
	 * sacrificed items; a reset takes it to 0 and gives back ItemMath.getPriceForCount.
	 */
	DatabaseProto2.BlesserShop blesser (World.Unit hero, UpgradeProto.Command command) {
		UpgradeProto.Attributes stack = held(hero, command.getUpgrade());
		ItemData.Item item = stack == null ? null : world.items.getItem(stack.getLevel());
		int level = stack == null ? 0 : stack.getAttributes().getFoodAttributes().getBless();
		UpgradeProto.Attributes.Builder changed = stack == null ? null : stack.toBuilder();
		if (item == null || !item.getUpgradable())
			return (DatabaseProto2.BlesserShop)AccountDesk.error(DatabaseProto2.BlesserShop.newBuilder());
		if (command.hasReset()) {
			hero.gold += ItemMath.getPriceForCount(item, level);
			changed.getAttributesBuilder().getFoodAttributesBuilder().setBless(0);
		} else {
			List<UpgradeProto.Attributes> sacrificed = command.getSacrifice().getItemsList();
			for (UpgradeProto.Attributes given : sacrificed) {
				UpgradeProto.Attributes other = held(hero, given);
				if (other == null || other.getRarity() == stack.getRarity() || other.getType() < given.getType())
					return (DatabaseProto2.BlesserShop)AccountDesk.error(DatabaseProto2.BlesserShop.newBuilder());
			}
			if (level >= 10 || sacrificed.isEmpty() || !pay(hero, ItemMath.getPriceAtLevel(item, level), 0))
				return (DatabaseProto2.BlesserShop)AccountDesk.error(DatabaseProto2.BlesserShop.newBuilder());
			for (UpgradeProto.Attributes given : sacrificed) {
				UpgradeProto.Attributes other = hero.backpack.get(given.getRarity());
				if (other.getType() > given.getType()) hero.backpack.put(other.getRarity(), other.toBuilder().setType(other.getType() - given.getType()).build());
				else hero.backpack.remove(other.getRarity());
			}
			changed.getAttributesBuilder().getFoodAttributesBuilder().setBless(level + 1);
		}
		hero.backpack.put(stack.getRarity(), changed.build());
		return DatabaseProto2.BlesserShop.getDefaultInstance();
	}

	/**
	 * One herb of the backpack adds its herb spec's health and mana to the item, for game.TierCost's price
	 * times the item's count.
	 */
	DatabaseProto2.HerbalistShop herbalist (World.Unit hero, DatabaseProto2.Index request) {
		UpgradeProto.Attributes target = held(hero, request.getTarget()), herb = held(hero, request.getMaterial());
		ItemData.Item herbItem = herb == null ? null : world.items.getItem(herb.getLevel());
		if (target == null || herbItem == null || !herbItem.hasHerbSpec() || !world.items.getItem(target.getLevel()).getUpgradable()
			|| !pay(hero, TierCost.calculateTierCost(target, herbItem) * target.getType(), 0))
			return (DatabaseProto2.HerbalistShop)AccountDesk.error(DatabaseProto2.HerbalistShop.newBuilder());
		if (herb.getType() > 1) hero.backpack.put(herb.getRarity(), herb.toBuilder().setType(herb.getType() - 1).build());
		else hero.backpack.remove(herb.getRarity());
		UpgradeProto.Attributes.Builder changed = target.toBuilder();
		UpgradeProto.Upgrade.EquipmentAttributes.Builder vitals = changed.getAttributesBuilder().getEquipmentAttributesBuilder();
		vitals.setHealth(vitals.getHealth() + herbItem.getHerbSpec().getHealth()).setMana(vitals.getMana() + herbItem.getHerbSpec().getMana());
		hero.backpack.put(target.getRarity(), changed.build());
		return DatabaseProto2.HerbalistShop.getDefaultInstance();
	}

	/**
	 * An evolution ends at the hero's next entry into the world (before Shop puts the pets into the login
	 * answer): the pet is then evolved.
	 */
	@Override
	public void login (World.Unit hero, RequestProto.EmptyMessage4.Builder answer) {
		world.shop.owned(hero).pets.replaceAll((id, pet) -> pet.getEvolving()
			? pet.toBuilder().setEvolving(false).setEvolved(true).build() : pet);
	}

	/** A pet of the hero's evolves for the evolver's price. */
	DatabaseProto2.EvolvePet evolve (World.Unit hero, DatabaseProto2.Cursor request) {
		Map<Integer, FileDescriptorInitializerF.Histogram.Pet> pets = world.shop.owned(hero).pets;
		if (!pets.containsKey(request.getPetId()) || pets.get(request.getPetId()).getEvolving()
			|| !pay(hero, EVOLVE_GOLD, EVOLVE_SHOP_COINS))
			return (DatabaseProto2.EvolvePet)AccountDesk.error(DatabaseProto2.EvolvePet.newBuilder());
		pets.put(request.getPetId(), pets.get(request.getPetId()).toBuilder().setEvolving(true).build());
		return DatabaseProto2.EvolvePet.getDefaultInstance();
	}

	/**
	 * A task of the task giver's list starts (or starts again: a reset) with nothing delivered, at the
	 * hero's level or above its recommended level; the hero learns its progress.
	 */
	DatabaseProto2.GetTaskShop startTask (World.Unit hero, DatabaseProto2.CounterRecord request) {
		CatalogProto.Catalog npc = npc(request.getTimestamp());
		QuestDb.CardRecord quest = quests.get(request.getCount());
		if (npc == null || quest == null || !npc.getTaskGiver().getQuestIdsList().contains(quest.getId())
			|| quest.getRecommendedLevel() > hero.level())
			return (DatabaseProto2.GetTaskShop)AccountDesk.error(DatabaseProto2.GetTaskShop.newBuilder());
		QuestState state = QuestState.newBuilder().setItemsCount(0).build();
		world.quests.quest(world.quests.of(hero), quest).setProgress(state);
		hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
			.setMarker(CharacterDb.Record2.newBuilder().setCount(quest.getId()).setDetail(state))).build());
		return DatabaseProto2.GetTaskShop.getDefaultInstance();
	}

	/**
	 * The items a started task asks for leave the container the client delivers them from (the backpack
	 * or the loot), as many as it still needs; the task moves along as a quest (Quests.advance), its reward paid
	 * once all are delivered.
	 */
	void deliver (World.Unit hero, StorageProto.DeliverQuestItemRequest request) {
		CharacterDb.ProgressLevel.Quest.Builder task = world.quests.of(hero).quests.get(request.getCount());
		QuestDb.CardRecord quest = quests.get(request.getCount());
		UpgradeProto.Attributes item = request.hasBackpackItem() ? request.getBackpackItem() : request.getLootItem();
		Map<Integer, UpgradeProto.Attributes> container = request.hasBackpackItem() ? hero.backpack : hero.loot;
		int delivered = task == null ? 0 : task.getProgress().getItemsCount() + item.getType();
		boolean taken = task != null && quest != null && !task.getProgress().hasCompleted() && item.getType() > 0
			&& item.getLevel() == quest.getItemQuest().getItemId()
			&& delivered <= quest.getItemQuest().getCount() * world.quests.times(hero, quest, task)
			&& Inventory.holds(container, item);
		if (taken) Inventory.remove(container, item, item.getType());
		hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
			.setDeposit(CharacterDb.Reply.newBuilder().setStatus(taken ? CharacterDb.Reply.Status.SUCCESSFUL
				: CharacterDb.Reply.Status.OTHER_ERROR))).build());
		if (taken) world.quests.advance(hero, quest, delivered, quest.getItemQuest().getCount(),
			QuestState.newBuilder().setItemsCount(delivered));
	}

	/**
	 * The hero is taken to the traveller's chosen stop (the level loads there); a stop on a square that is
	 * taken or can't be walked on takes it nowhere.
	 */
	void travel (World.Unit hero, DatabaseProto2.Migration request) {
		CatalogProto.Catalog npc = npc(request.getNpcId());
		if (npc == null || request.getStopIndex() < 0 || request.getStopIndex() >= npc.getTraveler().getStopsCount()) return;
		Location stop = npc.getTraveler().getStops(request.getStopIndex()).getPosition();
		if (!world.isFree(stop)) return;
		for (World.Unit other : world.units.values())
			if (other.channel != null && other != hero && World.sees(other.position, hero.position))
				other.channel.send(World.map(CacheProto.Payload.newBuilder()
					.setRemoveEntity(CacheProto.Int64Value.newBuilder().setValue((int)hero.id))));
		hero.position = stop;
		hero.target = null;
		hero.channel.send(World.map(CacheProto.Payload.newBuilder().setArenaResult(CacheProto.PlayerEvent.newBuilder()
			.setEventKind(CacheProto.PlayerEvent.EventKind.TRAVEL).setPosition(stop).setItem(hero.range()))));
		world.showAround(hero);
		world.shop.entered(hero);
	}
}
