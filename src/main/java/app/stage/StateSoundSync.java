/*
 * Turns changes in the GameSession into sounds by comparing session values with copies kept in the
 * session's RenderState and playing through that state's batch when they differ. Each sync method
 * reads the current value, compares it with the remembered one, plays a one-shot or sets or clears
 * a looping sound, then stores the new value so the same change does not sound again. create seeds
 * the remembered values through syncAll, so state present at creation makes no sound. Per-effect
 * methods keep id sets in RenderState pruned to ids still present, so an effect sounds once while
 * it lasts.
 */
package app.stage;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Pools;

import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.effects.Announcement;
import app.effects.ChatMessage;
import app.effects.FrameAnimator;
import app.effects.PreviewItem;
import app.effects.Projectile;
import app.effects.QueuedEffect;
import app.effects.RingEffect;
import app.effects.TimedItem;
import app.item.ItemProto;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import app.model.WeatherProto;
import app.state.RenderState;
import app.state2.AppContext;
import app.assets.AssetRepository;
import audio.VolumeChannel;
import cache.NamedSoundCache;
import cache.SoundArrayCache;
import database2.CacheProto;
import database2.UpgradeProto;
import game.BinaryToggle;
import game.PoolUtils;
import game.PooledItemArray;
import game.logic.SoundBatch;
import game.logic.ToolResolver;
import data.ChunkContext;

import java.util.Iterator;

public class StateSoundSync {

	private final GameSession session;
	private final AppContext context;

	/**
	 * Resolves tile data for a Location through the view cache for the session's index and the
	 * session's links.
	 */
	private final TileResolver audioPlayer;

	private StateSoundSync(GameSession session, AppContext context) {

		this.session = session;
		this.context = context;

		TileViewCache viewCache = context.getCache().getViewCache(session.getIndex());
		this.audioPlayer = new TileResolver(viewCache, session.getLinks());

	}

	public static StateSoundSync create(GameSession session, AppContext context) {

		// Seeding before returning means the first sync calls react only to changes after
		// creation.
		StateSoundSync processor = new StateSoundSync(session, context);
		processor.syncAll();

		return processor;

	}

	/**
	 * Starts the looping sound for one animator key at most once; RenderState's times list records
	 * the keys already looping. The sound is picked by the unit's capacity and the animator's
	 * index, and the unit under that key is cast to PreviewItem.
	 */
	private void loadSound(long syncTime) {

		RenderState clientState = session.getRenderState();

		LongArray activeAnimations = clientState.getTimes();
		if (activeAnimations.contains(syncTime)) return;

		PreviewItem npc = (PreviewItem) session.getUnits().get(syncTime);
		FrameAnimator audioLabel = session.getAnimators().get(syncTime);

		Sound sound = context.getAssets().getSlotFour().getSoundAt(npc.getCapacity(), audioLabel.getIndex());

		clientState.getBatch().setLoop(FrameAnimator.class, syncTime, sound);

		activeAnimations.add(syncTime);

	}

	private void syncEvents() {
		Array<Announcement> claimRequiredStagePlayer = session.getAnnouncements();
		// Only the head of the announcement list is considered; later entries wait until they
		// become the head.
		Announcement currentAnnouncement = claimRequiredStagePlayer.isEmpty() ? null : claimRequiredStagePlayer.first();

		RenderState clientState = session.getRenderState();
		if (currentAnnouncement == null) return;
		// Compared by reference with the last announcement stored via setCamera, so one
		// announcement plays once even while it stays at the head.
		if (currentAnnouncement == clientState.getCamera()) return;

		NamedSoundCache cache = context.getAssets().getSlotEight();
		// Stored before the category test, so a category not listed below is remembered but plays
		// nothing.
		clientState.setCamera(currentAnnouncement);

		if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.MAP_EVENT) {
			clientState.getBatch().play(cache.getSound("event"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.LEVEL_UP) {
			clientState.getBatch().play(cache.getSound("level_up"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.CAMERA) {
			clientState.getBatch().play(cache.getSound("camera"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.SERVER_BOOST) {
			clientState.getBatch().play(cache.getSound("server_boost"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.QUEST_COMPLETED) {
			clientState.getBatch().play(cache.getSound("quest_completed"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.STORYLINE_STAGE) {
			clientState.getBatch().play(cache.getSound("storyline_stage"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.BESTIARY_TIER) {
			clientState.getBatch().play(cache.getSound("bestiary_tier"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.REPUTATION_UP) {
			clientState.getBatch().play(cache.getSound("reputation"), VolumeChannel.VolumeLevel.HIGH);
		} else if (currentAnnouncement.getCategory() == Announcement.AnnouncementType.GLOBAL_WAR) {
			clientState.getBatch().play(cache.getSound("global_war"), VolumeChannel.VolumeLevel.HIGH);
		}

	}

	private void syncCoins() {

		RenderState clientState = session.getRenderState();

		long startTime = session.getGold();
		long endTime = session.getTimeline().getEndTime();

		// Plays when gold or the timeline end time went up; e.g. stored gold 100, now 120 plays
		// the coin, and the next call with 120 is silent. Decreases update the stored values
		// without sound.
		boolean reward = startTime > clientState.getStartTime()
			|| endTime > clientState.getEndTime();

		clientState.setStartTime(startTime);
		clientState.setEndTime(endTime);

		NamedSoundCache cache = context.getAssets().getSlotEight();

		if (!reward) return;

		clientState.getBatch().play(cache.getSound("coin"), VolumeChannel.VolumeLevel.HIGH);

	}

	private void syncDeath() {

		RenderState clientState = session.getRenderState();
		NamedSoundCache cache = context.getAssets().getSlotEight();

		CacheProto.Record5 deathTime = session.getDeath();
		// Reference comparison: a new death record object plays the sound even if its content
		// equals the old one.
		if (deathTime == clientState.getStage()) return;

		clientState.setStage(deathTime);
		clientState.getBatch().play(cache.getSound("death"), VolumeChannel.VolumeLevel.HIGH);

	}

	private void syncBuffs() {

		RenderState clientState = session.getRenderState();
		SoundArrayCache audioSync = context.getAssets().getSlotThree();

		ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> sprites = clientState.getSprites();

		// Plays for each equipment slot missing from the previous snapshot, picking the sound by
		// the item's amount; an item swapped in an occupied slot is silent, since only keys are
		// checked.
		for (ObjectMap.Entry<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> entry : session.getEquipment()) {

			boolean claimRequiredHmsStage = sprites.containsKey(entry.key);
			if (claimRequiredHmsStage) continue;

			TimedItem trigger = entry.value;
			Sound sound = audioSync.getSound(trigger.getAmount());

			clientState.getBatch().play(sound, VolumeChannel.VolumeLevel.DEFAULT);

		}

		// The snapshot is replaced with the current equipment so the next call compares against
		// it.
		sprites.clear();
		sprites.putAll(session.getEquipment());

	}

	private void syncPet(QueuedEffect participant) {

		RenderState clientState = session.getRenderState();

		IntSet audioCache = clientState.getIdsB();
		// Keyed by serial in RenderState's id set B; syncPets prunes the set, so a serial sounds
		// once while it stays queued.
		boolean contains = audioCache.contains(participant.getSerial());

		if (contains) return;

		audioCache.add(participant.getSerial());

		Sound sound = context.getAssets().getSlotTwo().getSoundAt(participant.getSlot(), participant.getLane());
		boolean burstSpawn = participant.isRepeat();

		// Repeating effects play louder.
		VolumeChannel.VolumeLevel volume = burstSpawn ? VolumeChannel.VolumeLevel.VERY_HIGH : VolumeChannel.VolumeLevel.DEFAULT;
		clientState.getBatch().play(sound, volume);

	}

	private void syncAchievement(RingEffect participant, IntArray petGrid) {

		RenderState clientState = session.getRenderState();

		IntSet audioCache = clientState.getIdsC();
		// Keyed by slot in set C, and the slot is recorded before the source check below, so an
		// effect skipped for its source does not play on a later call either.
		boolean contains = audioCache.contains(participant.getSlot());

		if (contains) return;

		audioCache.add(participant.getSlot());
		int index = participant.getSource().ordinal();

		// petGrid lives for one syncAchievements call, so several ring effects sharing a source
		// ordinal produce one sound per call.
		boolean containsTarget = petGrid.contains(index);
		if (containsTarget) return;

		petGrid.add(index);

		Sound sound = context.getAssets().getSlotOne().getSoundAt(index, participant.getLane());
		clientState.getBatch().play(sound, VolumeChannel.VolumeLevel.DEFAULT);

	}

	/**
	 * Plays the gather-tool sound for the tile at a location; playSound ignores a tool id of 0.
	 */
	private void playSetBonus(ParameterProto.Location skill) {

		AssetRepository foregroundColor = context.getData().getThirteenth();

		TileIdsProto.TileIds ids = audioPlayer.getTileData(skill);
		int gatherTool = ToolResolver.findGatherTool(ids, foregroundColor);

		playSound(gatherTool);

	}

	private void syncBlessings(BinaryToggle localStorage, BinaryToggle remoteStorage) {

		// Nothing to compare when the remote toggle matches the local snapshot's version.
		boolean stackInitialized = remoteStorage.isSameVersion(localStorage);
		if (stackInitialized) return;

		SoundBatch muteHandle = (SoundBatch) PoolUtils.obtainFromPool(SoundBatch.class);

		RenderState clientState = session.getRenderState();
		SoundArrayCache audioSync = context.getAssets().getSlotThree();

		for (IntMap.Entry<UpgradeProto.Attributes> entry : remoteStorage) {
			// A key missing locally reads as the default instance's type; e.g. local type 2 and
			// remote 3 plays, remote 2 or lower is skipped.
			int cacheLevel = localStorage.get(entry.key, UpgradeProto.Attributes.getDefaultInstance()).getType();

			boolean claimRequiredVeterans = entry.value.getType() <= cacheLevel;
			if (claimRequiredVeterans) continue;

			// The sound is picked by the entry's level and the toggle's flip() value.
			Sound sound = audioSync.getSoundAt(entry.value.getLevel(), remoteStorage.flip());

			// Identity comparison (true) over sounds already played in this call, so each Sound
			// object plays at most once per call.
			boolean containsValue = muteHandle.contains(sound, true);
			if (containsValue) continue;

			clientState.getBatch().play(sound, VolumeChannel.VolumeLevel.DEFAULT);
			muteHandle.add(sound);

		}

		// The pooled batch goes back to its pool and the local snapshot takes the remote contents,
		// so the next call compares against this state.
		Pools.free(muteHandle);
		localStorage.copyFrom(remoteStorage);

	}

	private void syncPetCount() {

		RenderState clientState = session.getRenderState();

		int count = session.getEvolvingPets().size;
		if (count == clientState.getCount()) return;

		NamedSoundCache cache = context.getAssets().getSlotEight();

		// Only growth plays; a shrinking count is stored silently.
		if (count > clientState.getCount()) {
			clientState.getBatch().play(cache.getSound("pet_evolving"), VolumeChannel.VolumeLevel.HIGH);
		}

		clientState.setCount(count);

	}

	private void syncQuest(Projectile participant) {

		RenderState clientState = session.getRenderState();

		IntSet audioCache = clientState.getIdsA();
		// Keyed by serial in set A, pruned in syncStatusEffects.
		boolean contains = audioCache.contains(participant.getSerial());

		if (contains) return;

		audioCache.add(participant.getSerial());

		Sound sound = context.getAssets().getSlotFive().getSoundAt(participant.getIndex(), participant.getTeam());
		boolean multiHit = participant.getPath().isReverse();

		// A reversed path plays louder.
		VolumeChannel.VolumeLevel volume = multiHit ? VolumeChannel.VolumeLevel.VERY_HIGH : VolumeChannel.VolumeLevel.DEFAULT;
		clientState.getBatch().play(sound, volume);

	}

	private void syncExperience() {

		RenderState clientState = session.getRenderState();

		boolean hovering = session.getFlags().isReceivingExperienceEffectEnabled();
		boolean following = session.getGauge() > 0f;

		if (following == clientState.getPaused()) return;
		// When the effect is disabled this returns before storing, so the remembered value can be
		// stale and enabling the flag while the gauge is positive plays at once.
		if (!hovering) return;

		clientState.setPaused(following);
		NamedSoundCache cache = context.getAssets().getSlotEight();

		// Only the change to a positive gauge plays; dropping to zero is stored silently.
		if (following) {
			clientState.getBatch().play(cache.getSound("experience"), VolumeChannel.VolumeLevel.HIGH);
		}

	}

	private void syncAlerts() {

		RenderState clientState = session.getRenderState();

		ChatMessage remainder = session.getLatestMessage();
		if (remainder == null) return;
		// Reference comparison as in syncEvents; severities not listed below are remembered but
		// silent.
		if (remainder == clientState.getLayer()) return;

		NamedSoundCache cache = context.getAssets().getSlotEight();
		clientState.setLayer(remainder);

		if (remainder.getSeverity() == ChatMessage.MessageLevel.ERROR) {
			clientState.getBatch().play(cache.getSound("other_error"), VolumeChannel.VolumeLevel.DEFAULT);
		} else if (remainder.getSeverity() == ChatMessage.MessageLevel.ALERT) {
			clientState.getBatch().play(cache.getSound("alert"), VolumeChannel.VolumeLevel.DEFAULT);
		} else if (remainder.getSeverity() == ChatMessage.MessageLevel.CRITICAL) {
			clientState.getBatch().play(cache.getSound("critical_warning"), VolumeChannel.VolumeLevel.VERY_HIGH);
		}

	}

	private void playSound(int soundId) {

		boolean claimForfeited = soundId == 0;
		// An id of 0 plays nothing.
		if (claimForfeited) return;

		Sound sound = context.getAssets().getSlotSix().getSound(soundId);

		RenderState clientState = session.getRenderState();
		clientState.getBatch().play(sound, VolumeChannel.VolumeLevel.VERY_HIGH);

	}

	private void playSkillEffects(ParameterProto.Location skill) {

		AssetRepository foregroundColor = context.getData().getThirteenth();
		ChunkContext config = context.getSettings().getTiles();

		TileIdsProto.TileIds ids = audioPlayer.getTileData(skill);

		int gatherItem = ToolResolver.findUsedItem(ids, foregroundColor);
		playSound(gatherItem);

		int gatherTool = ToolResolver.findUsedTool(ids, config, foregroundColor);
		playSound(gatherTool);

	}

	public void syncPlayerMode() {

		RenderState clientState = session.getRenderState();

		// With weather effects disabled the mode becomes NONE, so turning them off stops the
		// current weather loop.
		WeatherProto.Weather.WeatherType mode = session.getFlags().isWeatherEffectsEnabled()
			? session.getWeatherTracker().getCurrent()
			: WeatherProto.Weather.WeatherType.NONE;

		WeatherProto.Weather.WeatherType previousMode = clientState.getMode();
		if (mode == previousMode) return;

		clientState.setMode(mode);

		// The old loop is cleared before the new one is set; both are keyed by the weather type
		// number.
		clientState.getBatch().setLoop(WeatherProto.Weather.class, previousMode.getNumber(), null);

		Sound sound = context.getAssets().getSlotSeven().getSound(mode.getNumber());

		clientState.getBatch().setLoop(WeatherProto.Weather.class, mode.getNumber(), sound);

	}

	/**
	 * Copies death, head announcement, latest message, backpack, bank, equipment, gold and
	 * timeline end into RenderState without playing anything.
	 */
	public void syncAll() {

		RenderState clientState = session.getRenderState();

		Array<Announcement> phaseRequiredHmsPlayer = session.getAnnouncements();

		clientState.setStage(session.getDeath());
		clientState.setCamera(phaseRequiredHmsPlayer.isEmpty() ? null : phaseRequiredHmsPlayer.first());
		clientState.setLayer(session.getLatestMessage());

		clientState.getBufferA().copyFrom(session.getBackpack());
		clientState.getBufferB().copyFrom(session.getBank());
		clientState.getSprites().putAll(session.getEquipment());

		clientState.setStartTime(session.getGold());
		clientState.setEndTime(session.getTimeline().getEndTime());

	}

	public void syncSounds() { // Starts loop sounds for labelled animators and stops those no longer labelled

		LongArray activeAnimations = PoolUtils.obtainLongArray();

		for (LongMap.Entry<FrameAnimator> entry : session.getAnimators()) {
			boolean articleVisible = !entry.value.getLabel().isEmpty();

			if (articleVisible) {
				activeAnimations.add(entry.key);
			}
		}

		// loadSound skips keys already looping, so repeated calls do not restart sounds.
		for (int i = 0; i < activeAnimations.size; i++) {
			long dropIndex = activeAnimations.get(i);
			loadSound(dropIndex);
		}

		RenderState clientState = session.getRenderState();
		LongArray layerSpriteId = clientState.getTimes();

		// Walks backwards because removeValue shifts later elements; going down keeps the
		// unvisited indices valid.
		for (int i = layerSpriteId.size - 1; i >= 0; i--) {

			long syncTime = layerSpriteId.get(i);
			if (activeAnimations.contains(syncTime)) continue;

			// A null sound stops the loop for an animator that lost its label or no longer exists.
			clientState.getBatch().setLoop(FrameAnimator.class, syncTime, null);
			layerSpriteId.removeValue(syncTime);

		}

		Pools.free(activeAnimations);

	}

	public void syncPets() {

		IntArray activePetIds = PoolUtils.obtainIntArray();

		// Collects every current serial so the set can be pruned below.
		for (QueuedEffect participant : session.getQueuedEffects()) {
			syncPet(participant);
			activePetIds.add(participant.getSerial());
		}

		RenderState clientState = session.getRenderState();
		IntSet audioCache = clientState.getIdsB();
		IntSet.IntSetIterator iterator = audioCache.iterator();

		// Pruning forgets serials no longer queued, so a serial that leaves and returns plays
		// again.
		while (iterator.hasNext) {

			int audioIndex = iterator.next();
			boolean contains = activePetIds.contains(audioIndex);

			if (!contains) {
				iterator.remove();
			}

		}

		Pools.free(activePetIds);

	}

	public void syncAchievements() {

		IntArray activePetIds = PoolUtils.obtainIntArray();
		// A fresh petGrid per call limits the one-sound-per-source rule to this pass.
		IntArray petGrid = PoolUtils.obtainIntArray();

		for (RingEffect participant : session.getRingEffects()) {
			syncAchievement(participant, petGrid);
			activePetIds.add(participant.getSlot());
		}

		RenderState clientState = session.getRenderState();
		IntSet audioCache = clientState.getIdsC();
		IntSet.IntSetIterator iterator = audioCache.iterator();

		while (iterator.hasNext) {

			int audioIndex = iterator.next();
			boolean contains = activePetIds.contains(audioIndex);

			if (!contains) {
				iterator.remove();
			}

		}

		Pools.free(activePetIds);
		Pools.free(petGrid);

	}

	public void syncTimers() {

		RenderState clientState = session.getRenderState();
		ObjectSet<ParameterProto.Location> seenCategories = clientState.getKeys();

		ObjectFloatMap<ParameterProto.Location> totalCooldown = session.getCooldowns();

		PooledItemArray renderableCategories = (PooledItemArray) PoolUtils.obtainFromPool(PooledItemArray.class);

		// Plays the set-bonus sound for each cooldown location not yet seen, and collects every
		// current location.
		for (ParameterProto.Location skill : totalCooldown.keys()) {
			boolean claimRequiredHms = seenCategories.contains(skill);

			if (!claimRequiredHms) {
				playSetBonus(skill);
				seenCategories.add(skill);
			}

			renderableCategories.add(skill);
		}

		ObjectSet.ObjectSetIterator<ParameterProto.Location> iterator = seenCategories.iterator();

		while (iterator.hasNext()) {
			ParameterProto.Location next = iterator.next();

			// Identity comparison; locations with no cooldown now are forgotten, so they sound
			// again when they return.
			boolean articleVisible = !renderableCategories.contains(next, true);
			if (articleVisible) {
				iterator.remove();
			}

		}

		Pools.free(renderableCategories);

	}

	public void syncState() {

		RenderState clientState = session.getRenderState();

		// Backpack and bank are compared against their snapshots, playing for entries whose type
		// went up.
		syncBlessings(clientState.getBufferA(), session.getBackpack());
		syncBlessings(clientState.getBufferB(), session.getBank());

		// When the dirty value changes, the loot snapshot is overwritten with current loot before
		// the comparison, so that change is not compared against the old loot.
		if (session.getDirty() != clientState.getDirty()) {
			clientState.getBufferC().copyFrom(session.getLoot());
		}

		clientState.setDirty(session.getDirty());
		syncBlessings(clientState.getBufferC(), session.getLoot());

		// Equipment is compared after the inventories on each call.
		syncBuffs();

	}

	public void syncVolume() {

		// Audio mode 0 gives full volume 1; any other value gives .25.
		float volume = session.getAudioMode() == 0 ? 1f : .25f;

		RenderState clientState = session.getRenderState();
		clientState.getBatch().setVolume(volume);

	}

	/**
	 * Runs the one-shot checks in a fixed order; each keeps its own remembered value.
	 */
	public void syncNow() {

		syncDeath();
		syncEvents();
		syncAlerts();
		syncPetCount();
		syncCoins();
		syncExperience();

	}

	public void syncStatusEffects() {

		IntArray activeQuestIds = PoolUtils.obtainIntArray();

		// Same once-per-serial pattern as syncPets, for projectiles using set A.
		for (Projectile participant : session.getProjectiles()) {
			syncQuest(participant);
			activeQuestIds.add(participant.getSerial());
		}

		RenderState clientState = session.getRenderState();
		IntSet audioCache = clientState.getIdsA();
		IntSet.IntSetIterator iterator = audioCache.iterator();

		while (iterator.hasNext) {

			int audioIndex = iterator.next();
			boolean contains = activeQuestIds.contains(audioIndex);

			if (!contains) {
				iterator.remove();
			}

		}

		Pools.free(activeQuestIds);

	}

	public void syncSkillLevels() {

		RenderState clientState = session.getRenderState();

		ObjectFloatMap<ParameterProto.Location> previousWeight = clientState.getWeights();
		ObjectFloatMap<ParameterProto.Location> currentWeight = session.getWeights();

		for (ObjectFloatMap.Entry<ParameterProto.Location> entry : currentWeight.entries()) {

			// A missing key reads as -1, so a newly present location counts as gained for any
			// value above -1; e.g. 0.5 before and 0.75 now plays, 0.75 again is silent.
			boolean gained = previousWeight.get(entry.key, -1f) < entry.value;
			if (gained) {
				playSkillEffects(entry.key);
			}

			previousWeight.put(entry.key, entry.value);

		}

		// Drops locations no longer in the session so a returning one counts as gained again.
		Iterator<ParameterProto.Location> iterator = previousWeight.keys().iterator();

		while (iterator.hasNext()) {
			ParameterProto.Location skill = iterator.next();

			boolean packetRequired = !currentWeight.containsKey(skill);

			if (packetRequired) {
				iterator.remove();
			}

		}

	}

}
