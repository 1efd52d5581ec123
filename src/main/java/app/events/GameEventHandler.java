/*
 * Applies one server payload at a time to the client session. dispatch checks which variant the
 * payload carries and calls at most one private handler, in a fixed priority order. Most handlers
 * look up a unit in the session's unit map by an id field of the message. They pass that unit and
 * the remaining values to the GameStateUpdater. The other handlers write straight to the
 * GameSession: its cursor, timeline, effect maps, market-like pending requests or chat messages.
 * Handlers that answer an earlier request (pending purchase, pending trade, cursor features or
 * reader, next queued step) take and clear that request before checking the status, so an error
 * reply still ends it.
 */
package app.events;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.LongArray;

import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.state2.AppContext;
import database2.CacheProto;
import database2.FileDescriptorInitializerF;
import database2.UpgradeProto;
import app.effects.ChatMessage;
import app.effects.ColoredEffect;
import app.effects.DurationEffect;
import app.effects.GainRecord;
import app.effects.ListItem;
import app.effects.RingEffect;
import game.ConditionHelper;
import game.InventoryOps;
import game.LocalizedText;
import game.LocalizedTexts;
import game.MessageTypes;
import game.TileGeometry;
import game.logic.PortStates;
import game.logic.ToolResolver;
import app.model.FeatureFlags;
import app.model.ParameterProto;
import app.settings.SettingsProto;
import app.stage.GameSession;
import app.state.Cursor;
import app.steps.Step;
import app.steps.StepQueue;
import app.steps.StepUtils;

/**
 * Dispatches server {@link CacheProto.Payload} messages to the client game state.
 * Handles session updates, stats, combat, lifecycle, and UI feedback based on the payload variant.
 */
public class GameEventHandler {
    /**
     * Session state that every handler reads and mutates; its index and links also feed the tile
     * resolver built in the constructor.
     */
    private final GameSession player;
    private final LocalizedText strings;
    /**
     * Queue of steps the client has sent; handleInvite takes the next one to step the player back.
     */
    private final StepQueue gameData;
    /**
     * Receives most unit and map changes; the handlers here only pick the unit and the message
     * fields to pass on.
     */
    private final GameStateUpdater updater;
    private final AppContext context;
    /**
     * Built once, so it keeps the view cache that the context held for this player's index at
     * construction time; isAvailable reads tile data through it.
     */
    private final TileResolver mapSession;

    public GameEventHandler(GameSession player, StepQueue gameData, LocalizedText strings,
                            GameStateUpdater updater, AppContext context) {
        this.player = player;
        this.strings = strings;
        this.gameData = gameData;
        this.updater = updater;
        this.context = context;
        TileViewCache tileCache = context.getCache().getViewCache(player.getIndex());
        this.mapSession = new TileResolver(tileCache, player.getLinks());
    }

    /**
     * Main dispatcher for all incoming network payloads.
     */
    public void dispatch(CacheProto.Payload payload) {
        // Variants are tested in this order and only the first one present is handled; a payload
        // carrying none of them is ignored. Handler names do not always match the variant they
        // receive, for example hasStats goes to handleUpdateItem.
        if (payload.hasMovementEvent()) handleStatus(payload.getMovementEvent());
        else if (payload.hasUnitUpdate()) handleUnitUpdate(payload.getUnitUpdate());
        else if (payload.hasDeploy()) handleDeploy(payload.getDeploy());
        else if (payload.hasSpell()) handleSpell(payload.getSpell());
        else if (payload.hasAttack()) handleAttack(payload.getAttack());
        else if (payload.hasRemoveItem()) handleRemoveItem(payload.getRemoveItem());
        else if (payload.hasOwnerUpdate()) handleSetOwner(payload.getOwnerUpdate());
        else if (payload.hasCooldown()) handleSetCooldown(payload.getCooldown());
        else if (payload.hasHeal()) handleHeal(payload.getHeal());
        else if (payload.hasInteract()) handleInteract(payload.getInteract());
        else if (payload.hasDamage()) handleDamage(payload.getDamage());
        else if (payload.hasRemoveUnit()) handleRemoveUnit(payload.getRemoveUnit());
        else if (payload.hasDeduct()) handleDeduct(payload.getDeduct());
        else if (payload.hasDelta()) handleDelta(payload.getDelta());
        else if (payload.hasRepair()) handleRepair(payload.getRepair());
        else if (payload.hasFlag()) handleSetFlag(payload.getFlag());
        else if (payload.hasInvite()) handleInvite(payload.getInvite());
        else if (payload.hasArenaResult()) handleArenaResult(payload.getArenaResult());
        else if (payload.hasTrade()) handleTrade(payload.getTrade());
        else if (payload.hasExhaustion()) handleExhaustion(payload.getExhaustion());
        else if (payload.hasRemoveEntity()) handleRemoveEntity(payload.getRemoveEntity());
        else if (payload.hasRemoveEffect()) handleRemoveEffect(payload.getRemoveEffect());
        else if (payload.hasPlayerChanges()) handleItemList(payload.getPlayerChanges());
        else if (payload.hasTileUpdates()) handleSelect(payload.getTileUpdates());
        else if (payload.hasStats()) handleUpdateItem(payload.getStats());
        else if (payload.hasEffect()) handleAddEffect(payload.getEffect());
        else if (payload.hasMapEntry()) handleUpdateMapEntry(payload.getMapEntry());
        else if (payload.hasRule()) handleAddUnit(payload.getRule());
        else if (payload.hasRespawnWarning()) handleRespawnWarning(payload.getRespawnWarning());
        else if (payload.hasAbility()) handleSetCount(payload.getAbility());
        else if (payload.hasLabel()) handleNamedUpdate(payload.getLabel());
        else if (payload.hasFlagUpdates()) handleRelease(payload.getFlagUpdates());
        else if (payload.hasEffectEnd()) handleSetValue(payload.getEffectEnd());
        else if (payload.hasPages()) handleCacheAll(payload.getPages());
        else if (payload.hasPurchaseResult()) handlePurchaseResult(payload.getPurchaseResult());
        else if (payload.hasRestore()) handleRemove(payload.getRestore());
        else if (payload.hasUnlock()) handleAddEntry(payload.getUnlock());
        else if (payload.hasBoost()) handleBoost(payload.getBoost());
        else if (payload.hasTimerReset()) handleTimerReset(payload.getTimerReset());
        else if (payload.hasPageRequest()) handleSetPosition(payload.getPageRequest());
        else if (payload.hasSlotChange()) handleSlotChange(payload.getSlotChange());
        else if (payload.hasCounter()) handleSetEffect(payload.getCounter());
        else if (payload.hasMove()) handleMove(payload.getMove());
        else if (payload.hasTileChances()) handleSetState(payload.getTileChances());
        else if (payload.hasMapLoad()) handleMapLoad(payload.getMapLoad());
        else if (payload.hasMapSync()) handleMapSync(payload.getMapSync());
        else if (payload.hasUnitStat()) handleEntry(payload.getUnitStat());
    }

    private void handleSlotChange(CacheProto.Tick tick) {
        // A missing count field is passed on as -1 instead of the proto default of 0.
        updater.setUnitSlots(tick.getTimestamp(), tick.hasCount() ? tick.getCount() : -1);
    }

    private void handleNamedUpdate(CacheProto.Record3 update) {
        // The unit id is read from the record's amount field.
        ListItem unit = player.getUnits().get(update.getAmount());
        updater.setUnitLabel(unit, update.getName(), update.getKind());
    }

    private void handleRemove(CacheProto.LongValueMessage message) {
        updater.restoreUnit(message.getValue());
    }

    private void handleTimerReset(CacheProto.PageResponse response) {
        // The wallet's batches are replaced by the page in this response; the balance is kept.
        player.getTimeline().load(response.getPage(), player.getTimeline().getElapsed());
    }

    private void handleSetValue(CacheProto.Reading reading) {
        // The reading's timestamp field is the unit id and its sequence names the effect to end.
        ListItem unit = player.getUnits().get(reading.getTimestamp());
        updater.endUnitEffect(unit, reading.getSequence());
    }

    private void handleSetFlag(CacheProto.Record4 record) {
        // The record's timeMillis field is the unit id; its settings carry the modifier.
        ListItem unit = player.getUnits().get(record.getTimeMillis());
        updater.applyUnitModifier(unit, record.getSettings());
    }

    private void handleDeduct(CacheProto.Record5 record) {
        // The whole record is stored as the death info, then experience drops by its value with no
        // lower bound, e.g. 500 and value 120 leave 380.
        player.setDeath(record);
        player.setExperience(player.getExperience() - record.getValue());
    }

    private void handleRemoveItem(CacheProto.RepeatedItems items) {
        updater.updateBuildingSlots(items.getEntriesList());
    }

    private void handleMove(CacheProto.TimestampedValue value) {
        // The timestamp field identifies the unit and the value is its new owner.
        updater.setUnitOwner(value.getTimestamp(), value.getValue());
    }

    private void handleBoost(CacheProto.WrapperMessage message) {
        // Stores 10 in the cooldown map under the payload key, replacing any earlier value for
        // that key.
        player.getCooldowns().put(message.getPayload(), 10f);
    }

    private void handleUnitUpdate(CacheProto.EdgeOptions options) {
        // The attack visual is added first. Then, only when the target flag is set, the
        // attack-speed multiplier is recomputed from the current conditions and stored as both the
        // live and the cached value.
        updater.addAttackEffect(options.getLineNumber(), options.getEndColumn(), options.getStartColumn(),
                options.getFrom(), options.getTo(), options.getSourceValue(), options.getTargetValue(), options.getFlagged());
        if (options.getTargetFlag()) {
            float multiplier = ConditionHelper.getAttackSpeedMultiplier(player.getConditions());
            player.setAttackSpeed(multiplier);
            player.setCachedAttackSpeed(multiplier);
        }
    }

    private void handlePurchaseResult(CacheProto.RedeemResponse response) {
        // The pending purchase is read and cleared before any status check, so every reply ends
        // the request. OTHER_ERROR and DISCOUNT_MISMATCH return before setBusy(false), so the busy
        // flag stays set in those two cases.
        CacheProto.PurchaseMapEvent purchase = player.getPendingPurchase();
        player.setPendingPurchase(null);
        if (response.getStatus() == CacheProto.RedeemResponse.RedeemStatus.OTHER_ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (response.getStatus() == CacheProto.RedeemResponse.RedeemStatus.DISCOUNT_MISMATCH) {
            DiscountErrorHandler.showDiscountError(player, strings);
            return;
        }
        player.setBusy(false);
        // ALREADY_ACTIVE and PRICE_MISMATCH show a sync error without spending; every other status
        // spends the stored purchase's depth from the timeline and confirms the purchase.
        if (response.getStatus() != CacheProto.RedeemResponse.RedeemStatus.ALREADY_ACTIVE &&
            response.getStatus() != CacheProto.RedeemResponse.RedeemStatus.PRICE_MISMATCH) {
            int depth = purchase.getDepth();
            player.getTimeline().consume(depth, "activate_map_event");
            player.showMessage(new ChatMessage(strings.get("mapEventPurchased")));
        } else {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
        }
    }

    private void handleRelease(CacheProto.ItemList4 list) {
        updater.updateCellKindList(list.getItemsList());
    }

    private void handleInteract(CacheProto.LongValueMessage2 message) {
        // The message value is used directly as the port id.
        PortStates.markOutById(message.getValue(), player);
    }

    private void handleSelect(CacheProto.TileUpdateList updates) {
        updater.applyTileUpdates(updates.getItemsList());
    }

    private void handleSetState(CacheProto.ItemList list) {
        updater.applyTileChances(list.getItemsList());
    }

    private void handleRemoveEntity(CacheProto.Int64Value value) {
        ListItem unit = player.getUnits().get(value.getValue());
        // Same marking as handleInteract, but the id is the creation id of the unit found by the
        // message value.
        PortStates.markOutById(unit.getCreatedAt(), player);
    }

    private void handleItemList(CacheProto.ItemList2 list) {
        updater.applyPlayerChanges(list.getItemList());
    }

    private void handleArenaResult(CacheProto.PlayerEvent event) {
        // Effects and the pending action are cleared before the level loads. The death or AFK
        // notice is added after the effects are cleared, so it survives.
        player.getEventRegistry().getHandlers().clear();
        player.setPendingAction(null);
        // Steps stored under the player's own id are queued as pending before the level loads;
        // when there is no entry, nothing is added.
        Step.StepArray steps = player.getSteps().get(player.getPlayerId());
        if (steps != null) player.getPendingSteps().addAll(steps);
        updater.loadLevel(event.getPosition(), event.getItem());
        // Only these two kinds add a notice; any other kind just reloads the level.
        if (event.getEventKind() == CacheProto.PlayerEvent.EventKind.DEATH_ON_ARENA) applyDeathPenalty();
        else if (event.getEventKind() == CacheProto.PlayerEvent.EventKind.AFK_ON_DUNGEON) applyAfkEffect();
    }

    private void applyDeathPenalty() {
        // The dead flag is set on a rebuilt copy of the player data. Below tier 20 the player only
        // gets a respawn timer of 1 and no notice. From tier 20 on, a red 20-second injury notice
        // is put at the player's location, replacing any effect keyed there. For example, tier 19
        // returns early and tier 20 gets the notice.
        player.setPlayerData(player.getPlayerData().toBuilder().setDeadFlag(true).build());
        if (player.getPlayer().getTier() < 20) {
            player.setRespawnTimer(1);
            return;
        }
        ParameterProto.Location position = player.getPlayerLocation();
        player.getEventRegistry().getHandlers().put(position, new ColoredEffect(CacheProto.CacheOptions.newBuilder()
                .setMessage(LocalizedTexts.injuryNotice)
                .setColor(SettingsProto.ColorSettings.Color.RED)
                .setLocation(position)
                .setDuration(SettingsProto.TimerSettings.Duration.DURATION_20_SECONDS)
                .build()));
    }

    private void handleEntry(CacheProto.Sample sample) {
        // The sample's timestamp field identifies the unit and its value is the new stat.
        updater.setUnitStat(sample.getTimestamp(), sample.getValue());
    }

    private void handleUpdateItem(CacheProto.Stats stats) {
        // The kill kind is applied to the unit. When that unit is the player (its creation id
        // equals the player id), the count is also appended to the history, which is then trimmed.
        ListItem unit = player.getUnits().get(stats.getTimestamp());
        updater.applyUnjustifiedKill(unit, stats.getKind());
        if (unit.getCreatedAt() == player.getPlayerId()) {
            player.getHistory().add(stats.getCount());
            trimHistory();
        }
    }

    private void handleSetCount(CacheProto.ExpiryPolicy policy) {
        // The policy's duration field is the unit id and its unit field is the ability.
        ListItem unit = player.getUnits().get(policy.getDuration());
        updater.applyUnitAbility(unit, policy.getUnit());
    }

    private void handleUpdateMapEntry(CacheProto.IntLongMessage message) {
        // The pet found under the int key is rebuilt with the new experience and stored under its
        // own pet id. If that id differs from the key, the old entry stays too. IntMap.get returns
        // null for an absent key, so the key has to be present.
        int key = message.getIntValue();
        long value = message.getLongValue();
        IntMap<FileDescriptorInitializerF.Histogram.Pet> map = player.getPets();
        FileDescriptorInitializerF.Histogram.Pet bucket = map.get(key).toBuilder().setExperience(value).build();
        map.put(bucket.getPetId(), bucket);
    }

    private void handleSetEffect(CacheProto.TimedSample sample) {
        updater.setUnitCounter(sample.getTimestamp(), sample.getCount(), sample.getLevel());
    }

    private void handleRespawnWarning(CacheProto.PageConfig config) {
        // Each warning is appended as a new ring effect; earlier warnings are kept.
        RingEffect warning = new RingEffect(MessageTypes.MessageType.RESPAWN_WARNING, config.getSettings());
        player.getRingEffects().add(warning);
    }

    private boolean isAvailable(ParameterProto.Location location) {
        // True only when the tool check accepts the tile data at the location, given the context
        // data, and the location is adjacent to the player. Both checks are evaluated even when
        // the first is false.
        boolean hasItem = ToolResolver.hasUsedItem(mapSession.getTileData(location), context.getData().getThirteenth());
        boolean adjacent = TileGeometry.isAdjacent(player.getPlayerLocation(), location);
        return hasItem && adjacent;
    }

    // Drops the oldest entry once the history holds more than 15.
    private void trimHistory() {
        LongArray array = player.getHistory();
        // At most one entry is removed per call, so the limit holds because each add in
        // handleUpdateItem is followed by one call, e.g. size 16 becomes 15.
        if (array.size <= 15) return;
        array.removeIndex(0);
    }

    private void handleDelta(CacheProto.Record record) {
        // The record's nanos field is the unit id; seconds and metadata are passed on as the hit
        // values.
        ListItem unit = player.getUnits().get(record.getNanos());
        updater.applyUnitHit(unit, record.getSeconds(), record.getMetadata());
    }

    private void applyAfkEffect() {
        // Same red 20-second notice as applyDeathPenalty, but with the idle-kick text, no tier
        // check and no dead flag.
        ParameterProto.Location position = player.getPlayerLocation();
        player.getEventRegistry().getHandlers().put(position, new ColoredEffect(CacheProto.CacheOptions.newBuilder()
                .setMessage(LocalizedTexts.idleKickNotice)
                .setColor(SettingsProto.ColorSettings.Color.RED)
                .setLocation(position)
                .setDuration(SettingsProto.TimerSettings.Duration.DURATION_20_SECONDS)
                .build()));
    }

    private void handleExhaustion(CacheProto.Outcome outcome) {
        // Three codes each show their own error message; every other status applies the stance for
        // the outcome's severity.
        if (outcome.getStatus() == CacheProto.Outcome.Code.EXHAUSTED) {
            player.showMessage(new ChatMessage(strings.get("exhausted"), ChatMessage.MessageLevel.ERROR));
        } else if (outcome.getStatus() == CacheProto.Outcome.Code.ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
        } else if (outcome.getStatus() == CacheProto.Outcome.Code.STACK_ERROR) {
            player.showMessage(new ChatMessage(strings.get("stackError"), ChatMessage.MessageLevel.ERROR));
        } else {
            StanceHelper.applyStance(player, outcome.getSeverity());
        }
    }

    private void handleMapSync(CacheProto.Record2 result) {
        // The cursor features are taken out and the cursor is reset before the status check, so
        // even an error leaves the cursor cleared. The features read before the reset decide below
        // whether the index advances.
        Cursor cursor = player.getCursor();
        FeatureFlags.FeatureSet features = cursor.getFeatures();
        cursor.setFeatures(null);
        cursor.reset();
        if (result.getStatus() == CacheProto.Record2.Status.ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        UpgradeProto.Attributes detail = result.getDetail();
        // On success the detail item goes into the backpack with its rarity, and a gain record for
        // its level is placed at the player's location.
        InventoryOps.addToSlot(player.getBackpack(), detail, detail.getRarity());
        GainRecord gain = new GainRecord(IntArray.with(detail.getLevel()), player.getPlayerLocation());
        player.getGainRecords().add(gain);
        if (features.hasFish()) {
            cursor.setIndex(cursor.getIndex() + 1);
        }
        // Each listed item is then removed from the backpack, after the detail item has been
        // added.
        for (UpgradeProto.Attributes attributes : result.getItemsList()) {
            InventoryOps.removeFromSlot(player.getBackpack(), attributes);
        }
    }

    private void handleRemoveUnit(CacheProto.Marker marker) {
        ListItem unit = player.getUnits().get(marker.getValue());
        // Only one slot is cleared, the primary taking precedence, even if both hold this unit's
        // id; a cleared slot is set to -1 before the unit is killed.
        if (player.getTargets().getPrimaryId() == unit.getCreatedAt()) {
            player.getTargets().setPrimaryId(-1L);
        } else if (player.getTargets().getSecondaryId() == unit.getCreatedAt()) {
            player.getTargets().setSecondaryId(-1L);
        }
        updater.killUnit(unit);
    }

    private void handleAttack(CacheProto.Metrics metrics) {
        // The metrics' start time is the unit id; end time and count go to the unit timer.
        ListItem unit = player.getUnits().get(metrics.getStartTime());
        updater.applyUnitTimer(unit, metrics.getEndTime(), metrics.getCount());
    }

    private void handleSpell(CacheProto.Event2 event) {
        // The event's timestamp field is the unit id; rank, level, code and flags describe the
        // damage.
        ListItem unit = player.getUnits().get(event.getTimestamp());
        updater.applyUnitDamage(unit, event.getRank(), event.getLevel(), event.getCode(), event.getFlags());
    }

    private void handleDeploy(CacheProto.Options options) {
        updater.addAbilityEffect(options.getLevel(), options.getCount(), options.getConfig(), options.getEnabled(), options.getFlag());
    }

    private void handleMapLoad(CacheProto.StatusReply reply) {
        Cursor cursor = player.getCursor();
        // The reader is dropped before the status check, so an error reply also clears it.
        cursor.setReader(null);
        if (reply.getStatus() == CacheProto.StatusReply.Status.ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // On success the cursor takes the resource features of the tile definition selected by the
        // page-size field, and its total from the page number.
        cursor.setFeatures(context.getSettings().getTiles()
                .getDefinition(reply.getPageSize()).getResource());
        cursor.setTotal(reply.getPageNumber());
        // A resource starts from its first fish or exchange.
        cursor.setIndex(0);
        // The player's current location is recorded as the cursor's last position before the
        // entries are added to the backpack with their rarities.
        cursor.setLast(player.getPlayerLocation());
        for (UpgradeProto.Attributes attributes : reply.getEntriesList()) {
            InventoryOps.addToSlot(player.getBackpack(), attributes, attributes.getRarity());
        }
    }

    private void handleCacheAll(CacheProto.ItemList3 list) {
        // Items are keyed by page index, so a later item with the same index replaces an earlier
        // one.
        for (CacheProto.Item item : list.getItemsList()) {
            player.getMapEvents().put(item.getPageIndex(), item);
        }
    }

    private void handleDamage(CacheProto.DamageMessage message) {
        long unitId = message.getUnitId();
        ListItem unit = player.getUnits().get(unitId);
        // The message's amount and duration go to applyHeal for the unit found by unitId.
        updater.applyHeal(unit, message.getAmount(), message.getDuration());
    }

    private void handleHeal(CacheProto.LongIntMessage message) {
        ListItem unit = player.getUnits().get(message.getLongValue());
        updater.setUnitHealth(unit, message.getIntValue());
    }

    private void handleRepair(CacheProto.Quota quota) {
        // The quota's limit field is the unit id and its level goes to applyLevelUp.
        ListItem unit = player.getUnits().get(quota.getLimit());
        updater.applyLevelUp(unit, quota.getLevel());
    }

    private void handleSetCooldown(CacheProto.SingleIntMessage message) {
        player.setAdPoints(message.getValue());
    }

    private void handleAddEntry(CacheProto.SettingsMessage message) {
        updater.setUnlockedFlag(message.getCount(), message.getFlag());
    }

    private void handleAddUnit(CacheProto.Option option) {
        // Duration effects are keyed by the option's location, so a new one replaces any at the
        // same tile.
        player.getDurationEffects().put(option.getLocation(), new DurationEffect(option));
    }

    private void handleAddEffect(CacheProto.CacheOptions options) {
        // Colored effects share the event-registry map with the arena notices, keyed by location,
        // so a new one replaces whatever is keyed at that tile.
        ColoredEffect effect = new ColoredEffect(options);
        player.getEventRegistry().getHandlers().put(options.getLocation(), effect);
    }

    private void handleTrade(CacheProto.CacheResult result) {
        // The pending trade is read and cleared before any status check. ERROR and LOCKED show
        // their own messages and return.
        CacheProto.MapUse use = player.getPendingTrade();
        player.setPendingTrade(null);
        if (result.getStatus() == CacheProto.CacheResult.Status.ERROR) {
            player.showMessage(new ChatMessage(strings.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (result.getStatus() == CacheProto.CacheResult.Status.LOCKED) {
            player.showMessage(new ChatMessage(strings.get("useLocked"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        ParameterProto.Location location = use.getLocation();
        // A use without effect still counts when the held tool fits an adjacent tile.
        boolean usableAnyway = (result.getStatus() == CacheProto.CacheResult.Status.NOTHING_HAPPENS) && isAvailable(location);
        boolean possible = (result.getStatus() == CacheProto.CacheResult.Status.SUCCESSFUL) || usableAnyway;
        if (!possible) {
            player.showMessage(new ChatMessage(strings.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The comparison is by reference, so only the exact fallback-tiles object matches. In that
        // case the used location gets a cooldown value of 10.
        if (player.getLinks().get(location) == player.getFallbackTiles()) {
            player.getCooldowns().put(location, 10f);
        }
    }

    private void handleSetPosition(CacheProto.PageRequest request) {
        // Both the live and the cached page are set from the request.
        player.setPage(request.getPage());
        player.setCachedPage(request.getPage());
    }

    private void handleInvite(CacheProto.InviteResponse response) {
        // Steps the player back one tile: takeNext removes the queued step and its direction is
        // reversed. The hero steps and turns that way and the location moves one tile back. The
        // earlier facing is then restored, so only the position changes.
        ParameterProto.CompassMessage.Direction backDirection = StepUtils.opposite(gameData.takeNext());
        ListItem hero = player.getPlayer();
        ParameterProto.CompassMessage.Direction previousDirection = hero.getDirection();
        StepUtils.stepAndTurn(hero, backDirection);
        player.setPlayerLocation(StepUtils.nextTile(player.getPlayerLocation(), backDirection));
        hero.setDirection(previousDirection);
        // Only a HOUSE result shows a message; pending removals are cleared and an existing action
        // queue is resumed whatever the result.
        if (response.getResult() == CacheProto.InviteResponse.Code.HOUSE) {
            player.showMessage(new ChatMessage(strings.get("notInvitedToHouse"), ChatMessage.MessageLevel.ERROR));
        }
        player.getPendingRemovals().clear();
        if (player.getActionQueue() != null) {
            player.getActionQueue().setRunning(true);
        }
    }

    private void handleStatus(CacheProto.MovementEvent event) {
        // The event's time-offset field is the unit id.
        long unitId = event.getTimeOffset();
        ListItem unit = player.getUnits().get(unitId);
        updater.applyMoveCommand(unit, event.getCategory(), event.getMovement());
    }

    private void handleRemoveEffect(CacheProto.OptionalMessage message) {
        updater.applyMapEvent(message.getValue());
    }

    private void handleSetOwner(CacheProto.ItemListMessage message) {
        updater.spawnUnits(message.getItemsList());
    }
}
