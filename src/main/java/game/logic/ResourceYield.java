package game.logic;

import game.Directions;

import app.effects.ListItem;
import app.effects.PlayerStats;
import app.state2.SessionData;

public class ResourceYield {
    /**
     * Compute the resource yield for an item, or 0 if not applicable.
     */
	public int computeYield(SessionData world, ListItem item) {
        // Only a PlayerStats with slot -1 and count 0 yields anything; every other item yields 0.
        if (!(item instanceof PlayerStats)) return 0;
        if (item.getSlot() != -1) return 0;

        PlayerStats td = (PlayerStats) item;
        if (td.getCount() != 0) return 0;

		// A portrait with no outfit yields a fixed 5.
		if (!td.getPortrait().hasOutfit()) return 5;

        int entityId = td.getPortrait().getOutfit().getId();
		// Integer division truncates, so fewer entries than Directions.COUNT yield 0.
		return world.getTwentySecond().getRegions(entityId).size / Directions.COUNT;
    }
}
