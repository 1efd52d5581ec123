// Part of the stand-in for the game's server (see GameServerStandIn): the premium shop, cosmetics, boosts, appearance, map events and houses.
package standin;

import database2.GameProto;

class Shop implements World.Area {
	private final World world;

	Shop (World world) {
		this.world = world;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		return false;
	}
}
