// Part of the stand-in for the game's server (see GameServerStandIn): the account channel.
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import app.settings.ClanProto;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import game.ExperienceMath;
import game.InputValidator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Accounts (e-mail, password hash, login key) with their characters. The client sends its secrets AES-encrypted
 * with the channel's key, and so are the secrets it gets back.
 */
class AccountDesk implements GameServerStandIn.Desk {
	static final String WORLD_NAME = "eu-Standin";

	static class Account {
		final String email;
		final String passwordHash;
		final byte[] loginKey = new byte[32];
		final List<EntryProto.PageEntry.Builder> characters = new ArrayList<>();
		/** The staff (ADMIN) account: the one whose e-mail the setting standin.staffEmail names. */
		final boolean staff;
		/** Shop coins: they come from claimed coupons, the character market and payments, and go in the shops. */
		long coins;

		Account (String email, String passwordHash) {
			this.email = email;
			this.passwordHash = passwordHash;
			staff = email.equalsIgnoreCase(System.getProperty("standin.staffEmail", ""));
			new SecureRandom().nextBytes(loginKey);
		}
	}

	/**
	 * The other account requests (envelope field, command, answer field): each is answered with its command and
	 * an error status, as the stand-in keeps no payments, premium, referrals, social links or global war.
	 */
	private static final String[][] REFUSED = {{"auth_data", "ADMIN", "admin_response"},
		{"bytes_value", "RECOVER_ACCOUNT", "recover_account_value"}, {"payment_data", "GET_PAYMENTS", "payments_result"},
		{"buy_premium", "BUY_PREMIUM", "f_value"}, {"change_email", "CHANGE_EMAIL", "register_response"},
		{"change_name_request", "CHANGE_NAME", "change_name_response"},
		{"auth_request", "CHANGE_PASSWORD", "change_password_response"},
		{"change_world", "CHANGE_WORLD", "p_value"},
		{"claim_coupon_request", "CLAIM_COUPON", "claim_coupon_response"},
		{"claim_premium_prize", "CLAIM_PREMIUM_PRIZE", "t_value"},
		{"coins_history_request", "GET_KAKELE_COINS_HISTORY", "coins_history"},
		{"delete_account_request", "DELETE_ACCOUNT", "delete_payload"},
		{"delete_character", "DELETE_CHARACTER", "update_payload"},
		{"account_link", "SET_SOCIAL_ACCOUNT_INFO", "account_link_response"},
		{"get_social_account_info", "GET_SOCIAL_ACCOUNT_INFO", "social_account_info"},
		{"record", "SET_ONE_TIME_PASSWORD", "status_response"}, {"get_global_war", "GET_GLOBAL_WAR", "global_war_status"},
		{"join_global_war", "JOIN_GLOBAL_WAR", "join_result_status"}, {"create_payment", "CREATE_PAYMENT", "create_payment"},
		{"update_pending_payment", "UPDATE_PENDING_PAYMENT", "update_pending_payment"},
		{"payment_payload", "CANCEL_PAYMENT", "cancel_payment_result"},
		{"add_premium_request", "ADD_PREMIUM_WITH_PROMOTION", "add_premium_response"},
		{"claim_referral_request", "CLAIM_REFERRAL", "claim_referral_response"},
		{"delete_referral_request", "DELETE_REFERRAL", "insert_payload"},
		{"get_referrals_request", "GET_REFERRALS", "sync_response"},
		{"deleted_players_request", "GET_DELETED_PLAYERS", "deleted_players_response"},
		{"undelete_request", "UNDELETE_PLAYER", "undelete_response"},
		{"config_request", "UPDATE_PENDING_COINS_FROM_CHARACTER_MARKET", "coins_update"},
		{"order", "CALCULATE_TRANSFERABLE_COINS", "payment"}, {"claim_twitch_drop", "CLAIM_TWITCH_DROP", "attachment"},
		{"character_market", "CHARACTER_MARKET", "character_market"},
		{"market_command", "CHARACTER_MARKET", "market_response"}, {"get_sales", "GET_SALES", "sales"}};

	private final Map<String, Account> byEmail = new HashMap<>();
	private final Map<String, Account> byKey = new HashMap<>();
	private final String worldHost;
	private final int worldPort;

	AccountDesk (String worldHost, int worldPort) {
		this.worldHost = worldHost;
		this.worldPort = worldPort;
	}

	/**
	 * The account of a login key that came encrypted with the channel's key, or null.
	 */
	synchronized Account find (GameServerStandIn.Channel channel, ByteString encryptedKey) {
		byte[] key = channel.decrypt(encryptedKey);
		return key == null ? null : byKey.get(Base64.getEncoder().encodeToString(key));
	}

	/**
	 * Any account's character of that name, or null.
	 */
	synchronized EntryProto.PageEntry.Builder findCharacter (String name) {
		for (Account account : byEmail.values())
			for (EntryProto.PageEntry.Builder character : account.characters)
				if (character.getName().equalsIgnoreCase(name)) return character;
		return null;
	}

	/**
	 * Marks the character as living in the stand-in's one world.
	 */
	synchronized EntryProto.PageEntry.Builder placeInWorld (EntryProto.PageEntry.Builder character) {
		return character.setWorldId(1).setWorldReplica(WORLD_NAME).setWorldReplicaIp(worldHost)
			.setWorldReplicaPort(worldPort);
	}

	@Override
	public void receive (GameServerStandIn.Channel channel, byte[] payload) throws Exception {
		DatabaseProto.Envelope envelope = DatabaseProto.Envelope.parseFrom(payload);
		DatabaseProto.Payload.Builder answer = DatabaseProto.Payload.newBuilder();
		if (envelope.hasRecord2()) {
			answer.setCommandType(CommandType.GET_LOGIN_KEY).setLoginResponse(logIn(channel, envelope.getRecord2()));
		} else if (envelope.hasDataMessage()) {
			answer.setCommandType(CommandType.GET_PLAYERS)
				.setEventRecord(players(channel, envelope.getDataMessage().getPayload()));
		} else if (envelope.hasCreateAccount()) {
			answer.setCommandType(CommandType.CREATE_ACCOUNT).setHeader(createAccount(channel, envelope.getCreateAccount()));
		} else if (envelope.hasCreatePlayer()) {
			answer.setCommandType(CommandType.CREATE_PLAYER)
				.setCreatePlayer(createPlayer(channel, envelope.getCreatePlayer()));
		} else if (envelope.hasListWorlds()) {
			answer.setCommandType(CommandType.LIST_WORLDS).setListWorlds(listWorlds(channel, envelope.getListWorlds().getToken()));
		} else if (!refuse(envelope, answer)) {
			// A report (status_text) or a request with no answer.
			return;
		}
		channel.send(answer.build());
	}

	private DatabaseProto.Index logIn (GameServerStandIn.Channel channel, DatabaseProto.Record2 request) {
		Account account = byEmail.get(channel.decryptText(request.getPayload().getHeader()));
		String hash = channel.decryptText(request.getPayload().getBody());
		if (account == null || !account.passwordHash.equals(hash))
			return DatabaseProto.Index.newBuilder().setStatus(DatabaseProto.Index.LoginStatus.INVALID_LOGIN).build();
		channel.owner = account;
		return DatabaseProto.Index.newBuilder().setStatus(DatabaseProto.Index.LoginStatus.SUCCESSFUL)
			.setToken(ByteString.copyFrom(channel.encrypt(account.loginKey))).build();
	}

	private DatabaseProto.EventRecord players (GameServerStandIn.Channel channel, ByteString encryptedKey) {
		Account account = find(channel, encryptedKey);
		if (account == null)
			return DatabaseProto.EventRecord.newBuilder().setLevel(DatabaseProto.EventRecord.LoginStatus.REFRESH_LOGIN_KEY)
				.build();
		DatabaseProto.EventRecord.Builder record = DatabaseProto.EventRecord.newBuilder()
			.setLevel(DatabaseProto.EventRecord.LoginStatus.SUCCESSFUL).setPayload(channel.encrypt(account.email));
		for (EntryProto.PageEntry.Builder character : account.characters)
			record.addTags(character.build());
		return record.build();
	}

	private DatabaseProto.SignupResponse createAccount (GameServerStandIn.Channel channel, DatabaseProto.Record3 request) {
		String email = channel.decryptText(request.getEmail());
		String hash = channel.decryptText(request.getPassword());
		DatabaseProto.SignupResponse.Builder response = DatabaseProto.SignupResponse.newBuilder();
		if (email == null || hash == null || byEmail.containsKey(email))
			return response.setStatus(DatabaseProto.SignupResponse.SignupStatus.EMAIL_IN_USE).build();
		// The stand-in runs no referral programme, so it knows no code.
		if (request.hasReferralCode())
			return response.setStatus(DatabaseProto.SignupResponse.SignupStatus.INVALID_REFERRAL).build();
		Account account = new Account(email, hash);
		byEmail.put(email, account);
		byKey.put(Base64.getEncoder().encodeToString(account.loginKey), account);
		channel.owner = account;
		return response.setStatus(DatabaseProto.SignupResponse.SignupStatus.SUCCESSFUL)
			.setReferralId(ByteString.copyFrom(channel.encrypt(account.loginKey))).build();
	}

	private DatabaseProto.NameClaimResponse createPlayer (GameServerStandIn.Channel channel, DatabaseProto.Column request) {
		Account account = find(channel, request.getToken());
		DatabaseProto.NameClaimResponse.Builder response = DatabaseProto.NameClaimResponse.newBuilder();
		if (account == null) return response.setResult(DatabaseProto.NameClaimResponse.ResultCode.OUT_OF_SYNC).build();
		String name = request.getName();
		if (!InputValidator.isValidName(name) || findCharacter(name) != null)
			return response.setResult(DatabaseProto.NameClaimResponse.ResultCode.NAME_NOT_AVAILABLE).build();
		// A new character has no world until it enters one (world id 0).
		account.characters.add(EntryProto.PageEntry.newBuilder().setName(name).setVocation(request.getVocation())
			.setClan(ClanProto.ClanInfo.Clan.PLAYER)
			.setExperience(ExperienceMath.experienceAtLevel(Integer.getInteger("standin.level", 1))));
		return response.setResult(DatabaseProto.NameClaimResponse.ResultCode.SUCCESSFUL).build();
	}

	private DatabaseProto.PageListResponse listWorlds (GameServerStandIn.Channel channel, ByteString encryptedKey) {
		if (find(channel, encryptedKey) == null)
			return DatabaseProto.PageListResponse.newBuilder().setStatus(DatabaseProto.PageListResponse.Status.OUT_OF_SYNC)
				.build();
		return DatabaseProto.PageListResponse.newBuilder().setStatus(DatabaseProto.PageListResponse.Status.SUCCESSFUL)
			.addItems(DatabaseProto.PageListResponse.PageEntry.newBuilder().setKey(WORLD_NAME).setValue(worldHost)
				.setPageNumber(worldPort).setDirty(false))
			.build();
	}

	/**
	 * Answers a request of the REFUSED table with its command and the first status of its answer set to an
	 * error; false for a request outside the table.
	 */
	private static boolean refuse (DatabaseProto.Envelope envelope, DatabaseProto.Payload.Builder answer) {
		for (String[] refused : REFUSED) {
			if (!envelope.hasField(DatabaseProto.Envelope.getDescriptor().findFieldByName(refused[0]))) continue;
			Descriptors.FieldDescriptor field = DatabaseProto.Payload.getDescriptor().findFieldByName(refused[2]);
			answer.setCommandType(CommandType.valueOf(refused[1])).setField(field, error(answer.newBuilderForField(field)));
			return true;
		}
		return false;
	}

	/**
	 * The message with its first enum field set to OUT_OF_SYNC, OTHER_ERROR or ERROR, else to its second value.
	 */
	static Message error (Message.Builder builder) {
		for (Descriptors.FieldDescriptor field : builder.getDescriptorForType().getFields()) {
			if (field.getType() != Descriptors.FieldDescriptor.Type.ENUM || field.isRepeated()) continue;
			Descriptors.EnumDescriptor type = field.getEnumType();
			Descriptors.EnumValueDescriptor value = type.findValueByName("OUT_OF_SYNC");
			if (value == null) value = type.findValueByName("OTHER_ERROR");
			if (value == null) value = type.findValueByName("ERROR");
			if (value == null) value = type.getValues().get(Math.min(1, type.getValues().size() - 1));
			builder.setField(field, value);
			break;
		}
		return builder.build();
	}
}
