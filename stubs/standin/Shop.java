// Part of the stand-in for the game's server (see GameServerStandIn): the premium shop, cosmetics, boosts, appearance
// and map events.
package standin;

import app.game.ui.PerkPricing;
import app.game2.AuraItems;
import app.model.ParameterProto.Location;
import app.settings.ClanProto;
import app.steps.StepUtils;
import data.AddonData;
import data.AuraData;
import data.MountData;
import data.OutfitData;
import data.PetData;
import data.SettingChi;
import database2.AppearanceProto;
import database2.CacheProto;
import database2.CharacterDb;
import database2.FileDescriptorInitializerF;
import database2.GameProto;
import database2.PaymentProto;
import database2.RequestProto;
import database2.ServerBoosts;
import database2.StorageProto;
import database2.UpgradeProto;
import game.ExperienceMath;
import game.InputValidator;
import game.OutfitBuilder;
import game.world.HouseIds;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shop coins are the hero's account's (AccountDesk.Account.spend): each purchase is checked against the catalog's
 * price in the data files and the coins kept, and refused when they fall short; gold-paid boosts take the hero's
 * gold. What a hero owns and wears is kept for the run, goes into its login answer and is shown to the players
 * that see it.
 */
class Shop implements World.Area {
	/** How long a server boost, a player boost and a bought map event last. */
	static final int HOUR = 3600;
	/** The shop-coin prices of CosmeticsTab: name and pet name colours and a pet name 200, a light colour 100. */
	static final int COLOR_PRICE = 200, LIGHT_PRICE = 100;

	/**
	 * What a hero owns beyond its items: outfits, add-ons and colours (in the login answer's form), mounts, pets
	 * and its player boosts' end times.
	 */
	static class Owned {
		final RequestProto.EmptyMessage4.Config.Builder looks = RequestProto.EmptyMessage4.Config.newBuilder();
		final AppearanceProto.MountList.Builder mounts = AppearanceProto.MountList.newBuilder();
		final Map<Integer, FileDescriptorInitializerF.Histogram.Pet> pets = new LinkedHashMap<>();
		final Map<ServerBoosts.PlayerBoostMessage.PlayerBoostType, Long> boosts = new EnumMap<>(
			ServerBoosts.PlayerBoostMessage.PlayerBoostType.class);
		/** The pet that follows the hero (0 none), its unit's id and where it stands. */
		int pet;
		long petUnit;
		Location petAt;
	}

	private final World world;
	private final OutfitData outfits = new OutfitData(World.resource("outfits"));
	private final MountData mounts = new MountData(World.resource("mounts"));
	private final PetData pets = new PetData(World.resource("pets"));
	private final AddonData addons = new AddonData(World.resource("addons"));
	private final AuraData auras = new AuraData(World.resource("auras"));
	private final HouseIds.ItemCatalog town = new SettingChi(World.resource("worlds")).get(1);
	private final Map<World.Unit, Owned> owned = new HashMap<>();
	/** The shop coins paid into each server boost since it last started, by player and in all. */
	private final Map<ServerBoosts.BoostRecord, Map<String, Integer>> pooled = new EnumMap<>(ServerBoosts.BoostRecord.class);
	/** When each running server boost ends (ms). */
	private final Map<ServerBoosts.BoostRecord, Long> boosts = new EnumMap<>(ServerBoosts.BoostRecord.class);
	/** The map's events as the client keeps them (page index = event id): a week to buy each, from the start. */
	private final Map<Integer, CacheProto.Item> events = new LinkedHashMap<>();

	Shop (World world) {
		this.world = world;
		int now = (int)(System.currentTimeMillis() / 1000);
		for (HouseIds.MapEvent event : town.getMapEventList())
			events.put(event.getId(), CacheProto.Item.newBuilder().setPageIndex(event.getId()).setEndTime(now + 7 * 24 * HOUR).build());
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		StorageProto.ActionRequest action = request.getAction();
		if (request.getClientRequest().hasAppearance()) {
			fastPass(hero, request.getClientRequest().getAppearance());
		} else if (action.hasChangeNameColor() || action.hasChangeLightColor() || action.hasChangeAura()
			|| action.hasChangePetName() || action.hasChangePetNameColor()) {
			cosmetic(hero, action);
		} else if (action.hasChangeOutfit()) {
			changeOutfit(hero, action.getChangeOutfit().getOutfit());
		} else if (action.hasChangeMount()) {
			changeMount(hero, action.getChangeMount().getValue());
		} else if (action.hasChangePet()) {
			changePet(hero, action.getChangePet().getValue());
		} else if (request.hasServerBoost()) {
			serverBoost(hero, request.getServerBoost());
		} else if (request.getPlayerBoost().hasUpdate()) {
			playerBoost(hero, request.getPlayerBoost().getUpdate());
		} else if (request.getGameEvent().hasRequest()) {
			hero.channel.send(World.map(CacheProto.Payload.newBuilder()
				.setPages(CacheProto.ItemList3.newBuilder().addAllItems(events.values()))));
		} else if (request.getGameEvent().hasMapPurchase()) {
			buyEvent(hero, request.getGameEvent().getMapPurchase());
		} else {
			// A step: the hero's pet takes the square the hero leaves, and the pets it steps into view of are shown
			// (a pet's removal goes to every player that sees it); at a logout the pet leaves with the hero.
			Owned kept = owned(hero);
			if (request.getGameEvent().hasMode() && kept.pet != 0) showPet(hero, hero.position);
			Location to = StepUtils.nextTile(hero.position, request.getGameEvent().getMode().getDirection());
			if (request.getGameEvent().hasMode() && world.isFree(to)) showPets(hero, hero.position, to);
			if (request.getClientRequest().hasLogout() && kept.pet != 0) world.tell(kept.petAt, World.map(CacheProto.Payload
				.newBuilder().setRemoveEntity(CacheProto.Int64Value.newBuilder().setValue((int)kept.petUnit))));
			return false;
		}
		return true;
	}

	Owned owned (World.Unit hero) {
		return owned.computeIfAbsent(hero, unit -> {
			Owned kept = new Owned();
			// The add-ons of the outfit a new character wears (game.OutfitBuilder) are its own.
			for (AppearanceProto.Outfit.ClothingSet.ClothingItem addon : OutfitBuilder.buildOutfit(unit.entry.getVocation())
				.getClothing().getAddonList())
				kept.looks.addRightId(addon.getId());
			return kept;
		});
	}

	@Override
	public void login (World.Unit hero, RequestProto.EmptyMessage4.Builder answer) {
		Owned kept = owned(hero);
		long now = System.currentTimeMillis();
		synchronized (world.accounts) {
			// The coins that can't be transferred are the timeline's items (with no end, as in the coins history).
			answer.setTimelineOptions(hero.account.coins);
			if (hero.account.fixedCoins > 0) answer.setTimeline(PaymentProto.Batch3.newBuilder().addItems(
				PaymentProto.Batch3.Item.newBuilder().setStartMillis(hero.account.fixedCoins).setEndMillis(Long.MAX_VALUE)));
		}
		answer.getConfigBuilder().mergeFrom(kept.looks.build());
		answer.setMountTable(kept.mounts).setHistogram(FileDescriptorInitializerF.Histogram.newBuilder()
			.addAllBuckets(kept.pets.values()));
		for (Map.Entry<ServerBoosts.BoostRecord, Long> boost : boosts.entrySet())
			if (boost.getValue() > now) answer.addOneofInt(ServerBoosts.BoostContribution.newBuilder().setType(boost.getKey())
				.setAmount((boost.getValue() - now) / 1000));
		for (Map.Entry<ServerBoosts.PlayerBoostMessage.PlayerBoostType, Long> boost : kept.boosts.entrySet())
			if (boost.getValue() > now) answer.addHouseId(ServerBoosts.BoostWeight.newBuilder().setKey(boost.getKey())
				.setValue((boost.getValue() - now) / 1000f));
	}

	@Override
	public void entered (World.Unit hero) {
		if (owned(hero).pet != 0) showPet(hero, hero.position);
		showPets(hero, null, hero.position);
	}

	/**
	 * Shows the hero the pets of the heroes around that it sees from the location and did not see from where it
	 * was (null: nowhere).
	 */
	void showPets (World.Unit hero, Location from, Location at) {
		for (World.Unit other : world.units.values()) {
			Owned theirs = owned.get(other);
			if (other != hero && theirs != null && theirs.pet != 0 && World.sees(at, theirs.petAt)
				&& (from == null || !World.sees(from, theirs.petAt)))
				hero.channel.send(World.map(CacheProto.Payload.newBuilder()
					.setOwnerUpdate(CacheProto.ItemListMessage.newBuilder().addItems(pet(other)))));
		}
	}

	/**
	 * Takes the shop coins from the hero's account as the client does (AccountDesk.Account.spend); false, and
	 * nothing taken, when it holds fewer.
	 */
	boolean pay (World.Unit hero, long coins, boolean fixedFirst) {
		synchronized (world.accounts) {
			return hero.account.spend(coins, fixedFirst);
		}
	}

	/**
	 * A purchase of the outfit, mount, pet, item and add-on shops (ServerEventHandler.handleFastPassPurchase):
	 * at the catalog's price (the stand-in has no sales), for what the hero doesn't own yet.
	 */
	void fastPass (World.Unit hero, RequestProto.Appearance bought) {
		Owned kept = owned(hero);
		RequestProto.ApplyDiscountResponse.Builder answer = RequestProto.ApplyDiscountResponse.newBuilder();
		long price = 0;
		boolean forSale = false;
		if (bought.hasOutfitId() && outfits.get(bought.getOutfitId()) != null) {
			forSale = !kept.looks.getLeftIdList().contains(bought.getOutfitId());
			price = outfits.get(bought.getOutfitId()).getShopFastpassCoinsCost();
		} else if (bought.hasPetId() && pets.get(bought.getPetId()) != null) {
			forSale = !kept.pets.containsKey(bought.getPetId());
			price = pets.get(bought.getPetId()).getBasePrice();
		} else if (bought.hasItem() && world.items.getItem(bought.getItem().getItemId()) != null) {
			database2.ItemData.Item item = world.items.getItem(bought.getItem().getItemId());
			forSale = bought.getItem().getCount() > 0 && bought.getItem().getCount() <= item.getMaxAmount();
			price = (long)item.getPrice() * bought.getItem().getCount();
		} else if (bought.hasMountId() && mounts.get(bought.getMountId()) != null) {
			forSale = kept.mounts.getMountList().stream().noneMatch(mount -> mount.getId() == bought.getMountId());
			price = mounts.get(bought.getMountId()).getShopFastpassCoinsCost();
		} else if (bought.hasAddonId() && addons.getAddon(bought.getAddonId()) != null) {
			forSale = !kept.looks.getRightIdList().contains(bought.getAddonId());
			price = addons.getAddon(bought.getAddonId()).getFastpassCoinsCost();
		}
		if (!forSale || price == 0) {
			answer.setCode(RequestProto.ApplyDiscountResponse.ResultCode.OTHER_ERROR);
		} else if (price != bought.getExtraValue()) {
			answer.setCode(RequestProto.ApplyDiscountResponse.ResultCode.DISCOUNT_MISMATCH);
		} else if (bought.hasItem() && !fits(hero, bought.getItem()) || !pay(hero, price, false)) {
			answer.setCode(RequestProto.ApplyDiscountResponse.ResultCode.OTHER_ERROR);
		} else if (bought.hasItem()) {
			answer.setDetail(UpgradeProto.Item.newBuilder().addItems(give(hero, bought.getItem())));
		} else if (bought.hasOutfitId()) {
			kept.looks.addLeftId(bought.getOutfitId());
		} else if (bought.hasPetId()) {
			kept.pets.put(bought.getPetId(), newPet(bought.getPetId()));
		} else if (bought.hasMountId()) {
			kept.mounts.addMount(AppearanceProto.MountList.MountEntry.newBuilder().setId(bought.getMountId()).build());
		} else {
			kept.looks.addRightId(bought.getAddonId());
		}
		hero.channel.send(World.misc(RequestProto.Record.newBuilder().setFastPassResult(answer)));
		if (bought.hasPetId() && !answer.hasCode()) tellExperience(hero, bought.getPetId());
	}

	/**
	 * True when the backpack has room for the items (a slot of its own or a stack with room).
	 */
	boolean fits (World.Unit hero, RequestProto.Appearance.ItemStack stack) {
		if (hero.backpack.size() < Inventory.BACKPACK) return true;
		int maxStack = world.items.getItem(stack.getItemId()).getMaxStack();
		return hero.backpack.values().stream().anyMatch(kept -> kept.getLevel() == stack.getItemId() && !kept.hasAttributes()
			&& kept.getType() + stack.getCount() <= maxStack);
	}

	/**
	 * Puts the items into the backpack; the stack added, at its slot (the client adds it to what the slot holds).
	 */
	UpgradeProto.Attributes give (World.Unit hero, RequestProto.Appearance.ItemStack stack) {
		Map<Integer, UpgradeProto.Attributes> before = new HashMap<>(hero.backpack);
		world.inventory.give(hero, stack.getItemId(), stack.getCount());
		for (UpgradeProto.Attributes now : hero.backpack.values())
			if (!now.equals(before.get(now.getRarity())))
				return now.toBuilder().setType(stack.getCount()).build();
		return UpgradeProto.Attributes.getDefaultInstance();
	}

	/**
	 * Name colour, light colour, aura, pet name and pet name colour (CosmeticsTab), at its prices: what the hero
	 * owns already is free. The new look is shown to the players that see the hero.
	 */
	void cosmetic (World.Unit hero, StorageProto.ActionRequest action) {
		Owned kept = owned(hero);
		RequestProto.EmptyMessage4.Config.Builder looks = kept.looks;
		AppearanceProto.Outfit.Builder outfit = hero.outfit.toBuilder();
		CharacterDb.Action2.Builder answer = CharacterDb.Action2.newBuilder();
		int price, asked;
		boolean known = true;
		if (action.hasChangeNameColor()) {
			StorageProto.ChangeNameColorRequest change = action.getChangeNameColor();
			price = looks.getTopColorList().contains(change.getNameColor()) ? 0 : COLOR_PRICE;
			asked = change.getPrice();
			outfit.setNameColor(change.getNameColor());
		} else if (action.hasChangeLightColor()) {
			StorageProto.ChangeLightRequest change = action.getChangeLightColor();
			price = looks.getBottomTypeList().contains(change.getLightColor()) ? 0 : LIGHT_PRICE;
			asked = change.getPrice();
			outfit.setLightColor(change.getLightColor());
		} else if (action.hasChangeAura()) {
			StorageProto.ChangeAuraRequest change = action.getChangeAura();
			AuraItems.Aura aura = auras.get(change.getAuraId());
			known = aura != null || change.getAuraId() == 0;
			price = looks.getGapIdList().contains(change.getAuraId()) || aura == null ? 0 : aura.getPrice();
			asked = change.getPrice();
			outfit.setAuraId(change.getAuraId());
		} else if (action.hasChangePetName()) {
			StorageProto.ChangePetNameRequest change = action.getChangePetName();
			known = kept.pets.containsKey(change.getPetId());
			price = COLOR_PRICE;
			asked = change.getPrice();
		} else {
			StorageProto.ChangePetNameColorRequest change = action.getChangePetNameColor();
			known = kept.pets.containsKey(change.getPetId());
			price = looks.getCenterColorList().contains(change.getNameColor()) ? 0 : COLOR_PRICE;
			asked = change.getPrice();
		}
		boolean mismatch = known && price != asked;
		boolean invalid = action.hasChangePetName() && !InputValidator.isValidName(action.getChangePetName().getName());
		boolean refused = !known || mismatch || invalid || !pay(hero, price, true);
		if (action.hasChangeNameColor()) {
			answer.setNameColorChange(CharacterDb.CheckoutResult.newBuilder().setStatus(mismatch
				? CharacterDb.CheckoutResult.Status.DISCOUNT_MISMATCH : refused ? CharacterDb.CheckoutResult.Status.ERROR
				: CharacterDb.CheckoutResult.Status.SUCCESSFUL));
			if (!refused && price > 0) looks.addTopColor(action.getChangeNameColor().getNameColor());
		} else if (action.hasChangeLightColor()) {
			answer.setLightColorChange(CharacterDb.RefundResult.newBuilder().setStatus(mismatch
				? CharacterDb.RefundResult.Status.DISCOUNT_MISMATCH : refused ? CharacterDb.RefundResult.Status.ERROR
				: CharacterDb.RefundResult.Status.SUCCESSFUL));
			if (!refused && price > 0) looks.addBottomType(action.getChangeLightColor().getLightColor());
		} else if (action.hasChangeAura()) {
			answer.setAuraChange(CharacterDb.DiscountResult.newBuilder().setStatus(mismatch
				? CharacterDb.DiscountResult.Status.DISCOUNT_MISMATCH : refused ? CharacterDb.DiscountResult.Status.ERROR
				: CharacterDb.DiscountResult.Status.SUCCESSFUL));
			if (!refused && price > 0) looks.addGapId(action.getChangeAura().getAuraId());
		} else if (action.hasChangePetName()) {
			StorageProto.ChangePetNameRequest change = action.getChangePetName();
			answer.setPetRename(CharacterDb.StatusResult.newBuilder().setCode(mismatch
				? CharacterDb.StatusResult.Status.DISCOUNT_MISMATCH : invalid ? CharacterDb.StatusResult.Status.INVALID_NAME
				: refused ? CharacterDb.StatusResult.Status.OTHER_ERROR : CharacterDb.StatusResult.Status.SUCCESSFUL));
			if (!refused) kept.pets.put(change.getPetId(), kept.pets.get(change.getPetId()).toBuilder().setName(change.getName())
				.build());
		} else {
			StorageProto.ChangePetNameColorRequest change = action.getChangePetNameColor();
			answer.setPetNameChange(CharacterDb.PaymentResult.newBuilder().setStatus(mismatch
				? CharacterDb.PaymentResult.Status.DISCOUNT_MISMATCH : refused ? CharacterDb.PaymentResult.Status.OTHER_ERROR
				: CharacterDb.PaymentResult.Status.SUCCESSFUL));
			if (!refused) {
				if (price > 0) looks.addCenterColor(change.getNameColor());
				kept.pets.put(change.getPetId(), kept.pets.get(change.getPetId()).toBuilder().setColor(change.getNameColor())
					.build());
			}
		}
		hero.channel.send(GameProto.Response.newBuilder().setInventory(answer).build());
		if (refused) return;
		if (action.hasChangePetName() || action.hasChangePetNameColor()) {
			if (kept.pet == (action.hasChangePetName() ? action.getChangePetName().getPetId()
				: action.getChangePetNameColor().getPetId())) showPet(hero, kept.petAt);
		} else {
			showOutfit(hero, outfit.build());
		}
	}

	/**
	 * The wardrobe's outfit, or an outfit and its colours (ClothingScreen, OutfitPanel): kept when the hero owns
	 * all of it. The name colour, light and aura stay.
	 */
	void changeOutfit (World.Unit hero, AppearanceProto.Outfit outfit) {
		Owned kept = owned(hero);
		boolean ownsAll = outfit.hasOutfit() ? kept.looks.getLeftIdList().contains(outfit.getOutfit().getId())
			: outfit.hasClothing() && outfit.getClothing().getAddonList().stream()
				.allMatch(addon -> kept.looks.getRightIdList().contains(addon.getId()));
		if (!ownsAll) return;
		AppearanceProto.Outfit.Builder worn = hero.outfit.toBuilder();
		if (outfit.hasOutfit()) worn.setOutfit(outfit.getOutfit());
		else worn.setClothing(outfit.getClothing());
		showOutfit(hero, worn.build());
	}

	void showOutfit (World.Unit hero, AppearanceProto.Outfit outfit) {
		hero.outfit = outfit;
		world.tell(hero.position, World.map(CacheProto.Payload.newBuilder().setFlag(CacheProto.Record4.newBuilder()
			.setTimeMillis(hero.id).setSettings(OutfitBuilder.withOutfitIfMissing(outfit, hero.entry.getVocation())))));
	}

	/**
	 * The mount the hero rides (MountTab; 0 none), one it owns; the players that see it see it ride.
	 */
	void changeMount (World.Unit hero, int mount) {
		if (mount != 0 && owned(hero).mounts.getMountList().stream().noneMatch(entry -> entry.getId() == mount)) return;
		hero.mount = mount;
		world.tell(hero.position, World.map(CacheProto.Payload.newBuilder().setEffectEnd(CacheProto.Reading.newBuilder()
			.setTimestamp(hero.id).setSequence(mount))));
	}

	/**
	 * The pet that follows the hero (PetPanel; none without a value), one it owns: a unit of its own beside the hero,
	 * which the players that see it see.
	 */
	void changePet (World.Unit hero, int petId) {
		Owned kept = owned(hero);
		if (petId != 0 && !kept.pets.containsKey(petId)) return;
		if (kept.pet != 0) {
			world.tell(kept.petAt, World.map(CacheProto.Payload.newBuilder()
				.setRemoveEntity(CacheProto.Int64Value.newBuilder().setValue((int)kept.petUnit))));
			kept.pets.put(kept.pet, kept.pets.get(kept.pet).toBuilder().setActive(false).build());
		}
		kept.pet = petId;
		if (petId == 0) return;
		kept.pets.put(petId, kept.pets.get(petId).toBuilder().setActive(true).build());
		kept.petUnit = world.nextId++;
		showPet(hero, hero.position);
	}

	/**
	 * A pet the hero has just got, at the level of the setting standin.petLevel (1 by default).
	 */
	static FileDescriptorInitializerF.Histogram.Pet newPet (int petId) {
		return FileDescriptorInitializerF.Histogram.Pet.newBuilder().setPetId(petId)
			.setExperience(ExperienceMath.experienceAtLevel(Integer.getInteger("standin.petLevel", 1))).build();
	}

	/**
	 * Tells the hero its pet's experience (GameEventHandler.handleUpdateMapEntry); a pet the client has just added
	 * has none.
	 */
	void tellExperience (World.Unit hero, int petId) {
		hero.channel.send(World.map(CacheProto.Payload.newBuilder().setMapEntry(CacheProto.IntLongMessage.newBuilder()
			.setIntValue(petId).setLongValue((int)owned(hero).pets.get(petId).getExperience()))));
	}

	/**
	 * A monster the hero kills trains the pet that follows it: the pet gains the monster's experience, and its unit
	 * a level as game.ExperienceMath gives.
	 */
	void train (World.Unit hero, int experience) {
		Owned kept = owned(hero);
		if (kept.pet == 0) return;
		FileDescriptorInitializerF.Histogram.Pet pet = kept.pets.get(kept.pet);
		int level = ExperienceMath.levelForExperience(pet.getExperience() + experience);
		kept.pets.put(kept.pet, pet.toBuilder().setExperience(pet.getExperience() + experience).build());
		tellExperience(hero, kept.pet);
		if (level != ExperienceMath.levelForExperience(pet.getExperience())) world.tell(kept.petAt, World.map(CacheProto.Payload
			.newBuilder().setRepair(CacheProto.Quota.newBuilder().setLimit((int)kept.petUnit).setLevel(level))));
	}

	/**
	 * The unit of the hero's pet: its name and colour, its level (of its experience), its health from the data and
	 * whether it is evolved (Attackable's locked: the evolved look, twice the attack).
	 */
	FileDescriptorInitializerF.Range pet (World.Unit hero) {
		Owned kept = owned(hero);
		FileDescriptorInitializerF.Histogram.Pet pet = kept.pets.get(kept.pet);
		app.messages.PetCatalog.PetInfo info = pets.get(kept.pet);
		int level = ExperienceMath.levelForExperience(pet.getExperience());
		return FileDescriptorInitializerF.Range.newBuilder().setId(kept.petUnit).setCreatedAt(kept.petUnit)
			.setPosition(kept.petAt).setCategory(ClanProto.ClanInfo.Clan.OTHERS)
			.setRecord(FileDescriptorInitializerF.Range.Record.newBuilder().setPetId(kept.pet).setUid(hero.id).setLevel(level)
				.setTier(info.getHealthBase() + info.getHealthPerLevel() * level).setName(pet.getName()).setRarity(pet.getColor())
				.setLocked(pet.getEvolved()))
			.build();
	}

	/**
	 * Shows the hero's pet at the location to the players that see it.
	 */
	void showPet (World.Unit hero, Location at) {
		owned(hero).petAt = at;
		world.tell(at, World.map(CacheProto.Payload.newBuilder()
			.setOwnerUpdate(CacheProto.ItemListMessage.newBuilder().addItems(pet(hero)))));
	}

	/**
	 * The server boosts (ServerBoostsScreen): the coins paid into each, and paying: what is left of the price at once
	 * (no contribution) or a part of it; once the paid parts reach the price the boost runs an hour for every player.
	 */
	void serverBoost (World.Unit hero, ServerBoosts.BoostCommand command) {
		if (command.hasQueryState()) {
			ServerBoosts.ServerBoost.Builder state = ServerBoosts.ServerBoost.newBuilder();
			for (Map.Entry<ServerBoosts.BoostRecord, Map<String, Integer>> paid : pooled.entrySet()) {
				state.addPlayerContributions(ServerBoosts.CounterRecord.newBuilder().setType(paid.getKey())
					.setAmount(paid.getValue().getOrDefault(hero.entry.getName(), 0)));
				state.addTotalContributions(ServerBoosts.CounterRecord.newBuilder().setType(paid.getKey())
					.setAmount(paid.getValue().values().stream().mapToInt(Integer::intValue).sum()));
			}
			hero.channel.send(GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder().setAction(state))
				.build());
			return;
		}
		ServerBoosts.Request activate = command.getActivate();
		ServerBoosts.BoostRecord type = activate.getType();
		Map<String, Integer> paid = pooled.computeIfAbsent(type, key -> new HashMap<>());
		int pool = paid.values().stream().mapToInt(Integer::intValue).sum();
		int price = PerkPricing.getLimit(type);
		int coins = activate.getContribution() > 0 ? activate.getContribution() : price - pool;
		ServerBoosts.BoostResult.Builder answer = ServerBoosts.BoostResult.newBuilder();
		if (type == ServerBoosts.BoostRecord.UNKNOWN_BOOST_TYPE || activate.getCost() != price) {
			answer.setErrorCode(ServerBoosts.BoostResult.ErrorCode.DISCOUNT_MISMATCH);
		} else if (activate.getContribution() > price - pool || !pay(hero, coins, false)) {
			answer.setErrorCode(ServerBoosts.BoostResult.ErrorCode.ERROR);
		} else if (activate.getContribution() > 0 && pool + coins < price) {
			paid.merge(hero.entry.getName(), coins, Integer::sum);
		} else {
			paid.clear();
			long now = System.currentTimeMillis();
			long end = Math.max(now, boosts.getOrDefault(type, 0L)) + HOUR * 1000L;
			boosts.put(type, end);
			GameProto.Response started = GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder()
				.setStatus(ServerBoosts.BoostStatus.newBuilder().setPlayerName(hero.entry.getName())
					.setContribution(ServerBoosts.BoostContribution.newBuilder().setType(type).setAmount((end - now) / 1000))))
				.build();
			for (World.Unit other : world.heroes.values())
				if (other.channel != null) other.channel.send(started);
		}
		hero.channel.send(GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder().setResult(answer))
			.build());
	}

	/**
	 * A player boost (PlayerBoostsPanel): an hour more of it, for gold at app.game.ui.PerkPricing's price.
	 */
	void playerBoost (World.Unit hero, ServerBoosts.PlayerBoostUpdate update) {
		boolean paid = update.getType() != ServerBoosts.PlayerBoostMessage.PlayerBoostType.UNKNOWN_PLAYER_BOOST_TYPE
			&& update.getCost() == PerkPricing.computeCost(update.getType(), hero.level()) && hero.gold >= update.getCost();
		if (paid) {
			hero.gold -= update.getCost();
			long now = System.currentTimeMillis();
			owned(hero).boosts.merge(update.getType(), now + HOUR * 1000L, (end, more) -> Math.max(end, now) + HOUR * 1000L);
		}
		hero.channel.send(GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder()
			.setSync(ServerBoosts.BoostSync.newBuilder().setErrorCode(paid ? ServerBoosts.BoostSync.ErrorCode.SUCCESSFUL
				: ServerBoosts.BoostSync.ErrorCode.ERROR)))
			.build());
	}

	/**
	 * A map event bought (MapEventShop): at the price of its next purchase (the data's prices, one a purchase in
	 * turn, the last repeating), it runs an hour; every player learns the event's new state.
	 */
	void buyEvent (World.Unit hero, CacheProto.PurchaseMapEvent bought) {
		CacheProto.Item state = events.get(bought.getWidth());
		HouseIds.MapEvent event = town.getMapEventList().stream().filter(kept -> kept.getId() == bought.getWidth()).findFirst()
			.orElse(null);
		int now = (int)(System.currentTimeMillis() / 1000);
		CacheProto.RedeemResponse.Builder answer = CacheProto.RedeemResponse.newBuilder();
		int price = event == null ? 0 : event.getEventPriceCoins(Math.min(state.getFlags(), event.getEventPriceCoinsCount() - 1));
		if (event == null || event.getEventPriceCoinsCount() == 0) {
			answer.setStatus(CacheProto.RedeemResponse.RedeemStatus.OTHER_ERROR);
		} else if (state.getTimestamp() > now) {
			answer.setStatus(CacheProto.RedeemResponse.RedeemStatus.ALREADY_ACTIVE);
		} else if (bought.getHeight() != price) {
			answer.setStatus(CacheProto.RedeemResponse.RedeemStatus.PRICE_MISMATCH);
		} else if (bought.getDepth() != price) {
			answer.setStatus(CacheProto.RedeemResponse.RedeemStatus.DISCOUNT_MISMATCH);
		} else if (!pay(hero, price, true)) {
			answer.setStatus(CacheProto.RedeemResponse.RedeemStatus.OTHER_ERROR);
		} else {
			state = state.toBuilder().setTimestamp(now + HOUR).setFlags(state.getFlags() + 1).build();
			events.put(event.getId(), state);
			GameProto.Response changed = World.map(CacheProto.Payload.newBuilder()
				.setPages(CacheProto.ItemList3.newBuilder().addItems(state)));
			for (World.Unit other : world.heroes.values())
				if (other.channel != null) other.channel.send(changed);
		}
		hero.channel.send(World.map(CacheProto.Payload.newBuilder().setPurchaseResult(answer)));
	}
}
