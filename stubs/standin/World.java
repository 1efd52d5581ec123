// Part of the stand-in for the game's server (see GameServerStandIn): the world channel. It keeps the one map
// of data/maps.data with the monsters of data/monsters.data, and the heroes of the players that enter it.
package standin;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import app.map.MapProto;
import app.map.TileProto;
import app.messages.CatalogProto;
import app.messages.BestiaryDb;
import app.model.ParameterProto.CompassMessage.Direction;
import app.model.ParameterProto.Location;
import app.settings.ClanProto;
import app.steps.StepUtils;
import data.ChunkContext;
import data.ItemData;
import data.MapData;
import data.NpcData;
import data.SettingRho;
import database2.AppearanceProto;
import database2.CacheProto;
import database2.CharacterDb;
import database2.ChatProto;
import database2.DatabaseProto2;
import database2.EntryProto;
import database2.FileDescriptorInitializerF;
import database2.GameProto;
import database2.ItemEquipmentProto;
import database2.Records;
import database2.RequestProto;
import database2.UpgradeProto;
import game.ExperienceMath;
import game.HealthColors;
import game.OutfitBuilder;
import spells.SpellDb;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One map, its monsters and the heroes in it. A tick (every 250 ms) walks heroes along their way, lets units
 * fight their targets, regenerates health and brings dead monsters back. Each answer goes to the players that
 * see the tile it concerns.
 */
class World implements GameServerStandIn.Desk {
	/**
	 * The requests of one area, answered in a file of its own (Inventory, Npcs, Shop, Quests, Players).
	 */
	interface Area {
		/**
		 * True when the area answered the request.
		 */
		boolean receive (Unit hero, GameProto.Request request);

		/**
		 * Adds what the area keeps for the hero to its login answer.
		 */
		default void login (Unit hero, RequestProto.EmptyMessage4.Builder answer) {
		}

		/**
		 * Shows the hero that has just entered (after its login answer) what the area keeps on the map.
		 */
		default void entered (Unit hero) {
		}
	}

	/** How far (in tiles, each way) a player sees: the client drops units beyond it (game.TileGeometry.isBeyondRange). */
	private static final int VIEW_X = 11, VIEW_Y = 6;
	private static final long TICK = 250;
	/** The swap spell of data/spells.data. */
	private static final int SWAP = 81;
	/** The four directions a unit steps in (StepUtils.nextTile). */
	private static final Direction[] STEPS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

	/**
	 * A monster or a hero.
	 */
	static class Unit {
		final long id;
		Location position;
		Direction direction = Direction.SOUTH;
		int health;
		/** A hero's mana, which its spells spend. */
		int mana;
		Unit target;
		long nextAttack;
		// A monster
		BestiaryDb.BestiaryEntry kind;
		Location home;
		long respawnAt;
		// A hero
		GameServerStandIn.Channel channel;
		AccountDesk.Account account;
		EntryProto.PageEntry.Builder entry;
		final Map<Integer, UpgradeProto.Attributes> backpack = new HashMap<>();
		final Map<Integer, UpgradeProto.Attributes> bank = new LinkedHashMap<>();
		/** What the hero's kills left (the client's loot panel), until picked up or trashed. */
		final Map<Integer, UpgradeProto.Attributes> loot = new HashMap<>();
		final Map<EquipSlot, ItemEquipmentProto.ItemSlot> equipment = new LinkedHashMap<>();
		/**
		 * What the login answer carries of the character besides its place, items, experience and gold, kept
		 * across logins: known spells (address), the end of the introduction (last_trim_save). The areas add to it
		 * as the character gains them; Shop adds what the hero owns and Quests the quests itself (Area.login).
		 */
		final RequestProto.EmptyMessage4.Builder login = RequestProto.EmptyMessage4.newBuilder();
		long lastChat;
		long gold;
		/** What others see the hero wear and ride (Shop). */
		AppearanceProto.Outfit outfit = AppearanceProto.Outfit.getDefaultInstance();
		int mount;
		/** The name of the hero's guild, shown over its head; empty outside a guild. */
		String guild = "";
		/** The quest the hero is looking for help with (Quests), -1 for none; shown over its head (PlayerStats' index). */
		int help = -1;
		/** The hero's friends and the icon chosen for each (FriendPanel), kept for the run. */
		final Map<String, RequestProto.Icon.IconType> friends = new LinkedHashMap<>();
		// An NPC
		CatalogProto.Catalog npc;

		Unit (long id) {
			this.id = id;
		}

		int level () {
			return kind != null ? kind.getBestiaryInfo().getLevel() : ExperienceMath.levelForExperience(entry.getExperience());
		}

		/**
		 * A hero's maximum follows game.HealthColors.classScaledValue (150 + a vocation factor times the level).
		 */
		int maxHealth () {
			if (kind != null) return kind.getMaxHealth();
			switch (entry.getVocation()) {
			case WARRIOR:
				return 150 + 20 * level();
			case HUNTER:
			case BERSERKER:
				return 150 + 12 * level();
			case MAGE:
			case ALCHEMIST:
				return 150 + 5 * level();
			default:
				return 150;
			}
		}

		/**
		 * A hero's maximum mana, as the client reckons it (game.HealthColors.scaleByClass).
		 */
		int maxMana () {
			return HealthColors.scaleByClass(level(), entry.getVocation());
		}

		boolean alive () {
			return respawnAt == 0;
		}

		FileDescriptorInitializerF.Range range () {
			FileDescriptorInitializerF.Range.Builder range = FileDescriptorInitializerF.Range.newBuilder().setId(id)
				.setCreatedAt(id).setPosition(position);
			if (npc != null) return range.setDetails(FileDescriptorInitializerF.Range.Details.newBuilder()
				.setNpcId(npc.getId()).setActive(true)).build();
			if (kind != null) return range.setCategory(ClanProto.ClanInfo.Clan.MONSTER)
				.setStats(FileDescriptorInitializerF.Range.Stats.newBuilder().setTier(health).setMonsterId(kind.getId())
					.setBonus(kind.getId())
					.setQuantity(kind.getMaxHealth()))
				.build();
			FileDescriptorInitializerF.Range.Entry.Builder player = FileDescriptorInitializerF.Range.Entry.newBuilder()
				.setTier(health).setLevel(level()).setName(entry.getName()).setCategory(entry.getVocation()).setOutfit(outfit)
				.setCount(mount).setSubtitle(guild);
			if (help != -1) player.setIndex(help);
			// A premium account's hero shows it (PlayerStats.hasWeapon: house bids, the guild's creation and the other premium rules).
			if (account != null && account.hasPremium()) player.setPremium(account.premium);
			return range.setCategory(ClanProto.ClanInfo.Clan.PLAYER).setEntry(player).build();
		}
	}

	final AccountDesk accounts;
	final Set<Location> walkable = new HashSet<>();
	final Map<Long, Unit> units = new LinkedHashMap<>();
	/** Heroes by name, kept while their players are away. */
	final Map<String, Unit> heroes = new HashMap<>();
	final ItemData items;
	final SettingRho spells = new SettingRho(resource("spells"));
	final Random random = new Random();
	private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(runnable -> {
		Thread thread = new Thread(runnable, "stand-in world");
		thread.setDaemon(true);
		return thread;
	});
	/** Where heroes enter and wake after a death (the temple): the middle of the town's walkable squares. */
	final Location spawn;
	/** The town of data/maps.data (x 100-109, y 100-107) and the field east of x 110, where the monsters live. */
	static final int TOWN_EAST = 109, TOWN_SOUTH = 107, FIELD_WEST = 110;
	final List<Location> town = new ArrayList<>();
	long nextId = 1000;
	final Inventory inventory = new Inventory(this);
	final Shop shop = new Shop(this);
	final Quests quests = new Quests(this);
	final Players players = new Players(this);
	final Guilds guilds = new Guilds(this);
	final Watch watch = new Watch(this);
	private final List<Area> areas = List.of(inventory, new Npcs(this), shop, new Houses(this), quests, players, guilds);

	World (AccountDesk accounts) throws IOException {
		this.accounts = accounts;
		ChunkContext tiles = new ChunkContext(resource("tiles"));
		items = new ItemData(resource("items"));
		// A tile is walkable when its ground tile blocks nothing.
		for (MapProto.Area area : new MapData(resource("maps")).getAreas()) {
			for (MapProto.Area.PlainSqms.PlainSqmEntry square : area.getPlainSqms().getEntriesList()) {
				TileProto.ItemDef ground = tiles.getTileDef(area.getTileStack(square.getTileStackId()).getGroundTileId());
				if (ground != null && ground.getBlocking() == TileProto.ItemDef.Blocking.DOES_NOT_BLOCK)
					walkable.add(square.getPosition());
			}
		}
		List<Location> places = new ArrayList<>(walkable);
		places.sort((a, b) -> a.getY() != b.getY() ? a.getY() - b.getY() : a.getX() - b.getX());
		List<Location> field = new ArrayList<>();
		for (Location place : places) {
			if (place.getX() <= TOWN_EAST && place.getY() <= TOWN_SOUTH) town.add(place);
			if (place.getX() >= FIELD_WEST) field.add(place);
		}
		double middleX = town.stream().mapToInt(Location::getX).average().orElse(0);
		double middleY = town.stream().mapToInt(Location::getY).average().orElse(0);
		spawn = Collections.min(town, Comparator.comparingDouble(place -> Math.hypot(place.getX() - middleX, place.getY() - middleY)));
		// Each NPC of data/npcs.data on a town square of its own, before the monsters take theirs.
		List<Location> squares = Npcs.squares(this);
		for (CatalogProto.Catalog kind : new NpcData(resource("npcs")).getCatalogsList()) {
			Unit npc = new Unit(nextId++);
			npc.npc = kind;
			npc.position = squares.remove(0);
			units.put(npc.id, npc);
		}
		// One of each monster, on a free square of the field.
		try (InputStream in = resource("monsters")) {
			BestiaryDb.BestiaryEntry kind;
			while ((kind = BestiaryDb.BestiaryEntry.parseDelimitedFrom(in)) != null) {
				Unit monster = new Unit(nextId++);
				monster.kind = kind;
				monster.home = monster.position = freeSquare(field);
				monster.health = kind.getMaxHealth();
				units.put(monster.id, monster);
			}
		}
		ticker.scheduleAtFixedRate(() -> {
			synchronized (this) {
				tick(System.currentTimeMillis());
			}
		}, TICK, TICK, TimeUnit.MILLISECONDS);
	}

	static InputStream resource (String name) {
		return World.class.getResourceAsStream("/data/" + name + ".data");
	}

	void stop () {
		ticker.shutdownNow();
	}

	/**
	 * A free square of the places, at random, from which a unit can walk to the spawn (step by step over free
	 * squares, as step moves it); the spawn when none is found.
	 */
	Location freeSquare (List<Location> places) {
		Set<Location> reached = new HashSet<>(List.of(spawn));
		List<Location> next = new ArrayList<>(reached);
		for (int i = 0; i < next.size(); i++)
			for (Direction direction : STEPS) {
				Location square = StepUtils.nextTile(next.get(i), direction);
				if (isFree(square) && reached.add(square)) next.add(square);
			}
		for (int i = 0; i < 100; i++) {
			Location place = places.get(random.nextInt(places.size()));
			if (reached.contains(place) && !place.equals(spawn)) return place;
		}
		return spawn;
	}

	boolean isFree (Location location) {
		if (!walkable.contains(location)) return false;
		for (Unit unit : units.values())
			if (unit.alive() && unit.position.equals(location)) return false;
		return true;
	}

	static boolean sees (Location from, Location to) {
		return from.getZ() == to.getZ() && Math.abs(from.getX() - to.getX()) <= VIEW_X
			&& Math.abs(from.getY() - to.getY()) <= VIEW_Y;
	}

	static int distance (Location a, Location b) {
		return Math.max(Math.abs(a.getX() - b.getX()), Math.abs(a.getY() - b.getY()));
	}

	static GameProto.Response map (CacheProto.Payload.Builder payload) {
		return GameProto.Response.newBuilder().setMap(payload).build();
	}

	static GameProto.Response misc (RequestProto.Record.Builder record) {
		return GameProto.Response.newBuilder().setMisc(record).build();
	}

	/**
	 * To every player that sees the location.
	 */
	void tell (Location location, GameProto.Response response) {
		for (Unit unit : units.values())
			if (unit.channel != null && sees(unit.position, location)) unit.channel.send(response);
	}

	@Override
	public void receive (GameServerStandIn.Channel channel, byte[] payload) throws Exception {
		GameProto.Request request = GameProto.Request.parseFrom(payload);
		Unit hero = (Unit) channel.owner;
		// A dialog option chosen: the NPC is the talked-to unit's (the option's npc_id is its page, NpcSpeechPanel).
		Unit talkedTo = units.get(request.getShop().getCacheStats().getEntityId());
		if (hero != null && request.getShop().hasCacheStats() && talkedTo != null && talkedTo.npc != null)
			quests.talked(hero, talkedTo.npc.getId());
		if (request.hasClientRequest() && request.getClientRequest().hasNamedMessage()) {
			enter(channel, request.getClientRequest().getNamedMessage());
		} else if (hero == null || request.hasStatusText()) {
			// Nothing before entering; a status text is the client's report.
		} else if (areas.stream().anyMatch(area -> area.receive(hero, request))) {
			// Answered by its area.
		} else if (request.hasGameEvent()) {
			gameEvent(hero, request.getGameEvent());
		} else if (request.hasClientRequest()) {
			clientRequest(hero, request.getClientRequest());
		} else if (request.hasChat()) {
			chat(hero, request.getChat());
		} else if (request.hasShop() && request.getShop().hasRecord()) {
			bank(hero, request.getShop().getRecord());
		} else if (request.hasAction() && request.getAction().hasUseItem()) {
			useItem(hero, request.getAction().getUseItem().getValue());
		} else {
			refuse(hero, request);
		}
	}

	/**
	 * Enters the character that the login key's account owns: the login answer comes first, then the units
	 * in view. An unknown key or character ends the channel.
	 */
	void enter (GameServerStandIn.Channel channel, RequestProto.NamedMessage request) {
		AccountDesk.Account account = accounts.find(channel, request.getKey());
		EntryProto.PageEntry.Builder entry = null;
		synchronized (accounts) {
			if (account != null)
				for (EntryProto.PageEntry.Builder character : account.characters)
					if (character.getName().equals(request.getName())) entry = character;
		}
		if (entry == null) {
			channel.close();
			return;
		}
		accounts.placeInWorld(entry, channel);
		// A renamed character (Characters) keeps its hero, kept from now on under the new name.
		Unit hero = null;
		for (Map.Entry<String, Unit> kept : new ArrayList<>(heroes.entrySet()))
			if (kept.getValue().entry == entry) heroes.put(entry.getName(), hero = heroes.remove(kept.getKey()));
		if (hero == null) {
			hero = new Unit(nextId++);
			hero.entry = entry;
			hero.gold = Long.getLong("standin.gold", 0);
			hero.position = isFree(spawn) ? spawn : freeSquare(town);
			hero.health = hero.maxHealth();
			hero.mana = hero.maxMana();
			// It wears and owns the clothing that the client gives a new character (game.OutfitBuilder).
			hero.outfit = OutfitBuilder.buildOutfit(entry.getVocation());
			// Its first things, from the data: the first item of each equipment slot and five of the first potion.
			Set<EquipSlot> slots = new HashSet<>();
			boolean potion = false;
			for (database2.ItemData.Item item : items.getItems()) {
				if (item.hasEquipment() && slots.add(item.getEquipment().getSlot())) inventory.give(hero, item.getId(), 1);
				else if (item.hasPotion() && !potion) potion = inventory.give(hero, item.getId(), 5);
			}
			heroes.put(entry.getName(), hero);
		}
		// The account that owns the character now (CharacterMarket sells it to another).
		hero.account = account;
		if (hero.channel != null) hero.channel.owner = null;
		hero.channel = channel;
		hero.target = null;
		// The loot stays behind where the hero left it (the client starts with none).
		hero.loot.clear();
		channel.owner = hero;
		channel.tap = watch.tap(hero);
		UpgradeProto.Item.Builder backpack = UpgradeProto.Item.newBuilder().addAllItems(hero.backpack.values());
		ItemEquipmentProto.Equipment.Builder equipment = ItemEquipmentProto.Equipment.newBuilder();
		hero.equipment.values().forEach(equipment::addEquipment);
		// A new character's answer has no save time (last_trim_save), so its introduction runs; the client ends it
		// with complete_tutorial.
		RequestProto.EmptyMessage4.Builder login = hero.login.clone()
			.setLocation(hero.position).setTitleBytes(hero.range()).setUpgrades(backpack)
			.setExtraUpgrades(UpgradeProto.Item.newBuilder().addAllItems(hero.bank.values()))
			.setDetail(equipment)
			.setDuration((int)entry.getExperience()).setSelectionStart((int)hero.gold).setScore(hero.mana)
			.setRole(account.staff ? Records.UserRole.Role.ADMIN : Records.UserRole.Role.UNKNOWN);
		for (Area area : areas)
			area.login(hero, login);
		channel.send(misc(RequestProto.Record.newBuilder().setLoginResponse(login)));
		units.put(hero.id, hero);
		showAround(hero);
		for (Area area : areas)
			area.entered(hero);
	}

	/**
	 * Shows the hero the units it sees, and the hero to the players that see it.
	 */
	void showAround (Unit hero) {
		CacheProto.ItemListMessage.Builder inView = CacheProto.ItemListMessage.newBuilder();
		for (Unit unit : units.values())
			if (unit != hero && unit.alive() && sees(hero.position, unit.position)) inView.addItems(unit.range());
		hero.channel.send(map(CacheProto.Payload.newBuilder().setOwnerUpdate(inView)));
		spawnFor(hero, CacheProto.ItemListMessage.newBuilder().addItems(hero.range()).build());
	}

	/**
	 * Shows a unit to the other players that see it.
	 */
	void spawnFor (Unit unit, CacheProto.ItemListMessage spawned) {
		for (Unit other : units.values())
			if (other.channel != null && other != unit && sees(other.position, unit.position))
				other.channel.send(map(CacheProto.Payload.newBuilder().setOwnerUpdate(spawned)));
	}

	void leave (Unit hero) {
		units.remove(hero.id);
		hero.channel.owner = null;
		hero.channel = null;
		tell(hero.position, map(CacheProto.Payload.newBuilder()
			.setRemoveEntity(CacheProto.Int64Value.newBuilder().setValue((int)hero.id))));
		for (Unit unit : units.values())
			if (unit.target == hero) unit.target = null;
	}

	void gameEvent (Unit hero, CacheProto.GameEvent event) {
		if (event.hasMode()) {
			if (!step(hero, event.getMode().getDirection()))
				hero.channel.send(map(CacheProto.Payload.newBuilder().setInvite(
					CacheProto.InviteResponse.newBuilder().setResult(CacheProto.InviteResponse.Code.BLOCKED))));
		} else if (event.hasUse()) {
			// Using a tile (the client walks by steps): the stand-in's map holds nothing to use.
			hero.channel.send(map(CacheProto.Payload.newBuilder().setTrade(CacheProto.CacheResult.newBuilder()
				.setStatus(CacheProto.CacheResult.Status.NOTHING_HAPPENS))));
		} else if (event.hasAttack()) {
			Unit target = units.get(event.getAttack().getValue());
			hero.target = target != null && target != hero && target.alive()
				&& (target.entry == null || players.fights(hero, target)) ? target : null;
			// It waits for an answer to a target too: the target's health (the hero's own without one).
			hero.channel.send(health(hero.target != null ? hero.target : hero));
		} else if (event.hasCastSpell()) {
			castSpell(hero, event.getCastSpell());
		} else if (event.hasItem()) {
			// Taking from a tile that is no fishing or exchange tile next to the hero (Quests answers those).
			hero.channel.send(map(CacheProto.Payload.newBuilder().setMapLoad(CacheProto.StatusReply.newBuilder()
				.setStatus(CacheProto.StatusReply.Status.ERROR))));
		}
	}

	/**
	 * Moves the unit one square if the square is walkable and free; the players that see either square learn
	 * of it, and the units that come into or go out of a hero's view are shown or taken away. A walk is a
	 * NORMAL_MOVEMENT, which the client matches against the step it predicted; a swap's is SWAP_OR_JUMP.
	 */
	boolean step (Unit unit, Direction direction) {
		return step(unit, direction, CacheProto.MovementType.NORMAL_MOVEMENT);
	}

	boolean step (Unit unit, Direction direction, CacheProto.MovementType type) {
		Location to = StepUtils.nextTile(unit.position, direction);
		if (to.equals(unit.position) || !isFree(to)) return false;
		Location from = unit.position;
		GameProto.Response moved = map(CacheProto.Payload.newBuilder().setMovementEvent(CacheProto.MovementEvent.newBuilder()
			.setTimeOffset((int)unit.id).setCategory(direction).setMovement(type)));
		unit.position = to;
		unit.direction = direction;
		for (Unit other : units.values()) {
			if (other.channel == null || other == unit) continue;
			boolean before = sees(other.position, from), after = sees(other.position, to);
			if (before) other.channel.send(moved);
			else if (after) other.channel.send(map(CacheProto.Payload.newBuilder()
				.setOwnerUpdate(CacheProto.ItemListMessage.newBuilder().addItems(unit.range()))));
		}
		if (unit.channel == null) return true;
		unit.channel.send(moved);
		CacheProto.ItemListMessage.Builder appeared = CacheProto.ItemListMessage.newBuilder();
		for (Unit other : units.values()) {
			if (other == unit || !other.alive()) continue;
			boolean before = sees(from, other.position), after = sees(to, other.position);
			// Those that go out of view the client takes away itself (GameStateUpdater.refreshVisibleUnits).
			if (after && !before) appeared.addItems(other.range());
		}
		if (appeared.getItemsCount() > 0) unit.channel.send(map(CacheProto.Payload.newBuilder().setOwnerUpdate(appeared)));
		return true;
	}

	/**
	 * One square toward the location: along the longer axis first, else along the other one.
	 */
	boolean stepToward (Unit unit, Location to) {
		int dx = to.getX() - unit.position.getX(), dy = to.getY() - unit.position.getY();
		Direction horizontal = dx > 0 ? Direction.EAST : dx < 0 ? Direction.WEST : null;
		Direction vertical = dy > 0 ? Direction.SOUTH : dy < 0 ? Direction.NORTH : null;
		Direction first = Math.abs(dx) >= Math.abs(dy) ? horizontal : vertical;
		Direction second = first == horizontal ? vertical : horizontal;
		return first != null && step(unit, first) || second != null && step(unit, second);
	}

	void tick (long now) {
		for (Unit unit : new ArrayList<>(units.values())) {
			if (!unit.alive()) {
				if (now >= unit.respawnAt) respawn(unit);
				continue;
			}
			if (unit.npc != null) continue;
			if (unit.kind != null && unit.target == null) unit.target = nearestHero(unit);
			if (unit.target != null && (!unit.target.alive() || !units.containsKey(unit.target.id)
				|| !sees(unit.position, unit.target.position))) unit.target = null;
			if (unit.target != null) {
				if (distance(unit.position, unit.target.position) > 1) {
					if (unit.kind != null) stepToward(unit, unit.target.position);
				} else if (now >= unit.nextAttack) {
					unit.nextAttack = now + 2000;
					hit(unit, unit.target, unit.level() * 2 + random.nextInt(unit.level() * 3 + 3));
				}
			} else if (unit.kind != null && !unit.position.equals(unit.home) && random.nextInt(8) == 0) {
				stepToward(unit, unit.home);
			}
			// Out of a fight, health comes back a little every 5 s.
			if (unit.target == null && unit.health < unit.maxHealth() && now / TICK % 20 == unit.id % 20)
				setHealth(unit, Math.min(unit.maxHealth(), unit.health + 1 + unit.maxHealth() / 20));
			// A hero's mana comes back as well, in a fight too (the client regains none by itself).
			if (unit.entry != null && unit.mana < unit.maxMana() && now / TICK % 20 == unit.id % 20)
				addMana(unit, Math.min(unit.maxMana() - unit.mana, 1 + unit.maxMana() / 20));
		}
	}

	Unit nearestHero (Unit monster) {
		Unit nearest = null;
		for (Unit unit : units.values())
			if (unit.entry != null && distance(monster.position, unit.position) <= 4
				&& (nearest == null || distance(monster.position, unit.position) < distance(monster.position, nearest.position)))
				nearest = unit;
		return nearest;
	}

	static GameProto.Response health (Unit unit) {
		return map(CacheProto.Payload.newBuilder()
			.setHeal(CacheProto.LongIntMessage.newBuilder().setLongValue((int)unit.id).setIntValue(unit.health)));
	}

	/**
	 * Adds to the hero's mana (a spell's cost is taken as a negative amount): the heal answer's second amount,
	 * which the client adds to the mana it shows (GameStateUpdater.applyHeal).
	 */
	void addMana (Unit hero, int mana) {
		hero.mana += mana;
		hero.channel.send(map(CacheProto.Payload.newBuilder()
			.setDamage(CacheProto.DamageMessage.newBuilder().setUnitId((int)hero.id).setDuration(mana))));
	}

	void setHealth (Unit unit, int health) {
		unit.health = health;
		tell(unit.position, health(unit));
	}

	/**
	 * Deals the damage; a monster killed by a hero gives it and its pet its experience (and a level,
	 * game.ExperienceMath) and its loot, and comes back after 10 s; a killed hero dies.
	 */
	void hit (Unit attacker, Unit target, int damage) {
		damage = Math.min(damage, target.health);
		target.health -= damage;
		tell(target.position, map(CacheProto.Payload.newBuilder()
			.setSpell(CacheProto.Event2.newBuilder().setTimestamp(target.id).setRank(damage))));
		if (target.health > 0) return;
		tell(target.position, map(CacheProto.Payload.newBuilder().setRemoveUnit(CacheProto.Marker.newBuilder()
			.setValue((int)target.id))));
		for (Unit unit : units.values())
			if (unit.target == target) unit.target = null;
		if (target.kind != null) {
			target.respawnAt = System.currentTimeMillis() + 10000;
			if (attacker.entry != null) {
				gainExperience(attacker, target.kind.getBestiaryInfo().getExperience());
				shop.train(attacker, target.kind.getBestiaryInfo().getExperience());
				dropLoot(attacker, target.kind);
				quests.killed(attacker, target.kind);
			}
		} else {
			die(target);
		}
	}

	/**
	 * The monster's loot items (data/monsters.data), one of each, one to three of a stackable one, go into
	 * the killer's loot, as far as it has room; the client shows them gained.
	 */
	void dropLoot (Unit hero, BestiaryDb.BestiaryEntry kind) {
		UpgradeProto.Item.Builder dropped = UpgradeProto.Item.newBuilder();
		for (int itemId : kind.getBestiaryInfo().getLootItemIdList()) {
			int count = items.getItem(itemId).getMaxStack() > 1 ? 1 + random.nextInt(3) : 1;
			UpgradeProto.Attributes stack = inventory.putInLoot(hero, itemId, count);
			if (stack != null) dropped.addItems(stack.toBuilder().setType(count));
		}
		hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
			.setAddItem(CharacterDb.Entry.newBuilder().setKind(UpgradeProto.Inventory.Category.LOOT).setKey(dropped)))
			.build());
	}

	/**
	 * A killed hero loses a tenth of the experience it gained in its level (the death record that the death
	 * screen shows) and leaves the world, its corpse staying on the screens that see it (as a monster's does);
	 * it comes back at the temple with full health at its next login.
	 */
	void die (Unit hero) {
		long loss = ExperienceMath.experienceIntoLevel(hero.entry.getExperience(), hero.level()) / 10;
		hero.entry.setExperience(hero.entry.getExperience() - loss);
		hero.channel.send(map(CacheProto.Payload.newBuilder().setDeduct(CacheProto.Record5.newBuilder().setValue((int)loss))));
		units.remove(hero.id);
		hero.channel.owner = null;
		hero.channel = null;
		hero.position = isFree(spawn) ? spawn : freeSquare(town);
		hero.health = hero.maxHealth();
		hero.mana = hero.maxMana();
	}

	void gainExperience (Unit hero, int experience) {
		int level = hero.level();
		hero.entry.setExperience(hero.entry.getExperience() + experience);
		hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
			.setAddItem(CharacterDb.Entry.newBuilder().setKind(UpgradeProto.Inventory.Category.BACKPACK)
				.setCount(experience))).build());
		if (hero.level() == level) return;
		hero.health = hero.maxHealth();
		hero.mana = hero.maxMana();
		tell(hero.position, map(CacheProto.Payload.newBuilder()
			.setRepair(CacheProto.Quota.newBuilder().setLimit((int)hero.id).setLevel(hero.level()))));
	}

	void respawn (Unit monster) {
		if (!isFree(monster.home)) return;
		monster.respawnAt = 0;
		monster.position = monster.home;
		monster.health = monster.maxHealth();
		monster.target = null;
		spawnFor(monster, CacheProto.ItemListMessage.newBuilder().addItems(monster.range()).build());
	}

	/**
	 * A spell of data/spells.data that the hero has the mana for (it spends the spell's mana cost) on a target
	 * within 7 squares across and 5 up or down (SpellCaster's range) hurts it; one without a target heals the
	 * caster. Its strength grows with the caster's level.
	 */
	void castSpell (Unit hero, CacheProto.CastSpell spell) {
		Unit target = spell.hasTargetId() ? units.get(spell.getTargetId()) : null;
		SpellDb.Spell kind = spells.get(spell.getSpellId());
		if (kind == null || kind.getManaCost() > hero.mana || target == null && spell.hasTargetId() || target != null
			&& (!target.alive() || target == hero
			|| Math.abs(hero.position.getX() - target.position.getX()) > 7 || Math.abs(hero.position.getY() - target.position.getY()) > 5)) {
			hero.channel.send(map(CacheProto.Payload.newBuilder()
				.setExhaustion(CacheProto.Outcome.newBuilder().setStatus(CacheProto.Outcome.Code.ERROR))));
			return;
		}
		if (kind.getManaCost() > 0) addMana(hero, -kind.getManaCost());
		if (spell.getSpellId() == SWAP) {
			swap(hero, target);
		} else if (target != null) {
			hero.target = target;
			hit(hero, target, hero.level() * 3 + 5 + random.nextInt(hero.level() + 5));
		} else {
			int healed = Math.min(hero.maxHealth() - hero.health, hero.level() * 4 + 10);
			hero.health += healed;
			tell(hero.position, map(CacheProto.Payload.newBuilder()
				.setDamage(CacheProto.DamageMessage.newBuilder().setUnitId((int)hero.id).setAmount(healed))));
		}
	}

	/**
	 * The swap (app.ui2.SwapTutorial): a hero next to another player steps onto its square and the player onto the
	 * hero's; anything else is refused.
	 */
	void swap (Unit hero, Unit other) {
		Location mine = hero.position, theirs = other == null ? null : other.position;
		Direction toward = null;
		for (Direction direction : STEPS)
			if (other != null && other.entry != null && StepUtils.nextTile(mine, direction).equals(theirs)) toward = direction;
		if (toward == null) {
			hero.channel.send(map(CacheProto.Payload.newBuilder()
				.setExhaustion(CacheProto.Outcome.newBuilder().setStatus(CacheProto.Outcome.Code.ERROR))));
			return;
		}
		// The player stands on the hero's square while the hero steps, so that it sees the step.
		other.position = mine;
		step(hero, toward, CacheProto.MovementType.SWAP_OR_JUMP);
		other.position = theirs;
		step(other, StepUtils.opposite(toward), CacheProto.MovementType.SWAP_OR_JUMP);
	}

	/**
	 * A line of ChatPane: on a channel it goes to the players that see the speaker (local), to the speaker's
	 * party or guild members in the world, or to every player (the other channels); to a player it goes to both
	 * sides, or comes back as INVALID_PLAYER when no such player is in the world. More than one line in 50 ms is
	 * refused, and every line of a muted speaker.
	 */
	void chat (Unit hero, ChatProto.ChatMessage message) {
		long now = System.currentTimeMillis();
		ChatProto.ChatResponse.Builder answer = ChatProto.ChatResponse.newBuilder();
		if (now - hero.lastChat < 50) {
			hero.channel.send(GameProto.Response.newBuilder().setChat(answer
				.setError(ChatProto.ChatResponse.ErrorCode.TOO_MANY_MESSAGES)).build());
			return;
		}
		hero.lastChat = now;
		// A Mute entry of the staff (Admin) mutes too, until its end (seconds; none: for good), its public comments
		// the reason.
		Records.Punishment entry = accounts.admin.running(hero.entry.getName(), Records.Punishment.Severity.MUTE);
		long end = entry == null ? 0 : entry.getDurationMillis() == 0 ? Long.MAX_VALUE : entry.getDurationMillis() * 1000;
		if (end > players.mutedUntil.getOrDefault(hero, 0L)) {
			players.mutedUntil.put(hero, end);
			players.muteReasons.put(hero, entry.getModeratorName());
		}
		if (players.mutedUntil.getOrDefault(hero, 0L) > now) {
			// Shown in the channel (or to the player) the line was for.
			if (message.hasPlayer()) answer.setPlayer(message.getPlayer().toLowerCase(Locale.ROOT));
			else answer.setCanonical(message.getCanonical());
			hero.channel.send(GameProto.Response.newBuilder().setChat(answer.setError(ChatProto.ChatResponse.ErrorCode.MUTED)
				.setMutedError(ChatProto.ChatResponse.MutedErrorPayload.newBuilder().setReason(players.muteReasons.get(hero))
					.setDurationMinutes((int)Math.min(Integer.MAX_VALUE, TimeUnit.MILLISECONDS.toMinutes(players.mutedUntil.get(hero) - now)))
					.build())).build());
			return;
		}
		answer.setValue(message.getValue()).setPlayerSource(hero.entry.getName()).setLevel(hero.level());
		if (message.hasPlayer()) {
			Unit other = null;
			for (Unit unit : heroes.values())
				if (unit.channel != null && unit.entry.getName().equalsIgnoreCase(message.getPlayer())) other = unit;
			answer.setPlayer(message.getPlayer().toLowerCase(Locale.ROOT));
			if (other == null) answer.setError(ChatProto.ChatResponse.ErrorCode.INVALID_PLAYER);
			else if (other != hero) other.channel.send(GameProto.Response.newBuilder().setChat(answer).build());
			hero.channel.send(GameProto.Response.newBuilder().setChat(answer).build());
			return;
		}
		ChatProto.ChannelInfo.ChannelType type = message.getCanonical().getType();
		GameProto.Response said = GameProto.Response.newBuilder().setChat(answer.setCanonical(message.getCanonical())).build();
		if (type == ChatProto.ChannelInfo.ChannelType.LOCAL) {
			tell(hero.position, said);
		} else if (type == ChatProto.ChannelInfo.ChannelType.GUILD || type == ChatProto.ChannelInfo.ChannelType.PARTY) {
			for (Unit member : type == ChatProto.ChannelInfo.ChannelType.GUILD ? guilds.members(hero) : players.party(hero))
				if (member.channel != null) member.channel.send(said);
		} else {
			for (Unit unit : heroes.values())
				if (unit.channel != null) unit.channel.send(said);
		}
	}

	/**
	 * The hero's bank: the listing (BankPanel opens with it) gets its contents; items put in (from the backpack) or
	 * taken out (a reverse batch) move as Inventory.move moves them, each into the slot its count names.
	 */
	void bank (Unit hero, DatabaseProto2.PageEntry entry) {
		UpgradeProto.Inventory.Category backpack = UpgradeProto.Inventory.Category.BACKPACK, bank = UpgradeProto.Inventory.Category.BANK;
		UpgradeProto.OperationResult.Builder result = inventory.move(hero, database2.StorageProto.InventoryContainerRequest.newBuilder()
			.setFromContainer(entry.getReverse() ? bank : backpack).setToContainer(entry.getReverse() ? backpack : bank)
			.setAction(entry.getRequest()).build());
		hero.channel.send(GameProto.Response.newBuilder().setNpc(DatabaseProto2.Envelope.newBuilder()
			.setSwap(DatabaseProto2.PayloadFour.newBuilder().setResult(result))).build());
	}

	/**
	 * An item of the backpack that can be used (InventoryScreen's rule: edible, throwable, activatable or castable)
	 * is used up (the answer's flag, "kept", is false) and heals what its data gives (a potion's health, a food's
	 * heal amount); anything else is refused.
	 */
	void useItem (Unit hero, UpgradeProto.Attributes used) {
		UpgradeProto.Attributes stack = hero.backpack.get(used.getRarity());
		database2.ItemData.Item item = stack == null ? null : items.getItem(stack.getLevel());
		CharacterDb.ActionResult.Builder result = CharacterDb.ActionResult.newBuilder();
		if (item == null || !(item.getEdible() || item.getThrowable() || item.getActivatable() || item.getCastable())) {
			result.setResult(CharacterDb.ActionResult.Status.ERROR);
		} else {
			if (stack.getType() > 1) hero.backpack.put(stack.getRarity(), stack.toBuilder().setType(stack.getType() - 1).build());
			else hero.backpack.remove(stack.getRarity());
			int healed = Math.min(hero.maxHealth() - hero.health,
				item.getPotion().getHealthRestore() + item.getConsumeEffect().getHealAmount());
			hero.health += healed;
			result.setResult(CharacterDb.ActionResult.Status.OK).setFlag(false);
			tell(hero.position, map(CacheProto.Payload.newBuilder()
				.setDamage(CacheProto.DamageMessage.newBuilder().setUnitId((int)hero.id).setAmount(healed))));
		}
		hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder().setMeta(result))
			.build());
	}

	void clientRequest (Unit hero, RequestProto.ClientRequest request) {
		if (request.hasLogout()) {
			GameServerStandIn.Channel channel = hero.channel;
			leave(hero);
			channel.send(misc(RequestProto.Record.newBuilder()
				.setLogoutNotice(RequestProto.LogoutNotice.newBuilder().setReason(RequestProto.LogoutNotice.Reason.LOGOUT))));
		} else if (request.hasCompleteTutorial()) {
			hero.login.setLastTrimSave((int)(System.currentTimeMillis() / 1000));
		} else if (request.hasPing()) {
			// The friend list's refresh: the hero's friends with their icons, online or not.
			RequestProto.CacheResponse.Builder friends = RequestProto.CacheResponse.newBuilder()
				.setStatus(RequestProto.CacheResponse.Status.SUCCESSFUL);
			hero.friends.forEach((name, icon) -> friends.addItems(RequestProto.Icon.newBuilder().setName(name).setIcon(icon)
				.setFlag(heroes.containsKey(name) && heroes.get(name).channel != null)));
			hero.channel.send(misc(RequestProto.Record.newBuilder().setFriendList(friends)));
		} else if (request.hasAddFriend()) {
			// A player in the world becomes a friend, or a friend gets the icon chosen anew.
			Unit friend = heroes.get(request.getAddFriend().getName());
			if (friend != null && friend.channel != null) hero.friends.put(friend.entry.getName(), request.getAddFriend().getIcon());
			hero.channel.send(misc(RequestProto.Record.newBuilder().setAddFriendResult(RequestProto.Message.newBuilder()
				.setName(request.getAddFriend().getName()).setCode(friend == null || friend.channel == null
					? RequestProto.Message.ResultCode.OFFLINE_OR_DOES_NOT_EXIST : RequestProto.Message.ResultCode.SUCCESSFUL))));
		} else if (request.hasRemoveFriend()) {
			hero.friends.remove(request.getRemoveFriend().getName());
			hero.channel.send(misc(RequestProto.Record.newBuilder()
				.setRemoveFriendResult(RequestProto.Header.newBuilder().setStatus(RequestProto.Header.Status.SUCCESSFUL))));
		} else if (request.hasIgnore()) {
			// Ignoring a player (PlayerInfoPanel) looks the player up.
			Unit other = heroes.get(request.getIgnore().getName());
			hero.channel.send(misc(RequestProto.Record.newBuilder().setPlayerLookupResult(RequestProto.Descriptor.newBuilder()
				.setStatus(other == null || other.channel == null ? RequestProto.Descriptor.FetchStatus.OFFLINE_OR_DOES_NOT_EXIST
					: RequestProto.Descriptor.FetchStatus.SUCCESSFUL))));
		} else if (request.hasUnignore()) {
			// The ignore list is the client's own.
			hero.channel.send(misc(RequestProto.Record.newBuilder().setUnignoreResult(RequestProto.RemoveIgnoredPlayer.newBuilder()
				.setStatus(RequestProto.RemoveIgnoredPlayer.StatusCode.SUCCESSFUL))));
		} else {
			refuse(hero, GameProto.Request.newBuilder().setClientRequest(request).build());
		}
	}

	/**
	 * The requests that an area refuses by leaving them unanswered (a card the album can't take or give back, a move
	 * or sort of the house vault in the inventory): "request section.field" -> "answer section.field", the field
	 * whose handler clears what the client keeps pending for that request; the answer carries an error status.
	 * Requests outside the table (the client's reports, settings) wait for no answer.
	 */
	static final String[][] ANSWERS = {{"action.inventory_container", "inventory.blob"},
		{"action.sort_container", "inventory.footer"}};

	void refuse (Unit hero, GameProto.Request request) {
		for (String[] row : ANSWERS) {
			String[] asked = row[0].split("\\."), answered = row[1].split("\\.");
			Descriptors.FieldDescriptor section = GameProto.Request.getDescriptor().findFieldByName(asked[0]);
			if (!request.hasField(section)) continue;
			Message sectionMessage = (Message)request.getField(section);
			if (asked.length > 1 && !sectionMessage.hasField(sectionMessage.getDescriptorForType().findFieldByName(asked[1])))
				continue;
			Descriptors.FieldDescriptor answerSection = GameProto.Response.getDescriptor().findFieldByName(answered[0]);
			GameProto.Response.Builder response = GameProto.Response.newBuilder();
			Message.Builder answer = response.newBuilderForField(answerSection);
			Descriptors.FieldDescriptor field = answer.getDescriptorForType().findFieldByName(answered[1]);
			Message.Builder value = answer.newBuilderForField(field);
			answer.setField(field, AccountDesk.error(value));
			hero.channel.send(response.setField(answerSection, answer.build()).build());
			return;
		}
	}
}
