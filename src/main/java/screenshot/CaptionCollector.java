package screenshot;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.StringBuilder;

import database2.ItemData;
import app.effects.Announcement;
import app.effects.Attackable;
import app.effects.IndexedSeries;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RewardItem;
import app.effects.WaveEffect;
import app.item.ItemProto;
import app.proto2.AnnotationsProto;

import app.stage.GameSession;
import app.state2.AppContext;
import game.Clock;
import game.UserSettings;

/**
 * Watches things that happen during play and makes a note of anything that can be
 * used as the caption of a screenshot:
 * * deaths,
 * * level ups,
 * * completed quests,
 * * rare item drops.
 *
 * Captions are not returned immediately when these happen. Each one is held with a
 * short delay, and the collected captions are only handed out once at least one of
 * them has waited past its delay.
 */
public class CaptionCollector {
	private final GameSession game;
	private final UserSettings settings;
	private final AppContext session;
	private final Clock clock;

	/**
	 * Captions wait here until drainMessages. Once any one caption is past its time, every caption
	 * in the list is handed out, including ones still inside their delay.
	 */
	private final Array<TimedCaption> pending;
	private final ObjectSet<WaveEffect> seenItems;
	/**
	 * Creation times of base entities already handled, so each entity gives at most one death
	 * caption. An entry is dropped once the entities map no longer has that key.
	 */
	private final LongArray seenIds;

	private int lastFloor;
	private int lastLevel;

	private Announcement lastCompleted;
	private Announcement lastLevelUp;

	public CaptionCollector(
			GameSession game,
			UserSettings settings,
			AppContext session,
			Clock clock
	) {
		this.game = game;
		this.settings = settings;
		this.session = session;
		this.clock = clock;

		this.pending = new Array<>();
		this.seenItems = new ObjectSet<>();
		this.seenIds = new LongArray();
	}

	/**
	 * @return The name of a rare item found in the given chest, or null if there
	 * isn't one
	 */
	private String rareItemName(WaveEffect chest) {
		data.ItemData registry = session.getSettings().getItems();
		// Offsets that IndexedSeries treats as negative are skipped before the registry lookup.
		// Only the first rare item in the chest is named.
		for (int i = 0; i < chest.getOffsets().size; i++) {
			int offset = chest.getOffsets().get(i);
			if (!IndexedSeries.isNegative(offset)) {
				ItemData.Item item = (ItemData.Item) registry.getItem(offset);
				if (item.getRarity() == ItemProto.RarityInfo.Rarity.RARE) {
					app.game2.ClipInfos.ClipInfo nameId = item.getName();
					return settings.getLanguage().translate(nameId);
				}
			}
		}

		return null;
	}

	/**
	 * Only the first announcement is examined. It is returned when it is not the same object as
	 * hint, has the given type and its progress is at most 1. Passing the last returned event as
	 * hint keeps one announcement from being captioned on every call.
	 */
	private Announcement findPendingEvent(Announcement hint, Announcement.AnnouncementType type) {
		if (game.getAnnouncements().isEmpty()) {
			return null;
		} else {
			Announcement event = game.getAnnouncements().first();
			if (event != hint)
				if (event.getCategory() == type)
					if (!(event.getCurrent() > 1))
						return event;

			return null;
		}
	}

	/**
	 * Joins the parts with '-' and then removes every space and colon, e.g. "Ann", "Iron Sword",
	 * "item" gives "Ann-IronSword-item". The result later becomes a file name.
	 */
	private String buildKey(String... strings) {
		StringBuilder name = new StringBuilder();
		for (String s : strings) {
			if (!name.isEmpty())
				name.append('-');

			name.append(s);
		}

		name.replace(' ', "");
		name.replace(':', "");

		return name.toString();
	}

	private Attackable findPlayer() {
		// The player is the Attackable whose uid equals the session start time. Returns null when
		// no such entity exists.
		for (ListItem value : game.getUnits().values())
			if (value instanceof Attackable)
				if (((Attackable) value).getUid() == game.getPlayerId())
					return ((Attackable) value);

		return null;
	}

	private void addDiedMessageForPlayer(ListItem item) {
		if (!(item instanceof RewardItem))
			return;

		RewardItem reward = ((RewardItem) item);
		if (reward.isPremium() && !reward.getKind().getIgnoreScreenshots()) {
			String message = item.getLabel(settings.getLanguage());
			String key = buildKey(game.getPlayer().getName(), message, "died");
			pending.add(new TimedCaption(key, clock.currentTimeMillis() + 15));
		}
	}

	private void collectEntity(ListItem item) {
		if (item.isBase()) {
			// Keyed by creation time: an entity is handled only the first time its createdAt is
			// seen.
			if (!seenIds.contains(item.getCreatedAt())) {
				seenIds.add(item.getCreatedAt());

				// Inside an arena only the arena death setting applies, and outside it only the
				// general one.
				boolean isInArena = game.getConditions()
						.containsKey(AnnotationsProto.Effect.Condition.ARENA);

				boolean wantMonsters = settings.isTakePlayerDiedScreenshots() &&
						!isInArena;

				boolean wantArena = settings.isTakePlayerDiedInArenaScreenshots() &&
						isInArena;

				if (wantMonsters || wantArena) {
					addDiedMessageForMonster(item);
				}

				if (settings.isTakeBossDiedScreenshots())
					addDiedMessageForPlayer(item);
			}
		}
	}

	private void addItemMessage(WaveEffect item) {
		String name = rareItemName(item);
		if (name != null) {
			String key = buildKey(game.getPlayer().getName(), name, "item");
			// Rare drops wait 550 ms, longer than the 15 ms for deaths and 500 ms for other
			// captions.
			pending.add(new TimedCaption(key, clock.currentTimeMillis() + 550));
		}
	}

	/**
	 * Remember this death for later
	 */
	private void addDiedMessageForMonster(ListItem item) {
		if (item instanceof PlayerStats) {
			String message = item.getLabel(settings.getLanguage());
			String key = buildKey(game.getPlayer().getName(), message, "died");
			pending.add(new TimedCaption(key, clock.currentTimeMillis() + 15));
		}
	}

	/**
	 * @return True if there are any pending messages right now that are ready to display
	 */
	private boolean hasPendingMessage() {
		long currentTimeMillis = clock.currentTimeMillis();

		for (TimedCaption message : pending)
			if (currentTimeMillis > message.getExpiresAt())
				return true;

		return false;
	}

	/**
	 * Add a message that the player completed a quest, if one was just completed.
	 */
	private void checkQuestCompleted() {
		Announcement event = findPendingEvent(lastCompleted, Announcement.AnnouncementType.QUEST_COMPLETED);
		if (event != null) {
			lastCompleted = event;
			if (settings.isTakeQuestCompletedScreenshots()) {
				String message = "quest";
				String key = buildKey(game.getPlayer().getName(), message, "completed");
				pending.add(new TimedCaption(key, clock.currentTimeMillis() + 500));
			}
		}
	}

	/**
	 * Call this frequently to remember any entities that have come or gone, and
	 * make a caption for any deaths we notice.
	 */
	private void scanEntities() {
		for (ListItem item : game.getUnits().values())
			collectEntity(item);

		// See if any entity has disappeared
		for (int i = seenIds.size - 1; i > -1; i--) {
			long id = seenIds.get(i);

			if (!game.getUnits().containsKey(id))
				seenIds.removeIndex(i);
		}
	}

	/**
	 * Add a message that the player levelled up, if it's just happened.
	 */
	private void checkLevelUp() {
		Announcement event = findPendingEvent(lastLevelUp, Announcement.AnnouncementType.LEVEL_UP);
		if (event != null) {
			lastLevelUp = event;
			PlayerStats pet = game.getPlayer();
			int level = pet.getLevel();

			if (settings.isTakeLevelUpScreenshots()) {
				String message = "level";
				String key = buildKey(pet.getName(), message, Integer.toString(level));
				pending.add(new TimedCaption(key, clock.currentTimeMillis() + 500));
			}
		}
	}

	/**
	 * Remember any new items in the level, and make a caption for the rare ones
	 */
	private void scanItems() {
		for (WaveEffect effect : game.getWaveEffects()) {
			if (!seenItems.contains(effect)) {
				seenItems.add(effect);

				if (settings.isTakeRareLootDropScreenshots())
					addItemMessage(effect);
			}
		}

		// Forget any items that have finished
		ObjectSet.ObjectSetIterator<WaveEffect> effects = seenItems.iterator();
		while (effects.hasNext()) {
			if (effects.next().isComplete())
				effects.remove();
		}
	}

	/**
	 * Find the tracked character and see if its level changed while its kind stayed
	 * the same, and associate any screenshot with its name.
	 */
	private void checkLevelChange() {
		Attackable player = findPlayer();

		if (player == null) {
			// After the player is gone, the next sighting normally counts as a kind change, so it
			// gives no level caption.
			lastFloor = -1;
			return;
		}

		// Both fields are stored before the early return. A level change that comes with a kind
		// change is therefore absorbed and never captioned later.
		boolean evolved = lastFloor != player.getKindId();
		lastFloor = player.getKindId();

		boolean levelChanged = lastLevel != player.getLevel();
		lastLevel = player.getLevel();

		if (evolved)
			return;

		if (levelChanged)
			if (settings.isTakePetLevelUpScreenshots()) {
				String name = player.getLabel(settings.getLanguage());
				String key = buildKey(game.getPlayer().getName(), name, "level",
						Integer.toString(lastLevel));

				pending.add(new TimedCaption(key, clock.currentTimeMillis() + 500));
			}
	}

	/**
	 * Call this to find any messages that are ready to go.
	 * @return An array of all collected messages, or null if none of them is ready yet
	 */
	public Array<String> drainMessages() {
		// All checks run on every call, even when nothing is returned, so the seen sets and last*
		// fields stay current.
		checkLevelUp();
		checkLevelChange();
		scanItems();
		checkQuestCompleted();
		scanEntities();

		if (!hasPendingMessage())
			return null;

		Array<String> collected = new Array<>();
		for (TimedCaption message : pending)
			collected.add(message.getText());

		pending.clear();
		return collected;
	}
}
