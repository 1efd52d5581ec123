/*
 * Drives the character market screens through AccountScreens. A screen sends a CHARACTER_MARKET
 * request when it opens or on a click. The test checks that request, feeds back a reply tagged
 * with the matching message kind, and runs a frame so the screen applies it. Moving from a listing
 * or a bid to the details screen passes the character name through the session filter's query. The
 * details screen then requests full details for that name.
 */
package app.screen2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import org.junit.Test;

import app.progress.SessionState;
import app.screen2.AccountScreens.AccountChannel;
import database2.CharacterMarketProto;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;

/**
 * The character market on the account server.
 */
public class MarketJobsTest {
    private final AccountScreens s = new AccountScreens();
    private final AccountChannel account = s.account;
    /**
     * Must equal the login key set by loggedIn; decrypted signatures and keys are compared with
     * it.
     */
    private final byte[] key = {1, 2, 3, 4};

    /**
     * Wraps a market response in a CHARACTER_MARKET payload whose message kind names the request
     * it answers.
     */
    private void marketReply(CharacterMarketProto.Message.Type type, CharacterMarketProto.MarketResponse.Builder response) {
        s.reply(CommandType.CHARACTER_MARKET, DatabaseProto.Payload.newBuilder()
                .setCharacterMarket(CharacterMarketProto.Message.newBuilder().setKind(type))
                .setMarketResponse(response));
    }

    @Test
    public void marketListsCharactersForSale() {
        SessionState state = s.loggedIn();
        s.open(CharacterMarketPage.class);
        // The listing request's signature is the login key, encrypted.
        assertArrayEquals(key, account.decrypt(account.last().getMarketRequest().getListing().getSignature()));
        marketReply(CharacterMarketProto.Message.Type.LIST_CHARACTER_MARKET, CharacterMarketProto.MarketResponse.newBuilder()
                .setListingsResponse(CharacterMarketProto.ListingsResponse.newBuilder().addListings(
                        CharacterMarketProto.CharacterMarketItem.newBuilder().setName("Seller").setExperience(1000))));
        s.frame();
        assertTrue(s.shows("Seller"));
        // Buying opens the details screen and leaves the seller's name in the filter query.
        s.click("buyButton");
        assertEquals(CharacterMarketDetailsScreen.class, s.screen.getNextScreen());
        assertEquals("Seller", state.getFilter().getQuery());
    }

    @Test
    public void detailsOfAListingTakeABidWithinTheCoins() {
        SessionState state = s.loggedIn();
        // Set here as the listing screen would set it, since the details screen asks the server
        // for this name.
        state.getFilter().setQuery("Seller");
        state.getStats().setBudget(1000);
        s.open(CharacterMarketDetailsScreen.class);
        assertEquals("Seller", account.last().getCharacterMarket().getFullDetails().getName());
        // canBid is true and the current bid is 100, so a bid of 150 is accepted within the 1000
        // coins.
        s.reply(CommandType.CHARACTER_MARKET, DatabaseProto.Payload.newBuilder().setCharacterMarket(
                CharacterMarketProto.Message.newBuilder().setKind(CharacterMarketProto.Message.Type.GET_CHARACTER_MARKET_FULL_DETAILS)
                        .setFullDetailsResult(CharacterMarketProto.FullDetailsResult.newBuilder().setCanBid(true)
                                .setDetails(CharacterMarketProto.CharacterMarketDetail.newBuilder().setCharacter(
                                        CharacterMarketProto.CharacterMarketItem.newBuilder().setName("Seller")
                                                .setBid(CharacterMarketProto.Bid.newBuilder().setCurrentBid(100)))))));
        s.frame();
        assertEquals("Seller", s.text("nameLabel"));
        s.click("actionsButton");
        s.type("bidTextField", "150");
        s.click("bidButton");
        s.click("confirmButton");
        CharacterMarketProto.Request2 bid = account.last().getCharacterMarket().getPlaceBid();
        assertEquals("Seller", bid.getName());
        assertEquals(150, bid.getPrice());
        s.reply(CommandType.CHARACTER_MARKET, DatabaseProto.Payload.newBuilder().setCharacterMarket(
                CharacterMarketProto.Message.newBuilder().setKind(CharacterMarketProto.Message.Type.PLACE_BID_ON_CHARACTER_MARKET)
                        .setBidResult(CharacterMarketProto.BidResult.newBuilder())));
        s.frame();
        // A successful bid takes its price from the budget: 1000 - 150 = 850.
        assertEquals(850, state.getStats().getBudget());
    }

    @Test
    public void ownBidsLeadToTheirListing() {
        SessionState state = s.loggedIn();
        s.open(CharacterBidsScreen.class);
        assertArrayEquals(key, account.decrypt(account.last().getMarketRequest().getOwnBidsQuery().getKey()));
        marketReply(CharacterMarketProto.Message.Type.GET_CHARACTER_MARKET_OWN_BIDS, CharacterMarketProto.MarketResponse
                .newBuilder().setOwnBidsResponse(CharacterMarketProto.BidsResponse.newBuilder().addBids(
                        CharacterMarketProto.BidEntry.newBuilder().setCharacterName("Seller"))));
        s.frame();
        com.badlogic.gdx.scenes.scene2d.ui.List<String> bids = s.find("nameList");
        // Each row starts with the character name followed by " - ".
        assertTrue(bids.getItems().first().startsWith("Seller - "));
        // Tapping row 0 opens that listing's details, with its name as the query.
        AccountScreens.tap(bids, 0);
        assertEquals(CharacterMarketDetailsScreen.class, s.screen.getNextScreen());
        assertEquals("Seller", state.getFilter().getQuery());
    }

    @Test
    public void sellingACharacterNeedsTheTax() {
        SessionState state = s.loggedIn(AccountScreens.character("Hero", 1).toBuilder()
                .setExperience(game.ExperienceMath.experienceAtLevel(10)).build());
        s.open(MarketSellScreen.class);
        s.type("minimumBuyPriceTextField", "1000");
        // With no coins the add button stays disabled. With 50 coins a 1000 minimum is accepted,
        // after the price is typed again.
        assertTrue(s.<Button>find("addButton").isDisabled());
        state.getStats().setBudget(50);
        s.type("minimumBuyPriceTextField", "1000");
        s.click("addButton");
        s.click("confirmButton");
        CharacterMarketProto.MarketListing listing = account.last().getMarketCommand().getListing();
        assertEquals("Hero", listing.getName());
        assertEquals(1000, listing.getMinimumPrice());
        marketReply(CharacterMarketProto.Message.Type.ADD_PLAYER_TO_CHARACTER_MARKET,
                CharacterMarketProto.MarketResponse.newBuilder().setStatus(CharacterMarketProto.MarketResponse.Status.SUCCESSFUL));
        s.frame();
        s.click("closeButton");
        // After success, closing returns to the market list.
        assertEquals(CharacterMarketPage.class, s.screen.getNextScreen());
    }
}
