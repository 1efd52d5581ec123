/*
 * Exercises the character and world screens of a logged-in account through AccountScreens. A test
 * logs in with a prepared character list, opens a screen and acts on it. It then checks the
 * request sent on the account channel and feeds a reply with s.reply, followed by s.frame() so the
 * screen handles it. Tokens in these requests are the login key, encrypted, and the tests decrypt
 * them to compare with key. The shop-coin and reconnect tests build a WorldHarness session and
 * hand its world and channel to the shared dependencies, so the reconnect screen reads that
 * session's progress.
 */
package app.screen2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import org.junit.Test;

import app.game2.ReasonProto;
import app.hud.GearTypeFactory;
import app.progress.SessionState;
import app.screen.WorldHarness;
import app.screen2.AccountScreens.AccountChannel;
import app.stage.EntityList;
import database2.CacheProto;
import database2.CharacterDb;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import database2.GameProto;
import database2.PaymentProto;
import database2.RequestProto;
import database2.StorageProto;
import game.ExperienceMath;
import app.ui.IconList;
import app.ui.PopupGestureListener;

/**
 * Characters and worlds, from the account's side.
 */
public class CharactersJobsTest {
    private final AccountScreens s = new AccountScreens();
    private final AccountChannel account = s.account;
    /**
     * Must equal the login key that loggedIn stores, because every token check decrypts a request
     * and compares it with this array.
     */
    private final byte[] key = {1, 2, 3, 4};

    /**
     * Starts from AccountScreens.character, then sets the replica to europe-1 and the experience
     * to experienceAtLevel(level). For example, level 30 gives a character whose screens see it at
     * exactly level 30.
     */
    private static EntryProto.PageEntry character(String name, int world, int level) {
        return AccountScreens.character(name, world).toBuilder().setWorldReplica("europe-1")
                .setExperience(ExperienceMath.experienceAtLevel(level)).build();
    }

    /**
     * The first message sent on the world channel is the join request, with the character name and
     * the encrypted key.
     */
    private RequestProto.NamedMessage worldJoin() {
        return s.world.sent.get(0).getClientRequest().getNamedMessage();
    }

    /** Picks the single world of the answer: the region, then the world, then confirms. */
    private void joinTheWorld() {
        s.click(s.waitFor("continueButton"));
        s.click("joinButton");
        s.click("confirmButton");
    }

    @Test
    public void characterListRejoinsTheSelectedCharactersWorld() {
        s.loggedIn(character("Newbie", 0, 1), character("Hero", 1, 30));
        s.open(CharactersScreen.class);
        // the strongest character comes first and is selected
        s.click("rejoinButton");
        assertEquals("Hero", worldJoin().getName());
        // The key is decrypted with the world connection's own context, not the account channel's.
        assertArrayEquals(key, s.world.getConnection().getContext().decrypt(worldJoin().getKey().toByteArray()));
        // Rejoining Hero's world connects to its host directly; no world list is requested first.
        assertEquals("localhost:7001", s.world.host);
        assertEquals(ReconnectScreen.class, s.screen.getNextScreen());

        s.open(CharactersScreen.class);
        IconList<EntryProto.PageEntry> list = s.find("characterList");
        // The list puts Hero first, so list index 1 is Newbie, which is page index 0 in the order
        // loggedIn received. Newbie is in world 0, so rejoining leads to the world picker, and the
        // session index points at Newbie's page.
        list.setSelectedIndex(1);
        s.click("rejoinButton");
        assertEquals(JoinServersScreen.class, s.screen.getNextScreen());
        assertEquals(0, s.players.getValue().getIndex());
    }

    @Test
    public void holdingACharacterShowsItsWorld() {
        s.loggedIn(character("Hero", 1, 30));
        s.open(CharactersScreen.class);
        IconList<EntryProto.PageEntry> list = s.find("characterList");
        // Finds the list's PopupGestureListener by type and calls its longPress directly at (1,
        // 1). The frame after it lets the popup fill the server label.
        for (Object listener : list.getListeners()) {
            if (listener instanceof PopupGestureListener) ((PopupGestureListener) listener).longPress(list, 1, 1);
        }
        s.frame();
        assertTrue(s.text("serverLabel").startsWith("europe-1"));
    }

    @Test
    public void createCharacterSendsNameAndVocation() {
        s.loggedIn();
        s.open(CreateCharacterScreen.class);
        s.type("nameTextField", "Hero");
        s.click("createCharacterButton");
        DatabaseProto.Column request = account.last().getCreatePlayer();
        assertEquals("Hero", request.getName());
        // The create request's token is the login key, encrypted.
        assertArrayEquals(key, account.decrypt(request.getToken()));
        // A SUCCESSFUL name claim makes the screen add the character to the session's pages with
        // the vocation it sent, then route to world picking.
        s.reply(CommandType.CREATE_PLAYER, DatabaseProto.Payload.newBuilder().setCreatePlayer(
                DatabaseProto.NameClaimResponse.newBuilder().setResult(DatabaseProto.NameClaimResponse.ResultCode.SUCCESSFUL)));
        s.frame();
        assertEquals(JoinServersScreen.class, s.screen.getNextScreen());
        EntryProto.PageEntry created = s.players.getValue().getPages().get(0);
        assertEquals("Hero", created.getName());
        assertEquals(request.getVocation(), created.getVocation());
    }

    @Test
    public void pickedWorldIsJoined() {
        s.loggedIn(character("Hero", 0, 1)).setIndex(0);
        s.open(JoinServersScreen.class);
        // Opening the picker sends LIST_WORLDS with the encrypted login key as token.
        assertArrayEquals(key, account.decrypt(account.last().getListWorlds().getToken()));
        s.reply(CommandType.LIST_WORLDS, DatabaseProto.Payload.newBuilder().setListWorlds(AccountScreens.worlds(false)));
        s.frame();
        joinTheWorld();
        assertEquals("localhost:7171", s.world.host);
        assertEquals("Hero", worldJoin().getName());
        assertArrayEquals(key, s.world.getConnection().getContext().decrypt(worldJoin().getKey().toByteArray()));
        // Joining also writes the picked replica, europe-2, onto the character's page.
        assertEquals("europe-2", s.players.getValue().getPages().get(0).getWorldReplica());
        assertEquals(ReconnectScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void changeServerCostsCoinsItMustHave() {
        SessionState state = s.loggedIn(character("Hero", 1, 30));
        s.open(ChangeServerScreen.class);
        // Two confirmations come before the world list is requested.
        s.click("confirmButton");
        s.click("confirmButton");
        s.reply(CommandType.LIST_WORLDS, DatabaseProto.Payload.newBuilder().setListWorlds(AccountScreens.worlds(true)));
        s.frame();
        s.click(s.waitFor("continueButton"));
        // With a budget of 0 the join button is disabled.
        assertTrue(s.<Button>find("joinButton").isDisabled());
        state.getStats().setBudget(1000);
        // After the budget rises to 1000, a change event on the server list makes the screen look
        // at the selection again, and the join button becomes usable.
        s.find("serverList").fire(new ChangeListener.ChangeEvent());
        s.click("joinButton");
        s.click("confirmButton");
        PaymentProto.CacheEntry request = account.last().getChangeWorld();
        assertEquals("europe-2", request.getName());
        assertEquals("Hero", request.getLabel());
        // The level field carries 1000, the same amount as the budget set above.
        assertEquals(1000, request.getLevel());
        s.reply(CommandType.CHANGE_WORLD, DatabaseProto.Payload.newBuilder().setPValue(PaymentProto.PurchaseResponse
                .newBuilder().setResult(PaymentProto.PurchaseResponse.ResultCode.SUCCESSFUL)));
        s.frame();
        assertEquals("europe-2", state.getPages().get(0).getWorldReplica());
        // After the SUCCESSFUL purchase the page's replica is updated locally and the stats' total
        // time reads 0.
        assertEquals(0, state.getStats().getTotalTime());
    }

    @Test
    public void renameIsPaidUnlessTheNameIsLocked() {
        SessionState state = s.loggedIn(character("Hero", 1, 30));
        state.setIndex(0);
        // The screen first requests sales. With an empty batch the price stays at 500, shown
        // against a budget of 0.
        GameScreen2 screen = s.open(ChangeNameScreen.class);
        s.reply(CommandType.GET_SALES, DatabaseProto.Payload.newBuilder().setSales(RequestProto.EntryBatch.newBuilder()));
        s.frame();
        assertEquals("Price: 500 (you have 0)", s.text("coinsLabel"));
        s.type("nameTextField", "Heroine");
        assertTrue(s.<Button>find("changeNameButton").isDisabled());
        // The name is typed again after the budget reaches 500, giving the screen a change to
        // react to; the click after it goes through.
        state.getStats().setBudget(500);
        s.type("nameTextField", "Heroine");
        s.click("changeNameButton");
        s.click("confirmButton");
        PaymentProto.Record2 request = account.last().getChangeNameRequest();
        assertEquals("Hero", request.getOldName());
        assertEquals("Heroine", request.getNewName());
        assertEquals(500, request.getPrice());
        // a taken name says so and leaves the player on the screen to try another
        s.reply(CommandType.CHANGE_NAME, DatabaseProto.Payload.newBuilder().setChangeNameResponse(
                PaymentProto.ApplyResponse.newBuilder().setCode(PaymentProto.ApplyResponse.Code.NAME_IN_USE)));
        s.frame();
        assertEquals(new game.LocalizedText(AccountScreens.assets(), "ChangeNameDialog").get("nameInUse"), s.text("errorLabel"));
        s.click("closeButton");
        s.frame();
        // The screen names no next screen, so the same request can be sent again.
        assertFalse(screen.hasNextScreen());
        s.click("changeNameButton");
        s.click("confirmButton");
        s.reply(CommandType.CHANGE_NAME, DatabaseProto.Payload.newBuilder().setChangeNameResponse(
                PaymentProto.ApplyResponse.newBuilder().setCode(PaymentProto.ApplyResponse.Code.SUCCESSFUL)));
        s.frame();
        assertEquals("Heroine", state.getPages().get(0).getName());
        assertEquals(0, state.getStats().getTotalTime());
    }

    @Test
    public void deleteCharacterRemovesItOnceTheServerAgrees() {
        SessionState state = s.loggedIn(character("Hero", 1, 30));
        s.open(DeleteCharacterScreen.class);
        // A click and a confirmation send the delete request. The page is removed only after the
        // SUCCESSFUL status is handled.
        s.click("deleteButton");
        s.click("confirmButton");
        assertEquals("Hero", account.last().getDeleteCharacter().getName());
        s.reply(CommandType.DELETE_CHARACTER, DatabaseProto.Payload.newBuilder().setUpdatePayload(
                PaymentProto.StatusResponse.newBuilder().setStatus(PaymentProto.StatusResponse.Status.SUCCESSFUL)));
        s.frame();
        assertTrue(state.getPages().isEmpty());
    }

    @Test
    public void undeleteBringsACharacterBack() {
        SessionState state = s.loggedIn();
        s.open(UndeleteCharacterScreen.class);
        // Opening the screen requests the deleted characters at once, with the encrypted login key
        // as token.
        assertArrayEquals(key, account.decrypt(account.last().getDeletedPlayersRequest().getToken()));
        s.reply(CommandType.GET_DELETED_PLAYERS, DatabaseProto.Payload.newBuilder().setDeletedPlayersResponse(
                RequestProto.CacheResponse.newBuilder().addEntries(character("Old", 1, 5))));
        s.frame();
        s.click("undeleteButton");
        assertEquals("Old", account.last().getUndeleteRequest().getName());
        s.reply(CommandType.UNDELETE_PLAYER, DatabaseProto.Payload.newBuilder().setUndeleteResponse(
                RequestProto.StatusResponse.newBuilder().setStatus(RequestProto.StatusResponse.StatusCode.SUCCESSFUL)));
        s.frame();
        // The restored character is added to the session's pages, which started empty.
        assertEquals("Old", state.getPages().get(0).getName());
        s.click("closeButton");
        assertEquals(AccountActionsScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void globalWarJoinsAStrongCharacter() {
        s.loggedIn(character("Hero", 1, 100)).setIndex(0);
        s.open(GlobalWarScreen.class);
        // Replies are fed in the order the screen asks: first the war status, whose message names
        // the war, then the world list.
        s.reply(CommandType.GET_GLOBAL_WAR, DatabaseProto.Payload.newBuilder().setGlobalWarStatus(
                DatabaseProto.SyncResponse4.newBuilder().setMessage("war-1")));
        s.frame();
        s.reply(CommandType.LIST_WORLDS, DatabaseProto.Payload.newBuilder().setListWorlds(DatabaseProto.PageListResponse
                .newBuilder().addItems(DatabaseProto.PageListResponse.PageEntry.newBuilder().setKey("europe-1").setPinned(true))));
        s.frame();
        s.click("joinWarButton");
        DatabaseProto.Record4 request = account.last().getJoinGlobalWar();
        assertEquals("Hero", request.getName());
        // The war name from the status reply goes into the request's server field.
        assertEquals("war-1", request.getServer());
        s.reply(CommandType.JOIN_GLOBAL_WAR, DatabaseProto.Payload.newBuilder().setJoinResultStatus(
                DatabaseProto.SyncResponse7.newBuilder().setDetails(character("Hero", 2, 100))));
        s.frame();
        s.click("closeButton");
        assertEquals(CharactersScreen.class, s.screen.getNextScreen());
        // The details in the reply replace the page, so Hero now shows world 2.
        assertEquals(2, s.players.getValue().getPages().get(0).getWorldId());
    }

    @Test
    public void leavingTheGlobalWarSaysSo() {
        // A character with an original replica set counts as in the war, so the screen offers
        // leaving.
        s.loggedIn(character("Hero", 2, 100).toBuilder().setOriginalWorldReplicaIfInGlobalWar("europe-1").build()).setIndex(0);
        s.open(GlobalWarScreen.class);
        s.reply(CommandType.GET_GLOBAL_WAR, DatabaseProto.Payload.newBuilder().setGlobalWarStatus(
                DatabaseProto.SyncResponse4.newBuilder().setMessage("war-1")));
        s.frame();
        s.reply(CommandType.LIST_WORLDS, DatabaseProto.Payload.newBuilder().setListWorlds(DatabaseProto.PageListResponse.newBuilder()));
        s.frame();
        s.click("leaveWarButton");
        // Leaving sends the same join request with an empty server.
        assertEquals("", account.last().getJoinGlobalWar().getServer());
        s.reply(CommandType.JOIN_GLOBAL_WAR, DatabaseProto.Payload.newBuilder().setJoinResultStatus(
                DatabaseProto.SyncResponse7.newBuilder().setDetails(character("Hero", 1, 100))));
        s.frame();
        assertEquals("You left the global war.", s.text("messageLabel"));
    }

    @Test
    public void aWorldSessionCarriesBothKindsOfShopCoins() {
        SessionState state = s.loggedIn(character("Hero", 1, 1));
        state.setPageName("Hero");
        // The login answer: 8400 transferable coins and a batch of 1000 that are not, with no end.
        WorldHarness world = new WorldHarness(WorldHarness.login().setTimelineOptions(8400).setTimeline(PaymentProto.Batch3
                .newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(1000).setEndMillis(Long.MAX_VALUE))));
        // The end time adds both kinds of coins: 8400 + 1000 = 9400.
        assertEquals(9400, world.session.getTimeline().getEndTime());
        // A name colour of 200 is paid with the coins that can't be transferred first.
        world.session.setPendingNameColor(StorageProto.ChangeNameColorRequest.newBuilder().setPrice(200).build());
        // The inventory answer confirms the pending colour change. The logout notice after it ends
        // the world session.
        world.receive(GameProto.Response.newBuilder().setInventory(CharacterDb.Action2.newBuilder()
                .setNameColorChange(CharacterDb.CheckoutResult.getDefaultInstance())).build());
        world.receive(GameProto.Response.newBuilder().setMisc(RequestProto.Record.newBuilder().setLogoutNotice(
                RequestProto.LogoutNotice.newBuilder().setReason(RequestProto.LogoutNotice.Reason.LOGOUT))).build());
        // The harness world and the world channel go into the shared dependencies, so the
        // reconnect screen reads this session.
        s.deps.getScheduler().setValue(world.world);
        s.deps.getProfile().replaceChannel(s.world);
        s.open(ReconnectScreen.class);
        // 200 spent from the 1000 non-transferable coins leaves 800 as elapsed time. The 8400
        // transferable coins stay as the budget, and the total is 8400 + 800 = 9200.
        assertEquals(8400, state.getStats().getBudget());
        assertEquals(800, state.getStats().getElapsedTime());
        assertEquals(9200, state.getStats().getTotalTime());
    }

    @Test
    public void reconnectAfterTheServersLogoutKeepsTheProgress() {
        SessionState state = s.loggedIn(character("Hero", 1, 1));
        state.setPageName("Hero");
        WorldHarness world = new WorldHarness();
        world.session.setExperience(4321);
        // 700 transferable shop coins (the timeline's elapsed) and a batch of 50 that are not.
        world.session.getTimeline().load(PaymentProto.Batch3.newBuilder()
                .addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(50)).build(), 700);
        world.receive(GameProto.Response.newBuilder().setMisc(RequestProto.Record.newBuilder().setLogoutNotice(
                RequestProto.LogoutNotice.newBuilder().setReason(RequestProto.LogoutNotice.Reason.LOGOUT_SLEPT_IN_BED))).build());
        // Sleeping in bed still sends the world screen to reconnect first.
        assertEquals(ReconnectScreen.class, world.screen.getNextScreen());
        s.deps.getScheduler().setValue(world.world);
        s.deps.getProfile().replaceChannel(s.world);
        // The reconnect screen copies the experience 4321 onto the page, the 700 into the budget
        // and the batch's 50 into elapsed time, then routes to the after-game screen.
        s.open(ReconnectScreen.class);
        assertEquals(AfterGameScreen.class, s.screen.getNextScreen());
        assertEquals(4321, state.getPages().get(0).getExperience());
        assertEquals(700, state.getStats().getBudget());
        assertEquals(50, state.getStats().getElapsedTime());
    }

    @Test
    public void deathShowsTheLostExperienceThenTheAfterGame() {
        WorldHarness world = new WorldHarness();
        // With this setting on, a deduction of 1500 routes to the death screen.
        world.settings.setShowDeathExperienceLoss(true);
        world.receiveMap(CacheProto.Payload.newBuilder().setDeduct(CacheProto.Record5.newBuilder().setValue(1500)));
        assertEquals(DeathScreen.class, world.screen.getNextScreen());
        // The death screen is built through GearTypeFactory with a scheduler holding the harness
        // world and the harness settings as session. The harness assets are finished loading
        // first.
        EntityList entered = new EntityList();
        entered.setValue(world.world);
        world.assets().finishLoading();
        s.show(GearTypeFactory.createGear(DeathScreen.class, world.assets(), s.context(),
                new ScreenDependencies().setScheduler(entered).setSession(world.settings)));
        assertEquals("You lost 1500 experience.", s.text("experienceLossLabel"));
        s.click("continueButton");
        assertEquals(AfterGameScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void afterTheGameTheReasonPicksTheNextScreen() {
        SessionState state = s.loggedIn(character("Hero", 1, 30));
        // An admin-listing reason routes to the admin tab and copies the listed name into the
        // session label.
        s.ended(ReasonProto.Reason.newBuilder().setListAdminEntries(ReasonProto.Reason.AdminEntry.newBuilder().setName("Cheater")).build());
        s.open(AfterGameScreen.class);
        assertEquals(PlayerAdminTab.class, s.screen.getNextScreen());
        assertEquals("Cheater", state.getLabel());
        // A death routes back to the character list.
        s.ended(ReasonProto.Reason.newBuilder().setDied(ReasonProto.Reason.Died.getDefaultInstance()).build());
        s.open(AfterGameScreen.class);
        assertEquals(CharactersScreen.class, s.screen.getNextScreen());
        // A session that ended with no reason recorded (a watch whose player left) goes back to the characters too.
        s.ended(null);
        s.open(AfterGameScreen.class);
        assertEquals(CharactersScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void multiClientNoticeShowsItsText() {
        s.open(MultiClientScreen.class);
        // Compared with the bundle's entry rather than a literal.
        assertTrue(s.shows(new game.LocalizedText(AccountScreens.assets(), "MultiClient").get("text")));
        // The notice names no next screen.
        assertFalse(s.screen.hasNextScreen());
    }
}
