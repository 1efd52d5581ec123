/*
 * Advances the timers, animations and queued effects held in one shared game session by a frame
 * delta, dropping each entry once it completes. It also clears selections, targets and cached map
 * entries once the player has moved away from them or they have timed out. Most tick methods
 * follow one pattern: advance every item, collect the finished ones in a pooled scratch
 * collection, remove them after the loop so the walked collection is never changed mid-iteration,
 * then free the scratch collection. Some methods feed others: completed projectiles are handed to
 * the queued effects that tickRelays advances, and pruneSelections and refreshEffectState read the
 * step lists that tickEffectGroups advances.
 */
package app.stage;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;

import app.state.Bounds;
import app.state.Cursor;
import app.state.LevelState;
import app.state.TimeRange;

import app.state2.AppContext;
import app.state2.SettingsStore;

import app.cache.TileResolver;
import app.cache.TileViewCache;

import app.effects.Announcement;
import app.effects.ColoredEffect;
import app.effects.CountdownTracker;
import app.effects.DirectionalEffect;
import app.effects.DurationEffect;
import app.effects.EffectInfo;
import app.effects.FrameAnimator;
import app.effects.GainRecord;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.Projectile;
import app.effects.QueuedEffect;
import app.effects.RingEffect;
import app.effects.ChatMessage;
import app.effects.StepProgress;
import app.effects.StateTracker;
import app.effects.TypedMessage;
import app.effects.TimedItem;
import app.effects.WaveEffect;

import app.model.ParameterProto;

import app.proto2.AnnotationsProto;

import app.steps.Step;
import app.steps.StepSums;

import database2.GuildProtos;
import database2.ServerBoosts;
import database2.UpgradeProto;

import game.Clock;
import game.NeighborhoodChecker;
import game.PoolUtils;
import game.PooledItemArray;
import game.PositionPacker;
import game.TileCache;
import game.TileGeometry;

import game.logic.StatusQuery;
import game.logic.TransitStates;

import progress.Progress;

import app.entities.Aura;
import app.entities.DelayedEntity;
import app.entities.Orb;
import app.entities.Spawner;
import app.entities.Summon;

import game.world.HouseIds;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class WorldTicker {

    /**
     * Twelve seconds in milliseconds (12000); a pending upgrade older than this is cleared by
     * clearStaleTarget.
     */
    static final long TARGET_TIMEOUT = TimeUnit.SECONDS.toMillis(12);
    /**
     * Ten seconds in milliseconds (10000); both retry checks use it as the longest time a target
     * may go unseen before it is dropped.
     */
    private static final long RETRY_TIMEOUT = TimeUnit.SECONDS.toMillis(10);

    /**
     * The single session every method reads and mutates; nothing here copies it, so changes are
     * seen by all other users of the same session.
     */
    private final GameSession state;
    private final SettingsStore resources;
    /**
     * Method reference to the tile cache's getTile, passed to NeighborhoodChecker by adjustAlpha.
     */
    private final NeighborhoodChecker.PositionFactory visibilityCheck;
    /**
     * Source of wall-clock milliseconds for the upgrade and retry timeouts; the package-private
     * constructor lets a different Clock be supplied.
     */
    private final Clock clock;
    /**
     * Built once in the constructor from the view cache for the session's index and the session's
     * links map.
     */
    private final TileResolver pathFinder;

    /**
     * Public entry point, which uses a new default Clock for all timeouts.
     */
    public WorldTicker(GameSession stageState, AppContext ctx, TileCache visibility) {
        this(stageState, ctx, visibility, new Clock());
    }

    /**
     * An entry is stale only when its member has no unit in the session and its position is out of
     * range or on another floor. A member that still has a unit is kept at any distance, and a
     * nearby position is kept even if its member is gone.
     */
    private boolean isStaleEntry(long member, ParameterProto.Location pos) {
        ParameterProto.Location entryPos = state.getPlayerLocation();
        boolean levelChanged = entryPos.getZ() != pos.getZ();
        boolean outOfRange = TileGeometry.isBeyondRange(entryPos, pos) || levelChanged;
        boolean notBeingViewed = !state.getUnits().containsKey(member);
        return notBeingViewed && outOfRange;
    }

    /**
     * The local member (whose key equals getPlayerId()) advances every step and feeds physics.
     * Any other member leaves its last step untouched so it stays pending. With 3 steps, the local
     * member advances 3 and another member advances 2. With 1 step, the other member still
     * advances it, because count never drops below 1.
     */
    private void updateEffectGroup(float delta, Step.StepArray steps, long member) {
        // Scratch list for completed steps, returned to its pool at the end of the method.
        Array<Step> done = (Array<Step>) PoolUtils.obtainFromPool(Step.StepArray.class);
        boolean isSelf = member == state.getPlayerId();
        // Other members keep their last step pending.
        int count = isSelf ? steps.size : Math.max(1, steps.size - 1);
        ListItem entry = state.getUnits().get(member);
        // For another member with 3 steps, count is 2, so steps.get(2) is neither advanced nor
        // removed this frame.
        for (int i = 0; i < count; i++) {
            Step seg = steps.get(i);
            // Only other members' units are turned; each advanced step overwrites the direction,
            // so the unit ends up facing the last advanced step.
            if (entry != null && !isSelf) {
                entry.setDirection(seg.getDirection());
            }
            // Elapsed is measured from getRemaining before and after, so the camera moves by the
            // progress the step actually recorded rather than by the raw delta.
            float before = seg.getRemaining();
            seg.addProgress(delta);
            float elapsed = before - seg.getRemaining();
            if (isSelf) state.getCameraOffset().advance(seg, elapsed);
            // A held step is kept even when complete, so it can still block completion of the
            // whole group.
            if (!seg.isHeld() && seg.isComplete()) done.add(seg);
        }
        // Removal happens after the loop and compares by identity, so only these exact Step
        // objects are dropped.
        for (Step finished : done) steps.removeValue(finished, true);
        Pools.free(done);
    }

    /**
     * Advances only the head, so at most one item finishes per call even with a large delta. The
     * queue must not be empty, because get(0) throws on an empty Array; callers either check first
     * or remove emptied queues.
     */
    private <T extends Progress> void tickQueueHead(Array<T> queue, float delta) {
        Progress head = queue.get(0);
        head.advance(delta);
        if (head.isComplete()) queue.removeIndex(0);
    }

    /**
     * Advances every delayed entity by the same delta and drops completed ones after the walk.
     */
    public void tickDelayedEntities(float delta) {
        Array<DelayedEntity> done = (Array<DelayedEntity>) PoolUtils.obtainFromPool(DelayedEntity.DelayedEntityPool.class);
        for (DelayedEntity entity : state.getDelayedEntities()) {
            entity.advance(delta);
            if (entity.isComplete()) done.add(entity);
        }
        for (DelayedEntity entity : done) state.getDelayedEntities().removeValue(entity, true);
        Pools.free(done);
    }

    /**
     * Clears the pending upgrade for either of two separate reasons: the backpack no longer holds
     * a matching item, or it was set more than TARGET_TIMEOUT ago. For example, set at 1000 and
     * checked at 13001 gives an elapsed time of 12001, so it is cleared; at 13000 it is kept.
     */
    public void clearStaleTarget() {
        UpgradeProto.Attributes target = state.getPendingUpgrade();
        if (target == null) { return; }
        // The backpack is looked up by the pending upgrade's rarity, and the entry counts as
        // matching only if its level is the same.
        UpgradeProto.Attributes selected = state.getBackpack().get(target.getRarity());
        boolean stale = (selected == null || selected.getLevel() != target.getLevel());
        if (stale) state.setPendingUpgrade(null);
        // This check still runs after a stale clear; clearing an already null target again changes
        // nothing.
        long elapsed = clock.currentTimeMillis() - state.getPendingUpgradeTime();
        if (elapsed > TARGET_TIMEOUT) {
            state.setPendingUpgrade(null);
        }
    }

    /**
     * Each location owns a queue of messages, and only the head of each queue advances. A location
     * whose queue empties is removed in the same pass, which keeps every queue passed to
     * tickQueueHead non-empty on later calls.
     */
    public void tickTimedCasts(float delta) {
        Array<ParameterProto.Location> finished = (Array<ParameterProto.Location>) PoolUtils.obtainFromPool(PooledItemArray.class);
        ObjectMap<ParameterProto.Location, Array<TypedMessage>> casts = state.getEventRegistry().getEventsByKey();
        for (ObjectMap.Entry<ParameterProto.Location, Array<TypedMessage>> cast : casts) {
            tickQueueHead(cast.value, delta);
            if (cast.value.isEmpty()) finished.add(cast.key);
        }
        // Keys are removed only after the entry iteration ends, so the map is never resized while
        // it is being walked.
        for (ParameterProto.Location key : finished) casts.remove(key);
        Pools.free(finished);
    }

    /**
     * The selection survives only while it stays adjacent to the player's current location.
     */
    public void clearInvalidSelection() {
        ParameterProto.Location cursor = state.getSelection();
        if (cursor == null) return;
        if (!TileGeometry.isAdjacent(state.getPlayerLocation(), cursor)) state.setSelection(null);
    }

    /**
     * Runs in two passes: page-list entries that are out of range or on another floor are first
     * handed to TransitStates.setOutAt, then trap effects advance. A page-list entry is actually
     * removed only when a completed effect in the OUT phase names it by rarity.
     */
    public void tickTimedTraps(float delta) {
        ParameterProto.Location actor = state.getPlayerLocation();
        for (ParameterProto.Location key : state.getPageLists().keys()) {
            boolean switchedFloors = actor.getZ() != key.getZ();
            boolean outOfRange = TileGeometry.isBeyondRange(actor, key) || switchedFloors;
            if (outOfRange) TransitStates.setOutAt(key, state);
        }
        // Iterating the values lets phases.remove() drop a finished effect without a second
        // collection.
        ObjectMap.Values<DirectionalEffect> phases = state.getTrapEffects().values();
        while (phases.hasNext()) {
            DirectionalEffect phase = phases.next();
            phase.advance(delta);
            if (phase.isComplete()) {
                phases.remove();
                if (phase.getPhase() == DirectionalEffect.Phase.OUT)
                    state.getPageLists().remove(phase.getRarity());
            }
        }
    }

    /**
     * Advances every colored map effect and removes the completed ones by key after the walk.
     */
    public void tickMapEffects(float delta) {
        Array<ParameterProto.Location> usedUp = (Array<ParameterProto.Location>) PoolUtils.obtainFromPool(PooledItemArray.class);
        ObjectMap<ParameterProto.Location, ColoredEffect> effects = state.getEventRegistry().getHandlers();
        for (ObjectMap.Entry<ParameterProto.Location, ColoredEffect> effect : effects) {
            effect.value.advance(delta);
            if (effect.value.isComplete()) usedUp.add(effect.key);
        }
        for (ParameterProto.Location key : usedUp) effects.remove(key);
        Pools.free(usedUp);
    }

    /**
     * Clamped at zero; for example, a shield of 0.2 with a delta of 0.5 becomes 0, not -0.3.
     */
    public void decayShield(float delta) {
        state.setShield(Math.max(0f, state.getShield() - delta));
    }

    /**
     * Advances each member's step group and removes a member's map entry once its step list is
     * empty. Member ids are gathered in a pooled LongArray and removed after the walk.
     */
    public void tickEffectGroups(float delta) {
        LongArray emptied = PoolUtils.obtainLongArray();
        for (LongMap.Entry<Step.StepArray> group : state.getSteps()) {
            Step.StepArray steps = group.value;
            long member = group.key;
            updateEffectGroup(delta, steps, member);
            if (steps.isEmpty()) emptied.add(member);
        }
        for (int i = 0; i < emptied.size; i++) {
            state.getSteps().remove(emptied.get(i));
        }
        Pools.free(emptied);
    }

    /**
     * Recomputes the pending-steps flag from the local member's step list, so calling it after
     * tickEffectGroups reflects this frame's progress.
     */
    public void refreshEffectState() {
        Step.StepArray local = state.getSteps().get(state.getPlayerId());
        boolean pending = StepSums.hasUnfinished(local);
        state.setHasPendingSteps(pending);
    }

    /**
     * Same clamped decay as the shield: the value falls by delta each frame and never goes below
     * 0.
     */
    public void decayHealthDelta(float delta) {
        state.setHealthDelta(Math.max(0f, state.getHealthDelta() - delta));
    }

    /**
     * The status target is kept while it lies within 2 tiles of the player.
     */
    public void clearStatus() {
        ListItem target = state.getStatusTarget();
        if (target == null) return;
        if (!TileGeometry.isWithin(state.getPlayerLocation(), target.getPosition(), 2)) state.setStatusTarget(null);
    }

    /**
     * Missiles are plain steps; each is advanced and dropped by identity once complete.
     */
    public void tickMissiles(float delta) {
        Array<Step> expired = (Array<Step>) PoolUtils.obtainFromPool(Step.StepArray.class);
        for (Step missile : state.getMissiles()) {
            missile.addProgress(delta);
            if (missile.isComplete()) expired.add(missile);
        }
        for (Step done : expired) state.getMissiles().removeValue(done, true);
        Pools.free(expired);
    }

    /**
     * Clamped at 0 like the other linear decays.
     */
    public void decayGauge(float delta) {
        state.setGauge(Math.max(0f, state.getGauge() - delta));
    }

    /**
     * Uses the array iterator's remove, so completed records are dropped during the walk itself.
     */
    public void tickPendingSpells(float delta) {
        Array.ArrayIterator<GainRecord> records = state.getGainRecords().iterator();
        while (records.hasNext()) {
            GainRecord record = records.next();
            record.advance(delta);
            if (record.isComplete()) records.remove();
        }
    }

    /**
     * Counts each boost timer down by delta. A value that reaches 0 or less is removed; otherwise
     * the reduced value is written back, which only overwrites an existing key. For example, 0.5
     * left with a delta of 0.7 gives -0.2, so the boost is removed.
     */
    public void tickStatusTimers(float delta) {
        IntArray finished = PoolUtils.obtainIntArray();
        ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> timers = state.getModelData().getWeights();
        for (ObjectFloatMap.Entry<ServerBoosts.PlayerBoostMessage.PlayerBoostType> timer : timers) {
            float left = timer.value - delta;
            // Keys are held as protobuf enum numbers and turned back into enum values with
            // forNumber for removal after the loop.
            if (left <= 0f) finished.add(timer.key.getNumber());
            else timers.put(timer.key, left);
        }
        for (int i = 0; i < finished.size; i++) timers.remove(ServerBoosts.PlayerBoostMessage.PlayerBoostType.forNumber(finished.get(i)), 0f);
        Pools.free(finished);
    }

    /**
     * Removes every finished countdown tracker. The key to remove is rebuilt from the tracker's
     * own item type number, not read from the map entry.
     */
    public void pruneDoneTiles() {
        IntArray done = PoolUtils.obtainIntArray();
        ObjectMap<AnnotationsProto.Effect.Condition, CountdownTracker> trackers = state.getConditions();
        for (CountdownTracker tracker : trackers.values()) {
            if (tracker.isFinished()) done.add(tracker.getItem().getType().getNumber());
        }
        for (int i = 0; i < done.size; i++) {
            trackers.remove(AnnotationsProto.Effect.Condition.forNumber(done.get(i)));
        }
        Pools.free(done);
    }

    /**
     * Only units that are PlayerStats have their progress reduced; other units are skipped.
     */
    public void tickSpecialTargets(float delta) {
        for (ListItem item : state.getUnits().values()) {
            if (!(item instanceof PlayerStats)) continue;
            ((PlayerStats) item).reduceProgress(delta);
        }
    }

    /**
     * The empty check is needed because tickQueueHead reads index 0.
     */
    public void tickQueuedEffects(float delta) {
        Array<? extends Progress> effects = state.getEventRegistry().getMessages();
        if (effects.isEmpty()) { return; }
        tickQueueHead(effects, delta);
    }

    /**
     * A completed projectile hands its path to the queued effects before it is removed, and
     * tickRelays then advances that path.
     */
    public void tickProjectiles(float delta) {
        Array<Projectile> done = (Array<Projectile>) PoolUtils.obtainFromPool(Projectile.ProjectilePool.class);
        for (Projectile proj : state.getProjectiles()) {
            proj.advance(delta);
            if (proj.isComplete()) {
                done.add(proj);
                state.getQueuedEffects().add(proj.getPath());
            }
        }
        for (Projectile proj : done) state.getProjectiles().removeValue(proj, true);
        Pools.free(done);
    }

    /**
     * Same advance, collect and remove-by-identity cycle as the other entity lists.
     */
    public void tickSummons(float delta) {
        Array<Summon> finished = (Array<Summon>) PoolUtils.obtainFromPool(Summon.SummonPool.class);
        for (Summon summon : state.getSummons()) {
            summon.advance(delta);
            if (summon.isComplete()) finished.add(summon);
        }
        for (Summon summon : finished) state.getSummons().removeValue(summon, true);
        Pools.free(finished);
    }

    /**
     * Works like tickStatusTimers on the active boost records: values at 0 or below are removed
     * through their enum number, and the rest are written back reduced.
     */
    public void tickCounterDecay(float delta) {
        IntArray done = PoolUtils.obtainIntArray();
        ObjectFloatMap<ServerBoosts.BoostRecord> decays = state.getModelData().getActiveBoosts();
        for (ObjectFloatMap.Entry<ServerBoosts.BoostRecord> decay : decays) {
            float left = decay.value - delta;
            if (left <= 0f) done.add(decay.key.getNumber());
            else decays.put(decay.key, left);
        }
        for (int i = 0; i < done.size; i++) decays.remove(ServerBoosts.BoostRecord.forNumber(done.get(i)), 0f);
        Pools.free(done);
    }

    /**
     * A null recovery means none is running; a completed one is cleared to null.
     */
    public void tickPrimaryAction(float delta) {
        Progress recovery = state.getRecovery();
        if (recovery == null) {
            return;
        }
        recovery.advance(delta);
        if (recovery.isComplete()) {
            state.setRecovery(null);
        }
    }

    /**
     * An id of -1 means no primary target. The seen time is refreshed whenever the target's unit
     * is present. Once it has been absent for more than RETRY_TIMEOUT, the id is reset and true is
     * returned a single time. For example, last seen at 5000 and now 15001 gives 10001 > 10000, so
     * it is dropped; later calls return false because the id is -1.
     */
    public boolean isRetryExpired() {
        TimeRange range = state.getTargets();
        if (range.getPrimaryId() == -1L) return false;
        long now = clock.currentTimeMillis();
        boolean connected = state.getUnits().containsKey(range.getPrimaryId());
        if (connected) range.setPrimarySeen(now);
        if (now - range.getPrimarySeen() > RETRY_TIMEOUT) {
            range.setPrimaryId(-1L);
            return true;
        }
        return false;
    }

    /**
     * Out-of-range or other-floor link positions are queued for removal on every call, but they
     * are removed from both the links and the object metadata only when the local member has no
     * unfinished steps.
     */
    public void pruneSelections() {
        ParameterProto.Location selPos = state.getPlayerLocation();
        for (ParameterProto.Location pos : state.getLinks().keys()) {
            boolean switchedFloors = selPos.getZ() != pos.getZ();
            boolean outOfRange = TileGeometry.isBeyondRange(selPos, pos) || switchedFloors;
            if (outOfRange) state.getPendingRemovals().add(pos);
        }
        // Removal waits until the local steps have finished.
        Step.StepArray steps = state.getSteps().get(state.getPlayerId());
        if (StepSums.hasUnfinished(steps)) return;
        for (ParameterProto.Location key : state.getPendingRemovals()) {
            state.getLinks().remove(key);
            state.getObjectMetadata().remove(key);
        }
        state.getPendingRemovals().clear();
    }

    /**
     * Alpha moves toward 1 when an adjacent tile is occupied and toward 0 otherwise, at 5 units
     * per second, so a full fade takes 0.2 s. For example, a delta of 0.05 changes alpha by 0.25
     * before clamping to [0, 1].
     */
    public void adjustAlpha(float delta) {
        boolean active = NeighborhoodChecker.hasAdjacentOccupied(state, pathFinder, visibilityCheck);
        float factor = ((active ? 1 : -1) * delta) * 5.0f;
        float alpha = state.getAlpha();
        state.setAlpha(MathUtils.clamp(alpha + factor, 0f, 1f));
    }

    /**
     * Cooldown countdown: entries at 0 or below are removed through the entries iterator, and the
     * rest are written back reduced.
     */
    public void tickFadeEntries(float delta) {
        ObjectFloatMap<ParameterProto.Location> map = state.getCooldowns();
        ObjectFloatMap.Entries<ParameterProto.Location> iter = map.entries();
        while (iter.hasNext()) {
            ObjectFloatMap.Entry<ParameterProto.Location> entry = iter.next();
            float left = entry.value - delta;
            if (left <= 0) iter.remove();
            else map.put(entry.key, left);
        }
    }

    /**
     * The tracker's target is recomputed from the settings and session every frame before it
     * updates, so it always moves toward the current status.
     */
    public void tickEmitter(float delta) {
        StateTracker tracker = state.getWeatherTracker();
        tracker.setTarget(StatusQuery.getStatus(resources, state));
        tracker.update(delta);
    }

    /**
     * Animators are removed through the map iterator once isDone reports true.
     */
    public void tickActiveBuffs(float delta) {
        Iterator<LongMap.Entry<FrameAnimator>> iterator = state.getAnimators().iterator();
        while (iterator.hasNext()) {
            FrameAnimator item = iterator.next().value;
            item.advance(delta);
            if (item.isDone()) iterator.remove();
        }
    }

    /**
     * The environment entry is found by the player's packed position in the current world index; a
     * missing entry or a multiplier of 0 falls back to a target of 1.
     */
    public void lerpRatio(float delta) {
        HouseIds.MapEnvironment entry = (HouseIds.MapEnvironment) resources.getWorlds().getEntries(state.getIndex()).get(PositionPacker.packPosition(state.getPlayerLocation()));
        boolean missing = (entry == null || entry.getAmbientLightMultiplier() == 0f);
        float target = missing ? 1f : entry.getAmbientLightMultiplier();
        // Moves a fraction delta*2 of the remaining gap each call; for example, a ratio of 0.5, a
        // target of 1 and a delta of 0.1 give 0.5 + 0.5*0.2 = 0.6.
        float rate = MathUtils.lerp(state.getLightRatio(), target, delta * 2f);
        state.setLightRatio(rate);
    }

    /**
     * Only the front announcement advances. It is forced visible while others wait behind it, and
     * it is removed from index 0 once complete.
     */
    public void tickFirstTimer(float delta) {
        Array<Announcement> messages = state.getAnnouncements();
        if (messages.isEmpty()) return;
        Announcement front = messages.first();
        if (messages.size > 1) front.show();
        front.advance(delta);
        if (front.isComplete()) messages.removeIndex(0);
    }

    /**
     * Advances every route and removes a member's route by id once it is complete.
     */
    public void tickRoutes(float delta) {
        LongArray finished = PoolUtils.obtainLongArray();
        for (LongMap.Entry<StepProgress> active : state.getRoutes().entries()) {
            StepProgress fx = active.value;
            long member = active.key;
            fx.advance(delta);
            if (fx.isComplete()) finished.add(member);
        }
        for (int i = 0; i < finished.size; i++) {
            state.getRoutes().remove(finished.get(i));
        }
        Pools.free(finished);
    }

    /**
     * Height and width each shrink by delta and stop at 0 independently.
     */
    public void decayPair(float delta) {
        Bounds bounds = state.getBounds();
        bounds.setHeight(Math.max(0f, bounds.getHeight() - delta));
        bounds.setWidth(Math.max(0f, bounds.getWidth() - delta));
    }

    /**
     * Every unit's bonus and scale decay linearly to a floor of 0.
     */
    public void decayAllTargets(float delta) {
        for (ListItem item : state.getUnits().values()) {
            item.setBonus(Math.max(0f, item.getBonus() - delta));
            item.setScale(Math.max(0f, item.getScale() - delta));
        }
    }

    /**
     * Completed effect infos are removed. Those that ended in the OUT direction also remove the
     * unit and animator stored under the same key, after the walk so no map changes while it is
     * iterated.
     */
    public void tickTimedBuffs(float delta) {
        LongArray finished = PoolUtils.obtainLongArray();
        LongArray cleanup = PoolUtils.obtainLongArray();
        for (LongMap.Entry<EffectInfo> timer : state.getEffectInfos().entries()) {
            EffectInfo info = timer.value;
            info.advance(delta);
            if (info.isComplete()) {
                finished.add(timer.key);
                if (info.getDirectionValue() == EffectInfo.Direction.OUT) cleanup.add(timer.key);
            }
        }
        for (int i = 0; i < finished.size; i++) state.getEffectInfos().remove(finished.get(i));
        for (int i = 0; i < cleanup.size; i++) {
            state.getUnits().remove(cleanup.get(i));
            state.getAnimators().remove(cleanup.get(i));
        }
        Pools.free(finished);
        Pools.free(cleanup);
    }

    /**
     * Auras follow the same advance, collect and remove-by-identity cycle.
     */
    public void tickAuras(float delta) {
        Array<Aura> expired = (Array<Aura>) PoolUtils.obtainFromPool(Aura.AuraArray.class);
        for (Aura aura : state.getAuras()) {
            aura.advance(delta);
            if (aura.isComplete()) expired.add(aura);
        }
        for (Aura aura : expired) state.getAuras().removeValue(aura, true);
        Pools.free(expired);
    }

    /**
     * Each spawner, once ready, yields one orb aimed at the player's current location and is then
     * removed, so a spawner spawns only once.
     */
    public void tickSpawners(float delta) {
        Array.ArrayIterator<Spawner> iterator = state.getSpawners().iterator();
        while (iterator.hasNext()) {
            Spawner spawner = iterator.next();
            spawner.tick(delta);
            if (!spawner.isReady()) continue;
            Orb orb = spawner.spawn();
            orb.setGoal(state.getPlayerLocation());
            state.getOrbs().add(orb);
            iterator.remove();
        }
    }

    /**
     * Wave effects are removed through the array iterator once complete.
     */
    public void tickCooldownList(float delta) {
        Array.ArrayIterator<WaveEffect> iterator = state.getWaveEffects().iterator();
        while (iterator.hasNext()) {
            WaveEffect wave = iterator.next();
            wave.advance(delta);
            if (wave.isComplete()) iterator.remove();
        }
    }

    /**
     * Advances the popups and the shown message; each is dropped once complete.
     */
    public void tickRecharges(float delta) {
        tickPopups(state.getHeals(), delta);
        tickPopups(state.getTexts(), delta);
        tickPopups(state.getHitEvents(), delta);
        tickPopups(state.getProgressEvents(), delta);
        tickPopups(state.getFloatingTexts(), delta);
        ChatMessage message = state.getLatestMessage();
        // A null message means none is shown; a completed one is cleared through
        // showMessage(null).
        if (message == null) return;
        message.advance(delta);
        if (message.isComplete()) state.showMessage(null);
    }

    /**
     * Shared by the five popup lists; each item is advanced and removed in place through the
     * iterator.
     */
    private <T extends Progress> void tickPopups(Array<T> popups, float delta) {
        Array.ArrayIterator<T> iterator = popups.iterator();
        while (iterator.hasNext()) {
            T popup = iterator.next();
            popup.advance(delta);
            if (popup.isComplete()) iterator.remove();
        }
    }

    /**
     * Finished keys are collected first and removed from the map after the walk.
     */
    public void tickTimedMarks(float delta) {
        Array<ParameterProto.Location> done = (Array<ParameterProto.Location>) PoolUtils.obtainFromPool(PooledItemArray.class);
        Iterator<ObjectMap.Entry<ParameterProto.Location, DurationEffect>> iterator = state.getDurationEffects().iterator();
        while (iterator.hasNext()) {
            ObjectMap.Entry<ParameterProto.Location, DurationEffect> item = iterator.next();
            item.value.advance(delta);
            if (item.value.isComplete()) done.add(item.key);
        }
        Iterator<ParameterProto.Location> done_iter = done.iterator();
        while (done_iter.hasNext()) {
            ParameterProto.Location removed = done_iter.next();
            state.getDurationEffects().remove(removed);
        }
        Pools.free(done);
    }

    public void tickFocusRates(float delta) {
        for (TimedItem slot : state.getEquipment().values()) {
            // The item definition is looked up by the slot's amount value; its duration sets the
            // remaining time only when positive and the slot is not looping.
            int newTimer = resources.getItems().getItem(slot.getAmount()).getStats().getDuration();
            if (newTimer > 0 && !slot.isLooping()) {
                slot.setRemaining(newTimer);
            }
            slot.tick(delta);
        }
    }

    /**
     * Flash timers keyed by int: values at 0 or below are removed, and the rest are written back
     * reduced.
     */
    public void tickRegenTimers(float delta) {
        Iterator<IntFloatMap.Entry> iterator = state.getFlashTimers().entries().iterator();
        while (iterator.hasNext()) {
            IntFloatMap.Entry failing = iterator.next();
            float left = failing.value - delta;
            if (left <= 0) iterator.remove();
            else state.getFlashTimers().put(failing.key, left);
        }
    }

    /**
     * These cooldowns are not clamped, so they keep falling below 0; for example, 0.1 with a delta
     * of 0.3 becomes -0.2.
     */
    public void decayDurations(float delta) {
        state.setAttackCooldown(state.getAttackCooldown() - delta);
        state.setHealingCooldown(state.getHealingCooldown() - delta);
        state.setPetCooldown(state.getPetCooldown() - delta);
    }

    /**
     * The two animation slots are independent; each is advanced only when set and nulled once
     * complete.
     */
    public void tickTwoSlots(float delta) {
        Progress physics = state.getMainAnimation();
        if (physics != null) {
            physics.advance(delta);
            if (physics.isComplete()) state.setMainAnimation(null);
        }
        Progress anim = state.getSideAnimation();
        if (anim != null) {
            anim.advance(delta);
            if (anim.isComplete()) state.setSideAnimation(null);
        }
    }

    /**
     * Orbs, including those created by tickSpawners, are advanced and dropped by identity once
     * complete.
     */
    public void tickOrbs(float delta) {
        Array<Orb> done = (Array<Orb>) PoolUtils.obtainFromPool(Orb.OrbPool.class);
        for (Orb orb : state.getOrbs()) {
            orb.advance(delta);
            if (orb.isComplete()) done.add(orb);
        }
        for (Orb orb : done) state.getOrbs().removeValue(orb, true);
        Pools.free(done);
    }

    /**
     * Advances the queued effects, including paths handed over by completed projectiles, and drops
     * the finished ones.
     */
    public void tickRelays(float delta) {
        Array<QueuedEffect> completed = (Array<QueuedEffect>) PoolUtils.obtainFromPool(QueuedEffect.QueuedEffectPool.class);
        for (QueuedEffect relay : state.getQueuedEffects()) {
            relay.advance(delta);
            if (relay.isComplete()) completed.add(relay);
        }
        for (QueuedEffect relay : completed) state.getQueuedEffects().removeValue(relay, true);
        Pools.free(completed);
    }

    /**
     * Ring effects follow the same collect-then-remove cycle.
     */
    public void tickRunes(float delta) {
        Array<RingEffect> finished = (Array<RingEffect>) PoolUtils.obtainFromPool(RingEffect.RingEffectPool.class);
        for (RingEffect glyph : state.getRingEffects()) {
            glyph.advance(delta);
            if (glyph.isComplete()) finished.add(glyph);
        }
        for (RingEffect glyph : finished) state.getRingEffects().removeValue(glyph, true);
        Pools.free(finished);
    }

    /**
     * Same rule as isRetryExpired, applied to the secondary target's id and seen time.
     */
    public boolean isSecondaryRetryExpired() {
        TimeRange range = state.getTargets();
        if (range.getSecondaryId() == -1L) return false;
        long now = clock.currentTimeMillis();
        boolean connected = state.getUnits().containsKey(range.getSecondaryId());
        if (connected) range.setSecondarySeen(now);
        if (now - range.getSecondarySeen() > RETRY_TIMEOUT) {
            range.setSecondaryId(-1L);
            return true;
        }
        return false;
    }

    /**
     * Scheduled timers count down and are removed through the entries iterator at 0 or below.
     */
    public void tickScheduled(float delta) {
        ObjectFloatMap<ParameterProto.Location> timers = state.getScheduledTimers();
        ObjectFloatMap.Entries<ParameterProto.Location> iter = timers.entries();
        while (iter.hasNext()) {
            ObjectFloatMap.Entry<ParameterProto.Location> timer = iter.next();
            float left = timer.value - delta;
            if (left <= 0) iter.remove();
            else timers.put(timer.key, left);
        }
    }

    /**
     * Does nothing while the cursor has no features. It resets when the cursor's last location is
     * set and is not the same object as the player location, so an equal but distinct Location
     * also triggers a reset.
     */
    public void syncSelection() {
        Cursor layer = state.getCursor();
        if (layer.getFeatures() == null) return;
        ParameterProto.Location layerPos = layer.getLast();
        if (layerPos != null && state.getPlayerLocation() != layerPos) {
            layer.reset();
        }
    }

    /**
     * Each map value is a member id and each key a position; stale pairs, as decided by
     * isStaleEntry, are removed through the iterator.
     */
    public void pruneLongMap() {
        ObjectLongMap.Entries<ParameterProto.Location> iter = state.getLocationOwners().entries();
        while (iter.hasNext()) {
            ObjectLongMap.Entry<ParameterProto.Location> entry = iter.next();
            if (isStaleEntry(entry.value, entry.key)) iter.remove();
        }
    }

    /**
     * Returns null when the level already has a label. Otherwise it returns the first name missing
     * from the level's entries, searching player subtitles (skipping empty ones), then guild_name
     * metadata, then the configured guild list. It returns null when every name is known.
     */
    public String findUnlistedName() {
        LevelState levelState = state.getGuildState();
        String current = levelState.getLabel();
        if (current != null) return null;
        for (ListItem item : state.getUnits().values()) {
            if (!(item instanceof PlayerStats)) continue;
            String name = ((PlayerStats) item).getSubtitle();
            boolean known = name.isEmpty() || levelState.getEntries().containsKey(name);
            if (!known) return name;
        }
        for (ObjectMap<String, String> meta : state.getObjectMetadata().values()) {
            if (!meta.containsKey("guild_name")) {
                continue;
            }
            String title = meta.get("guild_name");
            if (!levelState.getEntries().containsKey(title)) {
                return title;
            }
        }
        GuildProtos.GuildState.GuildList profile = levelState.getConfig();
        if (profile == null) return null;
        for (GuildProtos.GuildState.GuildList.Guild member : profile.getGuildsList()) {
            String memberName = member.getName();
            boolean known = levelState.getEntries().containsKey(memberName);
            if (!known) return memberName;
        }
        return null;
    }

    /**
     * Builds the path resolver from the view cache for the session's index together with the
     * session's links map.
     */
    WorldTicker(GameSession stageState, AppContext ctx, TileCache visibility, Clock clock) {
        state = stageState;
        resources = ctx.getSettings();
        visibilityCheck = visibility::getTile;
        this.clock = clock;
        TileViewCache view = ctx.getCache().getViewCache(stageState.getIndex());
        pathFinder = new TileResolver(view, stageState.getLinks());
    }

}
