/*
 * Turns game-session state and stored settings into calls on an AnalyticsSink. track() is the
 * single entry point: it flushes pairs from the session timeline's tracker to the sink, then runs
 * the opt-in, first-run, level and daily-session checks in that order. Opt-in, first-run and daily
 * checks run only on the first track() of an instance, guarded by boolean fields. Flags and
 * counters stored in UserSettings keep them from repeating across runs (opt-in, new user) or
 * within the same day (day count). The level check runs on every call and reports only new highs.
 */
package analytics;

import game.Clock;
import game.PairFlusher;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

import app.stage.GameSession;
import app.stage.IntroState;

public class AnalyticsTracker {
   /**
    * Each flag is set the first time its check runs, whatever that check then finds, so later
    * track() calls skip it even if the stored state changes in between.
    */
   private boolean registered, initialized, sessionLogged;
   private final AnalyticsSink listener;
   private final GameSession player;
   private final UserSettings settings;
   /**
    * Time source for the daily check; the package-private constructor lets a different Clock be
    * passed in, while the public one uses a new Clock.
    */
   private final Clock clock;

   public AnalyticsTracker(AnalyticsSink listener, GameSession player, UserSettings settings) {
      this(listener, player, settings, new Clock());
   }

   /**
    * The day number is whole days since the epoch (milliseconds / 86,400,000), so 90,000,000 ms is
    * day 1. When it differs from the stored day, the stored count goes up by one and is sent as
    * the day count; a second session on the same day changes nothing.
    */
   private void checkDailySession() {
      if (sessionLogged) {
         return;
      }
      // Set before the day comparison, so a run that crosses midnight is still counted once and
      // never re-reports settings.
      sessionLogged = true;
      long now = clock.currentTimeMillis();
      long dayId = TimeUnit.MILLISECONDS.toDays(now);
      long lastDayId = settings.getLastDailyLogDay();
      if (dayId == lastDayId) {
         return;
      }
      settings.setLastDailyLogDay(dayId);
      int oldSession = settings.getDailyLogCount();
      int newSession = oldSession + 1;
      settings.setDailyLogCount(newSession);
      listener.setDayCount(newSession);
      // settings are only reported for characters of level 20 and above
      if (player.getPlayer().getLevel() < 20) {
         return;
      }
      // Both settings snapshots are sent at most once per counted day, and only after the day
      // count has been updated.
      logScreenshotSettings();
      logSettings();
   }

   /**
    * Reports the level only when it is above the highest stored one: stored 12 and current 13
    * sends 13 and stores it, while an equal or lower level sends nothing.
    */
   private void checkLevel() {
      int level = player.getPlayer().getLevel();
      int maxLevel = settings.getMaxLevelReached();
      if (level <= maxLevel) {
         return;
      }
      settings.setMaxLevelReached(level);
      listener.setLevel(level);
   }

   /**
    * One event per setting, each with a single parameter; the volumes are reduced to on/off, so a
    * volume of 0 reports "false" and any positive volume "true".
    */
   private void logSettings() {
      EventHelper.sendProperty(listener, "touchpad", "type", settings.getTouchpadType().toString());
      EventHelper.sendProperty(listener, "weather_effects", "enabled", Boolean.toString(settings.isWeatherEffectsEnabled()));
      EventHelper.sendProperty(listener, "show_roofs", "enabled", Boolean.toString(settings.isShowRoofs()));
      EventHelper.sendProperty(listener, "static_camera", "enabled", Boolean.toString(settings.isStaticCameraEnabled()));
      EventHelper.sendProperty(listener, "attack_animations", "enabled", Boolean.toString(settings.isAttackAnimationsEnabled()));
      EventHelper.sendProperty(listener, "movement_blur", "enabled", Boolean.toString(settings.isMovementBlurEnabled()));
      EventHelper.sendProperty(listener, "teleport_effect", "enabled", Boolean.toString(settings.isTeleportEffectEnabled()));
      EventHelper.sendProperty(listener, "creature_shadows", "enabled", Boolean.toString(settings.isCreatureShadowsEnabled()));
      EventHelper.sendProperty(listener, "particle_effects", "enabled", Boolean.toString(settings.isParticleEffectsEnabled()));
      EventHelper.sendProperty(listener, "hotkeys_cooldown", "enabled", Boolean.toString(settings.isHotkeysCooldownEnabled()));
      EventHelper.sendProperty(listener, "sound", "enabled", Boolean.toString(settings.getSoundVolume() > 0));
      EventHelper.sendProperty(listener, "music", "enabled", Boolean.toString(settings.getMusicVolume() > 0));
   }

   /**
    * The stored register flag, once set here, keeps later runs from logging opt-in again; the
    * field keeps this instance from re-reading the setting.
    */
   private void checkOptIn() {
      if (registered) {
         return;
      }
      registered = true;
      boolean alreadyLogged = settings.isRegisterCompleted();
      if (alreadyLogged) {
         return;
      }
      listener.logOptIn();
      settings.setRegisterCompleted(true);
   }

   private void logScreenshotSettings() {
      EventHelper.sendProperty(listener, "take_level_up_screenshots", "enabled", Boolean.toString(settings.isTakeLevelUpScreenshots()));
      EventHelper.sendProperty(listener, "take_pet_level_up_screenshots", "enabled", Boolean.toString(settings.isTakePetLevelUpScreenshots()));
      EventHelper.sendProperty(listener, "take_rare_loot_drop_screenshots", "enabled", Boolean.toString(settings.isTakeRareLootDropScreenshots()));
      EventHelper.sendProperty(listener, "take_player_died_screenshots", "enabled", Boolean.toString(settings.isTakePlayerDiedScreenshots()));
      EventHelper.sendProperty(listener, "take_boss_died_screenshots", "enabled", Boolean.toString(settings.isTakeBossDiedScreenshots()));
      EventHelper.sendProperty(listener, "take_quest_completed_screenshots", "enabled", Boolean.toString(settings.isTakeQuestCompletedScreenshots()));
   }

   /**
    * A user counts as new only when the tutorial flag is not yet stored and the intro state is
    * NONE. If the intro state is anything else on the first track(), initialized is already set,
    * so no new-user event is sent during this run.
    */
   private void checkFirstRun() {
      if (initialized) {
         return;
      }
      initialized = true;
      boolean completed = settings.isTutorialCompleted();
      if (completed) {
         return;
      }
      IntroState state = player.getIntroState();
      if (state != IntroState.NONE) {
         return;
      }
      settings.setTutorialCompleted(true);
      listener.logNewUser();
   }

   /**
    * Safe to call repeatedly: after the first call only the flush and the level check do work
    * again.
    */
   public void track() {
      PairFlusher.flushPairs(player.getTimeline().getTracker(), listener);
      checkOptIn();
      checkFirstRun();
      checkLevel();
      checkDailySession();
   }

   /**
    * Takes all collaborators directly, including the clock that decides the day number.
    */
   AnalyticsTracker(AnalyticsSink listener, GameSession player, UserSettings settings, Clock clock) {
      this.listener = listener;
      this.player = player;
      this.settings = settings;
      this.clock = clock;
   }
}
