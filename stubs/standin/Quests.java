// Part of the stand-in for the game's server (see GameServerStandIn): quests, tasks, reward boxes, achievements, bestiary, cards, daily rewards and mini-games.
package standin;

import app.map.Spawns;
import app.map.TileProto;
import app.messages.BestiaryDb;
import app.model.FeatureFlags.FeatureSet;
import app.model.ParameterProto.Location;
import app.quest.QuestDb;
import data.ChunkContext;
import data.ItemCatalog;
import data.ItemRegistry;
import data.MapData;
import database2.CacheProto;
import database2.CharacterDb;
import database2.ClientRequestPart;
import database2.GameProto;
import database2.ItemData;
import database2.RequestProto;
import database2.ServerBoosts;
import database2.StorageProto;
import database2.UpgradeProto;
import game.QuestUtils;
import quest.MetadataProto;
import quest.MetadataProto.QuestState;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A hero's quests (data/quests.data) move along as it kills their monsters, delivers their items and talks to
 * their NPC (a quest's NPC is the value of a HINT minimap hint of its steps: talking to it does a state quest and
 * takes an item quest that is not a task, whose items are then delivered as a task's are); each step is sent as the
 * quest's new state. Completing a quest gives its experience and gold; its reward box is claimed afterwards. The
 * kills per monster are the bestiary. A kill drops the monster's card (the collectible item whose card id is the
 * monster's id) one time in five. Each login on a new day is a login point; an unlocked item whose stats' level is
 * at most the points is a daily reward, one a day. A resource tile of the map (data/tiles.data) next to the hero
 * opens its mini-game; the gather gives the fish in turn, or exchanges a backpack item for its loot item (the answer's
 * items name the slots and counts it took).
 */
class Quests implements World.Area {
	private final World world;
	private final ItemRegistry quests = new ItemRegistry(World.resource("quests"));
	private final ItemCatalog monsters = new ItemCatalog(World.resource("monsters"));
	/** The map's squares whose ground tile is a resource. */
	private final Map<Location, TileProto.ItemDef> resources = new HashMap<>();
	private final Map<World.Unit, Progress> progress = new HashMap<>();

	/**
	 * What the stand-in keeps of a hero beside its World.Unit.
	 */
	static class Progress {
		final Map<Integer, CharacterDb.ProgressLevel.Quest.Builder> quests = new TreeMap<>();
		final Map<Integer, Long> kills = new TreeMap<>();
		/** The card items put in the album. */
		final TreeSet<Integer> album = new TreeSet<>();
		final ClientRequestPart.Snapshot.Builder daily = ClientRequestPart.Snapshot.newBuilder();
		/** The resource being gathered and the fish reached. */
		FeatureSet gathering;
		int caught;
	}

	Quests (World world) {
		this.world = world;
		ChunkContext tiles = new ChunkContext(World.resource("tiles"));
		for (app.map.MapProto.Area area : new MapData(World.resource("maps")).getAreas())
			for (app.map.MapProto.Area.PlainSqms.PlainSqmEntry square : area.getPlainSqms().getEntriesList()) {
				TileProto.ItemDef ground = tiles.getTileDef(area.getTileStack(square.getTileStackId()).getGroundTileId());
				if (ground != null && ground.hasResource()) resources.put(square.getPosition(), ground);
			}
	}

	Progress of (World.Unit hero) {
		return progress.computeIfAbsent(hero, unit -> new Progress());
	}

	/**
	 * The login answer's part: the quests, the daily rewards' state (a login on a new day adds a point) and the album.
	 */
	@Override
	public void login (World.Unit hero, RequestProto.EmptyMessage4.Builder answer) {
		Progress kept = of(hero);
		long now = System.currentTimeMillis() / 1000;
		if (kept.daily.getLastLogin() / 86400 != now / 86400)
			kept.daily.setLoginPoints(kept.daily.getLoginPoints() + 1).setDaysPlayed(kept.daily.getDaysPlayed() + 1)
				.setCollected(false);
		kept.daily.setLastLogin(now);
		answer.setNodeConfig(kept.daily);
		for (CharacterDb.ProgressLevel.Quest.Builder quest : kept.quests.values())
			answer.getQuestTableBuilder().addQuests(quest);
		for (int item : kept.album)
			answer.getSettingsBuilder().addItems(UpgradeProto.Attributes.newBuilder().setLevel(item));
	}

	/**
	 * A monster killed by the hero: its bestiary count, its quests, its card.
	 */
	void killed (World.Unit hero, BestiaryDb.BestiaryEntry monster) {
		Progress kept = of(hero);
		kept.kills.merge(monster.getId(), 1L, Long::sum);
		for (QuestDb.CardRecord quest : quests.getAll())
			if (quest.hasMonsterQuest() && quest.getMonsterQuest().getMonsterId() == monster.getId()) {
				int count = kept.quests.containsKey(quest.getId()) ? quest(kept, quest).getProgress().getMonstersCount() : 0;
				advance(hero, quest, count + 1, quest.getMonsterQuest().getCount(), QuestState.newBuilder().setMonstersCount(count + 1));
			}
		if (world.random.nextInt(5) != 0) return;
		for (ItemData.Item item : world.items.getItems())
			if (item.getCollectible() && item.getCard().getCardId() == monster.getId()) give(hero, item.getId(), 1);
	}

	/**
	 * The hero talked to an NPC: the state quests that name it in a hint are done, the item quests (not tasks)
	 * that name it and are not yet taken start with nothing delivered.
	 */
	void talked (World.Unit hero, int npc) {
		for (QuestDb.CardRecord quest : quests.getAll())
			for (QuestDb.CardRecord.QuestDefinition step : quest.getStateDescriptionList())
				for (Spawns.SpawnEntry hint : step.getMinimapHintList()) {
					if (hint.getHint().getIconType() != Spawns.SpawnDef.SpawnKind.HINT || hint.getHint().getValue() != npc) continue;
					if (quest.hasStateQuest()) advance(hero, quest, 1, 1, QuestState.newBuilder().setStateValue(1));
					else if (quest.hasItemQuest() && !quest.getTask() && !of(hero).quests.containsKey(quest.getId()))
						advance(hero, quest, 0, quest.getItemQuest().getCount(), QuestState.newBuilder().setItemsCount(0));
				}
	}

	CharacterDb.ProgressLevel.Quest.Builder quest (Progress kept, QuestDb.CardRecord quest) {
		return kept.quests.computeIfAbsent(quest.getId(), id -> CharacterDb.ProgressLevel.Quest.newBuilder().setId(id));
	}

	/**
	 * The client's multiplier of a quest's goal and rewards (QuestUtils.computeMultiplier): ten for a premium hero's
	 * task, not of a boss, done before (or done once with its reward box unclaimed), else one.
	 */
	int times (World.Unit hero, QuestDb.CardRecord card, CharacterDb.ProgressLevel.QuestOrBuilder quest) {
		return QuestUtils.computeMultiplier(card, hero.account.hasPremium(), quest, monsters);
	}

	/**
	 * Moves a quest not yet done to the count reached; at the goal (times the multiplier) it is done, with its
	 * experience and gold times the multiplier that its new completion gives, as the client counts them. At level
	 * 120 or above the client adds the rewards itself (GameStateUpdater.applyQuestRewards): they are kept, not sent.
	 */
	void advance (World.Unit hero, QuestDb.CardRecord card, int reached, int goal, QuestState.Builder state) {
		CharacterDb.ProgressLevel.Quest.Builder quest = quest(of(hero), card);
		if (quest.getProgress().hasCompleted()) return;
		long now = System.currentTimeMillis() / 1000;
		if (reached >= goal * times(hero, card, quest)) {
			state.setCompleted(QuestState.Completed.getDefaultInstance());
			quest.setCount(quest.getCount() + 1).setCompletions(quest.getCompletions() + 1).setLastCompletionTime(now);
		}
		quest.setProgress(state).setUpdatedAt((int)now);
		hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
			.setMarker(CharacterDb.Record2.newBuilder().setCount(card.getId()).setDetail(state))).build());
		if (!state.hasCompleted()) return;
		if (hero.help == card.getId()) help(hero, -1);
		int times = times(hero, card, quest);
		if (hero.level() >= 120) {
			// The client's experience is the gold times the multiplier (QuestUtils.computeTotalReward), its gold the gold.
			hero.entry.setExperience(hero.entry.getExperience() + (long)card.getGoldReward() * times);
			hero.gold += card.getGoldReward();
			return;
		}
		if (card.getExperienceReward() > 0) world.gainExperience(hero, (int)card.getExperienceReward() * times);
		if (card.getGoldReward() > 0) {
			hero.gold += card.getGoldReward() * times;
			hero.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
				.setAddItem(CharacterDb.Entry.newBuilder().setKind(UpgradeProto.Inventory.Category.LOOT)
					.setCount(card.getGoldReward() * times))).build());
		}
	}

	/**
	 * Marks the hero as looking for help with the quest, or no longer (-1: the quest is done, and help can be asked
	 * for another); the players that see him learn of it (a reading of his unit, with no level for none).
	 */
	void help (World.Unit hero, int quest) {
		hero.help = quest;
		RequestProto.Reading.Builder reading = RequestProto.Reading.newBuilder().setDuration((int)hero.id);
		if (quest != -1) reading.setLevel(quest);
		world.tell(hero.position, World.misc(RequestProto.Record.newBuilder().setReading(reading)));
	}

	/**
	 * Puts the items into the backpack: what was put, in the slot that took it (null when there is no room).
	 */
	UpgradeProto.Attributes put (World.Unit hero, int item, int count) {
		Map<Integer, UpgradeProto.Attributes> before = new HashMap<>(hero.backpack);
		if (!world.inventory.give(hero, item, count)) return null;
		for (UpgradeProto.Attributes stack : hero.backpack.values())
			if (!stack.equals(before.get(stack.getRarity()))) return stack.toBuilder().setType(count).build();
		return null;
	}

	/**
	 * Puts the items into the backpack and shows them there; false when there is no room.
	 */
	boolean give (World.Unit hero, int item, int count) {
		UpgradeProto.Attributes put = put(hero, item, count);
		if (put != null) hero.channel.send(inventory(CharacterDb.Action2.newBuilder().setAddItem(CharacterDb.Entry.newBuilder()
			.setKind(UpgradeProto.Inventory.Category.BACKPACK).setKey(UpgradeProto.Item.newBuilder().addItems(put)))));
		return put != null;
	}

	static GameProto.Response inventory (CharacterDb.Action2.Builder answer) {
		return GameProto.Response.newBuilder().setInventory(answer).build();
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		Progress kept = of(hero);
		StorageProto.ActionRequest action = request.getAction();
		if (request.hasQuestRequest()) {
			ServerBoosts.Bestiary.Builder bestiary = ServerBoosts.Bestiary.newBuilder();
			kept.kills.forEach((monster, kills) -> bestiary.addEntries(ServerBoosts.PetEntry.newBuilder().setId(monster).setKills(kills)));
			hero.channel.send(GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder().setState(bestiary)).build());
		} else if (action.hasClaimRewardBox()) {
			claimRewardBox(hero, kept, action.getClaimRewardBox());
		} else if (action.hasClaimDailyReward()) {
			ItemData.Item item = world.items.getItem(action.getClaimDailyReward().getPage());
			CharacterDb.AddItemResponse.Status status = item == null || !item.getUnlocked() || kept.daily.getCollected()
				|| item.getStats().getLevel() > kept.daily.getLoginPoints() ? CharacterDb.AddItemResponse.Status.ERROR
				: !give(hero, item.getId(), Math.max(1, item.getStack().getAmount()))
				? CharacterDb.AddItemResponse.Status.BACKPACK_IS_FULL : CharacterDb.AddItemResponse.Status.SUCCESSFUL;
			if (status == CharacterDb.AddItemResponse.Status.SUCCESSFUL) {
				// The client adds a gold piece for the claim.
				kept.daily.setCollected(true);
				hero.gold++;
			}
			hero.channel.send(inventory(CharacterDb.Action2.newBuilder().setDailyReward(CharacterDb.AddItemResponse.newBuilder()
				.setStatus(status))));
		} else if (action.hasResetDaily()) {
			kept.daily.setCollected(false);
			hero.channel.send(inventory(CharacterDb.Action2.newBuilder().setExtra(CharacterDb.Report.newBuilder()
				.setStatus(CharacterDb.Report.Outcome.SUCCESSFUL).setValue(kept.daily.getLoginPoints()))));
		} else if (action.hasAddCardToCardsAlbum()) {
			// A collectible card not yet in the album, from the backpack.
			int item = action.getAddCardToCardsAlbum().getLevel();
			boolean added = world.items.getItem(item) != null && world.items.getItem(item).getCollectible()
				&& !kept.album.contains(item) && world.inventory.take(hero, item, 1);
			if (added) kept.album.add(item);
			hero.channel.send(inventory(CharacterDb.Action2.newBuilder().setAlbumAdd(CharacterDb.PointsMessage.newBuilder()
				.setStatus(added ? CharacterDb.PointsMessage.StatusCode.SUCCESSFUL : CharacterDb.PointsMessage.StatusCode.ERROR))));
		} else if (request.hasRemoveCard()) {
			// A card of the album back into the backpack; the answer names its slot.
			int item = request.getRemoveCard().getShapeIndex().getValue();
			CharacterDb.WriteResult.Builder result = CharacterDb.WriteResult.newBuilder().setStatus(CharacterDb.WriteResult.Status.ERROR);
			UpgradeProto.Attributes put = kept.album.contains(item) ? put(hero, item, 1) : null;
			if (put != null) {
				kept.album.remove(item);
				result.setStatus(CharacterDb.WriteResult.Status.SUCCESSFUL).setPayload(put);
			}
			hero.channel.send(inventory(CharacterDb.Action2.newBuilder().setNote(result)));
		} else if (request.getClientRequest().hasCountMessage()) {
			// Help with a quest the hero has not done.
			int id = request.getClientRequest().getCountMessage().getValue();
			boolean known = quests.find(id) != null && (!kept.quests.containsKey(id) || kept.quests.get(id).getCount() == 0);
			hero.channel.send(World.misc(RequestProto.Record.newBuilder().setQuestHelpResult(RequestProto.ReputationJobQuestHelp
				.newBuilder().setStatus(known ? RequestProto.ReputationJobQuestHelp.Status.SUCCESSFUL
					: RequestProto.ReputationJobQuestHelp.Status.OTHER_ERROR))));
			if (known) help(hero, id);
		} else if (request.getGameEvent().hasItem() && resource(hero, request.getGameEvent().getItem().getPosition()) != null) {
			TileProto.ItemDef tile = resource(hero, request.getGameEvent().getItem().getPosition());
			kept.gathering = tile.getResource();
			kept.caught = 0;
			hero.channel.send(World.map(CacheProto.Payload.newBuilder().setMapLoad(CacheProto.StatusReply.newBuilder()
				.setStatus(CacheProto.StatusReply.Status.SUCCESSFUL).setPageSize(tile.getId()))));
		} else if (request.getGameEvent().hasConfirmGather()) {
			gather(hero, kept);
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The resource tile at the location, when it is next to the hero.
	 */
	TileProto.ItemDef resource (World.Unit hero, Location location) {
		return World.distance(hero.position, location) <= 1 ? resources.get(location) : null;
	}

	void claimRewardBox (World.Unit hero, Progress kept, StorageProto.ClaimRewardBoxRequest claim) {
		QuestDb.CardRecord card = quests.find(claim.getBoxId());
		CharacterDb.ProgressLevel.Quest.Builder quest = kept.quests.get(claim.getBoxId());
		CharacterDb.ResultMessage.Builder result = CharacterDb.ResultMessage.newBuilder();
		if (card == null || quest == null || !quest.getProgress().hasCompleted() || quest.getClaimed()
			|| claim.getFirstValue() < 0 || claim.getFirstValue() >= card.getRewardBox().getItemRewardsCount()) {
			result.setStatus(CharacterDb.ResultMessage.Status.ERROR);
		} else {
			MetadataProto.Rewards.RewardItem reward = card.getRewardBox().getItemRewards(claim.getFirstValue());
			if (give(hero, reward.getItemId(), reward.getCount())) {
				quest.setClaimed(true);
				result.setStatus(CharacterDb.ResultMessage.Status.SUCCESSFUL);
			} else {
				result.setStatus(CharacterDb.ResultMessage.Status.BACKPACK_FULL);
			}
		}
		hero.channel.send(inventory(CharacterDb.Action2.newBuilder().setItemClaim(result)));
	}

	/**
	 * The gather of the resource being used: the next fish, or its first exchange (ExchangeScreen shows that one).
	 */
	void gather (World.Unit hero, Progress kept) {
		CacheProto.Record2.Builder result = CacheProto.Record2.newBuilder().setStatus(CacheProto.Record2.Status.ERROR);
		FeatureSet resource = kept.gathering;
		int gained = 0, given = 0;
		if (resource != null && resource.hasFish() && resource.getFish().getFishCount() > 0) {
			gained = resource.getFish().getFish(kept.caught++ % resource.getFish().getFishCount()).getFishId();
		} else if (resource != null && resource.hasExchange() && resource.getExchange().getExchangeCount() > 0) {
			FeatureSet.ExchangeRule.ItemExchange exchange = resource.getExchange().getExchange(0);
			for (UpgradeProto.Attributes stack : hero.backpack.values())
				if (stack.getLevel() == exchange.getFromBackpackItemId()) gained = exchange.getToLootItemId();
			given = exchange.getFromBackpackItemId();
		}
		kept.gathering = null;
		// Put before the exchanged item is taken, so that it does not take that item's slot (the client adds the detail
		// before it takes the items from their slots).
		UpgradeProto.Attributes put = gained == 0 ? null : put(hero, gained, 1);
		Map<Integer, UpgradeProto.Attributes> before = new HashMap<>(hero.backpack);
		if (put != null && (given == 0 || world.inventory.take(hero, given, 1))) {
			result.setStatus(CacheProto.Record2.Status.SUCCESSFUL).setDetail(put);
			for (UpgradeProto.Attributes stack : before.values()) {
				UpgradeProto.Attributes left = hero.backpack.get(stack.getRarity());
				if (!stack.equals(left)) result.addItems(stack.toBuilder().setType(stack.getType() - (left == null ? 0 : left.getType())));
			}
		}
		hero.channel.send(World.map(CacheProto.Payload.newBuilder().setMapSync(result)));
	}
}
