/*
 * Records IN or OUT effect state for each item, keyed by the item's creation time in a LongMap.
 * setState adds a new EffectInfo when none exists, replaces it when the direction changes, and
 * leaves it alone when the direction already matches.
 */
package game.logic;

import com.badlogic.gdx.utils.LongMap;

import app.effects.EffectInfo;
import app.effects.ListItem;
import app.stage.GameSession;

/**
 * Manages IN/OUT state transitions of item effects.
 */
public class PortStates {
	private static void setState(ListItem ref, LongMap<EffectInfo> effects,
			EffectInfo.Direction mode) {
		long ts = ref.getCreatedAt();
        EffectInfo prev = effects.get(ref.getCreatedAt());

        if (prev == null) {
			effects.put(ts, new EffectInfo(mode));
        } else if (prev.getDirectionValue() != mode) {
            EffectInfo updated = new EffectInfo(mode);
            // Carry the previous effect's progress over
            updated.advance(prev.getRemaining());
			effects.put(ts, updated);
        }
    }

	public static void markIn(ListItem ref, LongMap<EffectInfo> effects) {
		setState(ref, effects, EffectInfo.Direction.IN);
    }

    public static void markOutById(long id, GameSession unit) {
        markOut((ListItem) unit.getUnits().get(id), unit);
    }

	public static void markOut(ListItem ref, GameSession unit) {
        setState(ref, unit.getEffectInfos(), EffectInfo.Direction.OUT);
    }
}
