/*
 * Returns the first Attackable unit whose uid equals the session's player id, skipping other unit
 * types, or null when none matches.
 */
package app.hud;

import app.effects.Attackable;
import app.stage.GameSession;

public class EntityFinder {

	public static Attackable findMatchingEntity(GameSession session) {
		for (var item : session.getUnits().values()) {
			if (!(item instanceof Attackable)) continue;
			var e = (Attackable) item;
			if (e.getUid() == session.getPlayerId()) {
				return e;
			}
		}
		return null;
	}

}
