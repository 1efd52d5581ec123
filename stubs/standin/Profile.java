// Part of the stand-in for the game's server (see GameServerStandIn): the account itself: recovery, password,
// e-mail, one-time password, deletion, the character market's coin notice and referrals.
package standin;

import app.hud.ReferralRules;
import database2.ConfigLoader;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import database2.ProfileProto;
import game.ExperienceMath;
import game.InputValidator;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Profile implements AccountDesk.Area {
	private static final long DAY = 86400;
	private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
	private final AccountDesk desk;

	Profile (AccountDesk desk) {
		this.desk = desk;
	}

	@Override
	public boolean receive (GameServerStandIn.Channel channel, DatabaseProto.Envelope envelope,
		DatabaseProto.Payload.Builder answer) {
		if (envelope.hasBytesValue()) {
			answer.setCommandType(CommandType.RECOVER_ACCOUNT)
				.setRecoverAccountValue(recover(channel.decryptText(envelope.getBytesValue().getValue())));
		} else if (envelope.hasAuthRequest()) {
			answer.setCommandType(CommandType.CHANGE_PASSWORD)
				.setChangePasswordResponse(changePassword(channel, envelope.getAuthRequest()));
		} else if (envelope.hasChangeEmail()) {
			answer.setCommandType(CommandType.CHANGE_EMAIL).setRegisterResponse(changeEmail(channel, envelope.getChangeEmail()));
		} else if (envelope.hasRecord()) {
			answer.setCommandType(CommandType.SET_ONE_TIME_PASSWORD).setStatusResponse(oneTimePassword(channel, envelope.getRecord()));
		} else if (envelope.hasDeleteAccountRequest()) {
			DatabaseProto.Payload3 request = envelope.getDeleteAccountRequest();
			AccountDesk.Account account = desk.find(channel, request.getBytes());
			DatabaseProto.StatusResponse3.Builder response = DatabaseProto.StatusResponse3.newBuilder();
			if (account == null) response.setStatus(DatabaseProto.StatusResponse3.Status.OUT_OF_SYNC);
			// The flag undoes a scheduled deletion; else the account goes in a week.
			else account.deleteAt = request.getFlag() ? 0 : System.currentTimeMillis() / 1000 + 7 * DAY;
			answer.setCommandType(CommandType.DELETE_ACCOUNT).setDeletePayload(response);
		} else if (envelope.hasConfigRequest()) {
			AccountDesk.Account account = desk.find(channel, envelope.getConfigRequest().getQuery().getPayload());
			ConfigLoader.Result.Builder result = ConfigLoader.Result.newBuilder();
			// Result has no error status: an unknown key gets an empty result.
			if (account != null) result.setStatus(ConfigLoader.Result.Status.SUCCESSFUL).setCoins((int)account.coins);
			answer.setCommandType(CommandType.UPDATE_PENDING_COINS_FROM_CHARACTER_MARKET)
				.setCoinsUpdate(ConfigLoader.Response.newBuilder().setResult(result));
		} else if (envelope.hasGetReferralsRequest()) {
			answer.setCommandType(CommandType.GET_REFERRALS)
				.setSyncResponse(referrals(desk.find(channel, envelope.getGetReferralsRequest().getKey())));
		} else if (envelope.hasClaimReferralRequest()) {
			DatabaseProto.DataRecord request = envelope.getClaimReferralRequest();
			AccountDesk.Account referred = referred(desk.find(channel, request.getKey()), request.getVersion());
			boolean claimable = referred != null && !referred.referralClaimed && level(referred) >= 20;
			if (claimable) {
				referred.referralClaimed = true;
				AccountDesk.Account account = referred.referrer;
				account.premiumUntil = Math.max(System.currentTimeMillis() / 1000, account.premiumUntil) + 7 * DAY;
				// The referral's shop coins (ReferralRules.COINS_BONUS, which ReferralsScreen adds to the wallet).
				account.credit(ReferralRules.COINS_BONUS, 0);
			}
			answer.setCommandType(CommandType.CLAIM_REFERRAL).setClaimReferralResponse(DatabaseProto.SyncResult.newBuilder()
				.setStatus(claimable ? DatabaseProto.SyncResult.Status.SUCCESSFUL : DatabaseProto.SyncResult.Status.OUT_OF_SYNC));
		} else if (envelope.hasDeleteReferralRequest()) {
			DatabaseProto.ChunkMessage request = envelope.getDeleteReferralRequest();
			AccountDesk.Account referred = referred(desk.find(channel, request.getKey()), request.getSequence());
			if (referred != null && !referred.referralClaimed) referred.referrer = null;
			answer.setCommandType(CommandType.DELETE_REFERRAL).setInsertPayload(DatabaseProto.SyncStatusMessage.newBuilder()
				.setStatus(referred != null && referred.referrer == null ? DatabaseProto.SyncStatusMessage.Status.SUCCESSFUL
					: DatabaseProto.SyncStatusMessage.Status.OUT_OF_SYNC));
		} else {
			return false;
		}
		return true;
	}

	/**
	 * A new code for the account (16 Base32 characters, as the code form takes), written to the stand-in's output
	 * as no mail is sent.
	 */
	private DatabaseProto.EmailSendResponse recover (String email) {
		AccountDesk.Account account = email == null ? null : desk.byEmail.get(email);
		if (account == null) return DatabaseProto.EmailSendResponse.newBuilder()
			.setStatus(DatabaseProto.EmailSendResponse.Status.INVALID_EMAIL).build();
		StringBuilder code = new StringBuilder();
		SecureRandom random = new SecureRandom();
		while (code.length() < 16)
			code.append(BASE32.charAt(random.nextInt(32)));
		account.recoveryCode = code.toString();
		System.out.println("stand-in: recovery code for " + email + ": " + account.recoveryCode);
		return DatabaseProto.EmailSendResponse.newBuilder().setStatus(DatabaseProto.EmailSendResponse.Status.SUCCESSFUL)
			.build();
	}

	/**
	 * With the recovery code (which it uses up) or with the login key and the current password.
	 */
	private DatabaseProto.AuthResult changePassword (GameServerStandIn.Channel channel, DatabaseProto.AuthRequest request) {
		AccountDesk.Account account;
		if (request.hasRecoveryToken()) {
			account = desk.byEmail.get(channel.decryptText(request.getRecoveryToken().getEmail()));
			String code = channel.decryptText(request.getRecoveryToken().getCode());
			if (account != null && (account.recoveryCode == null || !account.recoveryCode.equals(code))) account = null;
		} else {
			account = desk.find(channel, request.getLoginKey().getKeyId());
			String hash = channel.decryptText(request.getLoginKey().getSecret());
			if (account != null && !account.passwordHash.equals(hash)) account = null;
		}
		String password = channel.decryptText(request.getPassword());
		if (account == null || password == null)
			return DatabaseProto.AuthResult.newBuilder().setResult(DatabaseProto.AuthResult.ResultCode.INVALID_AUTH).build();
		account.passwordHash = password;
		account.recoveryCode = null;
		return DatabaseProto.AuthResult.newBuilder().setResult(DatabaseProto.AuthResult.ResultCode.SUCCESSFUL).build();
	}

	/**
	 * Completing a guest account (new e-mail and password) or changing an account's e-mail (with its current
	 * e-mail and password; 500 coins for an unfinished account).
	 */
	private database2.PaymentProto.RegisterResponse changeEmail (GameServerStandIn.Channel channel,
		DatabaseProto.AuthRequest request) {
		database2.PaymentProto.RegisterResponse.Builder response = database2.PaymentProto.RegisterResponse.newBuilder();
		AccountDesk.Account account = desk.find(channel, request.getBytesOne());
		String email = channel.decryptText(request.getBytesTwo());
		String hash = channel.decryptText(request.getBytesThree());
		if (account == null || email == null || hash == null)
			return response.setResult(database2.PaymentProto.RegisterResponse.RegisterStatus.OUT_OF_SYNC).build();
		if (!InputValidator.isEmail(email) || desk.byEmail.containsKey(email))
			return response.setResult(database2.PaymentProto.RegisterResponse.RegisterStatus.EMAIL_IN_USE).build();
		if (request.hasIncompleteAccountAuth()) {
			if (account.finished)
				return response.setResult(database2.PaymentProto.RegisterResponse.RegisterStatus.INVALID_AUTH).build();
			account.passwordHash = hash;
			account.finished = true;
			ProfileProto.ReferralCodeChoice choice = request.getAccountInfo();
			AccountDesk.Account referrer = referrer(desk, choice.getReferralCode());
			if (referrer != null && referrer != account && account.referrer == null) account.refer(referrer);
			if (choice.hasPublisherCode()) account.publisher = choice.getPublisherCode();
		} else {
			String current = channel.decryptText(request.getEmailPasswordAuth().getEmail());
			if (!account.email.equals(current) || !account.passwordHash.equals(hash) || !account.pay(account.finished ? 0 : 500))
				return response.setResult(database2.PaymentProto.RegisterResponse.RegisterStatus.INVALID_AUTH).build();
		}
		desk.byEmail.remove(account.email);
		account.email = email;
		desk.byEmail.put(email, account);
		return response.setResult(database2.PaymentProto.RegisterResponse.RegisterStatus.SUCCESSFUL).build();
	}

	/**
	 * Sets the secret when the pin matches it, or clears it (a request with neither).
	 */
	private DatabaseProto.StatusResponse oneTimePassword (GameServerStandIn.Channel channel, DatabaseProto.PageRecord request) {
		AccountDesk.Account account = desk.find(channel, request.getFirst());
		DatabaseProto.StatusResponse.Builder response = DatabaseProto.StatusResponse.newBuilder();
		if (account == null) return response.setStatus(DatabaseProto.StatusResponse.Status.OUT_OF_SYNC).build();
		if (!request.hasThird()) {
			account.otpSecret = null;
		} else {
			String secret = channel.decryptText(request.getSecond());
			if (secret == null || !otpMatches(secret, channel.decryptText(request.getThird())))
				return response.setStatus(DatabaseProto.StatusResponse.Status.OTP_MISMATCH).build();
			account.otpSecret = secret;
		}
		return response.setStatus(DatabaseProto.StatusResponse.Status.SUCCESSFUL).build();
	}

	/**
	 * The pin is the secret's TOTP (RFC 6238: HMAC-SHA1, 6 digits, 30 s) of this period or the one before or after.
	 */
	static boolean otpMatches (String secret, String pin) {
		if (pin == null) return false;
		ByteBuffer key = ByteBuffer.allocate(secret.length() * 5 / 8);
		long bits = 0;
		int count = 0;
		for (char c : secret.toCharArray()) {
			int value = BASE32.indexOf(Character.toUpperCase(c));
			if (value < 0) return false;
			bits = bits << 5 | value;
			count += 5;
			if (count >= 8) {
				count -= 8;
				if (key.hasRemaining()) key.put((byte)(bits >> count));
			}
		}
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
			long period = System.currentTimeMillis() / 30000;
			for (long step = period - 1; step <= period + 1; step++) {
				byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
				int offset = hash[hash.length - 1] & 15;
				int code = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000;
				if (String.format("%06d", code).equals(pin)) return true;
			}
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		return false;
	}

	/**
	 * The account whose referral code that is, or null.
	 */
	static AccountDesk.Account referrer (AccountDesk desk, String code) {
		for (AccountDesk.Account account : desk.byEmail.values())
			if (account.referralCode.equalsIgnoreCase(code)) return account;
		return null;
	}

	/**
	 * The accounts made with the account's code, each under its best character; the message is the code.
	 */
	private DatabaseProto.SyncResponse6 referrals (AccountDesk.Account account) {
		DatabaseProto.SyncResponse6.Builder response = DatabaseProto.SyncResponse6.newBuilder();
		if (account == null) return response.setStatus(DatabaseProto.SyncResponse6.Status.OUT_OF_SYNC).build();
		for (AccountDesk.Account referred : desk.byEmail.values()) {
			if (referred.referrer != account) continue;
			ProfileProto.Referral.Builder item = ProfileProto.Referral.newBuilder().setReferralId(referred.id)
				.setClaimed(referred.referralClaimed);
			EntryProto.PageEntry.Builder best = best(referred);
			if (best != null) item.setName(best.getName()).setExperience(best.getExperience());
			response.addItems(item);
		}
		return response.setStatus(DatabaseProto.SyncResponse6.Status.SUCCESSFUL).setMessage(account.referralCode).build();
	}

	private AccountDesk.Account referred (AccountDesk.Account account, long id) {
		if (account == null) return null;
		for (AccountDesk.Account referred : desk.byEmail.values())
			if (referred.id == id && referred.referrer == account) return referred;
		return null;
	}

	private static EntryProto.PageEntry.Builder best (AccountDesk.Account account) {
		EntryProto.PageEntry.Builder best = null;
		for (EntryProto.PageEntry.Builder character : account.characters)
			if (best == null || character.getExperience() > best.getExperience()) best = character;
		return best;
	}

	private static int level (AccountDesk.Account account) {
		EntryProto.PageEntry.Builder best = best(account);
		return best == null ? 0 : ExperienceMath.levelForExperience(best.getExperience());
	}
}
