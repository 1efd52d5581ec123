// Part of the stand-in for the game's server (see GameServerStandIn): the NPCs of the town and their services (shops, bank, market, blacksmith, blesser, herbalist, pet evolver, task giver, travel).
package standin;

import database2.GameProto;

class Npcs implements World.Area {
	private final World world;

	Npcs (World world) {
		this.world = world;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		return false;
	}
}
