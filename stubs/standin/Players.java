// Part of the stand-in for the game's server (see GameServerStandIn): the players together: online list, party, trade,
// mail, reports, moderation by the staff account, and a plain stand-in for the chat translation service.
package standin;

import com.sun.net.httpserver.HttpServer;

import app.effects.PlayerStats;
import app.game.ui.AmountUtils;
import app.map.MapProto;
import app.map.TileProto;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto;
import data.ChunkContext;
import data.MapData;
import database2.CharacterDb;
import database2.ChatProto;
import database2.GameProto;
import database2.PartyProto;
import database2.Records;
import database2.RequestProto;
import database2.TradeProto;
import database2.UpgradeProto;
import game.PayoutCalc;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A party forms from the heroes that ask for one within 10 s of each other and see each other. A trade is two
 * offers, each accepted by the other side; then the items and gold change hands, the giver paying a tenth more. A mail takes its gold (with the
 * postage of game.PayoutCalc), coins and items from the sender at a mailbox and gives them to the receiver.
 * Reports are a player's tickets, which the staff account sees, answers and closes.
 */
class Players implements World.Area {
	/** How long a party forms (ms). */
	private static final long FORMING = 10000;

	private final World world;
	private final ChunkContext tiles = new ChunkContext(World.resource("tiles"));
	private final Set<Location> mailboxes = new HashSet<>();
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
		Thread thread = new Thread(runnable, "stand-in parties");
		thread.setDaemon(true);
		return thread;
	});
	/** Each member's party (one list shared by its members). */
	private final Map<World.Unit, List<World.Unit>> parties = new HashMap<>();
	/** The heroes forming a party, with the time their forming ends. */
	private final Map<World.Unit, Long> forming = new LinkedHashMap<>();
	/** Each hero's open trade offer, and the other side's offer it accepted. */
	private final Map<World.Unit, TradeProto.TradeOffer> offers = new HashMap<>();
	private final Map<World.Unit, TradeProto.AcceptTrade> accepted = new HashMap<>();
	/** Each hero's options (RequestProto.Flags, kept for its next login); alpha is the peaceful mode (SocialPanel). */
	private final Map<World.Unit, RequestProto.Flags> options = new HashMap<>();
	/** The mails each character sent or got, by name. */
	private final Map<String, List<RequestProto.TaskRecord>> mails = new HashMap<>();
	private final List<RequestProto.Report.Builder> reports = new ArrayList<>();
	/** Muted heroes: the time the mute ends and its reason. */
	final Map<World.Unit, Long> mutedUntil = new HashMap<>();
	final Map<World.Unit, String> muteReasons = new HashMap<>();

	Players (World world) {
		this.world = world;
		for (MapProto.Area area : new MapData(World.resource("maps")).getAreas())
			for (MapProto.Area.PlainSqms.PlainSqmEntry square : area.getPlainSqms().getEntriesList()) {
				TileIdsProto.TileIds stack = area.getTileStack(square.getTileStackId());
				if (mailbox(stack.getGroundTileId()) || mailbox(stack.getBorderTileId()) || mailbox(stack.getMaskTileId()))
					mailboxes.add(square.getPosition());
			}
	}

	private boolean mailbox (int tileId) {
		TileProto.ItemDef tile = tileId == 0 ? null : tiles.getTileDef(tileId);
		return tile != null && tile.getAttributes().getMailbox();
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		if (request.hasPartyRequest()) {
			party(hero, request.getPartyRequest());
		} else if (request.hasTrade() && request.getTrade().hasTradeOffer()) {
			offer(hero, request.getTrade().getTradeOffer());
		} else if (request.hasTrade() && request.getTrade().hasAcceptTrade()) {
			accept(hero, request.getTrade().getAcceptTrade());
		} else if (!request.hasClientRequest()) {
			return false;
		} else if (request.getClientRequest().hasPlayers()) {
			RequestProto.BattleResult.Builder online = RequestProto.BattleResult.newBuilder();
			for (World.Unit other : world.heroes.values())
				if (other.channel != null) online.addRecords(RequestProto.Battle.Entry.newBuilder().setName(other.entry.getName())
					.setCount(other.level()).setType(other.entry.getVocation()));
			hero.channel.send(World.misc(RequestProto.Record.newBuilder().setBattleResult(online.setCount(online.getRecordsCount()))));
		} else if (request.getClientRequest().hasHeartbeat()) {
			mail(hero, request.getClientRequest().getHeartbeat());
		} else if (request.getClientRequest().hasReport()) {
			report(hero, request.getClientRequest().getReport());
		} else if (request.getClientRequest().hasRecords()) {
			hero.channel.send(World.misc(RequestProto.Record.newBuilder().setModerationStatus(moderate(hero,
				request.getClientRequest().getRecords()))));
		} else if (request.getClientRequest().hasEnvelope()) {
			options.put(hero, request.getClientRequest().getEnvelope().getOptions());
		} else if (request.getClientRequest().hasCaptcha()) {
			// The answer to a captcha: the stand-in asks no more of it.
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void login (World.Unit hero, RequestProto.EmptyMessage4.Builder answer) {
		if (options.containsKey(hero)) answer.setFlags(options.get(hero));
	}

	/**
	 * Whether a hero hits the other hero it targets: both of level 20 or more, and the hero not in peaceful mode
	 * (WorldTouchController.attackTarget says "not in PvP" otherwise).
	 */
	boolean fights (World.Unit hero, World.Unit other) {
		return hero.level() >= 20 && other.level() >= 20 && !options.getOrDefault(hero, RequestProto.Flags.getDefaultInstance()).getAlpha();
	}

	static GameProto.Response party (PartyProto.Response.Builder response) {
		return GameProto.Response.newBuilder().setParty(response).build();
	}

	static GameProto.Response trade (TradeProto.Response.Builder response) {
		return GameProto.Response.newBuilder().setTrade(response).build();
	}

	static void send (World.Unit hero, GameProto.Response response) {
		if (hero.channel != null) hero.channel.send(response);
	}

	World.Unit online (String name) {
		for (World.Unit other : world.heroes.values())
			if (other.channel != null && other.entry.getName().equalsIgnoreCase(name)) return other;
		return null;
	}

	/**
	 * The party of the hero's channel (a party or guild line), the hero alone without one.
	 */
	List<World.Unit> party (World.Unit hero) {
		return parties.getOrDefault(hero, List.of(hero));
	}

	void party (World.Unit hero, PartyProto.Request request) {
		if (request.hasFormParty()) {
			boolean busy = parties.containsKey(hero) || forming.containsKey(hero);
			send(hero, party(PartyProto.Response.newBuilder().setFormParty(PartyProto.FormPartyStatus.newBuilder()
				.setStatus(busy ? PartyProto.FormPartyStatus.Status.OTHER_ERROR : PartyProto.FormPartyStatus.Status.SUCCESSFUL).build())));
			if (busy) return;
			long end = System.currentTimeMillis() + FORMING;
			forming.put(hero, end);
			world.tell(hero.position, party(PartyProto.Response.newBuilder().setPlayerFormingParty(PartyProto.PlayerFormingParty
				.newBuilder().setPlayerMapId(hero.id).setPartyFormingUnixMillis(end).build())));
			timer.schedule(() -> {
				synchronized (world) {
					form(hero);
				}
			}, FORMING, TimeUnit.MILLISECONDS);
		} else if (request.hasLeaveParty()) {
			List<World.Unit> members = parties.remove(hero);
			send(hero, party(PartyProto.Response.newBuilder().setLeaveParty(PartyProto.LeavePartyStatus.newBuilder()
				.setStatus(members == null ? PartyProto.LeavePartyStatus.Status.OTHER_ERROR : PartyProto.LeavePartyStatus.Status.SUCCESSFUL).build())));
			if (members == null) return;
			members.remove(hero);
			for (World.Unit member : members)
				send(member, party(PartyProto.Response.newBuilder().setPlayerLeftParty(PartyProto.PlayerLeftParty.newBuilder()
					.setPlayerMapId(hero.id).build())));
			if (members.size() == 1) parties.remove(members.get(0));
		}
	}

	/**
	 * The end of a hero's forming: it and the forming heroes it sees make a party, if there are two or more.
	 */
	void form (World.Unit hero) {
		if (forming.remove(hero) == null) return;
		List<World.Unit> members = new ArrayList<>(List.of(hero));
		for (World.Unit other : new ArrayList<>(forming.keySet()))
			if (other.channel != null && hero.channel != null && World.sees(hero.position, other.position)) {
				forming.remove(other);
				members.add(other);
			}
		PartyProto.PartyFormed.Builder formed = PartyProto.PartyFormed.newBuilder();
		if (members.size() < 2) {
			send(hero, party(PartyProto.Response.newBuilder().setPartyFormed(formed.setStatus(PartyProto.PartyFormed.Status.OTHER_ERROR).build())));
			return;
		}
		formed.setStatus(PartyProto.PartyFormed.Status.SUCCESSFUL);
		for (World.Unit member : members) {
			parties.put(member, members);
			formed.addPlayerMapIds(member.id);
		}
		for (World.Unit member : members)
			send(member, party(PartyProto.Response.newBuilder().setPartyFormed(formed.build())));
	}

	/**
	 * An offer to a player in view, of what the hero holds; it replaces the hero's earlier offer to that player and
	 * undoes the acceptances of both sides.
	 */
	void offer (World.Unit hero, TradeProto.TradeOffer offer) {
		World.Unit other = world.units.get(offer.getOtherPlayerMapId());
		TradeProto.TradeOffer earlier = offers.get(hero);
		TradeProto.TradeOfferResponse.TradeOfferStatus status = TradeProto.TradeOfferResponse.TradeOfferStatus.SUCCESSFUL;
		if (earlier != null && earlier.getOtherPlayerMapId() != offer.getOtherPlayerMapId() && world.units.containsKey(earlier.getOtherPlayerMapId()))
			status = TradeProto.TradeOfferResponse.TradeOfferStatus.ALREADY_TRADING_WITH_ANOTHER_PLAYER;
		else if (other == null || other == hero || other.channel == null || !World.sees(hero.position, other.position)
			|| !holds(hero, offer.getGold() + tax(hero, offer.getGold()), offer.getKakeleCoins(), offer.getItems()))
			status = TradeProto.TradeOfferResponse.TradeOfferStatus.ERROR;
		hero.channel.send(trade(TradeProto.Response.newBuilder().setTradeOfferResponse(TradeProto.TradeOfferResponse.newBuilder()
			.setStatus(status).build())));
		if (status != TradeProto.TradeOfferResponse.TradeOfferStatus.SUCCESSFUL) return;
		offers.put(hero, offer);
		accepted.remove(hero);
		accepted.remove(other);
		other.channel.send(trade(TradeProto.Response.newBuilder().setOtherPlayerTradeOffer(TradeProto.OtherPlayerTradeOffer
			.newBuilder().setOtherPlayerMapId(hero.id).setGold(offer.getGold()).setKakeleCoins(offer.getKakeleCoins())
			.setItems(offer.getItems()).build())));
	}

	/**
	 * Accepting the other side's offer as it stands; when both sides have accepted, the trade is done.
	 */
	void accept (World.Unit hero, TradeProto.AcceptTrade accept) {
		World.Unit other = world.units.get(accept.getOtherPlayerMapId());
		TradeProto.TradeOffer theirs = other == null ? null : offers.get(other);
		boolean same = theirs != null && theirs.getOtherPlayerMapId() == hero.id && offers.containsKey(hero)
			&& theirs.getGold() == accept.getGold() && theirs.getKakeleCoins() == accept.getKakeleCoins()
			&& theirs.getItems().equals(accept.getItems());
		// With the other side's acceptance in, the trade is done, or refused when a side no longer holds what it
		// offers or has no room for what it gets.
		GameProto.Response[] done = same && accepted.containsKey(other) ? complete(hero, other) : null;
		boolean ok = same && (done != null || !accepted.containsKey(other));
		hero.channel.send(trade(TradeProto.Response.newBuilder().setAcceptTradeResponse(TradeProto.AcceptTradeResponse.newBuilder()
			.setStatus(ok ? TradeProto.AcceptTradeResponse.AcceptTradeStatus.SUCCESSFUL : TradeProto.AcceptTradeResponse.AcceptTradeStatus.ERROR).build())));
		if (done != null) {
			hero.channel.send(done[0]);
			other.channel.send(done[1]);
		} else if (ok) {
			accepted.put(hero, accept);
		}
	}

	/**
	 * The items and gold change hands; the answers to both sides, or null when they don't (the offers are gone).
	 */
	GameProto.Response[] complete (World.Unit one, World.Unit other) {
		TradeProto.TradeOffer mine = offers.remove(one), theirs = offers.remove(other);
		accepted.remove(one);
		accepted.remove(other);
		long myGold = mine.getGold() + tax(one, mine.getGold()), theirGold = theirs.getGold() + tax(other, theirs.getGold());
		if (!holds(one, myGold, mine.getKakeleCoins(), mine.getItems())
			|| !holds(other, theirGold, theirs.getKakeleCoins(), theirs.getItems()))
			return null;
		// Given before taken: the client puts what it gets into the answer's slots before it takes away what it gave.
		UpgradeProto.Item toOne = give(one, theirs.getGold(), theirs.getKakeleCoins(), theirs.getItems());
		UpgradeProto.Item toOther = toOne == null ? null : give(other, mine.getGold(), mine.getKakeleCoins(), mine.getItems());
		if (toOther == null) {
			if (toOne != null) take(one, theirs.getGold(), theirs.getKakeleCoins(), toOne);
			return null;
		}
		take(one, myGold, mine.getKakeleCoins(), mine.getItems());
		take(other, theirGold, theirs.getKakeleCoins(), theirs.getItems());
		return new GameProto.Response[] {trade(TradeProto.Response.newBuilder().setCompletedTrade(TradeProto.CompletedTrade.newBuilder()
			.setOtherPlayerMapId(other.id).setNetGold(theirs.getGold() - myGold)
			.setNetCoins(theirs.getKakeleCoins() - mine.getKakeleCoins()).setItemsToRemove(mine.getItems()).setItemsToAdd(toOne).build())),
			trade(TradeProto.Response.newBuilder().setCompletedTrade(TradeProto.CompletedTrade.newBuilder()
			.setOtherPlayerMapId(one.id).setNetGold(mine.getGold() - theirGold)
			.setNetCoins(mine.getKakeleCoins() - theirs.getKakeleCoins()).setItemsToRemove(theirs.getItems()).setItemsToAdd(toOther).build()))};
	}

	/**
	 * The tax on gold given in a trade, the client's (AmountUtils.computeTenPercent): none with premium.
	 */
	static long tax (World.Unit hero, long gold) {
		return AmountUtils.computeTenPercent(gold, hero.account.hasPremium());
	}

	boolean holds (World.Unit hero, long gold, long coins, UpgradeProto.Item items) {
		if (gold < 0 || coins < 0 || hero.gold < gold || hero.account.coins < coins) return false;
		Map<Integer, Integer> wanted = new HashMap<>();
		for (UpgradeProto.Attributes item : items.getItemsList())
			wanted.merge(item.getLevel(), item.getType(), Integer::sum);
		for (Map.Entry<Integer, Integer> item : wanted.entrySet()) {
			int held = 0;
			for (UpgradeProto.Attributes stack : hero.backpack.values())
				if (stack.getLevel() == item.getKey()) held += stack.getType();
			if (held < item.getValue()) return false;
		}
		return true;
	}

	void take (World.Unit hero, long gold, long coins, UpgradeProto.Item items) {
		hero.gold -= gold;
		hero.account.credit(-coins, 0);
		for (UpgradeProto.Attributes item : items.getItemsList())
			world.inventory.take(hero, item.getLevel(), item.getType());
	}

	/**
	 * Gives the gold, coins and items; the items given, each with the slot it went to, or null when the backpack
	 * has no room for them (then nothing is given).
	 */
	UpgradeProto.Item give (World.Unit hero, long gold, long coins, UpgradeProto.Item items) {
		Map<Integer, UpgradeProto.Attributes> before = new HashMap<>(hero.backpack);
		UpgradeProto.Item.Builder given = UpgradeProto.Item.newBuilder();
		for (UpgradeProto.Attributes item : items.getItemsList()) {
			if (!world.inventory.give(hero, item.getLevel(), item.getType())) {
				hero.backpack.clear();
				hero.backpack.putAll(before);
				return null;
			}
		}
		for (UpgradeProto.Attributes stack : hero.backpack.values()) {
			UpgradeProto.Attributes was = before.get(stack.getRarity());
			int added = stack.getType() - (was == null ? 0 : was.getType());
			if (added > 0) given.addItems(stack.toBuilder().setType(added));
		}
		hero.gold += gold;
		hero.account.credit(coins, 0);
		return given.build();
	}

	/**
	 * A mail from a mailbox next to the hero, or the hero's mail history.
	 */
	void mail (World.Unit hero, RequestProto.Heartbeat heartbeat) {
		if (!heartbeat.hasRequest()) {
			hero.channel.send(World.misc(RequestProto.Record.newBuilder().setMailResponse(RequestProto.EntryValue.newBuilder()
				.setHistory(RequestProto.EntryValue.History.newBuilder()
					.addAllEntries(mails.getOrDefault(hero.entry.getName().toLowerCase(Locale.ROOT), List.of()))))));
			return;
		}
		RequestProto.Heartbeat.RecordItem mail = heartbeat.getRequest();
		World.Unit to = world.heroes.get(mail.getPlayer());
		if (to == null)
			for (World.Unit other : world.heroes.values())
				if (other.entry.getName().equalsIgnoreCase(mail.getPlayer())) to = other;
		// The client's postage (game.PayoutCalc): 10000, and a tenth of the gold without premium.
		long postage = PayoutCalc.payout(mail.getGold(), new PlayerStats(hero.range()));
		RequestProto.EntryValue.SendCommand.SendStatus status = RequestProto.EntryValue.SendCommand.SendStatus.SUCCESSFUL;
		if (to == null || to == hero)
			status = RequestProto.EntryValue.SendCommand.SendStatus.PLAYER_DOES_NOT_EXIST_OR_IS_NOT_ACCEPTING_MAIL;
		else if (!mailboxes.contains(heartbeat.getHeader()) || World.distance(hero.position, heartbeat.getHeader()) > 1
			|| !holds(hero, mail.getGold() + postage, mail.getShopCoins(), mail.getItems()))
			status = RequestProto.EntryValue.SendCommand.SendStatus.OTHER_ERROR;
		hero.channel.send(World.misc(RequestProto.Record.newBuilder().setMailResponse(RequestProto.EntryValue.newBuilder()
			.setSend(RequestProto.EntryValue.SendCommand.newBuilder().setStatus(status)))));
		if (status != RequestProto.EntryValue.SendCommand.SendStatus.SUCCESSFUL) return;
		take(hero, mail.getGold() + postage, mail.getShopCoins(), mail.getItems());
		UpgradeProto.Item given = give(to, mail.getGold(), mail.getShopCoins(), mail.getItems());
		RequestProto.TaskRecord.Builder record = RequestProto.TaskRecord.newBuilder().setName8(hero.entry.getName())
			.setDescription(to.entry.getName()).setComment(mail.getMessage()).setDuration((int)mail.getGold())
			.setRetryCount(mail.getShopCoins()).addAllSteps(mail.getItems().getItemsList())
			.setTimestamp((int)(System.currentTimeMillis() / 1000)).setStatus(RequestProto.TaskRecord.Status.DELIVERED);
		if (given == null) {
			// No room in the receiver's backpack: the mail goes back to its sender.
			give(hero, mail.getGold(), mail.getShopCoins(), mail.getItems());
			record.setStatus(RequestProto.TaskRecord.Status.RETURNED);
		} else if (to.channel != null) {
			// The receiver's client adds the items to its backpack and the gold as loot.
			to.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
				.setAddItem(CharacterDb.Entry.newBuilder().setKind(UpgradeProto.Inventory.Category.BACKPACK).setKey(given))).build());
			to.channel.send(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
				.setAddItem(CharacterDb.Entry.newBuilder().setKind(UpgradeProto.Inventory.Category.LOOT)
					.setCount((int)mail.getGold()))).build());
		}
		for (World.Unit side : List.of(hero, to))
			mails.computeIfAbsent(side.entry.getName().toLowerCase(Locale.ROOT), name -> new ArrayList<>()).add(record.build());
	}

	/**
	 * A player's tickets (all of them for the staff): the list (a close without an id), a new ticket, a line to a
	 * ticket, closing one (the staff). The author and the staff online learn of each change.
	 */
	void report (World.Unit hero, RequestProto.Request request) {
		int now = (int)(System.currentTimeMillis() / 1000);
		if (request.hasClose() && request.getClose().getTimestamp() == 0) {
			RequestProto.ReportEvent.MessageBatch.Builder list = RequestProto.ReportEvent.MessageBatch.newBuilder();
			for (RequestProto.Report.Builder report : reports)
				if (hero.account.staff || report.getAuthorName().equals(hero.entry.getName())) {
					if (report.getLazy()) list.addSecondMessage(report);
					else list.addMessage(report);
				}
			hero.channel.send(World.misc(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
				.setList(list))));
		} else if (request.hasNamedSetting()) {
			RequestProto.Request.NamedSetting ticket = request.getNamedSetting();
			RequestProto.Report.Item line = RequestProto.Report.Item.newBuilder().setValue(ticket.getConfig()).setTimestamp(now)
				.setCount(now).setSenderName(hero.entry.getName()).build();
			RequestProto.Report.Builder report = RequestProto.Report.newBuilder().setId(reports.size() + 1)
				.setAuthorName(hero.entry.getName()).setKind(ticket.getType()).setNested(ticket.getName());
			reports.add(report);
			hero.channel.send(World.misc(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
				.setCreate(RequestProto.ReportEvent.ReportResult.newBuilder()
					.setStatus(RequestProto.ReportEvent.ReportResult.Status.SUCCESSFUL)))));
			addLine(report, line);
		} else {
			long id = request.hasClose() ? request.getClose().getTimestamp() : request.getCreate().getTimestamp();
			RequestProto.Report.Builder report = id < 1 || id > reports.size() ? null : reports.get((int)id - 1);
			boolean allowed = report != null && !report.getLazy()
				&& (hero.account.staff || report.getAuthorName().equals(hero.entry.getName()) && request.hasCreate());
			RequestProto.ReportEvent.Builder answer = RequestProto.ReportEvent.newBuilder();
			if (request.hasClose()) answer.setClose(RequestProto.ReportEvent.Result.newBuilder().setEnum(allowed
				? RequestProto.ReportEvent.Result.Status.SUCCESSFUL : RequestProto.ReportEvent.Result.Status.OTHER_ERROR));
			else answer.setAddMessage(RequestProto.ReportEvent.Response.newBuilder().setStatus(allowed
				? RequestProto.ReportEvent.Response.Status.SUCCESSFUL : RequestProto.ReportEvent.Response.Status.OTHER_ERROR));
			hero.channel.send(World.misc(RequestProto.Record.newBuilder().setReportEvent(answer)));
			if (!allowed) return;
			if (request.hasCreate()) {
				addLine(report, RequestProto.Report.Item.newBuilder().setValue(request.getCreate().getText()).setTimestamp(now)
					.setCount(now).setSenderName(hero.entry.getName()).build());
				return;
			}
			report.setLazy(true).setCount(report.getItemsCount());
			tellReport(report, RequestProto.ReportEvent.Update.newBuilder().setClosed(true).setTimeMillis(report.getId())
				.setCount(report.getCount()));
		}
	}

	void addLine (RequestProto.Report.Builder report, RequestProto.Report.Item line) {
		report.addItems(line);
		tellReport(report, RequestProto.ReportEvent.Update.newBuilder().setTimeMillis(report.getId())
			.setLabel(report.getAuthorName()).setType(report.getKind()).setDetails(report.getDetail()).setReport(line));
	}

	void tellReport (RequestProto.Report.Builder report, RequestProto.ReportEvent.Update.Builder update) {
		GameProto.Response response = World.misc(RequestProto.Record.newBuilder().setReportEvent(RequestProto.ReportEvent.newBuilder()
			.setUpdate(update)));
		for (World.Unit other : world.heroes.values())
			if (other.channel != null && (other.account.staff || other.entry.getName().equals(report.getAuthorName())))
				other.channel.send(response);
	}

	/**
	 * A moderation command of the staff account on an online player.
	 */
	Records.Status moderate (World.Unit hero, Records.Envelope order) {
		Records.Status.Builder status = Records.Status.newBuilder().setCode(Records.Status.Code.SUCCESSFUL);
		if (!hero.account.staff) return status.setCode(Records.Status.Code.INSUFFICIENT_PRIVILEDGES).build();
		String name = order.hasKick() ? order.getKick().getValue() : order.hasMute() ? order.getMute().getTarget()
			: order.hasSendToTemple() ? order.getSendToTemple().getName() : order.hasShowCaptcha() ? order.getShowCaptcha().getTitle()
			: order.hasCheckNetwork() ? order.getCheckNetwork().getValue() : order.hasMessageToPlayer() ? order.getMessageToPlayer().getName()
			: order.hasResetPetName() ? order.getResetPetName().getLabel() : order.hasGoTo() ? order.getGoTo().getPlayerName() : "";
		World.Unit target = online(name);
		if (order.hasGoTo() && !order.getGoTo().hasPlayerName()) {
			// The temple: the world's spawn.
			moveTo(hero, world.spawn);
		} else if (order.hasCommand()) {
			return command(order.getCommand());
		} else if (target == null) {
			return status.setCode(Records.Status.Code.OTHER_ERROR).build();
		} else if (order.hasKick()) {
			// The connection ends (the client's own logout notices answer its own requests).
			GameServerStandIn.Channel channel = target.channel;
			world.leave(target);
			channel.close();
		} else if (order.hasMute()) {
			// The duration is in hours (ModeratorPanel).
			mutedUntil.put(target, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(order.getMute().getDuration()));
			muteReasons.put(target, order.getMute().getReason());
		} else if (order.hasSendToTemple()) {
			moveTo(target, world.spawn);
		} else if (order.hasGoTo()) {
			moveTo(hero, target.position);
		} else if (order.hasShowCaptcha()) {
			target.channel.send(World.misc(RequestProto.Record.newBuilder().setMailPlayer(RequestProto.MailPlayer.getDefaultInstance())));
		} else if (order.hasCheckNetwork()) {
			status.setMessage(target.entry.getName() + ": connected, at " + target.position.getX() + "," + target.position.getY()
				+ "," + target.position.getZ() + ", level " + target.level());
		} else if (order.hasMessageToPlayer()) {
			target.channel.send(GameProto.Response.newBuilder().setChat(ChatProto.ChatResponse.newBuilder()
				.setValue(order.getMessageToPlayer().getValue()).setPlayerSource(hero.entry.getName()).setLevel(hero.level())
				.setPlayer(target.entry.getName().toLowerCase(Locale.ROOT)).setModerationAccess(Records.UserRole.Role.ADMIN)).build());
		}
		// Resetting a pet name: the stand-in keeps no pet names, so each is its default already.
		return status.build();
	}

	/**
	 * The custom commands: "online" names the players in the world, "where NAME" tells where a player is.
	 */
	Records.Status command (String command) {
		String[] words = command.trim().split("\\s+", 2);
		StringBuilder answer = new StringBuilder();
		if (words[0].equalsIgnoreCase("online")) {
			for (World.Unit other : world.heroes.values())
				if (other.channel != null) answer.append(answer.length() == 0 ? "" : ", ").append(other.entry.getName());
		} else if (words[0].equalsIgnoreCase("where") && words.length > 1 && online(words[1]) != null) {
			Location at = online(words[1]).position;
			answer.append(words[1]).append(": ").append(at.getX()).append(",").append(at.getY()).append(",").append(at.getZ());
		} else {
			return Records.Status.newBuilder().setCode(Records.Status.Code.OTHER_ERROR).build();
		}
		return Records.Status.newBuilder().setCode(Records.Status.Code.SUCCESSFUL).setMessage(answer.toString()).build();
	}

	/**
	 * Puts the hero on a free square at or next to the place; its client connects again and enters there.
	 */
	void moveTo (World.Unit hero, Location place) {
		Location to = null;
		for (int dy = -1; dy <= 1 && to == null; dy++)
			for (int dx = -1; dx <= 1 && to == null; dx++) {
				Location square = place.toBuilder().setX(place.getX() + dx).setY(place.getY() + dy).build();
				if (world.isFree(square)) to = square;
			}
		if (to == null) return;
		GameServerStandIn.Channel channel = hero.channel;
		world.leave(hero);
		hero.position = to;
		channel.send(World.misc(RequestProto.Record.newBuilder()
			.setLogoutNotice(RequestProto.LogoutNotice.newBuilder().setReason(RequestProto.LogoutNotice.Reason.FORCE_RECONNECT))));
	}

	/**
	 * The stand-in for the chat translation service (app.translate.TranslationClient, setting translate.url): on
	 * localhost at the port, it answers each text with itself marked with the target language, the detected
	 * language being English when the text is plain ASCII.
	 */
	static void translator (int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] parts = pair.split("=", 2);
				if (parts.length == 2) form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
			}
			String text = form.getOrDefault("q", "");
			boolean ascii = StandardCharsets.US_ASCII.newEncoder().canEncode(text);
			String json = "{\"translatedText\":\"" + escape("[" + form.getOrDefault("target", "") + "] " + text)
				+ "\",\"detectedLanguage\":{\"language\":\"" + (ascii ? "en" : "auto") + "\",\"confidence\":" + (ascii ? 90 : 40) / 100.0 + "}}";
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	static String escape (String text) {
		return text.replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
