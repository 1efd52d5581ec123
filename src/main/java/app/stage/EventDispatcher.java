/*
 * Routes each server response packet to exactly one handler, chosen by which payload the packet
 * carries. The constructor builds one GameStateUpdater and passes it to GameEventHandler,
 * ServerMessageHandler, GuildResponseHandler and PartyResponseHandler, so whatever it holds is
 * shared by those four. The other handlers get only some of the session, strings, enum
 * translations and app context. dispatch tests the payloads in a fixed order and hands the first
 * one it finds to its handler.
 */
package app.stage;

import app.events.ActionResultHandler;
import app.events.BoostResponseHandler;
import app.events.ChatMessageHandler;
import app.events.GameEventHandler;
import app.events.GameStateUpdater;
import app.events.GuildResponseHandler;
import app.events.HouseResponseHandler;
import app.events.MarketEventHandler;
import app.events.PartyResponseHandler;
import app.events.ServerEventHandler;
import app.events.ServerMessageHandler;
import app.events.TradeResponseHandler;
import app.state2.AppContext;
import app.steps.StepQueue;
import database2.GameProto;
import game.EnumTranslations;
import game.LocalizedText;

public class EventDispatcher {

	private final GameEventHandler chatHandler;
	private final ChatMessageHandler mapHandler;
	private final HouseResponseHandler cameraHandler;
	private final ServerMessageHandler questHandler;
	private final ServerEventHandler bestiaryHandler;
	private final MarketEventHandler reputationHandler;
	private final TradeResponseHandler storylineHandler;
	private final ActionResultHandler serverBoostHandler;
	private final GuildResponseHandler warHandler;
	private final PartyResponseHandler levelUpHandler;
	private final BoostResponseHandler petHandler;

	public EventDispatcher(GameSession session, StepQueue stepQueue,
						   AppContext context, LocalizedText strings,
						   EnumTranslations enumTranslations) {

		// Built once and shared, so state it keeps is seen by every handler it is given to, not
		// just one.
		GameStateUpdater questUtils = new GameStateUpdater(session, stepQueue, strings, enumTranslations, context);

		this.chatHandler = new GameEventHandler(session, stepQueue, strings, questUtils, context);
		this.mapHandler = new ChatMessageHandler(session, strings);
		this.cameraHandler = new HouseResponseHandler(session, strings);
		this.questHandler = new ServerMessageHandler(session, strings, enumTranslations, questUtils, context);
		this.bestiaryHandler = new ServerEventHandler(session, strings, enumTranslations, context);
		this.reputationHandler = new MarketEventHandler(session, strings, context);
		this.storylineHandler = new TradeResponseHandler(session, strings);
		this.serverBoostHandler = new ActionResultHandler(session, strings, context);
		this.warHandler = new GuildResponseHandler(session, strings, context, questUtils);
		this.levelUpHandler = new PartyResponseHandler(session, strings, questUtils);
		this.petHandler = new BoostResponseHandler(session, strings, enumTranslations, context);

	}

	/**
	 * Returns false only for a null packet; a packet carrying none of the checked payloads still
	 * returns true, though no handler runs.
	 */
	public boolean dispatch(GameProto.Response packet) {

		if (packet == null) return false;

		// The checks form an else-if chain, so a packet with several payloads has only the first
		// one in this order (map, chat, house, inventory, misc, market, trade, npc, guild, party,
		// boost) handled.
		if (packet.hasMap()) {
			chatHandler.dispatch(packet.getMap());
		} else if (packet.hasChat()) {
			mapHandler.handleIncomingMessage(packet.getChat());
		} else if (packet.hasHouse()) {
			cameraHandler.dispatch(packet.getHouse());
		} else if (packet.hasInventory()) {
			questHandler.dispatch(packet.getInventory());
		} else if (packet.hasMisc()) {
			bestiaryHandler.dispatch(packet.getMisc());
		} else if (packet.hasMarket()) {
			reputationHandler.dispatch(packet.getMarket());
		} else if (packet.hasTrade()) {
			storylineHandler.dispatch(packet.getTrade());
		} else if (packet.hasNpc()) {
			serverBoostHandler.dispatch(packet.getNpc());
		} else if (packet.hasGuild()) {
			warHandler.dispatch(packet.getGuild());
		} else if (packet.hasParty()) {
			levelUpHandler.dispatch(packet.getParty());
		} else if (packet.hasBoost()) {
			petHandler.dispatch(packet.getBoost());
		}

		return true;

	}

}
