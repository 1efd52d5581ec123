// Part of the stand-in for the game's server (see GameServerStandIn): the character market: characters offered
// for shop coins (a 50-coin tax), bids (held from the bidder's coins until outbid or cancelled; cancelling, like
// withdrawing a listing, costs the client's fee), instant buys and the end of a listing after a week, when the last
// bidder gets the character and the seller the coins.
package standin;

import com.google.protobuf.Timestamp;

import database2.CharacterMarketProto;
import database2.CharacterMarketProto.Message.Type;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import game.ExperienceMath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CharacterMarket implements AccountDesk.Area {
	private static final int TAX = 50, PAGE = 20;
	private static final long WEEK = 7 * 86400;

	private static class Listing {
		AccountDesk.Account seller;
		EntryProto.PageEntry.Builder character;
		long minimum, instant, bid, end;
		AccountDesk.Account bidder;
		long bidTime;
	}

	private final AccountDesk desk;
	private final Map<String, Listing> listings = new LinkedHashMap<>();

	CharacterMarket (AccountDesk desk) {
		this.desk = desk;
	}

	@Override
	public boolean receive (GameServerStandIn.Channel channel, DatabaseProto.Envelope envelope,
		DatabaseProto.Payload.Builder answer) {
		if (!envelope.hasMarketRequest() && !envelope.hasMarketCommand() && !envelope.hasCharacterMarket()) return false;
		settle(System.currentTimeMillis() / 1000);
		answer.setCommandType(CommandType.CHARACTER_MARKET);
		CharacterMarketProto.MarketResponse.Builder response = CharacterMarketProto.MarketResponse.newBuilder();
		if (envelope.hasMarketRequest() && envelope.getMarketRequest().hasOwnBidsQuery()) {
			AccountDesk.Account account = desk.find(channel, envelope.getMarketRequest().getOwnBidsQuery().getKey());
			CharacterMarketProto.BidsResponse.Builder bids = CharacterMarketProto.BidsResponse.newBuilder()
				.setStatus(account == null ? CharacterMarketProto.BidsResponse.Status.OUT_OF_SYNC : CharacterMarketProto.BidsResponse.Status.SUCCESSFUL);
			for (Listing listing : listings.values())
				if (account != null && listing.bidder == account) bids.addBids(CharacterMarketProto.BidEntry.newBuilder()
					.setCharacterName(listing.character.getName()).setTime(Timestamp.newBuilder().setSeconds(listing.bidTime)));
			answer.setCharacterMarket(kind(Type.GET_CHARACTER_MARKET_OWN_BIDS)).setMarketResponse(response.setOwnBidsResponse(bids));
		} else if (envelope.hasMarketRequest()) {
			CharacterMarketProto.ListingRequest request = envelope.getMarketRequest().getListing();
			AccountDesk.Account account = desk.find(channel, request.getSignature());
			CharacterMarketProto.ListingsResponse.Builder page = CharacterMarketProto.ListingsResponse.newBuilder();
			if (account == null) {
				page.setStatus(CharacterMarketProto.ListingsResponse.Status.OUT_OF_SYNC);
			} else {
				List<Listing> all = new ArrayList<>(listings.values());
				for (int i = request.getCharacterId() * PAGE; i >= 0 && i < all.size() && i < (request.getCharacterId() + 1) * PAGE; i++)
					page.addListings(item(all.get(i), account));
				// The number of pages: the client offers a next page until the index it asks for reaches it.
				page.setStatus(CharacterMarketProto.ListingsResponse.Status.SUCCESSFUL)
					.setNextIndex(Math.max(1, (all.size() + PAGE - 1) / PAGE));
			}
			answer.setCharacterMarket(kind(Type.LIST_CHARACTER_MARKET)).setMarketResponse(response.setListingsResponse(page));
		} else if (envelope.hasMarketCommand()) {
			answer.setCharacterMarket(kind(Type.ADD_PLAYER_TO_CHARACTER_MARKET))
				.setMarketResponse(response.setStatus(sell(channel, envelope.getMarketCommand().getListing())));
		} else {
			CharacterMarketProto.Request request = envelope.getCharacterMarket();
			switch (request.getRequestCase()) {
			case REMOVE:
				answer.setCharacterMarket(kind(Type.REMOVE_FROM_CHARACTER_MARKET)
					.setRemoveResult(CharacterMarketProto.RemoveResult.newBuilder().setStatus(remove(channel, request.getRemove()))));
				break;
			case PLACE_BID:
				answer.setCharacterMarket(kind(Type.PLACE_BID_ON_CHARACTER_MARKET).setBidResult(bid(channel, request.getPlaceBid())));
				break;
			case CANCEL_BID:
				answer.setCharacterMarket(kind(Type.CANCEL_BID_ON_CHARACTER_MARKET)
					.setCancelBidResult(CharacterMarketProto.CancelBidResult.newBuilder().setStatus(cancelBid(channel, request.getCancelBid()))));
				break;
			default:
				CharacterMarketProto.Request4 details = request.getFullDetails();
				AccountDesk.Account account = desk.find(channel, details.getToken());
				Listing listing = listings.get(details.getName());
				CharacterMarketProto.FullDetailsResult.Builder result = CharacterMarketProto.FullDetailsResult.newBuilder();
				if (account == null) result.setStatus(CharacterMarketProto.FullDetailsResult.Status.OUT_OF_SYNC);
				else if (listing == null) result.setStatus(CharacterMarketProto.FullDetailsResult.Status.FAILED);
				else result.setStatus(CharacterMarketProto.FullDetailsResult.Status.SUCCESSFUL).setCanBid(listing.seller != account)
					.setDetails(CharacterMarketProto.CharacterMarketDetail.newBuilder().setCharacter(item(listing, account)));
				answer.setCharacterMarket(kind(Type.GET_CHARACTER_MARKET_FULL_DETAILS).setFullDetailsResult(result));
			}
		}
		return true;
	}

	private static CharacterMarketProto.Message.Builder kind (Type type) {
		return CharacterMarketProto.Message.newBuilder().setKind(type);
	}

	private static CharacterMarketProto.CharacterMarketItem item (Listing listing, AccountDesk.Account viewer) {
		EntryProto.PageEntry.Builder character = listing.character;
		CharacterMarketProto.Bid.Builder bid = CharacterMarketProto.Bid.newBuilder().setCurrentBid(listing.bid)
			.setInstantBid(listing.instant).setEndDate(listing.end).setOwnsBid(listing.bidder == viewer && viewer != null);
		if (listing.bidder != null) bid.setBuyer(listing.bidder.email);
		return CharacterMarketProto.CharacterMarketItem.newBuilder().setName(character.getName())
			.setExperience(character.getExperience()).setVocation(character.getVocation()).setServer(character.getWorldReplica())
			.setOwner(character.getWorldReplica()).setBid(bid)
			.setDetails(CharacterMarketProto.CharacterMarketItem.Details.newBuilder().setDescription(listing.bid).setEndTime(listing.end))
			.build();
	}

	/**
	 * Offers a character of level 10 or more for at least 50 coins; an instant price, when given, is at least
	 * 3000 coins or ten a level and above the minimum. The tax is 50 coins.
	 */
	private CharacterMarketProto.MarketResponse.Status sell (GameServerStandIn.Channel channel, CharacterMarketProto.MarketListing request) {
		AccountDesk.Account account = desk.find(channel, request.getSignature());
		if (account == null) return CharacterMarketProto.MarketResponse.Status.OUT_OF_SYNC;
		EntryProto.PageEntry.Builder character = account.character(request.getName());
		if (character == null || character.getLockedInCharacterMarket()
			|| !character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) return CharacterMarketProto.MarketResponse.Status.OTHER_ERROR;
		int level = ExperienceMath.levelForExperience(character.getExperience());
		long instant = request.getInstantPrice();
		if (level < 10 || request.getMinimumPrice() < 50 || instant != 0 && (instant < Math.max(3000, 10 * level)
			|| instant <= request.getMinimumPrice()) || !account.pay(TAX))
			return CharacterMarketProto.MarketResponse.Status.OTHER_ERROR;
		character.setLockedInCharacterMarket(true);
		Listing listing = new Listing();
		listing.seller = account;
		listing.character = character;
		listing.minimum = listing.bid = request.getMinimumPrice();
		listing.instant = instant;
		listing.end = System.currentTimeMillis() / 1000 + WEEK;
		listings.put(character.getName(), listing);
		return CharacterMarketProto.MarketResponse.Status.SUCCESSFUL;
	}

	/**
	 * The seller takes the character off the market for the fee (a bid goes back to its bidder).
	 */
	private CharacterMarketProto.RemoveResult.Status remove (GameServerStandIn.Channel channel, CharacterMarketProto.RemoveRequest request) {
		AccountDesk.Account account = desk.find(channel, request.getToken());
		if (account == null) return CharacterMarketProto.RemoveResult.Status.OUT_OF_SYNC;
		Listing listing = listings.get(request.getName());
		if (listing == null || listing.seller != account || request.getPrice() != fee(listing) || !account.pay(fee(listing)))
			return CharacterMarketProto.RemoveResult.Status.FAILED;
		if (listing.bidder != null) listing.bidder.credit(listing.bid, 0);
		listings.remove(request.getName());
		listing.character.setLockedInCharacterMarket(false);
		return CharacterMarketProto.RemoveResult.Status.SUCCESSFUL;
	}

	/**
	 * What withdrawing a listing or cancelling a bid costs (as the client's MarketBidCalculator.bidStep): a tenth of
	 * the bid, at least 50 coins, 500 in the last hour.
	 */
	private static long fee (Listing listing) {
		return Math.max(listing.end - System.currentTimeMillis() / 1000 >= 3600 ? 50 : 500, listing.bid / 10);
	}

	/**
	 * A bid of at least the current one (a tenth more once someone bid) and below the instant price; the instant
	 * price (or more) buys the character at once. The top bidder may raise his bid or buy: his bid comes back to him
	 * as an outbid bidder's does.
	 */
	private CharacterMarketProto.BidResult bid (GameServerStandIn.Channel channel, CharacterMarketProto.Request2 request) {
		AccountDesk.Account account = desk.find(channel, request.getToken());
		CharacterMarketProto.BidResult.Builder result = CharacterMarketProto.BidResult.newBuilder();
		if (account == null) return result.setStatus(CharacterMarketProto.BidResult.Status.OUT_OF_SYNC).build();
		Listing listing = listings.get(request.getName());
		long price = request.getPrice();
		boolean buys = listing != null && listing.instant != 0 && price >= listing.instant;
		if (listing == null || listing.seller == account
			|| !buys && price < (listing.bidder == null ? listing.bid : listing.bid * 11 / 10)
			|| account.coins + (listing.bidder == account ? listing.bid : 0) < price)
			return result.setStatus(CharacterMarketProto.BidResult.Status.FAILED).build();
		if (listing.bidder != null) listing.bidder.credit(listing.bid, 0);
		account.credit(-price, 0);
		listing.bidder = account;
		listing.bid = price;
		listing.bidTime = System.currentTimeMillis() / 1000;
		result.setStatus(CharacterMarketProto.BidResult.Status.SUCCESSFUL);
		if (buys) result.setBought(true).setCharacter(sold(listing).build());
		return result.build();
	}

	private CharacterMarketProto.CancelBidResult.Status cancelBid (GameServerStandIn.Channel channel, CharacterMarketProto.Request3 request) {
		AccountDesk.Account account = desk.find(channel, request.getToken());
		if (account == null) return CharacterMarketProto.CancelBidResult.Status.OUT_OF_SYNC;
		Listing listing = listings.get(request.getName());
		if (listing == null || listing.bidder != account || request.getPrice() != fee(listing))
			return CharacterMarketProto.CancelBidResult.Status.FAILED;
		account.credit(listing.bid, 0);
		account.pay(fee(listing));
		listing.bidder = null;
		listing.bid = listing.minimum;
		return CharacterMarketProto.CancelBidResult.Status.SUCCESSFUL;
	}

	/**
	 * Ends the listings whose week is over: a bid sells the character, no bid gives it back.
	 */
	private void settle (long now) {
		for (Iterator<Listing> iterator = new ArrayList<>(listings.values()).iterator(); iterator.hasNext();) {
			Listing listing = iterator.next();
			if (listing.end > now) continue;
			if (listing.bidder != null) {
				sold(listing);
			} else {
				listings.remove(listing.character.getName());
				listing.character.setLockedInCharacterMarket(false);
			}
		}
	}

	/**
	 * The bidder gets the character, the seller the bid (which the characters screen tells once it learns the
	 * new coins, ConfigLoader's coins update).
	 */
	private EntryProto.PageEntry.Builder sold (Listing listing) {
		listings.remove(listing.character.getName());
		listing.seller.characters.remove(listing.character);
		listing.seller.credit(listing.bid, 0);
		listing.character.setLockedInCharacterMarket(false);
		listing.bidder.characters.add(listing.character);
		return listing.character;
	}
}
