/*
 * Picks a monster to attack: it gathers every RewardItem unit of the MONSTER category, sorts them
 * by the chosen strategy, and either takes the first or steps one past the session's current
 * primary target, wrapping at the end. The chosen item's createdAt value becomes the primary
 * target id locally and is sent to the server as an attack request.
 */
package app.hud;

import com.badlogic.gdx.utils.Array;

import app.effects.RewardItem;
import app.game2.StrategyOuterClass;
import app.network.DeadlineChannel;
import app.settings.ClanProto;
import app.stage.GameSession;
import database2.CacheProto;
import database2.GameProto;
import game.TileGeometry;

public class MonsterTargeter {

	private final GameSession game;
	private final DeadlineChannel dispatcher;


	public MonsterTargeter(GameSession session, DeadlineChannel channel) {
		game = session;
		dispatcher = channel;
	}


	/**
	 * Records the primary id locally and then sends the same createdAt value as the attack
	 * request's value.
	 */
	private void attackTarget(RewardItem item) {
	    game.getTargets().setPrimaryId(item.getCreatedAt());

	    dispatcher.send(GameProto.Request.newBuilder()
			    .setGameEvent(CacheProto.GameEvent.newBuilder()
					    .setAttack(CacheProto.LongValue.newBuilder()
							    .setValue(item.getCreatedAt())))
			    .build());
	}

	/**
	 * Orders by Chebyshev tile distance to the player's current position, nearest first.
	 */
	private int compareByDistance(RewardItem a, RewardItem b) {
		var player = game.getPlayer();
		var loc = player.getPosition();

		int distA = TileGeometry.chebyshevDistance(a.getPosition(), loc);
		int distB = TileGeometry.chebyshevDistance(b.getPosition(), loc);
		return Integer.compare(distA, distB);
	}

	private int compareClosest(RewardItem a, RewardItem b) {
		int cmp = compareByDistance(a, b);
		return (cmp == 0) ? compareHealthRatio(a, b) : cmp;
	}

	private int compareFurthest(RewardItem a, RewardItem b) {
		// Negating the distance order puts the furthest first; ties still fall back to the
		// ascending health ratio.
		int cmp = -compareByDistance(a, b);
		return (cmp == 0) ? compareHealthRatio(a, b) : cmp;
	}

	/**
	 * The ratio is tier divided by quantity as doubles, ascending; e.g. 3/4 = 0.75 sorts before
	 * 4/4 = 1.0.
	 */
	private int compareHealthRatio(RewardItem a, RewardItem b) {
		double ratioA = (double) a.getTier() / a.getQuantity();
		double ratioB = (double) b.getTier() / b.getQuantity();
		return Double.compare(ratioA, ratioB);
	}

	private int compareLeastHealth(RewardItem a, RewardItem b) {
		int cmp = compareHealthRatio(a, b);
		return (cmp == 0) ? compareByDistance(a, b) : cmp;
	}

	private int compareMostHealth(RewardItem a, RewardItem b) {
		int cmp = -compareHealthRatio(a, b);
		return (cmp == 0) ? compareByDistance(a, b) : cmp;
	}

    /**
     * Returns -1 when the current primary id is not among the monsters, which the caller turns
     * into index 0.
     */
    private int indexOfCurrentTarget(Array<RewardItem> monsters) {
        for (int i = 0; i < monsters.size; i++) {
            if (monsters.get(i).getCreatedAt() == game.getTargets().getPrimaryId()) {
                return i;
            }
        }
        return -1;
    }

	private Array<RewardItem> collectMonsters() {
		Array<RewardItem> monsters = new Array<>();
		for (var item : game.getUnits().values()) {
			if (!(item instanceof RewardItem)) continue;
			var reward = (RewardItem) item;
			if (reward.getCategory() == ClanProto.ClanInfo.Clan.MONSTER) {
				monsters.add(reward);
			}
		}
		return monsters;
	}

    /**
     * An unmatched strategy leaves the monsters in collection order. With three sorted monsters
     * and the current target at index 2, the next is (2 + 1) % 3 = 0; with no current target it is
     * (-1 + 1) % 3 = 0.
     */
    public void selectMonsterTarget(StrategyOuterClass.TargetStrategy strategy, boolean first) {
        var monsters = collectMonsters();
	    if (monsters.isEmpty()) return;

        if (strategy == StrategyOuterClass.TargetStrategy.CLOSEST_MONSTER) {
            monsters.sort(this::compareClosest);
        } else if (strategy == StrategyOuterClass.TargetStrategy.FURTHEST_MONSTER) {
            monsters.sort(this::compareFurthest);
        } else if (strategy == StrategyOuterClass.TargetStrategy.MONSTER_WITH_LEAST_HEALTH) {
            monsters.sort(this::compareLeastHealth);
        } else if (strategy == StrategyOuterClass.TargetStrategy.MONSTER_WITH_MOST_HEALTH) {
            monsters.sort(this::compareMostHealth);
        }

	    if (first) {
		    attackTarget(monsters.get(0));
	    } else {
            int idx = indexOfCurrentTarget(monsters);
            attackTarget(monsters.get((idx + 1) % monsters.size));
	    }
	}

}
