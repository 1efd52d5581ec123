// Part of the stand-in for the game's server (see GameServerStandIn): payments and premium: the payments list, a new
// payment kept as pending (the billing stand-in answers unpaid, so none completes), its cancel, the
// transferable-coins quote, the coins history, premium bought with coins, premium prizes, the promotion and coupons.
package standin;

import com.google.protobuf.ByteString;

import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.PaymentProto;
import database2.PaymentProto.PaymentAccount;
import database2.ProfileProto.PremiumInfo.PremiumType;
import app.proto4.MountRegistry;
import app.purchase2.PurchaseHelper;
import data.MountData;
import game.Durations;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

class Payments implements AccountDesk.Area {
	private static final long DAY = 86400;
	private final AccountDesk desk;

	Payments (AccountDesk desk) {
		this.desk = desk;
	}

	@Override
	public boolean receive (GameServerStandIn.Channel channel, DatabaseProto.Envelope envelope,
		DatabaseProto.Payload.Builder answer) {
		if (envelope.hasPaymentData()) {
			AccountDesk.Account account = desk.find(channel, envelope.getPaymentData().getData());
			PaymentProto.SyncResponse2.Builder response = PaymentProto.SyncResponse2.newBuilder();
			if (account == null) {
				response.setResult(PaymentProto.SyncResponse2.Result.OUT_OF_SYNC);
			} else {
				response.setResult(PaymentProto.SyncResponse2.Result.SUCCESSFUL).setStartTime((int)account.fixedCoins)
					.setEndTime((int)account.coins);
				if (account.pending != null) response.setToState(forChannel(channel, account.pending));
				if (account.lastPayment != null) response.setFromState(forChannel(channel, account.lastPayment));
			}
			answer.setCommandType(CommandType.GET_PAYMENTS).setPaymentsResult(response);
		} else if (envelope.hasCreatePayment()) {
			answer.setCommandType(CommandType.CREATE_PAYMENT).setCreatePayment(create(channel, envelope.getCreatePayment()));
		} else if (envelope.hasUpdatePendingPayment()) {
			// A store transaction to confirm: the billing stand-in makes none paid, so the stand-in confirms none and
			// the payment stays pending.
			answer.setCommandType(CommandType.UPDATE_PENDING_PAYMENT).setUpdatePendingPayment(PaymentProto.SyncResult
				.newBuilder().setStatus(PaymentProto.SyncResult.Status.OUT_OF_SYNC));
		} else if (envelope.hasPaymentPayload()) {
			AccountDesk.Account account = desk.find(channel, envelope.getPaymentPayload().getPayload());
			boolean cancelled = account != null && account.pending != null;
			if (cancelled) {
				account.lastPayment = account.pending.toBuilder().setStatus(PaymentAccount.Status.CANCELLED).build();
				account.pending = null;
			}
			answer.setCommandType(CommandType.CANCEL_PAYMENT).setCancelPaymentResult(PaymentProto.StatusResult.newBuilder()
				.setStatus(cancelled ? PaymentProto.StatusResult.StatusCode.SUCCESSFUL : PaymentProto.StatusResult.StatusCode.OUT_OF_SYNC));
		} else if (envelope.hasOrder()) {
			PaymentProto.Order order = envelope.getOrder();
			PaymentProto.Payment.Builder quote = PaymentProto.Payment.newBuilder();
			if (desk.find(channel, order.getUserId()) == null || order.getPackageType() == PaymentAccount.PackageType.UNKNOWN_PACKAGE_TYPE)
				quote.setStatus(PaymentProto.Payment.Status.OUT_OF_SYNC);
			// A plain rate: a dollar a hundred coins; the coins are transferable from now (milliseconds), with no
			// restricted batch.
			else quote.setStatus(PaymentProto.Payment.Status.SUCCESSFUL).setCurrency(PaymentProto.Payment.Currency2.DOLLAR)
				.setRate(coins(order.getPackageType()) / 100).setTimestamp(System.currentTimeMillis());
			answer.setCommandType(CommandType.CALCULATE_TRANSFERABLE_COINS).setPayment(quote);
		} else if (envelope.hasCoinsHistoryRequest()) {
			AccountDesk.Account account = desk.find(channel, envelope.getCoinsHistoryRequest().getData());
			DatabaseProto.SyncResponse5.Builder response = DatabaseProto.SyncResponse5.newBuilder();
			if (account == null) response.setStatus(DatabaseProto.SyncResponse5.Status.OUT_OF_SYNC);
			else response.setStatus(DatabaseProto.SyncResponse5.Status.SUCCESSFUL)
				.setDetail(PaymentProto.Batch2.newBuilder().addAllProviders(account.history));
			answer.setCommandType(CommandType.GET_KAKELE_COINS_HISTORY).setCoinsHistory(response);
		} else if (envelope.hasBuyPremium()) {
			answer.setCommandType(CommandType.BUY_PREMIUM).setFValue(buyPremium(channel, envelope.getBuyPremium()));
		} else if (envelope.hasAddPremiumRequest()) {
			// The promotion: 60 days of premium for 500 coins (the client's price, PopupManager) while its offer runs.
			AccountDesk.Account account = desk.find(channel, envelope.getAddPremiumRequest().getLogin());
			long now = System.currentTimeMillis() / 1000;
			boolean added = account != null && account.promotionUntil > now && account.pay(500);
			if (added) {
				account.premiumUntil = Math.max(now, account.premiumUntil) + 60 * DAY;
				account.promotionUntil = 0;
			}
			answer.setCommandType(CommandType.ADD_PREMIUM_WITH_PROMOTION).setAddPremiumResponse(DatabaseProto.SyncResponse3
				.newBuilder().setCode(added ? DatabaseProto.SyncResponse3.Code.SUCCESSFUL : DatabaseProto.SyncResponse3.Code.OUT_OF_SYNC));
		} else if (envelope.hasClaimPremiumPrize()) {
			answer.setCommandType(CommandType.CLAIM_PREMIUM_PRIZE).setTValue(claimPrize(channel, envelope.getClaimPremiumPrize()));
		} else if (envelope.hasClaimCouponRequest()) {
			answer.setCommandType(CommandType.CLAIM_COUPON).setClaimCouponResponse(claimCoupon(channel, envelope.getClaimCouponRequest()));
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The coins of a package (the client's own table, app.purchase2.PurchaseHelper); none for an unknown one.
	 */
	static int coins (PaymentAccount.PackageType type) {
		return type == PaymentAccount.PackageType.UNKNOWN_PACKAGE_TYPE ? 0 : PurchaseHelper.coinAmount(type);
	}

	/**
	 * A payment as the client reads it: its age (seconds) in amount, which keeps its creation time here, and the
	 * external id in data encrypted with the channel's key (external_id keeps it plain).
	 */
	private static PaymentAccount forChannel (GameServerStandIn.Channel channel, PaymentAccount payment) {
		return payment.toBuilder().setAmount((int)(System.currentTimeMillis() / 1000) - payment.getAmount())
			.setData(channel.encrypt(payment.getExternalId())).build();
	}

	/**
	 * Keeps a new payment as pending (one at a time); a web checkout (PicPay) gets a checkout id.
	 */
	private PaymentProto.PaymentResult create (GameServerStandIn.Channel channel, PaymentProto.PaymentInfo request) {
		AccountDesk.Account account = desk.find(channel, request.getUserId());
		PaymentProto.PaymentResult.Builder response = PaymentProto.PaymentResult.newBuilder();
		if (account == null || account.pending != null || coins(request.getPackageType()) == 0)
			return response.setStatus(PaymentProto.PaymentResult.Status.OUT_OF_SYNC).build();
		PaymentAccount.ProviderAccount.Builder external = PaymentAccount.ProviderAccount.newBuilder();
		if (request.getPaymentType() == PaymentAccount.PaymentType.PICPAY)
			external.setPicpayAccount(PaymentAccount.ProviderAccount.PicpayAccount.newBuilder().setCheckoutId(UUID.randomUUID().toString()));
		ByteString id = external.build().toByteString();
		account.pending = PaymentAccount.newBuilder().setAmount((int)(System.currentTimeMillis() / 1000)).setExternalId(id)
			.setPackageType(request.getPackageType()).setPaymentType(request.getPaymentType())
			.setStatus(PaymentAccount.Status.PENDING).build();
		return response.setStatus(PaymentProto.PaymentResult.Status.SUCCESSFUL).setData(channel.encrypt(id)).build();
	}

	/**
	 * Premium for coins at the client's prices (game.Durations); the time left of a lower tier counts as its
	 * upgrade credit. Each purchase brings a premium prize.
	 */
	private PaymentProto.Result buyPremium (GameServerStandIn.Channel channel, PaymentProto.RetentionPolicy request) {
		AccountDesk.Account account = desk.find(channel, request.getEncryptedHeader());
		PaymentProto.Result.Builder response = PaymentProto.Result.newBuilder();
		if (account == null) return response.setStatus(PaymentProto.Result.Status.OUT_OF_SYNC).build();
		int days = Durations.getDayCount(request.getDays());
		int price = request.getType() == PremiumType.GOLD ? Durations.getGoldPrice(request.getDays())
			: request.getType() == PremiumType.BRONZE ? Durations.getPrice(request.getDays()) : days;
		if (days == 0 || request.getPrice() != price || !account.pay(price))
			return response.setStatus(PaymentProto.Result.Status.DISCOUNT_MISMATCH).build();
		long now = System.currentTimeMillis() / 1000;
		long credit = Durations.upgradeCredit(account.premium, request.getType(), account.premiumUntil - now);
		long expiry = credit > 0 ? now + credit : account.premiumUntil;
		account.premiumUntil = Math.max(now, expiry) + days * DAY;
		account.premium = request.getType();
		account.premiumPrizes++;
		account.promotionUntil = 0;
		return response.setStatus(PaymentProto.Result.Status.SUCCESSFUL).setCount(account.premiumPrizes).build();
	}

	/**
	 * One of the account's premium prizes: a mount of data/mounts.data that the account's premium tier may win,
	 * at random.
	 */
	private PaymentProto.Response claimPrize (GameServerStandIn.Channel channel, PaymentProto.Record3 request) {
		AccountDesk.Account account = desk.find(channel, request.getToken());
		List<MountRegistry.CosmeticDef> prizes = new ArrayList<>();
		for (MountRegistry.CosmeticDef mount : new MountData(World.resource("mounts")).getEntries())
			if (mount.hasEligibleForPremiumPrize() && account != null
				&& mount.getEligibleForPremiumPrize().getNumber() <= account.premium.getNumber()) prizes.add(mount);
		PaymentProto.Response.Builder response = PaymentProto.Response.newBuilder();
		if (account == null || account.premiumPrizes == 0 || account.character(request.getCharacterName()) == null
			|| prizes.isEmpty()) return response.setStatus(PaymentProto.Response.Status.OUT_OF_SYNC).build();
		account.premiumPrizes--;
		MountRegistry.CosmeticDef prize = prizes.get(new Random().nextInt(prizes.size()));
		return response.setStatus(PaymentProto.Response.Status.SUCCESSFUL).setRewardType(PaymentProto.Reward.RewardType.ADD_MOUNT)
			.setEvent(PaymentProto.Event2.newBuilder().setEventLabel(PaymentProto.Event2.EventLabel.newBuilder().setMountId(prize.getId())))
			.build();
	}

	/**
	 * A coupon made by the staff account, once per account; its coins and premium days go to the account.
	 */
	private PaymentProto.SyncResponse claimCoupon (GameServerStandIn.Channel channel, PaymentProto.Contact request) {
		AccountDesk.Account account = desk.find(channel, request.getSignature());
		PaymentProto.SyncResponse.Builder response = PaymentProto.SyncResponse.newBuilder();
		if (account == null || account.character(request.getCharacterName()) == null)
			return response.setStatus(PaymentProto.SyncResponse.SyncResult.OUT_OF_SYNC).build();
		Admin.Coupon coupon = desk.admin.coupons.get(request.getCouponCode().trim().toUpperCase(java.util.Locale.ROOT));
		if (coupon == null || coupon.left == 0 || !coupon.claimedBy.add(account.email))
			return response.setStatus(PaymentProto.SyncResponse.SyncResult.ALREADY_CLAIMED_OR_EXPIRED).build();
		coupon.left--;
		PaymentProto.Event2 event = coupon.event;
		long now = System.currentTimeMillis() / 1000;
		switch (coupon.type) {
		case TRANSFERABLE_KAKELE_COINS_500:
			account.credit(500, 0);
			break;
		case KAKELE_COINS_CUSTOM:
			account.credit(event.getEventName().getFirst(), event.getEventName().getSecond());
			break;
		case PREMIUM_DAYS_31:
			account.premiumUntil = Math.max(now, account.premiumUntil) + 31 * DAY;
			break;
		case PREMIUM_DAYS_CUSTOM:
			account.premiumUntil = Math.max(now, account.premiumUntil) + event.getEventTime().getDays() * DAY;
			break;
		default:
			// Rewards for the character itself (items, pets, outfits, ...) are the world's, which keeps none of them.
			break;
		}
		if (!request.getPublisherCode().isEmpty()) desk.admin.credit(request.getPublisherCode());
		return response.setStatus(PaymentProto.SyncResponse.SyncResult.SUCCESSFUL).setOtherStatus(coupon.type)
			.setDetails(event).build();
	}
}
