/*
 * Applies decoded game updates to a shared GameSession, one update per public method. Units are
 * spawned, moved, damaged, healed, levelled and dropped, and tile, weather, quest, map-event and
 * ownership records are written into session maps. Most unit updates read the unit's pending steps
 * to offset the floating texts, ring effects and particles they push into session lists. The hero
 * gets extra handling: experience, mana, cursor and player location, and reconciliation with a
 * StepQueue of locally predicted steps. loadLevel clears the session and sets the hero object that
 * the other methods read through state.getPlayer().
 */
package app.events;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;

import database2.AppearanceProto.ColorMessage;
import database2.AppearanceProto.Outfit;
import database2.CacheProto.DbRecord;
import database2.CacheProto.MovementType;
import database2.CacheProto.PageList;
import database2.CacheProto.StyleRule;
import database2.FileDescriptorInitializerF.Range;
import database2.FileDescriptorInitializerF.Overlay.Level;
import database2.FileDescriptorInitializerF.Histogram.Pet;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.ProfileProto.WeatherInfo;
import database2.GuildProtos.ItemDetail;
import database2.GuildProtos.ItemDetail.RgbColor;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Item;

import game.BadgeColors;
import game.Clock;
import game.CollectionUtils;
import game.DeathExperienceType;
import game.EnumTranslations;
import game.HealthColors;
import game.ItemViews;
import game.LocalizedText;
import game.MessageTypes;
import game.MessageTypes.MessageType;
import game.PooledItemArray;
import game.QuestUtils;
import game.TileGeometry;

import app.area.AreaProto.Pattern.Cell;
import app.state.LevelState;
import app.stage.GameSession;
import app.state2.AppContext;
import app.state2.SessionData;
import app.state2.SettingsStore;
import app.cache.ChunkCacheRegistry;
import app.cache.TileResolver;
import data.AreaData;
import data.ChunkContext;
import data.ItemCatalog;
import game.world.HouseIds.MapEvent;
import app.steps.Step;
import app.steps.Step.StepArray;
import app.steps.StepFactory;
import app.steps.StepQueue;
import app.steps.StepSums;
import app.steps.StepUtils;
import app.effects.Announcement;
import app.effects.Attackable;
import app.effects.CountdownTracker;
import app.effects.GainRecord;
import app.effects.StepProgress;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PooledParticle;
import app.effects.PreviewItem;
import app.effects.Projectile;
import app.effects.QueuedEffect;
import app.effects.RingEffect;
import app.popup.AbsorbEvent;
import app.popup.DamageEvent;
import app.popup.ExperienceLossEvent;
import app.popup.FloatingTimer;
import app.popup.HealEvent;
import app.popup.HitEvent;
import app.popup.ProgressEvent;
import app.popup.ShieldEvent;
import app.popup.TextEvent;
import app.proto2.AnnotationsProto.Effect;
import app.model.ParameterProto;
import app.model.ParameterProto.CompassMessage;
import app.model.ParameterProto.Location;
import app.model.WeatherProto.Weather;
import app.quest.QuestDb.CardRecord;
import quest.MetadataProto.QuestState;
import app.settings.SceneProto.Scene.Mode;
import game.logic.PortStates;
import game.logic.ResourceYield;
import game.logic.StateSync;
import game.logic.StatusQuery;
import game.logic.TransitStates;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Applies incoming game updates to the session. The hero is always the unit whose getCreatedAt()
 * equals state.getPlayerId(), and the summed step offsets of a unit are its in-progress walk
 * shift, used to place floating effects on it.
 */
public class GameStateUpdater {

    /**
     * Session every method reads and mutates; nothing is cached here, so each call sees the latest
     * unit, step and map contents.
     */
    private final GameSession state;
    /**
     * Queue of locally predicted hero steps. It may be null; tryMoveHero and loadLevel check for
     * that before using it.
     */
    private final StepQueue controller;
    private final AppContext services;
    /**
     * Created by the constructor. It only supplies the count that registerUnitStatus stores for a
     * caster.
     */
    private final ResourceYield effects;
    /**
     * Told about hero level-ups and completed quests after the session has already been updated.
     */
    private final FeedMessages questTracker;
    /**
     * Source of every timestamp written here: step start times, quest completion seconds,
     * countdown trackers and the level-load time.
     */
    private final Clock clock;

    public GameStateUpdater(
            GameSession stateManager,
            StepQueue controllerManager,
            LocalizedText messageHandler,
            EnumTranslations enumTranslator,
            AppContext agManager) {
        // Uses a fresh Clock so callers without a custom time source share the six-argument
        // constructor's setup.
        this(stateManager, controllerManager, messageHandler, enumTranslator, agManager, new Clock());
    }

    
    /**
     * The tier is recomputed from the new level, so a level change also resets the tier to the
     * per-level value that applyHeal uses as its cap.
     */
    private void applyUnitLevel(Attackable target, int level) {
        target.setLevel(level);
        target.setTier(HealthColors.getCreatureLevel(target));
    }
    
    /**
     * The experience total grows on every call, even when false is returned. It returns true only
     * when a floating number was attached to a new particle. A default (empty) Location means
     * there is no source tile, and a null particle means spawn produced nothing; in both cases the
     * caller shows its own hit text instead.
     */
    private boolean grantExperience(long amount, ParameterProto.Location tile) {
        state.setExperience(state.getExperience() + amount);
        if (tile.equals(ParameterProto.Location.getDefaultInstance())) {
            return false;
        }
        PooledParticle particle = state.getParticles().spawn(
            tile,
            Color.WHITE,
            DeathExperienceType.EXPERIENCE,
            true);
        if (particle == null) {
            return false;
        }
        StepArray steps = state.getSteps().get(state.getPlayerId());
        float offsetX = StepSums.sumDx(steps);
        float offsetY = StepSums.sumDy(steps) + 32;
        // The event uses the default location plus the hero's walk shift, raised 32 units.
        HitEvent hitEvent = new HitEvent(amount, ParameterProto.Location.getDefaultInstance(), offsetX, offsetY);

        // Example: a particle lasting 1.0 gives the timer 0.9.
        FloatingTimer collectArea = new FloatingTimer(hitEvent, particle.getDuration() - 0.1f);
        state.getFloatingTexts().add(collectArea);
        return true;
    }
    
    /**
     * A condition with no values ends that condition type. Otherwise a new CountdownTracker
     * replaces any tracker of the same type, so the last entry for a type in a batch wins.
     */
    private void updateBuildingSlot(Effect triggerCondition) {
        if (triggerCondition.getValuesCount() == 0) {
            state.getConditions().remove(triggerCondition.getType());
        } else {
            state.getConditions().put(
                triggerCondition.getType(),
                new CountdownTracker(triggerCondition, clock));
        }
    }

    public void updateBuildingSlots(List<Effect> triggerConditions) {
        for (Effect triggerCondition : triggerConditions) {
            updateBuildingSlot(triggerCondition);
        }
    }
    
    /**
     * Every PlayerStats gets the new level and tier. Only the hero also has mana reset to its
     * class maximum for the new level and the quest tracker notified.
     */
    private void applyHeroLevelUp(PlayerStats aim, int level) {
        aim.setLevel(level);
        aim.setTier(HealthColors.getCreatureLevel(aim));
        if (aim.getCreatedAt() != state.getPlayerId()) {
            return;
        }
        state.setMana(HealthColors.scaleByClass(aim.getLevel(), aim.getKind()));
        questTracker.onLevelUp();
    }
    
    /**
     * NONE deletes the region's entry, so the map only holds regions with active weather.
     */
    private void updateCellKind(int cellId, Weather.WeatherType weather) {
        if (weather == Weather.WeatherType.NONE) {
            state.getWeatherMap().remove(cellId);
        } else {
            state.getWeatherMap().put(cellId, weather);
        }
    }
    
    /**
     * Linear scan of the location-to-owner map. Only the first location owned by the id is
     * removed; any further locations owned by the same id stay.
     */
    private void removeByValue(long idToRemove) {
        ObjectLongMap.Entries<ParameterProto.Location> iterator = state.getLocationOwners().entries();
        while (iterator.hasNext()) {
            ObjectLongMap.Entry<ParameterProto.Location> entry = iterator.next();
            if (entry.value == idToRemove) {
                iterator.remove();
                break;
            }
        }
    }
    
    /**
     * put replaces any unit already stored under the same id. Its old steps are removed so a
     * respawned unit starts with no leftover walk shift.
     */
    private void spawnUnit(Range creatureRange) {
        ListItem newCreature = ItemViews.create(creatureRange, services.getSettings());
        state.getUnits().put(creatureRange.getId(), newCreature);
        applyUnitBuffs(newCreature);
        PortStates.markIn(newCreature, state.getEffectInfos());
        state.getSteps().remove(newCreature.getCreatedAt());
    }
    
    /**
     * Unknown ids are ignored. A known unit is assumed to be PlayerStats and has its progress
     * reset to 0.
     */
    private void stopUnit(long creatureId) {
        ListItem creature = state.getUnits().get(creatureId);
        if (creature == null) {
            return;
        }
        ((PlayerStats) creature).setProgress(0f);
    }
    
    /**
     * The first queued text that accepts the new event absorbs it. Repeated hits of one kind on
     * one spot then show as a single combined number instead of stacked popups. Only when none can
     * merge is the event appended.
     */
    private void addMergedEffect(TextEvent event) {
        for (TextEvent textEvent : state.getTexts()) {
            if (textEvent.canMerge(event)) {
                textEvent.mergeWith(event);
                return;
            }
        }
        state.getTexts().add(event);
    }
    
    /**
     * Only PreviewItem units are synced with the session animators; other unit kinds pass through
     * unchanged.
     */
    private void applyUnitBuffs(ListItem newCreature) {
        if (newCreature instanceof PreviewItem) {
            StateSync.sync((PreviewItem) newCreature, state.getAnimators());
        }
    }
    
    /**
     * Reconciles a server move with the next predicted step. If the directions match, the
     * prediction was right and nothing changes. Otherwise the hero steps back opposite to the
     * predicted direction, then forward in the server direction, and the player location follows
     * both moves. Example: predicted NORTH, server EAST; the hero steps SOUTH back to the start,
     * then EAST.
     */
    private void changeMovementTarget(ParameterProto.CompassMessage.Direction newDirection) {
        ParameterProto.CompassMessage.Direction oldDirection = controller.pollStep().getDirection();
        if (oldDirection == newDirection) {
            return;
        }
        PlayerStats hero = state.getPlayer();
        oldDirection = StepUtils.opposite(oldDirection);
        StepUtils.stepAndTurn(hero, oldDirection);
        state.setPlayerLocation(StepUtils.nextTile(state.getPlayerLocation(), oldDirection));
        StepUtils.stepAndTurn(hero, newDirection);
        state.setPlayerLocation(StepUtils.nextTile(state.getPlayerLocation(), newDirection));
    }
    
    /**
     * Null is accepted because findUnitAt can return null. A positive yield stores a new
     * StepProgress under the unit id. A yield of zero leaves any existing entry in place.
     */
    private void registerUnitStatus(ListItem creature) {
        if (creature == null) {
            return;
        }
        SessionData recipeProvider = services.getData();
        int kills = effects.computeYield(recipeProvider, creature);
        if (kills > 0) {
            StepProgress effectTracker = new StepProgress(kills);
            state.getCounts().put(creature.getCreatedAt(), effectTracker);
        }
    }
    
    /**
     * Returns the hero's summed step shift on X when included is true, else 0.
     */
    private float getHeroWidth(boolean included) {
        StepArray heroSteps = state.getSteps().get(state.getPlayerId());
        return included ? StepSums.sumDx(heroSteps) : 0;
    }
    
    /**
     * An update with no pages marks the option set as out. Otherwise it is stored, and
     * TransitStates is told whether it replaced an earlier entry, because put returns the previous
     * value or null.
     */
    private void applyTileUpdate(PageList tileUpdates) {
        if (tileUpdates.getPagesCount() == 0) {
            TransitStates.setOut(tileUpdates, state);
        } else {
            TransitStates.setIn(tileUpdates, state.getPageLists().put(tileUpdates.getOptions(), tileUpdates) != null, state);
        }
    }
    
    /**
     * Returns the hero's summed step shift on Y when included is true, else 0.
     */
    private float getHeroHeight(boolean included) {
        StepArray heroSteps = state.getSteps().get(state.getPlayerId());
        return included ? StepSums.sumDy(heroSteps) : 0;
    }
    
    /**
     * Each tile's style override, pending removal, metadata copy and cooldown are updated
     * independently. useDefault drops the override rather than storing a style.
     */
    private void applyPlayerChange(StyleRule playerChange) {
        if (playerChange.getUseDefault()) {
            state.getLinks().remove(playerChange.getTile());
        } else {
            state.getLinks().put(playerChange.getTile(), playerChange.getStyle());
        }

        state.getPendingRemovals().remove(playerChange.getTile());

        if (playerChange.getPagesCount() == 0) {
            state.getObjectMetadata().remove(playerChange.getTile());
        } else {
            ObjectMap<String, String> styles = copyStringMap(playerChange.getPagesMap());
            state.getObjectMetadata().put(playerChange.getTile(), styles);
        }

        // ObjectFloatMap.remove takes a default value that is returned when the key is absent; the
        // result is not used.
        state.getCooldowns().remove(playerChange.getTile(), 0f);
    }
    
    /**
     * Returns the hero's current tile when myself is true, otherwise the given tile.
     */
    private ParameterProto.Location pickTargetCell(ParameterProto.Location specified, boolean myself) {
        return myself ? state.getPlayerLocation() : specified;
    }
    
    /**
     * Runs after the cursor has moved, marking out every unit now outside the range around the
     * cursor.
     */
    private void refreshVisibleUnits() {
        ParameterProto.Location cursorLoc = state.getCursorLocation();
        for (ListItem creature : state.getUnits().values()) {
            if (TileGeometry.isBeyondRange(cursorLoc, creature.getPosition())) {
                PortStates.markOut(creature, state);
            }
        }
    }
    
    /**
     * Linear search; the first unit on the tile wins, and null is returned when the tile is empty.
     */
    private ListItem findUnitAt(ParameterProto.Location location) {
        for (ListItem creature : state.getUnits().values()) {
            if (creature.getPosition().equals(location)) {
                return creature;
            }
        }
        return null;
    }
    
    // Returns false when a queued controller step takes over the hero's move.
    private boolean tryMoveHero(CompassMessage.Direction direction, MovementType moveType) {
        // The cursor moves and out-of-range units are dropped before the movement kind is checked,
        // so this happens for every hero move.
        state.setCursorLocation(StepUtils.nextTile(state.getCursorLocation(), direction));
        refreshVisibleUnits();
        if (moveType != MovementType.NORMAL_MOVEMENT) {
            state.getPlayer().setDirection(direction);
        }
        // Without a controller, or for non-normal moves, the server move is applied directly. true
        // tells the caller to also step the unit. A normal move with a controller was already
        // predicted, so it is only reconciled.
        if (moveType != MovementType.NORMAL_MOVEMENT || controller == null) {
            state.setPlayerLocation(StepUtils.nextTile(state.getPlayerLocation(), direction));
            return true;
        }
        changeMovementTarget(direction);
        return false;
    }
    
    /**
     * Falls back to the default MapEvent instead of null, so callers read an empty title and
     * default threshold for unknown ids.
     */
    private MapEvent findQuestStage(game.world.HouseIds.ItemCatalog questRegion, int questId) {
        for (MapEvent questStage : questRegion.getMapEventList()) {
            if (questStage.getId() == questId) {
                return questStage;
            }
        }
        return MapEvent.getDefaultInstance();
    }
    
    /**
     * A quest seen for the first time starts from an entry holding only its id. The progress is
     * always replaced. On completion, the completion count is raised before rewards are applied,
     * so applyQuestRewards sees the new count. Example: 0 earlier completions become 1, which
     * unlocks the one-time rewards.
     */
    private void updateQuestProgress(int questId, QuestState questDesc, boolean complete) {
        IntMap<Quest> questDb = state.getQuests();
        Quest oldEntry = questDb.get(questId, Quest.newBuilder().setId(questId).build());
        Quest.Builder questProgress= oldEntry.toBuilder().setProgress(questDesc);

        if (complete) {
            questProgress.setLastCompletionTime(TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis())).setCompletions(questProgress.getCompletions() + 1);
            applyQuestRewards(questProgress);
        }
        questDb.put(questId, questProgress.build());
    }
    
    /**
     * Copies each entry into a libGDX ObjectMap sized to the source map.
     */
    private ObjectMap<String, String> copyStringMap(Map<String, String> data) {
        ObjectMap<String, String> copy = new ObjectMap<String, String>(data.size());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            copy.put(entry.getKey(), entry.getValue());
        }
        return copy;
    }
    
    /**
     * Experience and gold are granted only when the hero's level is at least 120; for example a
     * level-119 hero gets neither here. Outfit, pet and mount rewards are granted only when the
     * completion count is exactly 1. A reward id of 0 means that kind is absent.
     */
    private void applyQuestRewards(Quest.Builder questEntry) {
        CardRecord quest = services.getSettings().getQuests().find(questEntry.getId());
        ItemCatalog overworld = services.getSettings().getMonsters();
        long reward = QuestUtils.computeTotalReward(quest, state.getPlayer().hasWeapon(), questEntry, overworld);
        boolean maxLevel = state.getPlayer().getLevel() >= 120;
        if (maxLevel) {
            RewardGranter.grantExperience(state, reward);
        }
        if (maxLevel && quest.getGoldReward() != 0) {
            RewardGranter.grantGold(state, quest.getGoldReward());
        }
        if (questEntry.getCompletions() != 1) {
            return;
        }
        if (quest.getOutfitIdReward() != 0) {
            state.getLayoutSets().getSkinIds().add(quest.getOutfitIdReward());
        }
        int itemId = quest.getPetIdReward();
        if (itemId != 0) {
            Pet item = Pet.newBuilder().setPetId(itemId).build();
            state.getPets().put(itemId, item);
        }
        if (quest.getMountIdReward() != 0) {
            state.getOwnedMountIds().add(quest.getMountIdReward());
        }
    }
    
    /**
     * For the hero, the amount is always added to experience. If grantExperience attached it to a
     * particle, nothing else happens. Otherwise, and for every other unit, the unit's scale is set
     * to 0.5 and a hit event is placed at the unit, 32 units up.
     */
    public void applyUnitHit(ListItem unit, long id, ParameterProto.Location effectOrigin) {
        if (unit == null) {
            return;
        }
        boolean hero = unit.getCreatedAt() == state.getPlayerId();
        boolean consumed = hero && grantExperience(id, effectOrigin);
        if (consumed) {
            return;
        }
        unit.setScale(0.5f);
        StepArray steps = state.getSteps().get(unit.getCreatedAt());
        float offsetX = StepSums.sumDx(steps);
        float offsetY = StepSums.sumDy(steps) + 32;
        HitEvent event = new HitEvent(id, unit.getPosition(), offsetX, offsetY);
        state.getHitEvents().add(event);
    }
    
    /**
     * PlayerStats units also get a DEATH ring; every unit gets a DEAD particle and is marked out
     * by id.
     */
    public void killUnit(ListItem unit) {
        if (unit instanceof PlayerStats) {
            RingEffect effect = new RingEffect(MessageTypes.MessageType.DEATH, unit.getPosition());
            state.getRingEffects().add(effect);
        }
        state.getParticles().spawn(unit.getPosition(), Color.WHITE, DeathExperienceType.DEAD, false);
        PortStates.markOutById(unit.getCreatedAt(), state);
    }
    
    /**
     * Null units are ignored; otherwise the deadline and damage values are stored as given.
     */
    public void applyUnitTimer(ListItem unit, long quarry, int value) {
        if (unit == null) {
            return;
        }
        unit.setDeadline(quarry);
        unit.setDamage(value);
    }
    
    /**
     * Damage, shield and absorb all lower the tier, floored at 0. Example: tier 50 with damage 30,
     * shield 10 and absorb 20 gives 50 − 60, clamped to 0. Each positive part adds its own
     * mergeable popup, in shield, absorb, damage order.
     */
    public void applyUnitDamage(ListItem target, int damage, int shield, int absorb, int counterDamage) {
        if (target == null) {
            return;
        }
        target.setTier(Math.max(0, target.getTier() - damage - shield - absorb));
        boolean damaged = damage > 0 || shield > 0 || absorb > 0;
        if (damaged) {
            target.setBonus(0.5f);
        }
        StepArray steps = state.getSteps().get(target.getCreatedAt());
        float offsetX = StepSums.sumDx(steps);
        float offsetY = StepSums.sumDy(steps) + 32;

        if (shield > 0) {
            addMergedEffect(new ShieldEvent(shield, target.getPosition(), offsetX, offsetY));
        }
        if (absorb > 0) {
            addMergedEffect(new AbsorbEvent(absorb, target.getPosition(), offsetX, offsetY));
        }
        if (damage > 0) {
            addMergedEffect(new DamageEvent(damage, target.getPosition(), offsetX, offsetY));
        }
        if (counterDamage > 0) {
            applyRecoilDamage(target, counterDamage);
        }
        // Nothing got through: show a blocked hit.
        if (!damaged && counterDamage == 0) {
            // Reached only when shield is not positive, so this damage popup carries a value of
            // zero or below, alongside the BLOCKED ring.
            addMergedEffect(new DamageEvent(shield, target.getPosition(), offsetX, offsetY));
            state.getRingEffects().add(new RingEffect(MessageTypes.MessageType.BLOCKED, target.getPosition()));
        }
    }
    
    /**
     * When teleport is true, the effect is centred on the hero's tile and shifted by the hero's
     * walk offset; otherwise it uses the given tile with no shift. The area is narrowed to cells
     * reachable from that centre using the current view cache and tile links. The caster whose
     * status is registered is the hero, or whatever unit stands on the centre tile.
     */
    public void addAbilityEffect(
            int patternId,
            int abilityId,
            Location facingDirection,
            boolean teleport,
            boolean ignoreObstructions) {
        SettingsStore appRegistry = services.getSettings();
        AreaData areaRegistry = appRegistry.getAreas();
        ChunkContext chunks = appRegistry.getTiles();
        ChunkCacheRegistry tileCaches = services.getCache();
        Set<Cell> area = areaRegistry.entriesFor(patternId);
        ParameterProto.Location epicenter = pickTargetCell(facingDirection, teleport);
        float offsetX = getHeroWidth(teleport);
        float offsetY = getHeroHeight(teleport);
        PooledItemArray nodes = ReachableNodes.findReachable(
            epicenter,
            area,
            new TileResolver(tileCaches.getViewCache(state.getIndex()), state.getLinks()),
            chunks);
        // Size comes from the number of regions listed for the ability.
        int abilitySize = services.getData().getTenth().findRegions(abilityId).size;
        QueuedEffect abilityEffect = new QueuedEffect(abilityId, abilitySize, nodes, epicenter, offsetX, offsetY, teleport, ignoreObstructions);
        state.getQueuedEffects().add(abilityEffect);
        registerUnitStatus(teleport ? state.getPlayer() : findUnitAt(epicenter));
    }
    
    /**
     * Uses the label set on the guild state as the key and clears it, so each label is used once.
     * Colours are cached only when the detail carries pixels.
     */
    public void applyUnitRoster(ItemDetail detail) {
        LevelState levelState = state.getGuildState();
        String pageTitle = levelState.getLabel();
        levelState.setLabel(null);
        levelState.getEntries().put(pageTitle, detail);
        List<RgbColor> fields = detail.getPixelList();
        if (fields.isEmpty()) {
            return;
        }
        SessionData cache = services.getData();
        cache.getExtra().put(pageTitle, BadgeColors.toColors(fields));
    }
    
    /**
     * Health is capped at the per-level value. Example: tier 80, cap 100 and a heal of 30 gives
     * 100. Only the hero's mana changes, capped at its class maximum. The mana popup is added
     * before the health popup, and only positive amounts show.
     */
    public void applyHeal(ListItem target, int health, int mana) {
        if (target == null) {
            return;
        }
        int newHealth = target.getTier() + health;
        target.setTier(Math.min(HealthColors.getCreatureLevel(target), newHealth));
        if (target.getCreatedAt() == state.getPlayerId()) {
            PlayerStats hero = state.getPlayer();
            int maxMana = HealthColors.scaleByClass(hero.getLevel(), hero.getKind());
            int newMana = state.getMana() + mana;
            state.setMana(Math.min(maxMana, newMana));
        }
        StepArray steps = state.getSteps().get(target.getCreatedAt());
        float offsetX = StepSums.sumDx(steps);
        float offsetY = StepSums.sumDy(steps) + 32;
        if (mana > 0) {
            state.getHeals().add(new HealEvent(mana, HealEvent.Kind.MANA, target.getPosition(), offsetX, offsetY));
        }
        if (health > 0) {
            state.getHeals().add(new HealEvent(health, HealEvent.Kind.HEALTH, target.getPosition(), offsetX, offsetY));
        }
    }
    
    /**
     * Sets the tier directly, without the cap that applyHeal applies.
     */
    public void setUnitHealth(ListItem target, int health) {
        if (target == null) {
            return;
        }
        target.setTier(health);
    }
    
    public void clearPendingMoves() {
        state.getRemovalQueue().clear();
    }
    
    /**
     * The level ring sits 16 units above the unit's shifted position. The PlayerStats branch is
     * checked first; a unit of neither type only gets the ring.
     */
    public void applyLevelUp(ListItem target, int level) {
        if (target == null) {
            return;
        }
        StepArray steps = state.getSteps().get(target.getCreatedAt());
        float offsetX = StepSums.sumDx(steps);
        float offsetY = StepSums.sumDy(steps) - 16;
        RingEffect baseEffect = new RingEffect(MessageTypes.MessageType.LEVEL, target.getPosition(), offsetX, offsetY);
        state.getRingEffects().add(baseEffect);
        if (target instanceof PlayerStats) {
            applyHeroLevelUp((PlayerStats) target, level);
        } else if (target instanceof Attackable) {
            applyUnitLevel((Attackable) target, level);
        }
    }
    
    /**
     * Only the hero loses mana, floored at 0, but every target gets the loss popup.
     */
    private void applyRecoilDamage(ListItem target, int damage) {
        boolean revealing = target.getCreatedAt() == state.getPlayerId();
        if (revealing) {
            state.setMana(Math.max(0, state.getMana() - damage));
        }
        StepArray steps = state.getSteps().get(target.getCreatedAt());
        float offsetX = StepSums.sumDx(steps);
        float offsetY = StepSums.sumDy(steps) + 32;
        addMergedEffect(new ExperienceLossEvent(damage, target.getPosition(), offsetX, offsetY));
    }
    
    /**
     * Adds the quest id to, or removes it from, the unlocked set.
     */
    public void setUnlockedFlag(int questId, boolean unlock) {
        if (unlock) {
            state.getUnlocked().add(questId);
        } else {
            state.getUnlocked().remove(questId);
        }
    }
    
    /**
     * The start time is stamped even when the hero's move is absorbed by a predicted step.
     * Otherwise the unit moves one tile, is marked out if it left the cursor range, and gets a new
     * step appended to its step array.
     */
    public void applyMoveCommand(ListItem target, CompassMessage.Direction direction, MovementType moveType) {
        if (target == null) {
            return;
        }
        target.setStartTime(clock.currentTimeMillis());
        boolean hero = target.getCreatedAt() == state.getPlayerId();
        if (hero && !tryMoveHero(direction, moveType)) {
            return;
        }
        StepUtils.moveStep(target, direction);
        if (TileGeometry.isBeyondRange(state.getCursorLocation(), target.getPosition())) {
            PortStates.markOut(target, state);
        }
        Step step = StepFactory.createStep(target, direction, moveType);
        CollectionUtils.addToLongMap(state.getSteps(), target.getCreatedAt(), step);
    }
    
    /**
     * A marker replaces any earlier one with the same page index. The page index is also used as
     * the quest stage id in the current world. The announcement is queued only if the stage's
     * minimum level threshold is met.
     */
    public void applyMapEvent(database2.CacheProto.Item marker) {
        state.getMapEvents().put(marker.getPageIndex(), marker);

        MapEvent questStage = findQuestStage(services.getSettings().getWorlds().get(state.getIndex()), marker.getPageIndex());
        Announcement eventAnnouncement = new Announcement(questStage.getTitle(), Announcement.AnnouncementType.MAP_EVENT);
        FeedQueue.addIfThresholdMet(eventAnnouncement, state, questStage.getAnnouncementMinLevel());
    }
    
    /**
     * Units are spawned in list order, so a later entry with the same id replaces an earlier one.
     */
    public void spawnUnits(List<Range> creatureRanges) {
        for (int i = 0; i < creatureRanges.size(); i++) {
            spawnUnit(creatureRanges.get(i));
        }
    }
    
    /**
     * After the level changes, the unit is re-synced so its animators match.
     */
    public void setUnitSlots(long unitId, int slots) {
        PreviewItem unit = (PreviewItem) state.getUnits().get(unitId);
        unit.setLevel(slots);
        StateSync.sync(unit, state.getAnimators());
    }
    
    /**
     * Every listed unit has its progress stopped. All but the hero are appended to the removal
     * queue, which may then hold an id more than once.
     */
    public void updateTrackedUnits(Collection<Long> unitIds) {
        LongArray history = state.getRemovalQueue();
        for (long id : unitIds) {
            stopUnit(id);
            if (id != state.getPlayerId()) {
                history.add(id);
            }
        }
    }
    
    /**
     * Missing units are ignored. Otherwise the unit is locked and its tier is set to its computed
     * power.
     */
    public void restoreUnit(long unitId) {
        Attackable unit = (Attackable) state.getUnits().get(unitId);
        if (unit == null) {
            return;
        }
        unit.setLocked(true);
        unit.setTier(unit.computePower());
    }
    
    /**
     * Stores the id and drops the count entry that registerUnitStatus may have created for this
     * unit.
     */
    public void endUnitEffect(ListItem target, int deathId) {
        if (target == null) {
            return;
        }
        PlayerStats aim = (PlayerStats) target;
        aim.setCount(deathId);
        state.getCounts().remove(aim.getCreatedAt());
    }
    
    /**
     * Null is ignored; otherwise the outfit becomes the unit's portrait.
     */
    public void applyUnitModifier(ListItem target, Outfit outfit) {
        if (target == null) {
            return;
        }
        PlayerStats aim = (PlayerStats) target;
        aim.setPortrait(outfit);
    }
    
    /**
     * Null is ignored; otherwise the name and rarity are replaced.
     */
    public void setUnitLabel(ListItem target, String name, ColorMessage.ColorEnum rarity) {
        if (target == null) {
            return;
        }
        Attackable unit = (Attackable) target;
        unit.setName(name);
        unit.setRarity(rarity);
    }
    
    /**
     * Copies each attribute's level, in list order, into the preview shown at the unit's current
     * tile.
     */
    public void addMovePath(long unitId, Item itemData) {
        ListItem unit = state.getUnits().get(unitId);
        if (unit == null) {
            return;
        }
        IntArray preview = new IntArray();
        for (Attributes overlay : itemData.getItemsList()) {
            preview.add(overlay.getLevel());
        }
        GainRecord gainRecord = new GainRecord(preview, unit.getPosition());
        state.getGainRecords().add(gainRecord);
    }
    
    /**
     * A default Location means the unit gives up its tile, via removeByValue. Any other location
     * is assigned to the unit, replacing that location's previous owner.
     */
    public void setUnitOwner(long unitId, Location location) {
        if (location.equals(ParameterProto.Location.getDefaultInstance())) {
            removeByValue(unitId);
        } else {
            state.getLocationOwners().put(location, unitId);
        }
    }
    
    /**
     * LongArray.removeValue removes only the first occurrence of the id.
     */
    public void removeFromQueue(long unitId) {
        state.getRemovalQueue().removeValue(unitId);
    }
    
    /**
     * Builds a projectile from a start tile to a hit tile. teleport picks the hero's tile and walk
     * shift for the start; ignoreObstructions does the same for the hit. The reachable area and
     * queued effect are centred on the hit tile and travel with the projectile. The shooter is
     * turned toward the hit tile before its status is registered.
     */
    public void addAttackEffect(
            int areaId,
            int abilityId,
            int projectileId,
            Location origin,
            Location epicenter,
            boolean teleport,
            boolean ignoreObstructions,
            boolean repeat) {
        SettingsStore appRegistry = services.getSettings();
        AreaData areaRegistry = appRegistry.getAreas();
        ChunkContext chunks = appRegistry.getTiles();
        ChunkCacheRegistry tileCaches = services.getCache();
        Set<Cell> area = areaRegistry.entriesFor(areaId);
        ParameterProto.Location epicenterTeleport = pickTargetCell(origin, teleport);
        float originX = getHeroWidth(teleport);
        float originY = getHeroHeight(teleport);
        ParameterProto.Location epicenterHit = pickTargetCell(epicenter, ignoreObstructions);
        float hitX = getHeroWidth(ignoreObstructions);
        float hitY = getHeroHeight(ignoreObstructions);
        PooledItemArray nodes = ReachableNodes.findReachable(
            epicenterHit,
            area,
            new TileResolver(tileCaches.getViewCache(state.getIndex()), state.getLinks()),
            chunks);
        int abilitySize = services.getData().getTenth().findRegions(abilityId).size;
        QueuedEffect queuedEffect = new QueuedEffect(abilityId, abilitySize, nodes, epicenterHit, hitX, hitY, ignoreObstructions, repeat);
        Projectile projectile = new Projectile(
            projectileId,
            epicenterTeleport,
            originX,
            originY,
            epicenterHit,
            hitX,
            hitY,
            queuedEffect);
        state.getProjectiles().add(projectile);
        // Either the hero or the unit standing on the start tile; this can be null when the tile
        // is empty.
        ListItem body = teleport ? state.getPlayer() : findUnitAt(epicenterTeleport);
        StepUtils.faceTowards(body, epicenterHit, clock);
        registerUnitStatus(body);

    }
    
    /**
     * Applies each region's weather in order; NONE clears the region.
     */
    public void updateCellKindList(List<WeatherInfo> weatherList) {
        for (WeatherInfo weatherInfo : weatherList) {
            updateCellKind(weatherInfo.getRegionId(), weatherInfo.getWeatherType());
        }
    }
    
    /**
     * Applies each page list in order, so later entries for the same options replace earlier ones.
     */
    public void applyTileUpdates(List<PageList> tileUpdatesList) {
        for (PageList tileUpdates : tileUpdatesList) {
            applyTileUpdate(tileUpdates);
        }
    }
    
    /**
     * Each record's count becomes the weight of its payload tile, overwriting any previous weight.
     */
    public void applyTileChances(Collection<DbRecord> expirationTimes) {
        ObjectFloatMap<ParameterProto.Location> expirationTimes2 = state.getWeights();
        for (DbRecord record : expirationTimes) {
            expirationTimes2.put(record.getPayload(), record.getCount());
        }
    }

    /**
     * Null is ignored. The progress popup sits 32 units up and the QUEST_UPDATE ring 16 units up,
     * both from the unit's shifted position.
     */
    public void showQuestProgress(ListItem creature) {
        if (creature == null) {
            return;
        }
        ParameterProto.Location location = creature.getPosition();
        StepArray steps = state.getSteps().get(creature.getCreatedAt());
        float offsetX = StepSums.sumDx(steps);
        float offsetY = StepSums.sumDy(steps);
        ProgressEvent event = new ProgressEvent(location, offsetX, offsetY + 32, false, false);
        state.getProgressEvents().add(event);
        MessageType messageType = MessageType.QUEST_UPDATE;
        RingEffect ringEffect = new RingEffect(messageType, location, offsetX, offsetY - 16f);
        state.getRingEffects().add(ringEffect);
    }

    /**
     * Progress and any rewards are applied before the popups, so the session already holds the new
     * completion count. Popups are placed at the hero with its walk shift, and the tracker hears
     * only about completions.
     */
    public void completeQuest(int questId, QuestState questDesc) {
        boolean complete = questDesc.hasCompleted();
        updateQuestProgress(questId, questDesc, complete);
        Location playerLocation = state.getPlayerLocation();
        StepArray playerSteps = state.getSteps().get(state.getPlayerId());
        float heroX = StepSums.sumDx(playerSteps);
        float heroY = StepSums.sumDy(playerSteps);
        boolean repeatable = services.getSettings().getQuests().find(questId).getTask();
        ProgressEvent progressEvent = new ProgressEvent(playerLocation, heroX, heroY + 32, complete, repeatable);
        state.getProgressEvents().add(progressEvent);
        MessageType messageType = complete ? MessageType.QUEST_COMPLETED_UPDATE : MessageType.QUEST_UPDATE;
        RingEffect ringEffect = new RingEffect(messageType, playerLocation, heroX, heroY - 16f);
        state.getRingEffects().add(ringEffect);
        if (complete) {
            questTracker.onQuestCompleted(questId);
        }    
    }
    
    public void applyPlayerChanges(List<StyleRule> changes) {
        for (StyleRule change : changes) {
            applyPlayerChange(change);
        }
    }

    /**
     * Clears units, effects, steps and tile state before spawning. levelDesc is expected to
     * describe the hero, since the hero is then looked up by the player id.
     */
    public void loadLevel(ParameterProto.Location portalTile, Range levelDesc) {
        state.getUnits().clear();
        state.getAnimators().clear();
        state.getProjectiles().clear();
        state.getQueuedEffects().clear();
        state.getRemovalQueue().clear();
        state.getPageLists().clear();
        state.getLinks().clear();
        state.getObjectMetadata().clear();
        state.getSteps().clear();
        state.getRingEffects().clear();
        state.getParticles().freeAll();
        state.setCursorLocation(portalTile);
        spawnUnit(levelDesc);
        PlayerStats hero = (PlayerStats) state.getUnits().get(state.getPlayerId());
        state.setPlayer(hero);
        if (controller != null) {
            controller.setGround(hero);
            // Predicted steps still queued are replayed from the portal. Example: two queued NORTH
            // steps put the player location two tiles north of the portal, while the cursor stays
            // on the portal.
            for (Step step : controller.getQueue()) {
                portalTile = StepUtils.nextTile(portalTile, step.getDirection());
            }
        }
        state.setPlayerLocation(portalTile);
        hero.setPosition(portalTile);
        state.setLastUpdate(clock.currentTimeMillis());
        state.getWeatherTracker().reset(StatusQuery.getStatus(services.getSettings(), state));
    }
    
    /**
     * Unknown ids are ignored; otherwise the slot is stored as given.
     */
    public void setUnitStat(long unitId, int slot) {
        ListItem unit = state.getUnits().get(unitId);
        if (unit != null) {
            unit.setSlot(slot);
        }
    }
    
    /**
     * Null is ignored. Otherwise the level is stored on the player and an UNJUSTIFIED_KILL ring is
     * shown at its tile.
     */
    public void applyUnjustifiedKill(ListItem creature, Level level) {
        if (creature == null) {
            return;
        }
        PlayerStats player = (PlayerStats) creature;
        player.setGear(level);
        RingEffect effect = new RingEffect(MessageType.UNJUSTIFIED_KILL, player.getPosition());
        state.getRingEffects().add(effect);
    }
    
    /**
     * Null is ignored; otherwise the mode is stored as the player's rank.
     */
    public void applyUnitAbility(ListItem unit, Mode ability) {
        if (unit == null) {
            return;
        }
        PlayerStats player = (PlayerStats) unit;
        player.setRank(ability);
    }
    
    /**
     * After cost and bonus change, the tier is clamped down to the new computed power. For
     * example, tier 70 with power 60 becomes 60.
     */
    public void setUnitCounter(long unitId, int tier, int value) {
        Attackable unit = (Attackable) state.getUnits().get(unitId);
        unit.setCost(tier);
        unit.setBonus(value);
        unit.setTier(Math.min(unit.getTier(), unit.computePower()));
    }

    /**
     * Builds the yield calculator and the quest tracker here; the tracker shares the same session
     * and context.
     */
    public GameStateUpdater(
            GameSession stateManager,
            StepQueue controllerManager,
            LocalizedText messageHandler,
            EnumTranslations enumTranslator,
            AppContext agManager,
            Clock clock) {
        this.state = stateManager;
        this.controller = controllerManager;
        this.services = agManager;
        this.effects = new ResourceYield();
        this.questTracker = new FeedMessages(messageHandler, enumTranslator, stateManager, agManager);
        this.clock = clock;
    }
}
