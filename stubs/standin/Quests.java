// Part of the stand-in for the game's server (see GameServerStandIn): quests, tasks, reward boxes, achievements, bestiary, cards, daily rewards and mini-games.
package standin;

import database2.GameProto;

class Quests implements World.Area {
	private final World world;

	Quests (World world) {
		this.world = world;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		return false;
	}
}
