/*
 * Runs the account screens through coin purchases, payment creation and cancellation, premium,
 * prizes and coupons. Each test clicks widgets by name and reads the request most recently sent on
 * the account channel. It then passes a payload for the matching CommandType to reply and runs
 * frame before it checks session stats, labels or the next screen. The constructor registers two
 * stores, and the order in which they are added decides the select-box index that buy takes.
 * storePurchaseIsConfirmedWithTheServer swaps in a one-store set whose purchase completes as soon
 * as it starts.
 */
package app.screen2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import org.junit.Test;

import app.progress.SessionState;
import app.purchase2.PurchaseController;
import app.purchase2.PurchaseSetBuilder;
import app.purchase2.StorePurchaseManager;
import app.screen.WorldHarness;
import app.screen2.AccountScreens.AccountChannel;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.PaymentProto;
import database2.PaymentProto.PaymentAccount;
import game.AccountBillingManager;

/**
 * Coins, payments and premium on the account server. The stores are
 * the ones AndroidLauncher sets up: PicPay, and Google Play through the billing stand-in, which
 * sells nothing.
 */
public class PaymentsJobsTest {
    /**
     * JUnit 4 builds a new test object for each test method, so every test starts from its own
     * AccountScreens instance and its own channel.
     */
    private final AccountScreens s = new AccountScreens();
    private final AccountChannel account = s.account;
    /**
     * This is the plaintext the tests expect when they decrypt the login or payload fields the
     * screens send, such as payment data, coins history, the add-premium login and the cancel
     * payload.
     */
    private final byte[] key = {1, 2, 3, 4};

    public PaymentsJobsTest() {
        // PICPAY is added first and GOOGLE_PLAY second, so select-box index 0 is PICPAY, as
        // picPayPaymentOpensItsCheckout asserts, and index 1 is GOOGLE_PLAY. The GOOGLE_PLAY
        // controller wraps AccountBillingManager built with null.
        s.platform.purchases(PurchaseSetBuilder.create()
                .addProduct(PaymentAccount.PaymentType.PICPAY)
                .addProductWithController(PaymentAccount.PaymentType.GOOGLE_PLAY,
                        new PurchaseController(new AccountBillingManager(null)))
                .setDebug(true)
                .build());
    }

    /** A store that sells: only this test sets one up (the build's billing stand-in sells nothing). */
    private static class PaidStore implements StorePurchaseManager {
        /**
         * This field is set by install. purchase calls it directly, so purchase before install
         * would throw a NullPointerException.
         */
        private PurchaseObserver observer;

        @Override public String storeName() { return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE; }
        @Override public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean fetch) { this.observer = observer; }
        /**
         * This reports true only after install has stored an observer.
         */
        @Override public boolean installed() { return observer != null; }
        @Override public void dispose() {}
        @Override public void purchaseRestore() {}
        /**
         * Every product reports UNAVAILABLE, so no price or title comes from this store.
         */
        @Override public Information getInformation(String identifier) { return Information.UNAVAILABLE; }
        @Override public void consume(String identifier) {}

        @Override
        public void purchase(String identifier) {
            Transaction paid = new Transaction();
            paid.setIdentifier(identifier);
            paid.setOrderId("order-1");
            observer.handlePurchase(paid);
        }
    }

    /**
     * The checkout id "abc" is what the tests later find at the end of the opened and copied
     * checkout URL.
     */
    private PaymentProto.PaymentAccount.ProviderAccount picPay() {
        return PaymentProto.PaymentAccount.ProviderAccount.newBuilder().setPicpayAccount(
                PaymentProto.PaymentAccount.ProviderAccount.PicpayAccount.newBuilder().setCheckoutId("abc")).build();
    }

    /** The server's quote for the package; the user goes on. */
    private void quoteAndContinue() {
        // A SUCCESSFUL status with rate 499 must show up in priceLabel before the dialog is
        // continued.
        s.reply(CommandType.CALCULATE_TRANSFERABLE_COINS, DatabaseProto.Payload.newBuilder().setPayment(
                PaymentProto.Payment.newBuilder().setStatus(PaymentProto.Payment.Status.SUCCESSFUL).setRate(499)));
        s.frame();
        assertTrue(s.text("priceLabel").contains("499"));
        s.click("transferableCoinsDialogContinueButton");
    }

    /** Buys 500 coins with the chosen store; the server creates the payment. */
    private void buy(int store, PaymentProto.PaymentAccount.ProviderAccount provider) {
        // buy logs in by itself, so callers that need the purchase set changed must change it
        // before calling buy.
        s.loggedIn();
        s.open(NewPaymentScreen.class);
        // The index counts positions in the registered purchase set. It is not a PaymentType
        // ordinal.
        s.<SelectBox<String>>find("paymentTypeSelectBox").setSelectedIndex(store);
        s.click("buyButton");
        quoteAndContinue();
        // After the quote is continued, the most recent request must be a CreatePayment for the
        // 500-coin package.
        PaymentProto.PaymentInfo payment = account.last().getCreatePayment();
        assertEquals(PaymentAccount.PackageType.COINS_500, payment.getPackageType());
        // The reply carries the provider account serialized and encrypted with the channel, the
        // same way the pending-payment test stores it in the reward data.
        s.reply(CommandType.CREATE_PAYMENT, DatabaseProto.Payload.newBuilder().setCreatePayment(PaymentProto.PaymentResult
                .newBuilder().setData(account.encrypt(provider.toByteArray()))));
        s.frame();
    }

    @Test
    public void coinsAndPaymentsAreListedWithTheWebShopLink() {
        SessionState state = s.loggedIn();
        s.open(BuyCoinsTab.class);
        // Opening the tab sends a payment-data request whose encrypted field must decrypt to key.
        assertArrayEquals(key, account.decrypt(account.last().getPaymentData().getData()));
        s.reply(CommandType.GET_PAYMENTS, DatabaseProto.Payload.newBuilder().setPaymentsResult(PaymentProto.SyncResponse2
                .newBuilder().setResult(PaymentProto.SyncResponse2.Result.SUCCESSFUL).setStartTime(120).setEndTime(30)));
        s.frame();
        assertEquals(150, state.getStats().getTotalTime());
        assertTrue(s.shows("150"));
        s.click("webShopButton");
        s.click("webShopDialogAcknowledgeButton");
        // Acknowledging the web shop dialog leaves text on the clipboard, which is checked only by
        // its ending.
        assertTrue(Gdx.app.getClipboard().getContents().endsWith("me@example.com"));
        s.click("createPaymentButton");
        assertEquals(NewPaymentScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void picPayPaymentOpensItsCheckout() {
        buy(0, picPay());
        // The last entry in account.sent must still be the PICPAY CreatePayment, because creating
        // a PICPAY payment sends no further request before the checkout opens.
        assertEquals(PaymentAccount.PaymentType.PICPAY, account.sent.get(account.sent.size() - 1).getCreatePayment().getPaymentType());
        // The checkout id "abc" from picPay() is appended to the checkout URL path, and this is
        // the first URL opened.
        assertEquals("https://app.picpay.com/checkout/abc", AccountScreens.opened.get(0));
        s.click("closeButton");
        assertEquals(BuyCoinsTab.class, s.screen.getNextScreen());
    }

    @Test
    public void googlePlayStaysUnpaidWithoutTheStore() {
        // The default ProviderAccount carries no provider data, and the GOOGLE_PLAY controller in
        // this set cannot complete a sale.
        buy(1, PaymentProto.PaymentAccount.ProviderAccount.getDefaultInstance());
        // The count taken here lets the test check later that backing out sends nothing.
        int sent = account.sent.size();
        assertEquals("No Play Billing in this build", s.text("finishErrorLabel"));
        s.click("backButton");
        // No pending transaction is kept, and the request count is unchanged, so the failed
        // purchase leaves no trace.
        assertNull(s.settings.getPendingTransaction());
        assertEquals(sent, account.sent.size());
        assertEquals(BuyCoinsTab.class, s.screen.getNextScreen());
    }

    @Test
    public void storePurchaseIsConfirmedWithTheServer() {
        // Replacing the set leaves GOOGLE_PLAY as the only store, so buy(0) selects it.
        s.platform.purchases(PurchaseSetBuilder.create().addProductWithController(PaymentAccount.PaymentType.GOOGLE_PLAY,
                new PurchaseController(new PaidStore())).build());
        buy(0, PaymentProto.PaymentAccount.ProviderAccount.getDefaultInstance());
        // PaidStore reported the transaction during buy, so the update request has already been
        // sent when buy returns.
        PaymentProto.UpdatePaymentRequest update = account.last().getUpdatePendingPayment();
        assertEquals("order-1", new String(account.decrypt(update.getTransaction())));
        s.reply(CommandType.UPDATE_PENDING_PAYMENT, DatabaseProto.Payload.newBuilder().setUpdatePendingPayment(
                PaymentProto.SyncResult.newBuilder()));
        s.frame();
        // An empty SyncResult reply is enough to clear the pending transaction.
        assertNull(s.settings.getPendingTransaction());
        s.click("closePaymentDialogButton");
        assertEquals(BuyCoinsTab.class, s.screen.getNextScreen());
    }

    @Test
    public void premiumFromTheGameLogsOutForTheAfterGame() {
        WorldHarness world = new WorldHarness();
        WorldHarness.click(world.named("shopButton"));
        world.frame();
        WorldHarness.click(world.named("buyPremiumButton"));
        world.frame();
        // The shop's buy-premium button sends a logout carrying buyPremium instead of a purchase
        // request.
        assertTrue(world.last().getClientRequest().getLogout().hasBuyPremium());
        // what AfterGameScreen routes by, to SubscriptionPage
        assertTrue(world.session.getDisconnectReason().hasBuyPremium());
    }

    @Test
    public void pendingPaymentShowsTheQuoteAndCanBeCancelled() {
        // A PENDING PICPAY reward for 500 coins, with encrypted provider data, is what
        // PaymentDetailScreen shows and pays.
        s.loggedIn().getStats().setReward(PaymentAccount.newBuilder().setStatus(PaymentAccount.Status.PENDING)
                .setPaymentType(PaymentAccount.PaymentType.PICPAY).setPackageType(PaymentAccount.PackageType.COINS_500)
                .setData(account.encrypt(picPay().toByteArray())).build());
        s.open(PaymentDetailScreen.class);
        assertEquals("500", s.text("paymentCoinsLabel"));
        s.click("payButton");
        // Pay asks for a new order for the same package before the quote comes back.
        assertEquals(PaymentAccount.PackageType.COINS_500, account.last().getOrder().getPackageType());
        quoteAndContinue();
        // After continuing, the checkout URL built from "abc" is put on the clipboard instead of
        // being opened.
        assertEquals("https://app.picpay.com/checkout/abc", Gdx.app.getClipboard().getContents());
        s.click("cancelButton");
        // The first button opens the cancel dialog and the second confirms it. The request then
        // sent carries a payload that decrypts to key.
        s.click("cancelPaymentDialogCancelButton");
        assertArrayEquals(key, account.decrypt(account.last().getPaymentPayload().getPayload()));
        s.reply(CommandType.CANCEL_PAYMENT, DatabaseProto.Payload.newBuilder().setCancelPaymentResult(
                PaymentProto.StatusResult.newBuilder().setStatus(PaymentProto.StatusResult.StatusCode.SUCCESSFUL)));
        s.frame();
        s.click("cancelCloseButton");
        assertEquals(BuyCoinsTab.class, s.screen.getNextScreen());
    }

    @Test
    public void coinsHistoryListsWhatCameIn() {
        s.loggedIn();
        s.open(CoinsHistoryPage.class);
        assertArrayEquals(key, account.decrypt(account.last().getCoinsHistoryRequest().getData()));
        // One entry with count 120 is expected to be listed as "+120".
        s.reply(CommandType.GET_KAKELE_COINS_HISTORY, DatabaseProto.Payload.newBuilder().setCoinsHistory(
                DatabaseProto.SyncResponse5.newBuilder().setDetail(PaymentProto.Batch2.newBuilder().addProviders(
                        PaymentProto.Batch2.Entry.newBuilder().setCount(120).setFlagged(true).setTimestamp(1000)))));
        s.frame();
        assertTrue(s.shows("+120"));
    }

    @Test
    public void premiumNeedsTheCoinsItCosts() {
        SessionState state = s.loggedIn();
        // Stats loaded from version 1 with no budget, so the first buy attempt must be refused.
        state.getStats().loadFromState(DatabaseProto.EventRecord.newBuilder().setVersion(1).build());
        s.open(SubscriptionPage.class);
        s.click("addPremiumButton");
        // Before frame runs, next is called once so the sales request can go out, and GET_SALES is
        // answered with an empty batch.
        s.next();
        s.reply(CommandType.GET_SALES, DatabaseProto.Payload.newBuilder().setSales(database2.RequestProto.EntryBatch.newBuilder()));
        s.frame();
        s.click("buyPremiumButton");
        assertTrue(s.has("notEnoughCoinsDialog"));
        int sent = account.sent.size();
        // A budget of 30 covers the price: the second click sends exactly one request, and its
        // price is 30.
        state.getStats().setBudget(30);
        s.click("buyPremiumButton");
        assertEquals(sent + 1, account.sent.size());
        PaymentProto.RetentionPolicy buy = account.last().getBuyPremium();
        assertEquals(30, buy.getPrice());
        s.reply(CommandType.BUY_PREMIUM, DatabaseProto.Payload.newBuilder().setFValue(PaymentProto.Result.newBuilder()));
        s.frame();
        // After BUY_PREMIUM, total time is reset to 0 and the premium duration becomes positive.
        assertEquals(0, state.getStats().getTotalTime());
        assertTrue(state.getStats().getDuration() > 0);
    }

    @Test
    public void premiumPrizeIsClaimedForACharacter() {
        SessionState state = s.loggedIn(AccountScreens.character("Hero", 1));
        // Level 1 stands for one unclaimed prize. The successful claim must bring it down to 0.
        state.getStats().setLevel(1);
        s.open(ClaimPremiumPrizeScreen.class);
        s.click("claimButton");
        assertEquals("Hero", account.last().getClaimPremiumPrize().getCharacterName());
        s.reply(CommandType.CLAIM_PREMIUM_PRIZE, DatabaseProto.Payload.newBuilder().setTValue(PaymentProto.Response
                .newBuilder().setRewardType(PaymentProto.Reward.RewardType.TRANSFERABLE_KAKELE_COINS_500)));
        s.frame();
        assertEquals(0, state.getStats().getLevel());
    }

    @Test
    public void premiumPrizeCardShowsItsCardItemsIcon() {
        // The test changes this context's card and item lists in place. The finally block below
        // undoes both changes even when an assertion fails.
        app.state2.AppContext data = s.deps.getPreferences().getValue();
        com.badlogic.gdx.utils.Array<game.character.CharacterProto.CardData> cards = data.getSettings().getCards().getCards();
        com.badlogic.gdx.utils.Array<database2.ItemData.Item> items = data.getSettings().getItems().getItems();
        game.character.CharacterProto.CardData card = cards.get(0);
        // The first card becomes GOLD-eligible so that a GOLD prize list includes it.
        cards.set(0, card.toBuilder().setEligibility(database2.ProfileProto.PremiumInfo.PremiumType.GOLD).build());
        // The added item is tied to the card through setCardId(card.getLevel()). Its icon id 12 is
        // the id looked up in the expected texture below.
        items.add(database2.ItemData.Item.newBuilder().setEnabled(true).setIconId(12).setSprite(database2.ItemData.Item
                .Sprite.newBuilder().setId(3)).setCard(database2.ItemData.Item.Card.newBuilder().setCardId(card.getLevel())).build());
        try {
            app.ui2.PrizeListBuilder prizes = new app.ui2.PrizeListBuilder(data, s.settings,
                    database2.ProfileProto.PremiumInfo.PremiumType.GOLD);
            prizes.populate();
            com.badlogic.gdx.scenes.scene2d.ui.Image icon = (com.badlogic.gdx.scenes.scene2d.ui.Image)
                    prizes.getPrizeWidgets().peek().getChildren().first();
            // A widget without a drawable is compared as null. Otherwise the test compares the
            // region of its TextureRegionDrawable with the region stored under id 12.
            assertEquals(data.getData().getThirteenth().getById(12), icon.getDrawable() == null ? null
                    : ((com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable) icon.getDrawable()).getRegion());
        } finally {
            cards.set(0, card);
            // pop removes the item added above, which sits at the end of the list.
            items.pop();
        }
    }

    @Test
    public void promotionAddsPremium() {
        SessionState state = s.loggedIn();
        // The budget is set to 500 before the screen opens, and opening sends the add-premium
        // request whose login decrypts to key.
        state.getStats().setBudget(500);
        s.open(PremiumPromotionScreen.class);
        assertArrayEquals(key, account.decrypt(account.last().getAddPremiumRequest().getLogin()));
        s.reply(CommandType.ADD_PREMIUM_WITH_PROMOTION, DatabaseProto.Payload.newBuilder().setAddPremiumResponse(
                DatabaseProto.SyncResponse3.newBuilder()));
        s.frame();
        assertEquals(0, state.getStats().getTotalTime());
        assertTrue(state.getStats().getDuration() > 0);
    }

    @Test
    public void couponIsClaimedForACharacter() {
        SessionState state = s.loggedIn(AccountScreens.character("Hero", 1));
        s.open(ClaimCouponPage.class);
        s.type("couponTextField", "GIFT");
        s.click("claimButton");
        PaymentProto.Contact claim = account.last().getClaimCouponRequest();
        assertEquals("Hero", claim.getCharacterName());
        assertEquals("GIFT", claim.getCouponCode());
        // A TRANSFERABLE_KAKELE_COINS_500 reward must raise the budget to 500.
        s.reply(CommandType.CLAIM_COUPON, DatabaseProto.Payload.newBuilder().setClaimCouponResponse(PaymentProto
                .SyncResponse.newBuilder().setOtherStatus(PaymentProto.Reward.RewardType.TRANSFERABLE_KAKELE_COINS_500)));
        s.frame();
        assertEquals(500, state.getStats().getBudget());
    }
}
