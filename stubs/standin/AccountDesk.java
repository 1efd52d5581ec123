// Part of the stand-in for the game's server (see GameServerStandIn): the account channel.
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import app.hud.ReferralRules;
import app.settings.ClanProto;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import database2.PaymentProto;
import database2.ProfileProto;
import database2.Records;
import database2.UpgradeProto;
import game.ExperienceMath;
import game.InputValidator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts (e-mail, password hash, login key) with their characters. The client sends its secrets AES-encrypted
 * with the channel's key, and so are the secrets it gets back.
 */
class AccountDesk implements GameServerStandIn.Desk {
	/** The worlds the stand-in lists; both are its one World, each at a port of its own (worldPorts). */
	static final String[] WORLDS = {"eu-Standin", "eu-Standin2"};

	private static long lastId;

	static class Account {
		String email;
		String passwordHash;
		final byte[] loginKey = new byte[32];
		final List<EntryProto.PageEntry.Builder> characters = new ArrayList<>();
		/** The staff (ADMIN) account: the one whose e-mail the setting standin.staffEmail names. */
		final boolean staff;
		/** Shop coins: they come from claimed coupons, the character market and payments, and go in the shops. */
		long coins;
		/** Shop coins that can't be transferred (a coupon's second amount); a world gets them as timeline items. */
		long fixedCoins;
		/** Made with an e-mail of the player's own, not a guest account. */
		boolean finished;
		/** The one-time-password secret (Base32), or null. */
		String otpSecret;
		/** The recovery code last written to the stand-in's output, or null. */
		String recoveryCode;
		/** When a scheduled deletion happens (seconds), 0 for none. */
		long deleteAt;
		ProfileProto.PremiumInfo.PremiumType premium = ProfileProto.PremiumInfo.PremiumType.DEFAULT;
		/** Premium's end (seconds), the premium prizes not yet claimed and the end of a promotion (seconds). */
		long premiumUntil, promotionUntil;
		int premiumPrizes;
		/** A number of its own and the referral code it hands out. */
		final long id = ++lastId;
		final String referralCode = "R" + Long.toString(id * 7919 + 100000, 36).toUpperCase(java.util.Locale.ROOT);
		/** The publisher code it was made with, or null. */
		String publisher;
		/** The account whose referral code this one was made with, and whether that one claimed it. */
		Account referrer;
		boolean referralClaimed;
		/** Linked Discord and Twitch accounts (null when unlinked), followed social media. */
		String discord, twitch;
		/** The Twitch drops claimed for each character, until it next enters the world (Inventory.login). */
		final Map<EntryProto.PageEntry.Builder, List<UpgradeProto.Attributes>> drops = new IdentityHashMap<>();
		final Set<ProfileProto.SocialMedia.Platform> followed = EnumSet.noneOf(ProfileProto.SocialMedia.Platform.class);
		/** Coin changes, newest last; the pending payment and the last one ended. */
		final List<PaymentProto.Batch2.Entry> history = new ArrayList<>();
		PaymentProto.PaymentAccount pending, lastPayment;
		final List<EntryProto.PageEntry.Builder> deleted = new ArrayList<>();
		/** A warning to show at the next login, or null. */
		DatabaseProto.EventRecord.Failure warning;

		Account (String email, String passwordHash) {
			this.email = email;
			this.passwordHash = passwordHash;
			staff = email.equalsIgnoreCase(System.getProperty("standin.staffEmail", ""));
			new SecureRandom().nextBytes(loginKey);
		}

		/**
		 * Adds coins (either may be negative) and notes the change in the coins history: a gain flagged, the
		 * amount as count (transferable) or as a batch (not transferable, with no end: the client's Long.MAX_VALUE).
		 */
		void credit (long transferable, long fixed) {
			coins += transferable;
			fixedCoins += fixed;
			PaymentProto.Batch2.Entry.Builder entry = PaymentProto.Batch2.Entry.newBuilder()
				.setTimestamp((int)(System.currentTimeMillis() / 1000));
			if (transferable != 0)
				history.add(entry.clone().setCount((int)Math.abs(transferable)).setFlagged(transferable > 0).build());
			if (fixed != 0) history.add(entry.setFlagged(fixed > 0).setDetail(PaymentProto.Batch3.newBuilder()
				.addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(Math.abs(fixed)).setEndMillis(Long.MAX_VALUE)))
				.build());
		}

		/**
		 * Takes the price from the coins that can't be transferred first; false when there are too few.
		 */
		boolean pay (long price) {
			return price >= 0 && spend(price, true);
		}

		/**
		 * Takes shop coins spent in the world as the client's wallet (app.state.Timeline) takes them: those that can't
		 * be transferred first (consume), or the others alone (spend, which may leave them below zero), noted in the coins
		 * history; false, and nothing taken, when the account holds fewer in all.
		 */
		boolean spend (long price, boolean fixedFirst) {
			if (coins + fixedCoins < price) return false;
			long fixed = fixedPart(price, fixedFirst);
			credit(fixed - price, -fixed);
			return true;
		}

		/**
		 * The part of a price that spend takes from the coins that can't be transferred.
		 */
		long fixedPart (long price, boolean fixedFirst) {
			return fixedFirst ? Math.min(fixedCoins, price) : 0;
		}

		/**
		 * Made with the referral code of another account (a new account or a guest's completed registration): 7
		 * premium days from now, as NewAccountPage and CompleteRegistrationScreen count them.
		 */
		void refer (Account referrer) {
			this.referrer = referrer;
			premiumUntil = System.currentTimeMillis() / 1000 + ReferralRules.PREMIUM_BONUS * 86400L;
		}

		boolean hasPremium () {
			return premiumUntil > System.currentTimeMillis() / 1000;
		}

		EntryProto.PageEntry.Builder character (String name) {
			for (EntryProto.PageEntry.Builder character : characters)
				if (character.getName().equals(name)) return character;
			return null;
		}
	}

	/**
	 * The requests of one area of the account channel, answered in a file of its own.
	 */
	interface Area {
		/**
		 * True when the area answered the request (into answer).
		 */
		boolean receive (GameServerStandIn.Channel channel, DatabaseProto.Envelope envelope,
			DatabaseProto.Payload.Builder answer);
	}

	/**
	 * The other account requests (envelope field, command, answer field): each is answered with its command and
	 * an error status; the sales (discounts) come empty, as the stand-in runs none.
	 */
	private static final String[][] REFUSED = {{"get_sales", "GET_SALES", "sales"}};

	final Map<String, Account> byEmail = new HashMap<>();
	private final Map<String, Account> byKey = new HashMap<>();
	private final String worldHost;
	private final int[] worldPorts;
	final Admin admin = new Admin(this);
	private final List<Area> areas = List.of(new Profile(this), new Characters(this), new CharacterMarket(this),
		new Payments(this), new Social(this), admin);

	AccountDesk (String worldHost, int... worldPorts) {
		this.worldHost = worldHost;
		this.worldPorts = worldPorts;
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
	 * Marks a character that has no world yet as living in the world whose port it entered through (the world the
	 * player chose for it: the enter request names none).
	 */
	synchronized EntryProto.PageEntry.Builder placeInWorld (EntryProto.PageEntry.Builder character,
		GameServerStandIn.Channel channel) {
		return character.getWorldId() != 0 ? character : placeInWorld(character, channel.port == worldPorts[1] ? 2 : 1);
	}

	/**
	 * Marks the character as living in the world of that number (1 or 2). Its world id is the map the client reads
	 * the world data by (GameSession): both worlds have the one map of data/worlds.data, id 1.
	 */
	EntryProto.PageEntry.Builder placeInWorld (EntryProto.PageEntry.Builder character, int world) {
		return character.setWorldId(1).setWorldReplica(WORLDS[world - 1]).setWorldReplicaIp(worldHost)
			.setWorldReplicaPort(worldPorts[world - 1]);
	}

	/**
	 * The world list's entries; transfers may go to each.
	 */
	List<DatabaseProto.PageListResponse.PageEntry> worlds () {
		List<DatabaseProto.PageListResponse.PageEntry> worlds = new ArrayList<>();
		for (int i = 0; i < WORLDS.length; i++)
			worlds.add(DatabaseProto.PageListResponse.PageEntry.newBuilder().setKey(WORLDS[i]).setValue(worldHost)
				.setPageNumber(worldPorts[i]).setDirty(false).setPinned(true).build());
		return worlds;
	}

	/**
	 * The account that owns the character of that name, or null.
	 */
	Account owner (String name) {
		for (Account account : byEmail.values())
			if (account.character(name) != null) return account;
		return null;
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
		} else if (areas.stream().anyMatch(area -> area.receive(channel, envelope, answer))) {
			// Answered by its area.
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
		DatabaseProto.Index.ErrorDetail ban = admin.ban(account);
		if (ban != null)
			return DatabaseProto.Index.newBuilder().setStatus(DatabaseProto.Index.LoginStatus.BANNED).setMeta(ban).build();
		if (account.otpSecret != null && (!request.getPayload().hasChecksum()
			|| !Profile.otpMatches(account.otpSecret, channel.decryptText(request.getPayload().getChecksum()))))
			return DatabaseProto.Index.newBuilder().setStatus(DatabaseProto.Index.LoginStatus.OTP_REQUIRED_AND_NOT_SET)
				.build();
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
			.setLevel(DatabaseProto.EventRecord.LoginStatus.SUCCESSFUL).setPayload(channel.encrypt(account.email))
			.setSize((int)account.fixedCoins).setStartTime((int)account.coins).setFlagged(account.finished)
			.setLocal(account.otpSecret != null).setElapsedMicros((int)account.deleteAt)
			.setOffset((int)account.premiumUntil).setMode(account.premium).setVersion(account.premiumPrizes)
			.setTimeout((int)account.promotionUntil).setActive(account.discord != null)
			.setPriority(account.staff ? Records.UserRole.Role.ADMIN : Records.UserRole.Role.UNKNOWN)
			.addAllPages(admin.announcements(account));
		if (account.warning != null) record.setConfig(account.warning);
		account.warning = null;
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
		Account referrer = null;
		if (request.hasReferralCode() && !request.getReferralCode().getReferralCode().isEmpty()) {
			referrer = Profile.referrer(this, request.getReferralCode().getReferralCode());
			if (referrer == null)
				return response.setStatus(DatabaseProto.SignupResponse.SignupStatus.INVALID_REFERRAL).build();
		}
		Account account = new Account(email, hash);
		// A guest account (quick start) sends its language as metadata and has an e-mail of the game's own.
		account.finished = !request.hasMetadata();
		if (referrer != null) account.refer(referrer);
		// The first-premium promotion (PopupManager, PremiumPromotionScreen) runs for a new account's first 72 hours,
		// the longest that the client's sale-ending badges tell.
		account.promotionUntil = System.currentTimeMillis() / 1000 + 72 * 3600;
		if (request.hasReferralCode() && request.getReferralCode().hasPublisherCode())
			account.publisher = request.getReferralCode().getPublisherCode();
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
			.addAllItems(worlds()).build();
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
	 * The message with its status field (the first enum field with a SUCCESSFUL value, else the first enum
	 * field) set to OUT_OF_SYNC, OTHER_ERROR or ERROR, else to its second value.
	 */
	static Message error (Message.Builder builder) {
		Descriptors.FieldDescriptor status = null;
		for (Descriptors.FieldDescriptor field : builder.getDescriptorForType().getFields()) {
			if (field.getType() != Descriptors.FieldDescriptor.Type.ENUM || field.isRepeated()) continue;
			if (status == null || field.getEnumType().findValueByName("SUCCESSFUL") != null
				&& status.getEnumType().findValueByName("SUCCESSFUL") == null) status = field;
		}
		if (status != null) {
			Descriptors.EnumDescriptor type = status.getEnumType();
			Descriptors.EnumValueDescriptor value = type.findValueByName("OUT_OF_SYNC");
			if (value == null) value = type.findValueByName("OTHER_ERROR");
			if (value == null) value = type.findValueByName("ERROR");
			if (value == null) value = type.getValues().get(Math.min(1, type.getValues().size() - 1));
			builder.setField(status, value);
		}
		return builder.build();
	}
}
