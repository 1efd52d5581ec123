// Part of the stand-in for the game's server (see GameServerStandIn): an account's characters: the move to the
// other world, rename, delete and undelete, and the global war (the stand-in's second world is at war).
package standin;

import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import database2.PaymentProto;
import database2.RequestProto;
import game.InputValidator;

import java.util.Arrays;

class Characters implements AccountDesk.Area {
	private static final int WORLD_PRICE = 1000, NAME_PRICE = 500;
	private final AccountDesk desk;

	Characters (AccountDesk desk) {
		this.desk = desk;
	}

	@Override
	public boolean receive (GameServerStandIn.Channel channel, DatabaseProto.Envelope envelope,
		DatabaseProto.Payload.Builder answer) {
		if (envelope.hasChangeWorld()) {
			PaymentProto.CacheEntry request = envelope.getChangeWorld();
			AccountDesk.Account account = desk.find(channel, request.getKey());
			EntryProto.PageEntry.Builder character = account == null ? null : account.character(request.getLabel());
			int world = Arrays.asList(AccountDesk.WORLDS).indexOf(request.getName()) + 1;
			boolean moved = character != null && world > 0 && !character.getWorldReplica().equals(request.getName())
				&& !character.getLockedInCharacterMarket() && character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()
				&& request.getLevel() == WORLD_PRICE && account.pay(WORLD_PRICE);
			if (moved) desk.placeInWorld(character, world);
			answer.setCommandType(CommandType.CHANGE_WORLD).setPValue(PaymentProto.PurchaseResponse.newBuilder()
				.setResult(moved ? PaymentProto.PurchaseResponse.ResultCode.SUCCESSFUL
					: PaymentProto.PurchaseResponse.ResultCode.OUT_OF_SYNC));
		} else if (envelope.hasChangeNameRequest()) {
			answer.setCommandType(CommandType.CHANGE_NAME)
				.setChangeNameResponse(rename(channel, envelope.getChangeNameRequest()));
		} else if (envelope.hasDeleteCharacter()) {
			PaymentProto.NameRequest request = envelope.getDeleteCharacter();
			AccountDesk.Account account = desk.find(channel, request.getPayload());
			EntryProto.PageEntry.Builder character = account == null ? null : account.character(request.getName());
			boolean deleted = character != null && !character.getLockedInCharacterMarket();
			if (deleted) {
				account.characters.remove(character);
				account.deleted.add(character);
			}
			answer.setCommandType(CommandType.DELETE_CHARACTER).setUpdatePayload(PaymentProto.StatusResponse.newBuilder()
				.setStatus(deleted ? PaymentProto.StatusResponse.Status.SUCCESSFUL : PaymentProto.StatusResponse.Status.OUT_OF_SYNC));
		} else if (envelope.hasDeletedPlayersRequest()) {
			AccountDesk.Account account = desk.find(channel, envelope.getDeletedPlayersRequest().getToken());
			RequestProto.CacheResponse.Builder response = RequestProto.CacheResponse.newBuilder();
			if (account != null) {
				response.setStatus(RequestProto.CacheResponse.Status.SUCCESSFUL);
				for (EntryProto.PageEntry.Builder character : account.deleted)
					response.addEntries(character.build());
			}
			answer.setCommandType(CommandType.GET_DELETED_PLAYERS).setDeletedPlayersResponse(response);
		} else if (envelope.hasUndeleteRequest()) {
			RequestProto.TextValue request = envelope.getUndeleteRequest();
			AccountDesk.Account account = desk.find(channel, request.getToken());
			EntryProto.PageEntry.Builder character = null;
			if (account != null)
				for (EntryProto.PageEntry.Builder deleted : account.deleted)
					if (deleted.getName().equals(request.getName())) character = deleted;
			// Its name may have gone to another character meanwhile.
			boolean undeleted = character != null && desk.findCharacter(character.getName()) == null;
			if (undeleted) {
				account.deleted.remove(character);
				account.characters.add(character);
			}
			answer.setCommandType(CommandType.UNDELETE_PLAYER).setUndeleteResponse(RequestProto.StatusResponse.newBuilder()
				.setStatus(undeleted ? RequestProto.StatusResponse.StatusCode.SUCCESSFUL
					: RequestProto.StatusResponse.StatusCode.OUT_OF_SYNC));
		} else if (envelope.hasGetGlobalWar()) {
			boolean known = desk.find(channel, envelope.getGetGlobalWar().getKey()) != null;
			answer.setCommandType(CommandType.GET_GLOBAL_WAR).setGlobalWarStatus(DatabaseProto.SyncResponse4.newBuilder()
				.setStatus(known ? DatabaseProto.SyncResponse4.SyncStatus.SUCCESSFUL : DatabaseProto.SyncResponse4.SyncStatus.OUT_OF_SYNC)
				.setMessage(AccountDesk.WORLDS[1]));
		} else if (envelope.hasJoinGlobalWar()) {
			answer.setCommandType(CommandType.JOIN_GLOBAL_WAR).setJoinResultStatus(joinWar(channel, envelope.getJoinGlobalWar()));
		} else {
			return false;
		}
		return true;
	}

	/**
	 * A character without a free rename costs 500 coins, a guest account's none; the price sent must be that.
	 * A name that another character (or this one) bears is refused as in use.
	 */
	private PaymentProto.ApplyResponse rename (GameServerStandIn.Channel channel, PaymentProto.Record2 request) {
		AccountDesk.Account account = desk.find(channel, request.getAuthToken());
		EntryProto.PageEntry.Builder character = account == null ? null : account.character(request.getOldName());
		PaymentProto.ApplyResponse.Builder response = PaymentProto.ApplyResponse.newBuilder();
		if (character == null || !InputValidator.isValidName(request.getNewName()) || character.getLockedInCharacterMarket())
			return response.setCode(PaymentProto.ApplyResponse.Code.OUT_OF_SYNC).build();
		if (desk.findCharacter(request.getNewName()) != null)
			return response.setCode(PaymentProto.ApplyResponse.Code.NAME_IN_USE).build();
		long price = character.getNameLocked() || !account.finished ? 0 : NAME_PRICE;
		if (request.getPrice() != price || !account.pay(price))
			return response.setCode(PaymentProto.ApplyResponse.Code.DISCOUNT_MISMATCH).build();
		character.setName(request.getNewName()).setNameLocked(false);
		return response.setCode(PaymentProto.ApplyResponse.Code.SUCCESSFUL).build();
	}

	/**
	 * Joins the war world with the world's name, leaves it (back to the world it came from) with an empty one.
	 */
	private DatabaseProto.SyncResponse7 joinWar (GameServerStandIn.Channel channel, DatabaseProto.Record4 request) {
		AccountDesk.Account account = desk.find(channel, request.getKey());
		EntryProto.PageEntry.Builder character = account == null ? null : account.character(request.getName());
		DatabaseProto.SyncResponse7.Builder response = DatabaseProto.SyncResponse7.newBuilder();
		if (character == null || character.getLockedInCharacterMarket() || character.getWorldId() == 0)
			return response.setStatus(DatabaseProto.SyncResponse7.StatusCode.OUT_OF_SYNC).build();
		String home = character.getOriginalWorldReplicaIfInGlobalWar();
		if (request.getServer().isEmpty() == home.isEmpty())
			return response.setStatus(DatabaseProto.SyncResponse7.StatusCode.OUT_OF_SYNC).build();
		if (home.isEmpty()) {
			character.setOriginalWorldReplicaIfInGlobalWar(character.getWorldReplica());
			desk.placeInWorld(character, 2);
		} else {
			character.clearOriginalWorldReplicaIfInGlobalWar();
			desk.placeInWorld(character, Arrays.asList(AccountDesk.WORLDS).indexOf(home) + 1);
		}
		return response.setStatus(DatabaseProto.SyncResponse7.StatusCode.SUCCESSFUL).setDetails(character.build()).build();
	}
}
