/*
 * Persists player options, one-time flags, timestamps, ids and small encoded values as key-value
 * entries, all routed through one PrefsCache wrapped around a libGDX Preferences object. Most
 * members come in getter/setter pairs that share a literal key, and the getter supplies a default
 * when the key is absent. Some of those defaults come from PlatformUtils, so they depend on the
 * platform or on the object passed in. Keys that vary by server, mode, channel, player, event or
 * transaction are built by the private helpers at the end, mostly by joining parts with '-'.
 * Richer values are stored as Base64 of protobuf bytes, enum names, enum numbers or codec strings,
 * and paired X/Y or width/height entries read back as null unless both halves are stored.
 */
package game;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.viewport.Viewport;

import com.google.protobuf.ByteString;

import database2.ChatProto;
import database2.ProfileProto;
import database2.ServerBoosts;

import app.effects.LocaleKey;
import app.game2.AttackSettings;
import app.game2.FadeProtos;
import app.game2.StrategyOuterClass;
import app.purchase2.TransactionCodec;

import game.world.HouseIds;

import app.assets.SizeRect;

import java.util.UUID;

public class UserSettings {

	/**
	 * Fallback for getLanguage when no language key exists. It holds the constant's name() because
	 * the language is persisted as text and turned back with Language.valueOf.
	 */
	private static final String defaultLanguage = Language.ENGLISH.name();

	/**
	 * Every read and write in this class goes through this field, so the key literals below are
	 * the whole storage schema. A getter and its setter must use exactly the same string; renaming
	 * one side leaves earlier saved values under the old key, where nothing reads them.
	 */
	private final PrefsCache store;

	/**
	 * The given Preferences is wrapped once here and not kept as a field, so later calls reach it
	 * only through the wrapper.
	 */
	public UserSettings(Preferences store) {
		this.store = new PrefsCache(store);
	}

	public boolean isExperimentsApplied() {
		return this.store.getBoolean("experimentsApplied", false);
	}

	public void setExperimentsApplied(boolean experimentsApplied) {
		this.store.putBoolean("experimentsApplied", experimentsApplied);
	}

	public boolean isShowPartyHealthBars() {
		return this.store.getBoolean("showPartyHealthBars", true);
	}

	public void setShowPartyHealthBars(boolean showPartyHealthBars) {
		this.store.putBoolean("showPartyHealthBars", showPartyHealthBars);
	}

	public boolean isHotkeysCooldownEnabled() {
		return this.store.getBoolean("hotkeysCooldownEnabled", true);
	}

	public void setHotkeysCooldownEnabled(boolean hotkeysCooldownEnabled) {
		this.store.putBoolean("hotkeysCooldownEnabled", hotkeysCooldownEnabled);
	}

	/**
	 * Stored as a plain int with no range check; getHotkeysIndex reads 0 until this is first
	 * called.
	 */
	public void setHotkeysIndex(int index) {
		this.store.putInt("hotkeysIndex", index);
	}

	public void setShowRoofs(boolean showRoofs) {
		this.store.putBoolean("showRoofs", showRoofs);
	}

	public boolean isFadeNamesInCrowds() {
		return this.store.getBoolean("fadeNamesInCrowds", true);
	}

	public void setFadeNamesInCrowds(boolean fadeNamesInCrowds) {
		this.store.putBoolean("fadeNamesInCrowds", fadeNamesInCrowds);
	}

	public boolean isShowPlayerGuidingArrow() {
		return this.store.getBoolean("showPlayerGuidingArrow", false);
	}

	public void setShowPlayerGuidingArrow(boolean showPlayerGuidingArrow) {
		this.store.putBoolean("showPlayerGuidingArrow", showPlayerGuidingArrow);
	}

	public boolean isHotkeysGridEnabled() {
		return this.store.getBoolean("hotkeysGridEnabled", true);
	}

	/**
	 * Writes the key that isHotkeysKeysEnabled reads. That getter's default depends on the build
	 * platform rather than being a constant.
	 */
	public void setHotkeysKeysEnabled(boolean hotkeysKeysEnabled) {
		this.store.putBoolean("hotkeysKeysEnabled", hotkeysKeysEnabled);
	}

	public void setShowSimplifiedEntranceMenu(boolean showSimplifiedEntranceMenu) {
		this.store.putBoolean("showSimplifiedEntranceMenu", showSimplifiedEntranceMenu);
	}

	public boolean isFreeMovementEnabled() {
		return this.store.getBoolean("freeMovementEnabled", false);
	}

	public void setFreeMovementEnabled(boolean freeMovementEnabled) {
		this.store.putBoolean("freeMovementEnabled", freeMovementEnabled);
	}

	public boolean isShowProgressPanel() {
		return this.store.getBoolean("showProgressPanel", true);
	}

	/**
	 * Until a value is stored, the result follows PlatformUtils.isDesktopBuild(), so installs on
	 * different platforms start with different values.
	 */
	public boolean isHotkeysKeysEnabled() {
		return this.store.getBoolean("hotkeysKeysEnabled", PlatformUtils.isDesktopBuild());
	}

	public void setIgnorePathFinderBlocking(boolean ignorePathFinderBlocking) {
		this.store.putBoolean("ignorePathFinderBlocking", ignorePathFinderBlocking);
	}

	public void setShowTargetFriendButton(boolean showTargetFriendButton) {
		this.store.putBoolean("showTargetFriendButton", showTargetFriendButton);
	}

	/**
	 * Returns the raw text written by setFullScreenDisplayMode, which is the DisplayMode's
	 * toString(). It returns null when the key is unset or after resetFullScreenDisplayMode; the
	 * text is not parsed back into a DisplayMode here.
	 */
	public String getFullScreenDisplayMode() {
		return this.store.getString("fullScreenDisplayMode", null);
	}

	public boolean isShowRoofs() {
		return this.store.getBoolean("showRoofs", true);
	}

	public boolean isLifeBarsEffectsEnabled() {
		return this.store.getBoolean("lifeBarsEffectsEnabled", true);
	}

	public void setJoinCommunityShown(boolean joinCommunityShown) {
		this.store.putBoolean("joinCommunityShown", joinCommunityShown);
	}

	public void setShowTouchpad(boolean showTouchpad) {
		this.store.putBoolean("showTouchpad", showTouchpad);
	}

	public boolean isGestureHintsDisabledAutomatically() {
		return this.store.getBoolean("gestureHintsDisabledAutomatically", false);
	}

	public boolean isShowSimplifiedEntranceMenu() {
		return this.store.getBoolean("showSimplifiedEntranceMenu", true);
	}

	public boolean isLightEffectsEnabled() {
		return this.store.getBoolean("lightEffectsEnabled", true);
	}

	/**
	 * Persists language.name(), which getLanguage reads back through Language.valueOf. After the
	 * first call, hasLanguage reports true. A null language throws before anything is written.
	 */
	public void setLanguage(Language language) {
		this.store.putString("language", language.name());
	}

	public void setSimplifiedAccessPanel(boolean simplifiedAccessPanel) {
		this.store.putBoolean("simplifiedAccessPanel", simplifiedAccessPanel);
	}

	public boolean isHighlightQuestItems() {
		return this.store.getBoolean("highlightQuestItems", true);
	}

	public boolean isShowTargetFriendButton() {
		return this.store.getBoolean("showTargetFriendButton", false);
	}

	public boolean isMovementBlurEnabled() {
		return this.store.getBoolean("movementBlurEnabled", true);
	}

	/**
	 * Paired with getLastDailyLogDay, which returns 0 until this has been called once.
	 */
	public void setLastDailyLogDay(long lastDailyLogDay) {
		this.store.putLong("lastDailyLogDay", lastDailyLogDay);
	}

	public void setSimplifiedGame(boolean simplifiedGame) {
		this.store.putBoolean("simplifiedGame", simplifiedGame);
	}

	public boolean isHighlightRewardItems() {
		return this.store.getBoolean("highlightRewardItems", true);
	}

	/**
	 * The default comes from PlatformUtils.isMobile(), so the touchpad appears by default only
	 * where that check is true, until the player sets it explicitly.
	 */
	public boolean isShowTouchpad() {
		return this.store.getBoolean("showTouchpad", PlatformUtils.isMobile());
	}

	public boolean isMovementSmokeEnabled() {
		return this.store.getBoolean("movementSmokeEnabled", true);
	}

	public void setLastReferralsInfoShownMillis(long lastReferralsInfoShownMillis) {
		this.store.putLong("lastReferralsInfoShownMillis", lastReferralsInfoShownMillis);
	}

	public void setSimplifiedLifeBars(boolean simplifiedLifeBars) {
		this.store.putBoolean("simplifiedLifeBars", simplifiedLifeBars);
	}

	/**
	 * Each server keeps its own binding per slot number. A missing entry or a stored value that
	 * cannot be decoded yields the default binding rather than an error.
	 */
	public AttackSettings.HotkeyBinding getHotkey(String serverName, int hotkeyNumber) {
		// Example: server "eu1" and slot 3 give the key "hotkeys-eu1-3", which is the same key
		// setHotkey writes.
		String key = composeKey("hotkeys", serverName) + "-" + hotkeyNumber;
		// A missing entry reads as empty text; decoding that gives no bytes, and parsing no bytes
		// gives a binding with every field at its default.
		String encoded = this.store.getString(key, "");
		try {
			return AttackSettings.HotkeyBinding
				.parseFrom(ByteString.copyFrom(Base64Coder.decode(encoded)));
		} catch (Exception e) {
			return AttackSettings.HotkeyBinding.getDefaultInstance();
		}
	}

	public boolean isSimplifiedAccessPanel() {
		return this.store.getBoolean("simplifiedAccessPanel", true);
	}

	public boolean isParticleEffectsEnabled() {
		return this.store.getBoolean("particleEffectsEnabled", true);
	}

	public void setLastRulesWarningShownMillis(long lastRulesWarningShownMillis) {
		this.store.putLong("lastRulesWarningShownMillis", lastRulesWarningShownMillis);
	}

	public void setLastOneTimePasswordShownMillis(long lastOneTimePasswordShownMillis) {
		this.store.putLong("lastOneTimePasswordShownMillis", lastOneTimePasswordShownMillis);
	}

	/**
	 * No clamping is applied; getSoundVolume returns 0.25 until a value is stored.
	 */
	public void setSoundVolume(float soundVolume) {
		this.store.putFloat("soundVolume", soundVolume);
	}

	public int getHotkeysIndex() {
		return this.store.getInt("hotkeysIndex", 0);
	}

	public boolean isSimplifiedLifeBars() {
		return this.store.getBoolean("simplifiedLifeBars", true);
	}

	public boolean isReceivingExperienceEffectEnabled() {
		return this.store.getBoolean("receivingExperienceEffectEnabled", true);
	}

	public void setLastSelectedPlayer(String lastSelectedPlayer) {
		this.store.putString("lastSelectedPlayer", lastSelectedPlayer);
	}

	public void setStaticCameraEnabled(boolean staticCameraEnabled) {
		this.store.putBoolean("staticCameraEnabled", staticCameraEnabled);
	}

	public boolean isIgnorePathFinderBlocking() {
		return this.store.getBoolean("ignorePathFinderBlocking", false);
	}

	public float getSoundVolume() {
		return this.store.getFloat("soundVolume", 0.25F);
	}

	public boolean isSimplifiedGame() {
		return this.store.getBoolean("simplifiedGame", false);
	}

	/**
	 * Paired with getLastSubscribedServerName, which returns empty text rather than null when
	 * unset.
	 */
	public void setLastSubscribedServerName(String lastSubscribedServerName) {
		this.store.putString("lastSubscribedServerName", lastSubscribedServerName);
	}

	/**
	 * Each event is keyed by its getId(). For example, an id of 12 is stored under
	 * "subscribedToMapEvent-12", so events that share an id share one flag.
	 */
	public void setSubscribedToMapEvent(HouseIds.MapEvent mapEvent, boolean subscribed) {
		this.store.putBoolean("subscribedToMapEvent-" + mapEvent.getId(), subscribed);
	}

	public boolean isJoinCommunityShown() {
		return this.store.getBoolean("joinCommunityShown", false);
	}

	public boolean isSuggestPerformanceImprovements() {
		return this.store.getBoolean("suggestPerformanceImprovements", false);
	}

	public boolean isStaticCameraEnabled() {
		return this.store.getBoolean("staticCameraEnabled", false);
	}

	public void setLastSuggestPerformanceImprovementsMillis(long lastSuggestPerformanceImprovementsMillis) {
		this.store.putLong("lastSuggestPerformanceImprovementsMillis", lastSuggestPerformanceImprovementsMillis);
	}

	public long getLastSuggestPerformanceImprovementsMillis() {
		return this.store.getLong("lastSuggestPerformanceImprovementsMillis", 0L);
	}

	/**
	 * Boost flags are keyed by getNumber(). For example, a number of 5 is stored under
	 * "subscribedToServerBoost-5"; isSubscribedToServerBoost reads the same key with a default of
	 * false.
	 */
	public void setSubscribedToServerBoost(ServerBoosts.BoostRecord boost, boolean subscribed) {
		this.store.putBoolean("subscribedToServerBoost-" + boost.getNumber(), subscribed);
	}

	/**
	 * Language.valueOf throws IllegalArgumentException if the stored text is not a constant name,
	 * and that exception is not caught here. Only setLanguage writes this key in this class.
	 */
	public Language getLanguage() {
		return Language.valueOf(this.store.getString("language", defaultLanguage));
	}

	public boolean isTakeBossDiedScreenshots() {
		return this.store.getBoolean("takeBossDiedScreenshots", false);
	}

	/**
	 * Unlike server boosts, the default subscription for a map event is decided per event by
	 * PlatformUtils.isReady, until the player explicitly stores a choice.
	 */
	public boolean isSubscribedToMapEvent(HouseIds.MapEvent mapEvent) {
		boolean subscribedByDefault = PlatformUtils.isReady(mapEvent);
		return this.store.getBoolean("subscribedToMapEvent-" + mapEvent.getId(), subscribedByDefault);
	}

	public void setLeftPaddingPx(int leftPaddingPx) {
		this.store.putInt("leftPaddingPx", leftPaddingPx);
	}

	public void setSuggestPerformanceImprovements(boolean suggestPerformanceImprovements) {
		this.store.putBoolean("suggestPerformanceImprovements", suggestPerformanceImprovements);
	}

	public long getLastDailyLogDay() {
		return this.store.getLong("lastDailyLogDay", 0);
	}

	/**
	 * Until this flag is stored, it follows isTakeScreenshotsByDefault(), so changing that toggle
	 * also changes this result. Once setTakeLevelUpScreenshots has been called, the stored value
	 * wins. The other screenshot flags default to a plain false instead.
	 */
	public boolean isTakeLevelUpScreenshots() {
		return this.store.getBoolean("takeLevelUpScreenshots", isTakeScreenshotsByDefault());
	}

	public boolean isSubscribedToServerBoost(ServerBoosts.BoostRecord boostType) {
		return this.store.getBoolean("subscribedToServerBoost-" + boostType.getNumber(), false);
	}

	public void setLifeBarsEffectsEnabled(boolean lifeBarsEffectsEnabled) {
		this.store.putBoolean("lifeBarsEffectsEnabled", lifeBarsEffectsEnabled);
	}

	public void setTakeBossDiedScreenshots(boolean takeBossDiedScreenshots) {
		this.store.putBoolean("takeBossDiedScreenshots", takeBossDiedScreenshots);
	}

	public long getLastReferralsInfoShownMillis() {
		return this.store.getLong("lastReferralsInfoShownMillis", 0L);
	}

	public boolean isTakePetLevelUpScreenshots() {
		return this.store.getBoolean("takePetLevelUpScreenshots", false);
	}

	public boolean isTeleportEffectEnabled() {
		return this.store.getBoolean("teleportEffectEnabled", true);
	}

	public void setLightEffectsEnabled(boolean lightEffectsEnabled) {
		this.store.putBoolean("lightEffectsEnabled", lightEffectsEnabled);
	}

	public void setTakeLevelUpScreenshots(boolean takeLevelUpScreenshots) {
		this.store.putBoolean("takeLevelUpScreenshots", takeLevelUpScreenshots);
	}

	public long getLastRulesWarningShownMillis() {
		return this.store.getLong("lastRulesWarningShownMillis", 0L);
	}

	public boolean isTakePlayerDiedInArenaScreenshots() {
		return this.store.getBoolean("takePlayerDiedInArenaScreenshots", false);
	}

	public boolean isVibrationEnabled() {
		return this.store.getBoolean("vibrationEnabled", true);
	}

	public void setLimitFps(boolean limitFps) {
		this.store.putBoolean("limitFps", limitFps);
	}

	public void setTakePetLevelUpScreenshots(boolean takePetLevelUpScreenshots) {
		this.store.putBoolean("takePetLevelUpScreenshots", takePetLevelUpScreenshots);
	}

	/**
	 * Returns null, not empty text, when no player has been recorded.
	 */
	public String getLastSelectedPlayer() {
		return this.store.getString("lastSelectedPlayer", null);
	}

	public boolean isTakePlayerDiedScreenshots() {
		return this.store.getBoolean("takePlayerDiedScreenshots", false);
	}

	public boolean isWeatherEffectsEnabled() {
		return this.store.getBoolean("weatherEffectsEnabled", true);
	}

	public void setLockMonsterTarget(boolean lockMonsterTarget) {
		this.store.putBoolean("lockMonsterTarget", lockMonsterTarget);
	}

	public void setTakePlayerDiedInArenaScreenshots(boolean takePlayerDiedInArenaScreenshots) {
		this.store.putBoolean("takePlayerDiedInArenaScreenshots", takePlayerDiedInArenaScreenshots);
	}

	public String getLastSubscribedServerName() {
		return this.store.getString("lastSubscribedServerName", "");
	}

	public boolean isTakeQuestCompletedScreenshots() {
		return this.store.getBoolean("takeQuestCompletedScreenshots", false);
	}

	public void setAbbreviateNumberEffects(boolean abbreviateNumberEffects) {
		this.store.putBoolean("abbreviateNumberEffects", abbreviateNumberEffects);
	}

	/**
	 * The key bytes are stored as Base64 text, because the store holds strings. getLoginKey
	 * reverses this, and resetLoginKey removes the entry.
	 */
	public void setLoginKey(ByteString loginKey) {
		this.store.putString("loginKey", new String(Base64Coder.encode(loginKey.toByteArray())));
	}

	public void setTakePlayerDiedScreenshots(boolean takePlayerDiedScreenshots) {
		this.store.putBoolean("takePlayerDiedScreenshots", takePlayerDiedScreenshots);
	}

	public boolean isTakeRareLootDropScreenshots() {
		return this.store.getBoolean("takeRareLootDropScreenshots", false);
	}

	public void setAnimatedBackground(boolean animatedBackground) {
		this.store.putBoolean("animatedBackground", animatedBackground);
	}

	public void setMaxLevelReached(int maxLevelReached) {
		this.store.putInt("maxLevelReached", maxLevelReached);
	}

	public void setTakeQuestCompletedScreenshots(boolean takeQuestCompletedScreenshots) {
		this.store.putBoolean("takeQuestCompletedScreenshots", takeQuestCompletedScreenshots);
	}

	/**
	 * When no padding is stored, the default is recomputed from PlatformUtils.leftInset on every
	 * call, so it can change with the viewport passed in. Once setLeftPaddingPx has been called,
	 * the viewport is ignored.
	 */
	public int getLeftPaddingPx(Viewport viewport) {
		return this.store.getInt("leftPaddingPx", PlatformUtils.leftInset(viewport));
	}

	public boolean isTakeScreenshotsByDefault() {
		return this.store.getBoolean("takeScreenshotsByDefault", false);
	}

	/**
	 * The counter is keyed by the creator profile's getCreatedUnixSeconds(), so two profiles with
	 * the same creation second share one count.
	 */
	public void setAnnouncementViewCount(ProfileProto.CreatorProfile creator, int viewCount) {
		this.store.putInt("announcementViewCount-" + creator.getCreatedUnixSeconds(), viewCount);
	}

	/**
	 * getMinimapScale returns 4 until this is called; no range check is done on either side.
	 */
	public void setMinimapScale(int minimapScale) {
		this.store.putInt("minimapScale", minimapScale);
	}

	public void setTakeRareLootDropScreenshots(boolean takeRareLootDropScreenshots) {
		this.store.putBoolean("takeRareLootDropScreenshots", takeRareLootDropScreenshots);
	}

	public boolean isLimitFps() {
		return this.store.getBoolean("limitFps", true);
	}

	/**
	 * Positions are stored per server and per mode. The result is null unless both the X and Y
	 * entries exist, so a pair with only one half written counts as unset, and callers must handle
	 * null.
	 */
	public Vector2 getTargetFriendButtonPosition(String serverName, int mode) {
		String x = targetFriendButtonKey("X", serverName, mode);
		String y = targetFriendButtonKey("Y", serverName, mode);
		// The 0.0F defaults passed to getFloat are never used, because both keys are confirmed
		// present first.
		return this.store.contains(x) && this.store.contains(y)
			? new Vector2(this.store.getFloat(x, 0.0F), this.store.getFloat(y, 0.0F))
			: null;
	}

	public void setAnnouncementsContrastEnabled(boolean announcementsContrastEnabled) {
		this.store.putBoolean("announcementsContrastEnabled", announcementsContrastEnabled);
	}

	public void setMovementBlurEnabled(boolean movementBlurEnabled) {
		this.store.putBoolean("movementBlurEnabled", movementBlurEnabled);
	}

	public void setTakeScreenshotsByDefault(boolean takeScreenshotsByDefault) {
		this.store.putBoolean("takeScreenshotsByDefault", takeScreenshotsByDefault);
	}

	public boolean isLockMonsterTarget() {
		return this.store.getBoolean("lockMonsterTarget", true);
	}

	public void setAttackAnimationsEnabled(boolean attackAnimationsEnabled) {
		this.store.putBoolean("attackAnimationsEnabled", attackAnimationsEnabled);
	}

	public void setMovementIndicatorEnabled(boolean movementIndicatorEnabled) {
		this.store.putBoolean("movementIndicatorEnabled", movementIndicatorEnabled);
	}

	/**
	 * The position must be non-null, because its fields are read directly. X and Y are written as
	 * two separate entries under keys built by targetFriendButtonKey.
	 */
	public void setTargetFriendButtonPosition(Vector2 position, String serverName, int mode) {
		this.store.putFloat(targetFriendButtonKey("X", serverName, mode), position.x);
		this.store.putFloat(targetFriendButtonKey("Y", serverName, mode), position.y);
	}

	/**
	 * An absent or empty entry gives an empty ByteString. Otherwise the Base64 text is decoded,
	 * and unlike getHotkey, a decoding error is not caught here.
	 */
	public ByteString getLoginKey() {
		String encoded = this.store.getString("loginKey", "");
		return encoded.isEmpty() ? ByteString.copyFromUtf8("") : ByteString.copyFrom(Base64Coder.decode(encoded));
	}

	/**
	 * The stored value is the option's number, not its name. When unset, the number of LARGE is
	 * used and mapped back through forNumber.
	 */
	public AttackSettings.AttackSizeOption getTargetFriendButtonSize() {
		return AttackSettings.AttackSizeOption.forNumber(
			this.store.getInt("targetFriendButtonSize", AttackSettings.AttackSizeOption.LARGE.getNumber())
		);
	}

	/**
	 * Same layout as the target-friend button, but under the attackButton key prefix;
	 * getAttackButtonPosition reads these keys back.
	 */
	public void setAttackButtonPosition(Vector2 position, String serverName, int mode) {
		this.store.putFloat(attackButtonKey("X", serverName, mode), position.x);
		this.store.putFloat(attackButtonKey("Y", serverName, mode), position.y);
	}

	public void setMovementSmokeEnabled(boolean movementSmokeEnabled) {
		this.store.putBoolean("movementSmokeEnabled", movementSmokeEnabled);
	}

	public void setTargetFriendButtonSize(AttackSettings.AttackSizeOption targetFriendButtonSize) {
		this.store.putInt("targetFriendButtonSize", targetFriendButtonSize.getNumber());
	}

	public int getMaxLevelReached() {
		return this.store.getInt("maxLevelReached", 0);
	}

	public boolean isTargetMounts() {
		return this.store.getBoolean("targetMounts", false);
	}

	public void setAttackButtonSize(AttackSettings.AttackSizeOption size) {
		this.store.putInt("attackButtonSize", size.getNumber());
	}

	public void setMusicVolume(float musicVolume) {
		this.store.putFloat("musicVolume", musicVolume);
	}

	public void setTargetMounts(boolean targetMounts) {
		this.store.putBoolean("targetMounts", targetMounts);
	}

	public int getMinimapScale() {
		return this.store.getInt("minimapScale", 4);
	}

	public boolean isTargetPets() {
		return this.store.getBoolean("targetPets", false);
	}

	/**
	 * Persists the strategy's ordinal() as an int. getAttackCreatureStrategy reads this key back
	 * with forNumber.
	 */
	public void setAttackCreatureStrategy(StrategyOuterClass.TargetStrategy targetStrategy) {
		this.store.putInt("attackCreatureStrategy", targetStrategy.ordinal());
	}

	public void setNextRateUsTimestampMillis(long nextRateUsTimeInMillis) {
		this.store.putLong("nextRateUsTimestampMillis", nextRateUsTimeInMillis);
	}

	public void setTargetPets(boolean targetPets) {
		this.store.putBoolean("targetPets", targetPets);
	}

	public boolean isMovementIndicatorEnabled() {
		return this.store.getBoolean("movementIndicatorEnabled", false);
	}

	public boolean isTargetPlayerBlocks() {
		return this.store.getBoolean("targetPlayerBlocks", false);
	}

	public void setAutoFriendlyTargetPartyOnly(boolean autoFriendlyTargetParty) {
		this.store.putBoolean("autoFriendlyTargetPartyOnly", autoFriendlyTargetParty);
	}

	/**
	 * The per-channel key comes from notifyKey, so every channel that LocaleKey.buildKey maps to
	 * the same text shares one flag.
	 */
	public void setNotifyEnabled(ChatProto.ChannelInfo channel, boolean enabled) {
		this.store.putBoolean(notifyKey(channel), enabled);
	}

	public void setTargetPlayerBlocks(boolean targetPlayerBlocks) {
		this.store.putBoolean("targetPlayerBlocks", targetPlayerBlocks);
	}

	public float getMusicVolume() {
		return this.store.getFloat("musicVolume", 0.25F);
	}

	/**
	 * The touchpad position is a single global pair, "touchpadX" and "touchpadY", with no server
	 * or mode in the key. It reads as null unless both halves are stored.
	 */
	public Vector2 getTouchpadPosition() {
		String x = touchpadKey("X");
		String y = touchpadKey("Y");
		return this.store.contains(x) && this.store.contains(y)
			? new Vector2(this.store.getFloat(x, 0.0F), this.store.getFloat(y, 0.0F))
			: null;
	}

	public void setAutoFriendlyTargetPets(boolean autoFriendlyTargetPets) {
		this.store.putBoolean("autoFriendlyTargetPets", autoFriendlyTargetPets);
	}

	public void setNotifyIgnoredPlayersMessages(boolean notifyIgnoredPlayersMessages) {
		this.store.putBoolean("notifyIgnoredPlayersMessages", notifyIgnoredPlayersMessages);
	}

	public void setTeleportEffectEnabled(boolean teleportEffectEnabled) {
		this.store.putBoolean("teleportEffectEnabled", teleportEffectEnabled);
	}

	/**
	 * Delegates to the wrapper's clearAll. After that, the getOrCreate methods create new values
	 * if their keys are gone.
	 */
	public void clear() {
		this.store.clearAll();
	}

	public long getNextRateUsTimestampMillis() {
		return this.store.getLong("nextRateUsTimestampMillis", 0L);
	}

	public void setAutoFriendlyTargetSummons(boolean autoFriendlyTargetSummons) {
		this.store.putBoolean("autoFriendlyTargetSummons", autoFriendlyTargetSummons);
	}

	/**
	 * Width and height are cast to int, so any fractional part is dropped; for example, a width of
	 * 800.7 is stored as 800.
	 */
	public void setOverlayWidgetsViewportSize(SizeRect viewport) {
		this.store.putInt("overlayWidgetsViewportSizeWidth", (int) viewport.getWidth());
		this.store.putInt("overlayWidgetsViewportSizeHeight", (int) viewport.getHeight());
	}

	public void setTouchpadPosition(Vector2 position) {
		this.store.putFloat(touchpadKey("X"), position.x);
		this.store.putFloat(touchpadKey("Y"), position.y);
	}

	/**
	 * Removes the key, so getFullScreenDisplayMode returns null afterwards.
	 */
	public void resetFullScreenDisplayMode() {
		this.store.remove("fullScreenDisplayMode");
	}

	public boolean isNotifyEnabled(ChatProto.ChannelInfo channel) {
		return this.store.getBoolean(notifyKey(channel), true);
	}

	/**
	 * A result of 0 means no size has been stored, since 0 is the fallback.
	 */
	public float getTouchpadSize() {
		return this.store.getFloat("touchpadSize", 0);
	}

	public void setAutoSkipDialogues(boolean autoSkipDialogues) {
		this.store.putBoolean("autoSkipDialogues", autoSkipDialogues);
	}

	public void setParticleEffectsEnabled(boolean particleEffectsEnabled) {
		this.store.putBoolean("particleEffectsEnabled", particleEffectsEnabled);
	}

	public void setTouchpadSize(float touchpadSize) {
		this.store.putFloat("touchpadSize", touchpadSize);
	}

	/**
	 * After this, getLoginKey returns an empty ByteString.
	 */
	public void resetLoginKey() {
		this.store.remove("loginKey");
	}

	/**
	 * Falls back to the platform's control scheme from PlatformUtils in two cases: when nothing is
	 * stored, and when the stored name matches no current constant.
	 */
	public FadeProtos.FadeType getTouchpadType() {
		FadeProtos.FadeType defaultType = PlatformUtils.getControlScheme();
		// The default is passed as text so the same valueOf path handles both stored and default
		// values. The round trip relies on toString() producing the constant's name, because that
		// is what setTouchpadType writes.
		String stored = this.store.getString("touchpadType", defaultType.toString());
		try {
			return FadeProtos.FadeType.valueOf(stored);
		} catch (IllegalArgumentException e) {
			// Unknown stored value: fall back to the platform default
			return defaultType;
		}
	}

	public void setAutoSwapPlayers(boolean autoSwapPlayers) {
		this.store.putBoolean("autoSwapPlayers", autoSwapPlayers);
	}

	public void setPendingPayment(boolean pendingPayment) {
		this.store.putBoolean("pendingPayment", pendingPayment);
	}

	public void setTouchpadType(FadeProtos.FadeType touchpadType) {
		this.store.putString("touchpadType", touchpadType.toString());
	}

	/**
	 * Removes the key, so getPendingTransaction returns null until setPendingTransaction is called
	 * again.
	 */
	public void resetPendingTransaction() {
		this.store.remove("pendingTransaction");
	}

	public boolean isNotifyIgnoredPlayersMessages() {
		return this.store.getBoolean("notifyIgnoredPlayersMessages", false);
	}

	/**
	 * The default is per channel: PlatformUtils.isNotTradeType(channel) decides it until the
	 * player stores a choice for that channel key.
	 */
	public boolean isTranslateEnabled(ChatProto.ChannelInfo channel) {
		return this.store.getBoolean(translateKey(channel), PlatformUtils.isNotTradeType(channel));
	}

	public void setAutoscalingEnabled(boolean autoscalingEnabled) {
		this.store.putBoolean("autoscalingEnabled", autoscalingEnabled);
	}

	/**
	 * The transaction is stored as text produced by TransactionCodec, and getPendingTransaction
	 * decodes it with the same codec. The pendingPayment flag is a separate key and is not changed
	 * here.
	 */
	public void setPendingTransaction(Transaction transaction) {
		this.store.putString("pendingTransaction", TransactionCodec.encodeTransaction(transaction));
	}

	public void setTranslateEnabled(ChatProto.ChannelInfo channel, boolean enabled) {
		this.store.putBoolean(translateKey(channel), enabled);
	}

	public boolean isAbbreviateNumberEffects() {
		return this.store.getBoolean("abbreviateNumberEffects", true);
	}

	/**
	 * -1 marks a missing dimension. If either width or height is absent the result is null, so a
	 * half-written pair is never returned. For example, a stored width of 1280 with no height
	 * gives null.
	 */
	public SizeRect getOverlayWidgetsViewportSize() {
		int width = this.store.getInt("overlayWidgetsViewportSizeWidth", -1);
		int height = this.store.getInt("overlayWidgetsViewportSizeHeight", -1);
		return width == -1 || height == -1 ? null : SizeRect.of(width, height);
	}

	public void setBackKeyEnabled(boolean backKeyEnabled) {
		this.store.putBoolean("backKeyEnabled", backKeyEnabled);
	}

	/**
	 * The flag is stored per player name. For example, a player named "Ann" is stored under
	 * "playerMustLeaveGlobalWar-Ann", and a null name becomes "playerMustLeaveGlobalWar-null".
	 */
	public void setPlayerMustLeaveGlobalWar(String playerName, boolean leaveWar) {
		this.store.putBoolean(composeKey("playerMustLeaveGlobalWar", playerName), leaveWar);
	}

	public void setTranslatePrivateMessages(boolean translatePrivateMessages) {
		this.store.putBoolean("translatePrivateMessages", translatePrivateMessages);
	}

	// Returns the stored id, persisting a freshly generated one on first use
	public String getOrCreateObfuscatedAccountId() {
		// A candidate id is generated on every call, but it is used only if nothing is stored yet.
		// Writing the result back makes the first candidate permanent, so later calls return that
		// same id and discard their new candidate.
		String generated;
		String randomId;
		randomId = AccountIds.generate();
		generated = this.store.getString("obfuscatedAccountId", randomId);
		this.store.putString("obfuscatedAccountId", generated);
		return generated;
	}

	/**
	 * Returns null when no pending transaction is stored. Otherwise it returns whatever
	 * TransactionCodec decodes from the stored text.
	 */
	public Transaction getPendingTransaction() {
		String pendingTransactionString = this.store.getString("pendingTransaction", null);

		return pendingTransactionString != null
			? TransactionCodec.decodeTransaction(pendingTransactionString)
			: null;
	}

	public boolean isTranslatePrivateMessages() {
		return this.store.getBoolean("translatePrivateMessages", true);
	}

	public void setCentralizeAnnouncements(boolean centralizeAnnouncements) {
		this.store.putBoolean("centralizeAnnouncements", centralizeAnnouncements);
	}

	/**
	 * Marks the transaction as handled under a key built from its request id.
	 * isProcessedTransaction checks only whether that key exists, not what it holds.
	 */
	public void setProcessedTransaction(Transaction transaction) {
		this.store.putBoolean(processedTransactionKey(transaction), true);
	}

	public void setTranslateTranslatableContent(boolean translateTranslatableContent) {
		this.store.putBoolean("translateTranslatableContent", translateTranslatableContent);
	}

	/**
	 * A random UUID is written only when the key is missing, so the id stays the same across calls
	 * until the store is cleared.
	 */
	public String getOrCreateRequiredId() {
		if (!this.store.contains("requiredId")) {
			this.store.putString("requiredId", UUID.randomUUID().toString());
		}

		// The "unknown" fallback is used only if the key is still missing after the write above.
		return this.store.getString("requiredId", "unknown");
	}

	public boolean isPlayerMustLeaveGlobalWar(String playerName) {
		return this.store.getBoolean(composeKey("playerMustLeaveGlobalWar", playerName), false);
	}

	public boolean isTranslateTranslatableContent() {
		return this.store.getBoolean("translateTranslatableContent", true);
	}

	public void setChatAutoModerationEnabled(boolean chatAutoModerationEnabled) {
		this.store.putBoolean("chatAutoModerationEnabled", chatAutoModerationEnabled);
	}

	public void setReceivingExperienceEffectEnabled(boolean receivingExperienceEffectEnabled) {
		this.store.putBoolean("receivingExperienceEffectEnabled", receivingExperienceEffectEnabled);
	}

	public void setTranslateUsingDeviceLanguage(boolean translateUsingDeviceLanguage) {
		this.store.putBoolean("translateUsingDeviceLanguage", translateUsingDeviceLanguage);
	}

	public boolean isAnimatedBackground() {
		return this.store.getBoolean("animatedBackground", true);
	}

	public boolean isTranslateUsingDeviceLanguage() {
		return this.store.getBoolean("translateUsingDeviceLanguage", true);
	}

	public void setClickToUseEnabled(boolean clickToUseEnabled) {
		this.store.putBoolean("clickToUseEnabled", clickToUseEnabled);
	}

	public void setRegisterCompleted(boolean registerCompleted) {
		this.store.putBoolean("registerCompleted", registerCompleted);
	}

	public void setTutorialCompleted(boolean tutorialCompleted) {
		this.store.putBoolean("tutorialCompleted", tutorialCompleted);
	}

	/**
	 * Reads the counter written by setAnnouncementViewCount, keyed by the same creation-seconds
	 * value; it is 0 for a profile never counted.
	 */
	public int getAnnouncementViewCount(ProfileProto.CreatorProfile profile) {
		return this.store.getInt("announcementViewCount-" + profile.getCreatedUnixSeconds(), 0);
	}

	public boolean isTutorialCompleted() {
		return this.store.getBoolean("tutorialCompleted", false);
	}

	/**
	 * Width goes into size.x and height into size.y. The keys are built by containerKey with the
	 * mode first and the container name last.
	 */
	public void setContainerSize(String name, String mode, Vector2 size) {
		this.store.putFloat(containerKey(name, mode, "Width"), size.x);
		this.store.putFloat(containerKey(name, mode, "Height"), size.y);
	}

	public void setRenderSmallerFlags(boolean renderSmallerFlags) {
		this.store.putBoolean("renderSmallerFlags", renderSmallerFlags);
	}

	public void setUnlockAllContainers(boolean unlockedAllContainers) {
		this.store.putBoolean("unlockAllContainers", unlockedAllContainers);
	}

	public boolean isAnnouncementsContrastEnabled() {
		return this.store.getBoolean("announcementsContrastEnabled", true);
	}

	public boolean isRegisterCompleted() {
		return this.store.getBoolean("registerCompleted", false);
	}

	public boolean isUnlockAllContainers() {
		return this.store.getBoolean("unlockAllContainers", false);
	}

	public void setCorrectMissingPixels(boolean correctMissingPixels) {
		this.store.putBoolean("correctMissingPixels", correctMissingPixels);
	}

	public void setRightPaddingPx(int rightPaddingPx) {
		this.store.putInt("rightPaddingPx", rightPaddingPx);
	}

	public void setUseBiggerMapFont(boolean useBiggerMapFont) {
		this.store.putBoolean("useBiggerMapFont", useBiggerMapFont);
	}

	public Vector2 getAttackButtonPosition(String serverName, int mode) {
		String x = attackButtonKey("X", serverName, mode);
		String y = attackButtonKey("Y", serverName, mode);
		return this.store.contains(x) && this.store.contains(y)
			? new Vector2(this.store.getFloat(x, 0.0F), this.store.getFloat(y, 0.0F))
			: null;
	}

	public boolean isRenderSmallerFlags() {
		return this.store.getBoolean("renderSmallerFlags", false);
	}

	/**
	 * Until a value is stored, larger map text is chosen by PlatformUtils.isNonDesktop().
	 */
	public boolean isUseBiggerMapFont() {
		return this.store.getBoolean("useBiggerMapFont", PlatformUtils.isNonDesktop());
	}

	public void setCreatureShadowsEnabled(boolean creatureShadowsEnabled) {
		this.store.putBoolean("creatureShadowsEnabled", creatureShadowsEnabled);
	}

	/**
	 * Keyed by the action's name. For example, an action named "jump" is stored under
	 * "jumpShortcutKey". Actions that share a name share one binding.
	 */
	public void setShortcutKey(ClientAction action, int key) {
		this.store.putInt(action.getName() + "ShortcutKey", key);
	}

	public void setVibrationEnabled(boolean vibrationEnabled) {
		this.store.putBoolean("vibrationEnabled", vibrationEnabled);
	}

	/**
	 * Mirrors getLeftPaddingPx: the default comes from PlatformUtils.rightInset and is recomputed
	 * from the viewport on every call while unset.
	 */
	public int getRightPaddingPx(Viewport viewport) {
		return this.store.getInt("rightPaddingPx", PlatformUtils.rightInset(viewport));
	}

	/**
	 * Until a value is stored, the default comes from PlatformUtils.isDesktop().
	 */
	public boolean isWalkAroundObjectsEnabled() {
		return this.store.getBoolean("walkAroundObjectsEnabled", PlatformUtils.isDesktop());
	}

	public void setDailyLogCount(int dailyLogCount) {
		this.store.putInt("dailyLogCount", dailyLogCount);
	}

	public void setShowActiveQuests(boolean showActiveQuests) {
		this.store.putBoolean("showActiveQuests", showActiveQuests);
	}

	public void setWalkAroundObjectsEnabled(boolean walkAroundObjectsEnabled) {
		this.store.putBoolean("walkAroundObjectsEnabled", walkAroundObjectsEnabled);
	}

	public AttackSettings.AttackSizeOption getAttackButtonSize() {
		return AttackSettings.AttackSizeOption.forNumber(
			this.store.getInt("attackButtonSize", AttackSettings.AttackSizeOption.LARGE.getNumber())
		);
	}

	/**
	 * Falls back to the action's own getKeyId() when the player has not rebound it, so each action
	 * has its own default key.
	 */
	public int getShortcutKey(ClientAction action) {
		return this.store.getInt(action.getName() + "ShortcutKey", action.getKeyId());
	}

	public boolean isWalkOverTargetPosition() {
		return this.store.getBoolean("walkOverTargetPosition", false);
	}

	public void setDamageVignetteEnabled(boolean damageVignetteEnabled) {
		this.store.putBoolean("damageVignetteEnabled", damageVignetteEnabled);
	}

	public void setShowAttackButton(boolean showAttackButton) {
		this.store.putBoolean("showAttackButton", showAttackButton);
	}

	public void setWalkOverTargetPosition(boolean walkOverTargetPosition) {
		this.store.putBoolean("walkOverTargetPosition", walkOverTargetPosition);
	}

	/**
	 * When unset, 1 is passed to forNumber. Any stored number with no matching constant becomes
	 * null, which is replaced with CLOSEST_MONSTER, so this method never returns null.
	 */
	public StrategyOuterClass.TargetStrategy getAttackCreatureStrategy() {
		StrategyOuterClass.TargetStrategy strategy = StrategyOuterClass.TargetStrategy.forNumber(
			this.store.getInt("attackCreatureStrategy", 1)
		);
		return strategy == null ? StrategyOuterClass.TargetStrategy.CLOSEST_MONSTER : strategy;
	}

	public boolean isShowActiveQuests() {
		return this.store.getBoolean("showActiveQuests", false);
	}

	/**
	 * Same -1 scheme as getOverlayWidgetsViewportSize, but under the widgetsViewportSize keys
	 * written by setWidgetsViewportSize.
	 */
	public SizeRect getWidgetsViewportSize() {
		int width = this.store.getInt("widgetsViewportSizeWidth", -1);
		int height = this.store.getInt("widgetsViewportSizeHeight", -1);
		return width == -1 || height == -1 ? null : SizeRect.of(width, height);
	}

	public void setDamagedEffectEnabled(boolean damagedEffectEnabled) {
		this.store.putBoolean("damagedEffectEnabled", damagedEffectEnabled);
	}

	/**
	 * The per-channel key comes from showKey; isShowEnabled reads the same key with a default of
	 * true.
	 */
	public void setShowEnabled(ChatProto.ChannelInfo channel, boolean enabled) {
		this.store.putBoolean(showKey(channel), enabled);
	}

	public void setWeatherEffectsEnabled(boolean weatherEffectsEnabled) {
		this.store.putBoolean("weatherEffectsEnabled", weatherEffectsEnabled);
	}

	public boolean isAutoFriendlyTargetPartyOnly() {
		return this.store.getBoolean("autoFriendlyTargetPartyOnly", false);
	}

	public boolean isShowAttackButton() {
		return this.store.getBoolean("showAttackButton", true);
	}

	public boolean isZoomEnabled() {
		return this.store.getBoolean("zoomEnabled", true);
	}

	public void setDockedChat(boolean dockedChat) {
		this.store.putBoolean("dockedChat", dockedChat);
	}

	public void setShowCooldowns(boolean showCooldowns) {
		this.store.putBoolean("showCooldowns", showCooldowns);
	}

	public void setWidgetsViewportSize(SizeRect viewport) {
		this.store.putInt("widgetsViewportSizeWidth", (int) viewport.getWidth());
		this.store.putInt("widgetsViewportSizeHeight", (int) viewport.getHeight());
	}

	public boolean isAutoFriendlyTargetPets() {
		return this.store.getBoolean("autoFriendlyTargetPets", false);
	}

	public boolean isShowEnabled(ChatProto.ChannelInfo channel) {
		return this.store.getBoolean(showKey(channel), true);
	}

	/**
	 * Reports whether a language was ever stored, which getLanguage cannot show because it
	 * silently returns the English default.
	 */
	public boolean hasLanguage() {
		return this.store.contains("language");
	}

	public void setDrawPetsHealthBars(boolean drawSummonsHealthBars) {
		this.store.putBoolean("drawPetsHealthBars", drawSummonsHealthBars);
	}

	public void setShowDeathExperienceLoss(boolean showDeathExperienceLoss) {
		this.store.putBoolean("showDeathExperienceLoss", showDeathExperienceLoss);
	}

	public void setZoomEnabled(boolean zoomEnabled) {
		this.store.putBoolean("zoomEnabled", zoomEnabled);
	}

	public boolean isAutoFriendlyTargetSummons() {
		return this.store.getBoolean("autoFriendlyTargetSummons", false);
	}

	public boolean isPendingPayment() {
		return this.store.getBoolean("pendingPayment", false);
	}

	public void setShowEditHotkeysIcon(boolean showHotkeysEdit) {
		this.store.putBoolean("showEditHotkeysIcon", showHotkeysEdit);
	}

	public boolean isAutoSkipDialogues() {
		return this.store.getBoolean("autoSkipDialogues", false);
	}

	public boolean isShowCooldowns() {
		return this.store.getBoolean("showCooldowns", true);
	}

	/**
	 * Checks only that the key exists. Any entry written by setProcessedTransaction for the same
	 * request id counts as processed, whatever value it holds.
	 */
	public boolean isProcessedTransaction(Transaction tx) {
		return this.store.contains(processedTransactionKey(tx));
	}

	public void setShowEmail(boolean showEmail) {
		this.store.putBoolean("showEmail", showEmail);
	}

	public boolean isAutoSwapPlayers() {
		return this.store.getBoolean("autoSwapPlayers", true);
	}

	public boolean isShowDeathExperienceLoss() {
		return this.store.getBoolean("showDeathExperienceLoss", false);
	}

	public boolean isAttackAnimationsEnabled() {
		return this.store.getBoolean("attackAnimationsEnabled", true);
	}

	public void setShowFlagDetails(boolean alwaysShowFlagCards) {
		this.store.putBoolean("showFlagDetails", alwaysShowFlagCards);
	}

	public boolean isCentralizeAnnouncements() {
		return this.store.getBoolean("centralizeAnnouncements", false);
	}

	public boolean isShowEditHotkeysIcon() {
		return this.store.getBoolean("showEditHotkeysIcon", false);
	}

	public boolean isAutoscalingEnabled() {
		return this.store.getBoolean("autoscalingEnabled", true);
	}

	/**
	 * Stores the mode's toString() text, which getFullScreenDisplayMode returns unchanged.
	 */
	public void setFullScreenDisplayMode(Graphics.DisplayMode displayMode) {
		this.store.putString("fullScreenDisplayMode", displayMode.toString());
	}

	public void setShowGestureHints(boolean showGestureHints) {
		this.store.putBoolean("showGestureHints", showGestureHints);
	}

	/**
	 * Returns null unless both the width and height entries exist for this name and mode pair.
	 */
	public Vector2 getContainerSize(String name, String mode) {
		String x = containerKey(name, mode, "Width");
		String y = containerKey(name, mode, "Height");
		return this.store.contains(x) && this.store.contains(y)
			? new Vector2(this.store.getFloat(x, 0.0F), this.store.getFloat(y, 0.0F))
			: null;
	}

	public boolean isShowEmail() {
		return this.store.getBoolean("showEmail", true);
	}

	public boolean isBackKeyEnabled() {
		return this.store.getBoolean("backKeyEnabled", true);
	}

	public void setGestureHintsDisabledAutomatically(boolean released) {
		this.store.putBoolean("gestureHintsDisabledAutomatically", released);
	}

	public void setShowGuidingArrow(boolean showGuidingArrow) {
		this.store.putBoolean("showGuidingArrow", showGuidingArrow);
	}

	public boolean isShowFlagDetails() {
		return this.store.getBoolean("showFlagDetails", true);
	}

	public boolean isChatAutoModerationEnabled() {
		return this.store.getBoolean("chatAutoModerationEnabled", true);
	}

	public void setHighlightQuestItems(boolean highlightQuestItems) {
		this.store.putBoolean("highlightQuestItems", highlightQuestItems);
	}

	public void setShowMinimap(boolean showMinimap) {
		this.store.putBoolean("showMinimap", showMinimap);
	}

	public boolean isCorrectMissingPixels() {
		return this.store.getBoolean("correctMissingPixels", true);
	}

	public boolean isShowGestureHints() {
		return this.store.getBoolean("showGestureHints", true);
	}

	public boolean isClickToUseEnabled() {
		return this.store.getBoolean("clickToUseEnabled", false);
	}

	public void setHighlightRewardItems(boolean highlightRewardItems) {
		this.store.putBoolean("highlightRewardItems", highlightRewardItems);
	}

	public void setShowNotificationIcons(boolean showNotificationIcons) {
		this.store.putBoolean("showNotificationIcons", showNotificationIcons);
	}

	public int getDailyLogCount() {
		return this.store.getInt("dailyLogCount", 0);
	}

	public boolean isShowGuidingArrow() {
		return this.store.getBoolean("showGuidingArrow", true);
	}

	public boolean isCreatureShadowsEnabled() {
		return this.store.getBoolean("creatureShadowsEnabled", true);
	}

	/**
	 * Uses the same key layout as getHotkey, "hotkeys-<server>-<slot>", and stores the binding's
	 * protobuf bytes as Base64 text.
	 */
	public void setHotkey(AttackSettings.HotkeyBinding hotkey, String serverName, int hotkeyNumber) {
		String key = composeKey("hotkeys", serverName) + "-" + hotkeyNumber;
		this.store.putString(key, new String(Base64Coder.encode(hotkey.toByteArray())));
	}

	public boolean isDockedChat() {
		return this.store.getBoolean("dockedChat", false);
	}

	public boolean isShowMinimap() {
		return this.store.getBoolean("showMinimap", false);
	}

	public boolean isDamageVignetteEnabled() {
		return this.store.getBoolean("damageVignetteEnabled", true);
	}

	public boolean isDrawPetsHealthBars() {
		return this.store.getBoolean("drawPetsHealthBars", false);
	}

	public boolean isShowNotificationIcons() {
		return this.store.getBoolean("showNotificationIcons", true);
	}

	public boolean isDamagedEffectEnabled() {
		return this.store.getBoolean("damagedEffectEnabled", true);
	}

	public void setHotkeysGridEnabled(boolean hotkeysGridEnabled) {
		this.store.putBoolean("hotkeysGridEnabled", hotkeysGridEnabled);
	}

	public void setShowProgressPanel(boolean showProgressPanel) {
		this.store.putBoolean("showProgressPanel", showProgressPanel);
	}

	/**
	 * Example: prefix "X", server "eu1" and mode 2 give "targetFriendButtonX-eu1-2". The setter
	 * and the getter both build their keys here, so they always agree.
	 */
	private String targetFriendButtonKey(String prefix, String serverName, int mode) {
		return composeKey("targetFriendButton" + prefix, serverName) + "-" + mode;
	}

	/**
	 * Adds no server or mode, so there is one touchpad position for the whole store.
	 */
	private String touchpadKey(String suffix) {
		return "touchpad" + suffix;
	}

	/**
	 * Channel notification flags are keyed by "notify-" plus the text from LocaleKey.buildKey.
	 */
	private String notifyKey(ChatProto.ChannelInfo channel) {
		return "notify-" + LocaleKey.buildKey(channel);
	}

	/**
	 * Uses the same channel text as notifyKey under a different prefix, so the translate and
	 * notify flags for a channel never overwrite each other.
	 */
	private String translateKey(ChatProto.ChannelInfo channel) {
		return "translate-" + LocaleKey.buildKey(channel);
	}

	/**
	 * Joins the parts with '-' and no escaping, so the identifier is embedded as given; a null
	 * identifier becomes the text "null".
	 */
	private String composeKey(String key, String identifier) {
		return key + "-" + identifier;
	}

	/**
	 * One key per request id. Transactions with equal request ids share a single processed marker.
	 */
	private String processedTransactionKey(Transaction tx) {
		return "processedTransaction-" + tx.getRequestId();
	}

	/**
	 * Example: prefix "Y", server "eu1" and mode 0 give "attackButtonY-eu1-0".
	 */
	private String attackButtonKey(String prefix, String serverName, int mode) {
		return composeKey("attackButton" + prefix, serverName) + "-" + mode;
	}

	/**
	 * Channel visibility flags use the "show-" prefix on the same per-channel text as notifyKey
	 * and translateKey.
	 */
	private String showKey(ChatProto.ChannelInfo channel) {
		return "show-" + LocaleKey.buildKey(channel);
	}

	/**
	 * The mode leads the key and the name goes last. For example, mode "portrait", name "Bag" and
	 * suffix "Width" give "portraitContainerWidth-Bag".
	 */
	private String containerKey(String name, String mode, String suffix) {
		return composeKey(mode + "Container" + suffix, name);
	}
}
