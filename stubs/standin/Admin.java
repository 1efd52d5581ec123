// Part of the stand-in for the game's server (see GameServerStandIn): the staff account's requests (the account
// of the setting standin.staffEmail): moderation entries, announcements, coupons, coin conversion, the web-shop
// payment check, publisher credit and watching a player.
package standin;

import database2.DatabaseProto;
import database2.DatabaseProto.Catalog;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import database2.PaymentProto;
import database2.ProfileProto;
import database2.Records;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class Admin implements AccountDesk.Area {
	/**
	 * A coupon code's reward and how many claims it has left (each account claims it once).
	 */
	static class Coupon {
		PaymentProto.Reward.RewardType type;
		PaymentProto.Event2 event;
		int left;
		final Set<String> claimedBy = new HashSet<>();
	}

	private final AccountDesk desk;
	/** The announcements (each with its days), shown to players after their login. */
	private final List<DatabaseProto.Record.Pointer> announcements = new ArrayList<>();
	final Map<String, Coupon> coupons = new HashMap<>();
	/** Moderation entries by character name (lower case). */
	private final Map<String, List<Records.Punishment>> entries = new HashMap<>();
	/** Coupons claimed with each publisher code. */
	private final Map<String, Integer> publisherClaims = new HashMap<>();
	/** The status channel, which tells who is in the world (set when the world starts). */
	Watch watch;

	Admin (AccountDesk desk) {
		this.desk = desk;
	}

	void credit (String publisher) {
		publisherClaims.merge(publisher, 1, Integer::sum);
	}

	/**
	 * The running entry of that kind (a ban, a mute) of the character, or null.
	 */
	Records.Punishment running (String name, Records.Punishment.Severity type) {
		long now = System.currentTimeMillis() / 1000;
		for (Records.Punishment entry : entries.getOrDefault(name.toLowerCase(Locale.ROOT), List.of()))
			if (entry.getType() == type && (entry.getDurationMillis() == 0 || entry.getDurationMillis() > now)) return entry;
		return null;
	}

	/**
	 * The running ban of one of the account's characters (hours left, note, reason), or null.
	 */
	DatabaseProto.Index.ErrorDetail ban (AccountDesk.Account account) {
		long now = System.currentTimeMillis() / 1000;
		for (EntryProto.PageEntry.Builder character : account.characters) {
			Records.Punishment entry = running(character.getName(), Records.Punishment.Severity.BAN);
			if (entry != null)
				return DatabaseProto.Index.ErrorDetail.newBuilder().setMessage(entry.getModeratorName()).setReason(entry.getReason())
					.setCode(entry.getDurationMillis() == 0 ? 0 : (int)((entry.getDurationMillis() - now + 3599) / 3600)).build();
		}
		return null;
	}

	@Override
	public boolean receive (GameServerStandIn.Channel channel, DatabaseProto.Envelope envelope,
		DatabaseProto.Payload.Builder answer) {
		if (!envelope.hasAuthData()) return false;
		AccountDesk.Account staff = desk.find(channel, envelope.getAuthData().getKey());
		DatabaseProto.Record request = envelope.getAuthData().getPayload();
		Catalog.Builder response = Catalog.newBuilder().setLevel(Catalog.Level.SUCCESSFUL);
		if (staff == null) {
			response.setLevel(Catalog.Level.OUT_OF_SYNC);
		} else if (!staff.staff) {
			response.setLevel(Catalog.Level.OTHER_ERROR);
		} else if (request.hasFailure()) {
			if (!addEntry(staff, request.getFailure())) response.setLevel(Catalog.Level.OTHER_ERROR);
		} else if (request.hasEntry()) {
			DatabaseProto.Record.Entry entry = request.getEntry();
			Catalog.Table2 table = entries(entry.hasName() ? entry.getName() : entry.getQuery(), entry.getAuthor());
			if (table == null) response.setLevel(Catalog.Level.OTHER_ERROR);
			else response.setList(table);
		} else if (request.hasPointer()) {
			DatabaseProto.Record.Pointer announcement = request.getPointer();
			if (!announcement.getTarget().hasCreatedUnixSeconds()) announcement = announcement.toBuilder()
				.setTarget(announcement.getTarget().toBuilder().setCreatedUnixSeconds(System.currentTimeMillis() / 1000)).build();
			announcements.add(announcement);
		} else if (request.hasDetail()) {
			Catalog.Batch2 codes = coupons(request.getDetail());
			if (codes == null) response.setLevel(Catalog.Level.OTHER_ERROR);
			else response.setGenerateCoupons(codes);
		} else if (request.hasItem()) {
			// Converts the account's coins that can't be transferred into transferable ones.
			AccountDesk.Account account = account(request.getItem().getName());
			int amount = request.getItem().getAmount();
			if (account == null || amount <= 0 || account.fixedCoins < amount) response.setLevel(Catalog.Level.OTHER_ERROR);
			else account.credit(amount, -amount);
		} else if (request.hasMetadata()) {
			response.setDiagnose(diagnose(request.getMetadata().getKey(), request.getMetadata().getValue()));
		} else if (request.hasLabel()) {
			String code = request.getLabel().getValue().replace("#", "").toLowerCase(Locale.ROOT);
			int accounts = 0;
			for (AccountDesk.Account account : desk.byEmail.values())
				if (code.equals(account.publisher)) accounts++;
			response.setComputeCredits(Catalog.ComputeCreditsAction.newBuilder().setLatitude(accounts)
				.setLongitude(publisherClaims.getOrDefault(code, 0)));
		} else if (request.hasName()) {
			// Watching a player: the character's entry, whose world port + 100 is the status channel (Watch); a
			// character whose player isn't in the world comes with the flag false.
			EntryProto.PageEntry.Builder character = desk.findCharacter(request.getName().getValue());
			if (character == null) response.setLevel(Catalog.Level.OTHER_ERROR);
			else response.setCameraMode(Catalog.CameraModeAction.newBuilder().setFlag(watch.online(character.getName()) != null)
				.setValue(character));
		}
		answer.setCommandType(CommandType.ADMIN).setAdminResponse(response);
		return true;
	}

	/**
	 * The announcements the account is shown (CreateAnnouncementScreen): those whose days haven't passed, sent to
	 * all or, with "Send only to", to a role, a premium type or a partnership tier that the account has.
	 */
	List<ProfileProto.CreatorProfile> announcements (AccountDesk.Account account) {
		List<ProfileProto.CreatorProfile> shown = new ArrayList<>();
		for (DatabaseProto.Record.Pointer announcement : announcements) {
			ProfileProto.CreatorProfile profile = announcement.getTarget();
			boolean toAll = profile.getModerationAccessCount() + profile.getPremiumTypeCount() + profile.getPartnershipTierCount() == 0;
			if (profile.getCreatedUnixSeconds() + announcement.getIndex() * 86400L > System.currentTimeMillis() / 1000
				&& (toAll || account.staff && profile.getModerationAccessList().contains(Records.UserRole.Role.ADMIN)
				|| account.hasPremium() && profile.getPremiumTypeList().contains(account.premium))) shown.add(profile);
		}
		return shown;
	}

	/**
	 * A ban, mute or warning of an existing character, until the time given (none: for good). A warning is shown
	 * to its account at the next login; a mute refuses the character's chat lines (World.chat).
	 */
	private boolean addEntry (AccountDesk.Account staff, DatabaseProto.Record.Failure request) {
		AccountDesk.Account account = desk.owner(request.getName());
		if (account == null || request.getKind() == Records.Punishment.Severity.UNKNOWN_TYPE) return false;
		Records.Punishment entry = Records.Punishment.newBuilder().setType(request.getKind()).setReason(request.getReason())
			.setNote(request.getNote())
			// The list shows moderator_name under "comments" and evidence under "author".
			.setModeratorName(request.getLabel()).setEvidence(staff.email)
			.setAppealUrl(request.getName()).setExpiresAt(System.currentTimeMillis() / 1000)
			.setDurationMillis(request.getAmount()).build();
		entries.computeIfAbsent(request.getName().toLowerCase(Locale.ROOT), name -> new ArrayList<>()).add(entry);
		if (request.getKind() == Records.Punishment.Severity.WARNING)
			account.warning = DatabaseProto.EventRecord.Failure.newBuilder().setDetail(request.getLabel())
				.setReason(request.getReason()).build();
		return true;
	}

	/**
	 * The account of a character name or an e-mail, or null.
	 */
	private AccountDesk.Account account (String name) {
		AccountDesk.Account account = desk.byEmail.get(name);
		if (account != null) return account;
		for (AccountDesk.Account owner : desk.byEmail.values())
			for (EntryProto.PageEntry.Builder character : owner.characters)
				if (character.getName().equalsIgnoreCase(name)) return owner;
		return null;
	}

	/**
	 * The account of the character or e-mail: its e-mail, links, coins with their history and the entries of
	 * its characters; with no name, every entry. An author keeps that staff member's entries only.
	 */
	private Catalog.Table2 entries (String name, String author) {
		AccountDesk.Account account = account(name);
		if (account == null && !name.isEmpty()) return null;
		Catalog.Table2.Builder table = Catalog.Table2.newBuilder();
		List<Records.Punishment> items = new ArrayList<>();
		if (account == null) {
			entries.values().forEach(items::addAll);
		} else {
			table.setLabel(account.email).setKey(account.discord == null ? "" : account.discord)
				.setOwner(account.twitch == null ? "" : account.twitch).setTimestamp((int)account.coins)
				.setOptions(PaymentProto.Batch3.newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(account.fixedCoins)))
				.setMeta(PaymentProto.Batch2.newBuilder().addAllProviders(account.history));
			for (EntryProto.PageEntry.Builder character : account.characters)
				items.addAll(entries.getOrDefault(character.getName().toLowerCase(Locale.ROOT), List.of()));
		}
		for (Records.Punishment item : items)
			if (author.isEmpty() || item.getEvidence().equalsIgnoreCase(author)) table.addItems(item);
		return table.build();
	}

	/**
	 * New coupon codes, one per claim asked for, of a reward the account channel gives (coins, premium days).
	 */
	private Catalog.Batch2 coupons (DatabaseProto.Record.Detail request) {
		switch (request.getRewardType()) {
		case TRANSFERABLE_KAKELE_COINS_500:
		case KAKELE_COINS_CUSTOM:
		case PREMIUM_DAYS_31:
		case PREMIUM_DAYS_CUSTOM:
			break;
		default:
			return null;
		}
		if (request.getCount() <= 0) return null;
		Catalog.Batch2.Builder codes = Catalog.Batch2.newBuilder();
		SecureRandom random = new SecureRandom();
		for (int i = 0; i < request.getCount(); i++) {
			StringBuilder code = new StringBuilder();
			while (code.length() < 10)
				code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
			Coupon coupon = new Coupon();
			coupon.type = request.getRewardType();
			coupon.event = request.getEvent();
			coupon.left = 1;
			coupons.put(code.toString(), coupon);
			codes.addData(code.toString());
		}
		return codes.build();
	}

	/**
	 * A web-shop (PicPay) payment by its checkout id: its account, web-shop user and status. With an e-mail, a
	 * pending payment moves to that account (failing when it has one of its own or doesn't exist).
	 */
	private Catalog.Detail diagnose (String transaction, String email) {
		Catalog.Detail.Builder detail = Catalog.Detail.newBuilder().setKind(PaymentProto.PaymentAccount.Status.UNKNOWN);
		for (AccountDesk.Account account : new ArrayList<>(desk.byEmail.values())) {
			for (PaymentProto.PaymentAccount payment : new PaymentProto.PaymentAccount[] {account.pending, account.lastPayment}) {
				if (payment == null || !checkout(payment).equals(transaction) || transaction.isEmpty()) continue;
				detail.setKind(payment.getStatus()).setName(account.email).setValue(transaction);
				if (email.isEmpty()) return detail.build();
				AccountDesk.Account target = desk.byEmail.get(email);
				if (payment != account.pending || target == null || target.pending != null) return detail.setFlag(true).build();
				account.pending = null;
				target.pending = payment;
				return detail.setName(email).build();
			}
		}
		return detail.setFlag(!email.isEmpty()).build();
	}

	private static String checkout (PaymentProto.PaymentAccount payment) {
		try {
			return PaymentProto.PaymentAccount.ProviderAccount.parseFrom(payment.getExternalId()).getPicpayAccount().getCheckoutId();
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			return "";
		}
	}
}
