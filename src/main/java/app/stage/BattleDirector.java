package app.stage;

import app.effects.ListItem;
import app.effects.RewardItem;
import app.state2.AppContext;

import game.world.HouseIds;

import game.ConditionHelper;
import game.PositionPacker;

import java.util.Random;

import app.scene.BattleStore;

import app.proto2.AnnotationsProto.Effect.Condition;

/**
 * Decides which event the presenter shows next: a locked-on boss, an
 * announced boss, the event of the current location, or a default one.
 */
public class BattleDirector {
	private final BattleStore presenter;
	private final GameSession gameState;
	private final AppContext dataStore;
	private final Random random;

	/**
	 * @param presenter shows the chosen event.
	 * @param gameState the live game session.
	 * @param dataStore the app context holding the game data.
	 */
	public BattleDirector (BattleStore presenter, GameSession gameState, AppContext dataStore) {
		this.presenter = presenter;
		this.gameState = gameState;
		this.dataStore = dataStore;
		this.random = new Random();
	}

	/**
	 * @return the first boss that is locked on, if any.
	 */
	private RewardItem findActiveBoss () {
		// Returns the first locked boss in the iteration order of the items map.
		for (ListItem item : gameState.getUnits().values()) {
			if (!(item instanceof RewardItem)) continue;
			RewardItem boss = (RewardItem)item;
			if (boss.isLocked()) return boss;
		}
		return null;
	}

	/**
	 * @return whether any premium boss that is not hidden is present.
	 */
	private boolean hasActiveBoss () {
		for (ListItem item : gameState.getUnits().values()) {
			if (!(item instanceof RewardItem)) continue;
			RewardItem boss = (RewardItem)item;
			// Announcing needs only premium and not hidden; locking is checked separately by
			// findActiveBoss.
			if (boss.isPremium() && !boss.getKind().getIgnoreForBossMusic()) return true;
		}
		return false;
	}

	/**
	 * Announce a boss onscreen whenever one is present.
	 *
	 * @return whether the announcement was fired.
	 */
	private boolean showBossOnscreen () {
		if (!hasActiveBoss()) return false;
		presenter.showCue("boss_onscreen");
		return true;
	}

	/**
	 * Show the default event in one of three random variants.
	 *
	 * @param battle whether the player is in battle.
	 */
	private void spawnWave (boolean battle) {
		int level = gameState.getPlayerLocation().getZ();
		// Variant in the range 0 to 2.
		int style = random.nextInt(3);
		presenter.showDefault(gameState.getIndex(), level, battle, style);
	}

	/**
	 * Show the boss that is locked on, if any.
	 *
	 * @return whether a boss was shown.
	 */
	private boolean showBossHealth () {
		RewardItem boss = findActiveBoss();
		if (boss == null) return false;
		presenter.showBoss(boss.getBonus2());
		return true;
	}

	/**
	 * Show the event stored for the current location, if it has one for the
	 * battle or calm state.
	 *
	 * @return whether an event was fired for the current location.
	 */
	private boolean tryBossEvent (boolean battle) {
		// Looked up by area index, then by the packed location; null when the location has no
		// entry.
		HouseIds.MapEnvironment boss = (HouseIds.MapEnvironment)dataStore.getSettings().getWorlds()
			.getEntries(gameState.getIndex()).get(PositionPacker.packPosition(gameState.getPlayerLocation()));
		// An entry alone is not enough; it must also have a cue for the current battle or calm
		// state.
		if (boss != null && (battle ? boss.getBattleMusic() : boss.getMusic())) {
			presenter.showAreaCue(gameState.getIndex(), boss.getId(), battle);
			return true;
		}
		return false;
	}

	public BattleStore getPresenter () {
		return presenter;
	}

	public void update () {
		// Mode 0 shows at full scale; any other mode uses a quarter.
		float scale = gameState.getAudioMode() == 0 ? 1 : 0.25f;
		presenter.setScale(scale);
		// Fixed priority: locked boss, boss announcement, location event, then default. Each
		// update shows only one.
		if (showBossHealth()) return;
		if (showBossOnscreen()) return;
		// Battle counts only once the BATTLE condition has lasted at least 10.
		boolean battle = ConditionHelper.getConditionDuration(gameState.getConditions(), Condition.BATTLE) >= 10;
		if (tryBossEvent(battle)) return;
		spawnWave(battle);
	}
}
