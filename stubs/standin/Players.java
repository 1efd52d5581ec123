// Part of the stand-in for the game's server (see GameServerStandIn): the players together: online list, party, trade, mail, reports, guilds, moderation.
package standin;

import database2.GameProto;

class Players implements World.Area {
	private final World world;

	Players (World world) {
		this.world = world;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		return false;
	}
}
