/*
 * Takes a volume value, clamps negatives to zero, and passes it through session, world, entity,
 * chunk and audio updates. setMasterVolume runs the full chain in a fixed order and ends with the
 * scoreboard sync and an audio update. setAmbientVolume only refreshes world effect state and the
 * layout.
 */
package app.ui2;

import app.stage.DispatchContext;
import app.stage.StateSoundSync;
import app.stage.WorldTicker;

public class VolumeSettings {

  /**
   * Only negatives are clamped and larger values pass unchanged, so -0.5 becomes 0 and 2.5 stays
   * 2.5.
   */
  public static void setMasterVolume(DispatchContext context, float volume) {
    if (volume < 0) {
      volume = 0;
    }
    context.getSession().addEx(volume);

    // The world calls run in the order written. Steps that take the value are mixed with steps
    // that take none, such as pruneDoneTiles and clearStatus.
    WorldTicker ctx = context.getWorld();
    ctx.tickEffectGroups(volume);
    ctx.tickMissiles(volume);
    ctx.tickTimedBuffs(volume);
    ctx.decayAllTargets(volume);
    ctx.tickAuras(volume);
    ctx.tickOrbs(volume);
    ctx.tickSpawners(volume);
    ctx.pruneDoneTiles();
    ctx.tickRelays(volume);
    ctx.tickRunes(volume);
    ctx.tickProjectiles(volume);
    ctx.tickPrimaryAction(volume);
    ctx.tickFirstTimer(volume);
    ctx.tickTwoSlots(volume);
    ctx.tickDelayedEntities(volume);
    ctx.tickSummons(volume);
    ctx.clearStatus();
    ctx.pruneSelections();
    ctx.tickFocusRates(volume);
    ctx.decayDurations(volume);
    ctx.tickTimedTraps(volume);
    ctx.tickTimedCasts(volume);
    ctx.tickRecharges(volume);
    ctx.tickMapEffects(volume);
    ctx.tickCounterDecay(volume);
    ctx.tickStatusTimers(volume);
    ctx.tickPendingSpells(volume);
    ctx.tickCooldownList(volume);
    ctx.tickTimedMarks(volume);
    ctx.clearInvalidSelection();
    ctx.tickRoutes(volume);
    ctx.tickEmitter(volume);
    ctx.tickSpecialTargets(volume);
    ctx.tickFadeEntries(volume);
    ctx.decayHealthDelta(volume);
    ctx.decayGauge(volume);
    ctx.decayShield(volume);
    ctx.tickRegenTimers(volume);
    ctx.decayPair(volume);
    ctx.lerpRatio(volume);
    ctx.clearStaleTarget();
    ctx.tickActiveBuffs(volume);
    ctx.adjustAlpha(volume);
    ctx.tickScheduled(volume);
    ctx.pruneLongMap();
    ctx.syncSelection();

    // Movement and chunks are updated only after all the world steps.
    context.getEntities().getMovement().tick(volume);
    context.getChunks().updateAll(volume);

    // The scoreboard sync runs before the audio update.
    stopAllSounds(context);
    clearCache(context);
  }

  public static void setAmbientVolume(DispatchContext context, float volume) {
    float clamped = volume;
    if (clamped < 0) {
      clamped = 0;
    }

    // The world's effect state is refreshed before the layout receives the clamped value.
    context.getWorld().refreshEffectState();
    context.getLayout().update(clamped);
  }

  private static void clearCache(DispatchContext context) {
    context.getAudio().update();
  }

  /**
   * Runs ten scoreboard syncs, then flushes the session's render batch on its render channel.
   */
  private static void stopAllSounds(DispatchContext context) {
    StateSoundSync ctx = context.getScoreboard();
    ctx.syncVolume();
    ctx.syncStatusEffects();
    ctx.syncPets();
    ctx.syncAchievements();
    ctx.syncSounds();
    ctx.syncNow();
    ctx.syncPlayerMode();
    ctx.syncState();
    ctx.syncSkillLevels();
    ctx.syncTimers();
    context.getSession().getRenderState().getBatch().flush(context.getSession().getRenderState().getChannel());
  }
}
