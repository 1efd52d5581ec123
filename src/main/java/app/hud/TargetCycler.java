/*
 * Cycles the friendly target through other player-category units, storing it as the session's
 * secondary target id and clearing the primary attack target. Each call collects candidates, finds
 * the current secondary target among them and selects the next one, wrapping to the start.
 */
package app.hud;

import com.badlogic.gdx.utils.Array;

import app.effects.Attackable;
import app.effects.ListItem;
import app.effects.RewardItem;
import app.network.DeadlineChannel;
import app.settings.ClanProto;
import app.stage.GameSession;
import database2.CacheProto;
import database2.GameProto;

public class TargetCycler {

	private final GameSession game;
	private final DeadlineChannel dispatcher;


	public TargetCycler(GameSession session, DeadlineChannel channel) {
		game = session;
		dispatcher = channel;
	}

	/**
	 * Skips the player's own unit and any unit not in the PLAYER category. The three nested
	 * conditions must all hold: Attackable units only when includeMonsters, RewardItem units only
	 * when includeRewards, and, when inRange is true, only units whose createdAt is among the
	 * party member ids.
	 */
	private Array<ListItem> collectTargets(boolean inRange, boolean includeMonsters, boolean includeRewards) {
		var targetTracker = game.getTargets();
		var list = game.getParty().getMemberIds();

		var targets = new Array<ListItem>();
		for (var item : game.getUnits().values()) {
			if (item == game.getPlayer() || item.getCategory() != ClanProto.ClanInfo.Clan.PLAYER)
				continue;

			if (includeMonsters || !(item instanceof Attackable))
			if (includeRewards || !(item instanceof RewardItem))
			if (!inRange || list.contains(item.getCreatedAt())) {
				targets.add(item);
			}
		}
		return targets;
	}

    private int indexOfCurrentTarget(Array<ListItem> targets) {
        for (int i = 0; i < targets.size; i++) {
            // This matches the friend target.
            if (targets.get(i).getCreatedAt() == game.getTargets().getSecondaryId()) {
                return i;
            }
        }
        return -1;
    }

	private void selectTarget(ListItem target) {
		var timeRange = game.getTargets();
		timeRange.setSecondaryId(target.getCreatedAt());
		// Stops if the tracker did not keep the new id; otherwise the primary target is cleared to
		// -1 and an attack request with value -1 is sent.
		if (timeRange.getSecondaryId() != target.getCreatedAt()) return;

		timeRange.setPrimaryId(-1);
		dispatcher.send(GameProto.Request.newBuilder()
				.setGameEvent(CacheProto.GameEvent.newBuilder()
						.setAttack(CacheProto.LongValue.newBuilder()
								.setValue(-1)))
				.build());
	}


    /**
     * A missing current target gives index -1, so (-1 + 1) % size selects the first candidate.
     */
    public void cycleTarget(boolean inRange, boolean includeMonsters, boolean includeRewards) {
        var targets = collectTargets(inRange, includeMonsters, includeRewards);
        if (targets.isEmpty()) return;

        int idx = indexOfCurrentTarget(targets);
        selectTarget(targets.get((idx + 1) % targets.size));
    }

}
