/*
 * Drives the staff's account tools through the AccountScreens harness. Each test logs in an
 * account, often with a role, opens one screen, types and clicks by actor name, and then reads the
 * last envelope the account channel kept to check what the screen sent. A reply is queued with
 * answer, and the screen's named next screen or a label's text is checked after that frame. The
 * watch tests instead feed the watch channel's reply queue and open StatusTab so that it polls
 * that queue.
 */
package app.screen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import org.junit.Test;

import app.model.ParameterProto.Location;
import app.proto.MetricsProto;
import app.screen.WorldHarness;
import app.screen2.AccountScreens.AccountChannel;
import database2.CacheProto;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.PaymentProto;
import database2.Records;
import game.Language;

/**
 * The staff's account-level tools.
 */
public class AdminJobsTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test starts with empty sent lists
     * and reply queues.
     */
    private final AccountScreens s = new AccountScreens();
    private final AccountChannel account = s.account;

    /**
     * Queues the catalog as an ADMIN payload and runs a single frame; that frame is the screen's
     * one chance here to poll the account channel, whose receivePoll and pollDecoded hand each
     * reply out only once.
     */
    private void answer(DatabaseProto.Catalog.Builder catalog) {
        s.reply(CommandType.ADMIN, DatabaseProto.Payload.newBuilder().setAdminResponse(catalog));
        s.frame();
    }

    /** The staff member's own entries, as the server lists them. */
    private DatabaseProto.Catalog.Builder entries() {
        // One listed account: the label is the email that tests expect in emailLabel, and the
        // single item is a punishment noted "bot".
        return DatabaseProto.Catalog.newBuilder().setList(DatabaseProto.Catalog.Table2.newBuilder()
                .setLabel("cheater@example.com").addItems(Records.Punishment.newBuilder().setNote("bot")));
    }

    @Test
    public void adminMenuOffersToolsByRole() {
        // loggedIn puts a new SessionState into the players holder, so the role set on it here
        // belongs only to this login.
        s.loggedIn().setConfig(Records.UserRole.Role.VOLUNTEER_AGENT);
        s.open(AdminMenuScreen.class);
        // A volunteer agent gets no coupon button, but the entries button still names the entries
        // screen as the next one.
        assertFalse(s.has("createCouponsButton"));
        s.click("listEntriesButton");
        assertEquals(AdminEntriesScreen.class, s.screen.getNextScreen());

        // A second login replaces the first state before the menu is built again, so this time the
        // menu is built for the admin role.
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(AdminMenuScreen.class);
        s.click("createCouponsButton");
        assertEquals(CreateCouponsTab.class, s.screen.getNextScreen());
    }

    @Test
    public void moderationEntryIsAdded() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(AddAdminEntryPanel.class);
        s.type("nameTextField", "Cheater");
        s.type("hoursTextField", "24");
        s.click("addButton");
        DatabaseProto.Record.Failure entry = account.last().getAuthData().getPayload().getFailure();
        assertEquals("Cheater", entry.getName());
        assertEquals(Records.Punishment.Severity.BAN, entry.getKind());
        // The amount is compared with the current time in epoch seconds, so any ban that ends in
        // the future passes.
        assertTrue(entry.getAmount() > System.currentTimeMillis() / 1000);
        // An empty catalog is answer enough for the close button to lead back to the admin menu.
        answer(DatabaseProto.Catalog.newBuilder());
        s.click("closeButton");
        assertEquals(AdminMenuScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void entriesAreListedByQuery() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(AdminEntriesScreen.class);
        s.type("queryTextField", "Cheater");
        s.click("listButton");
        assertEquals("Cheater", account.last().getAuthData().getPayload().getEntry().getQuery());
        answer(entries());
        assertEquals("cheater@example.com", s.text("emailLabel"));
    }

    @Test
    public void playerEntriesOfTheOneNamedInTheGame() {
        // No role is set: the tab sends its entries request for the label name as soon as it
        // opens, before any click.
        s.loggedIn().setLabel("Cheater");
        s.open(PlayerAdminTab.class);
        assertEquals("Cheater", account.last().getAuthData().getPayload().getEntry().getName());
        answer(entries());
        assertEquals("cheater@example.com", s.text("emailLabel"));
    }

    @Test
    public void watchingAPlayerJoinsTheirWorld() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(AdminWatchScreen.class);
        s.type("playerTextField", "Hero");
        s.click("watchButton");
        assertEquals("Hero", account.last().getAuthData().getPayload().getName().getValue());
        // The answer carries the character "Hero" in world 1, whose replica address from character
        // is localhost, port 7000 + 1 = 7001.
        answer(DatabaseProto.Catalog.newBuilder().setCameraMode(DatabaseProto.Catalog.CameraModeAction.newBuilder()
                .setFlag(true).setValue(AccountScreens.character("Hero", 1))));
        // The first request on the watch channel names the watched character in its bucket.
        assertEquals("Hero", s.watched.get(0).getBucket().getName());
        assertEquals(SessionStatusScreen.class, s.screen.getNextScreen());
        // The watched session's page leaves once the watch channel says the watcher logged out.
        s.deps.getScheduler().setValue(new WorldHarness().world);
        s.watchReplies.add(MetricsProto.ValueMessage.newBuilder().setDisconnectNotice(MetricsProto.Meter.newBuilder()
                .setStatus(MetricsProto.Meter.StatusCode.LOGOUT)).build());
        s.open(StatusTab.class);
        // Opening runs frames only until the tab is initialized; this extra frame is the one in
        // which the queued logout notice is expected to be read.
        s.frame();
        assertEquals(SessionStatusScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void theWatchedWorldTakesTileWeightsAndUnitsLeaving() {
        WorldHarness world = new WorldHarness();
        s.deps.getScheduler().setValue(world.world);
        // Stores the watch channel in the holder behind getAssets, so the tab polls this channel's
        // watchReplies.
        s.deps.getAssets().setValue(s.watch);
        // A unit the watcher never saw leaves, then the weight of a tile arrives.
        Location tile = Location.newBuilder().setX(101).setY(102).setZ(0).build();
        // Replies leave the queue in order: first the leave of unit 99, which the watcher never
        // saw, then the tile's weight.
        s.watchReplies.add(MetricsProto.ValueMessage.newBuilder()
                .setFieldTwentyOne(MetricsProto.Timestamp.newBuilder().setValue(99)).build());
        s.watchReplies.add(MetricsProto.ValueMessage.newBuilder().setTitle(MetricsProto.ItemList2.newBuilder()
                .addItem(CacheProto.DbRecord.newBuilder().setPayload(tile).setCount(3))).build());
        s.open(StatusTab.class);
        s.frame();
        // The default of 0 makes this check fail if the weight of 3 for tile (101, 102, 0) never
        // reached the session.
        assertEquals(3f, world.session.getWeights().get(tile, 0f), 0f);
    }

    @Test
    public void announcementNeedsEveryLanguage() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(CreateAnnouncementScreen.class);
        List<String> languages = s.find("languageList");
        // Each language's row is selected before its text area is filled, so that every language
        // gets its own text.
        for (Language language : Language.values()) {
            languages.setSelectedIndex(language.ordinal());
            s.type(language.getCode() + "TextArea", "News " + language.getCode());
        }
        s.click("previewButton");
        s.click("createButton");
        DatabaseProto.Record.Pointer announcement = account.last().getAuthData().getPayload().getPointer();
        assertEquals(1, announcement.getIndex());
        // The text typed under the code "pt" is expected in the announcement's Portuguese field.
        assertEquals("News pt", announcement.getTarget().getContent().getPortuguese());
        answer(DatabaseProto.Catalog.newBuilder());
        s.click("closeButton");
        assertEquals(AdminMenuScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void couponsAreCreatedOntoTheClipboard() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(CreateCouponsTab.class);
        // The requested count of 2 must match the two codes in the answer below.
        s.type("countTextField", "2");
        s.click("createButton");
        s.click("confirmButton");
        DatabaseProto.Record.Detail coupons = account.last().getAuthData().getPayload().getDetail();
        assertEquals(PaymentProto.Reward.RewardType.TRANSFERABLE_KAKELE_COINS_500, coupons.getRewardType());
        assertEquals(2, coupons.getCount());
        answer(DatabaseProto.Catalog.newBuilder().setGenerateCoupons(DatabaseProto.Catalog.Batch2.newBuilder()
                .addData("A").addData("B")));
        // The codes are joined with a newline on the in-memory clipboard that AccountScreens
        // installs on the headless application.
        assertEquals("A\nB", Gdx.app.getClipboard().getContents());
    }

    @Test
    public void shopCoinsAreConverted() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(ConvertCoinsScreen.class);
        s.type("nameTextField", "Hero");
        s.type("amountTextField", "100");
        s.click("convertButton");
        DatabaseProto.Record.Item conversion = account.last().getAuthData().getPayload().getItem();
        assertEquals("Hero", conversion.getName());
        // The text "100" typed in the amount field is expected to arrive as the number 100.
        assertEquals(100, conversion.getAmount());
        answer(DatabaseProto.Catalog.newBuilder());
        s.click("closeButton");
        assertEquals(AdminMenuScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void webShopPaymentIsDiagnosed() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(WebShopPaymentDialog.class);
        s.type("transactionIdTextField", "tx1");
        s.click("diagnoseButton");
        assertEquals("tx1", account.last().getAuthData().getPayload().getMetadata().getKey());
        answer(DatabaseProto.Catalog.newBuilder().setDiagnose(DatabaseProto.Catalog.Detail.newBuilder()
                .setValue("shopper").setKind(PaymentProto.PaymentAccount.Status.COMPLETED)));
        assertEquals("shopper", s.text("webShopUserLabel"));
        // The COMPLETED status from the answer is expected to show as "Completed".
        assertEquals("Completed", s.text("statusLabel"));
    }

    @Test
    public void publisherIsCredited() {
        s.loggedIn().setConfig(Records.UserRole.Role.ADMIN);
        s.open(CreditPublisherTab.class);
        s.type("publisherTextField", "PUB");
        s.click("creditButton");
        assertEquals("PUB", account.last().getAuthData().getPayload().getLabel().getValue());
        answer(DatabaseProto.Catalog.newBuilder().setComputeCredits(DatabaseProto.Catalog.ComputeCreditsAction
                .newBuilder().setLatitude(3).setLongitude(4)));
        // The answer's two values, 3 and 4, are expected to appear in that order after
        // "Credited:".
        assertEquals("Credited: 3, 4", s.text("messageLabel"));
    }
}
