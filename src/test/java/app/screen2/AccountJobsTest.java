/*
 * Drives the account and login screens against an in-memory account channel. Each test opens a
 * screen, types into and clicks its named actors, and decrypts fields of the request the screen
 * sent. It then queues the server's answer under its command type and runs a frame so the screen
 * reads it. Finally it asserts the screen the current one asks for next and the state left in
 * settings, the session holder or the world channel. Some tests queue answers before the click or
 * open that sends the request, so the answer already waits when the screen polls.
 */
package app.screen2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.google.protobuf.ByteString;

import org.junit.Test;

import app.screen2.AccountScreens.AccountChannel;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import database2.PaymentProto;
import database2.Records;
import database2.RequestProto;

/**
 * Account and login. What each screen sends goes to the account
 * channel; the server's answers are queued on it.
 */
public class AccountJobsTest {
    /**
     * A new fixture for each test, since JUnit builds a new instance per test method, so sent
     * requests, queued answers and settings never carry over between tests.
     */
    private final AccountScreens s = new AccountScreens();
    /**
     * Request fields are read back through this channel's decrypt and answers are built with its
     * encrypt, so the bytes are the ones the screens produce and parse.
     */
    private final AccountChannel account = s.account;
    /**
     * The login key the server answers carry in these tests; every key assertion compares
     * decrypted bytes against these four, including tests that start from s.loggedIn().
     */
    private final byte[] key = {1, 2, 3, 4};

    /**
     * Builds a GET_PLAYERS answer: an event record whose payload is the encrypted account email,
     * one tag per character in argument order, and a label only when one is given;
     * autoLoginRejoinsTheLastWorld passes "Hero" as the label,
     * loginKeepsTheKeyAndListsTheCharacters passes null.
     */
    private DatabaseProto.Payload.Builder players(String label, EntryProto.PageEntry... characters) {
        DatabaseProto.EventRecord.Builder record = DatabaseProto.EventRecord.newBuilder()
                .setPayload(account.encrypt("me@example.com".getBytes()));
        // With no characters passed, the record has no tags.
        for (EntryProto.PageEntry character : characters) record.addTags(character);
        if (label != null) record.setLabel(label);
        return DatabaseProto.Payload.newBuilder().setEventRecord(record);
    }

    /** The world is entered with the login key, encrypted on the world channel. */
    private void assertEntered(String name) {
        // Only the first request on the world channel is checked, so the named world login must be
        // the first thing sent there.
        RequestProto.NamedMessage named = s.world.sent.get(0).getClientRequest().getNamedMessage();
        assertEquals(name, named.getName());
        // The key is decrypted with the world connection's own context, not the account channel's,
        // so it must arrive encrypted for the world channel.
        assertArrayEquals(key, s.world.getConnection().getContext().decrypt(named.getKey().toByteArray()));
        // Entering is shown by the screen asking for the reconnect screen, which then waits for
        // the world's login answer.
        assertEquals(ReconnectScreen.class, s.screen.getNextScreen());
    }

    /**
     * Guest quick start runs four round trips in order: create account, create player, list
     * worlds, then the world login on continue.
     */
    @Test
    public void guestQuickStartCreatesAccountCharacterAndEntersAWorld() {
        s.open(CreateCharacterScreen2.class);
        // Padded with spaces; the CREATE_PLAYER request below expects "Hero", so the name is
        // trimmed before sending.
        s.type("nameTextField", " Hero ");
        s.click("createCharacterButton");
        DatabaseProto.Record3 create = account.last().getCreateAccount();
        // No email was typed, so the account is created with a generated address ending in
        // "@game.example".
        assertTrue(new String(account.decrypt(create.getEmail())).endsWith("@game.example"));
        // The signup answer carries the login key, encrypted, in its referral id field; the
        // LIST_WORLDS request below must send it back.
        s.reply(CommandType.CREATE_ACCOUNT, DatabaseProto.Payload.newBuilder().setHeader(DatabaseProto.SignupResponse
                .newBuilder().setStatus(DatabaseProto.SignupResponse.SignupStatus.SUCCESSFUL)
                .setReferralId(account.encrypt(key))));
        // Without this frame the screen would not read the signup answer and no CREATE_PLAYER
        // request would be sent.
        s.frame();
        assertEquals("Hero", account.last().getCreatePlayer().getName());
        s.reply(CommandType.CREATE_PLAYER, DatabaseProto.Payload.newBuilder().setCreatePlayer(
                DatabaseProto.NameClaimResponse.newBuilder().setResult(DatabaseProto.NameClaimResponse.ResultCode.SUCCESSFUL)));
        s.frame();
        assertArrayEquals(key, account.decrypt(account.last().getListWorlds().getToken()));
        s.reply(CommandType.LIST_WORLDS, DatabaseProto.Payload.newBuilder().setListWorlds(AccountScreens.worlds(false)));
        s.frame();
        s.click(s.waitFor("continueButton"));
        // The world host and port come from the world list answered above.
        assertEquals("localhost:7171", s.world.host);
        assertEntered("Hero");
        // A guest quick start leaves the simplified game setting on.
        assertTrue(s.settings.isSimplifiedGame());
    }

    @Test
    public void newAccountWithEmailGoesOnToCreateACharacter() {
        s.open(NewAccountPage.class);
        s.type("emailTextField", "me@example.com");
        s.type("passwordTextField", "secret12");
        s.click("createAccountButton");
        // The create request is only read after the confirmation is accepted.
        s.click("confirmButton");
        DatabaseProto.Record3 create = account.last().getCreateAccount();
        assertArrayEquals("me@example.com".getBytes(), account.decrypt(create.getEmail()));
        s.reply(CommandType.CREATE_ACCOUNT, DatabaseProto.Payload.newBuilder().setHeader(DatabaseProto.SignupResponse
                .newBuilder().setStatus(DatabaseProto.SignupResponse.SignupStatus.SUCCESSFUL)
                .setReferralId(account.encrypt(key))));
        s.frame();
        assertEquals(CreateCharacterScreen.class, s.screen.getNextScreen());
        // The key from the signup answer is stored as the login key.
        assertEquals(ByteString.copyFrom(key), s.settings.getLoginKey());
        // The new account's premium offers open, as they do after a login.
        s.open(SubscriptionPage.class);
        s.click("addPremiumButton");
        s.next();
        s.reply(CommandType.GET_SALES, DatabaseProto.Payload.newBuilder().setSales(RequestProto.EntryBatch.newBuilder()));
        s.frame();
        // Even an empty sales answer lets the subscription page show its buy button.
        assertTrue(s.has("buyPremiumButton"));
    }

    @Test
    public void loginKeepsTheKeyAndListsTheCharacters() {
        s.open(LoginScreen.class);
        s.type("emailTextField", "me@example.com");
        s.type("passwordTextField", "secret12");
        // Saving credentials is ticked before the click.
        s.<CheckBox>find("saveCredentialsCheckBox").setChecked(true);
        // Both answers are queued before the click, so the login and the players request find
        // theirs waiting and the screen reaches CharactersScreen with no frame in between.
        s.reply(CommandType.GET_LOGIN_KEY, DatabaseProto.Payload.newBuilder().setLoginResponse(DatabaseProto.Index
                .newBuilder().setStatus(DatabaseProto.Index.LoginStatus.SUCCESSFUL).setToken(account.encrypt(key))));
        s.reply(CommandType.GET_PLAYERS, players(null, AccountScreens.character("Hero", 1)));
        s.click("loginButton");
        assertArrayEquals("me@example.com".getBytes(),
                account.decrypt(account.sent.get(0).getRecord2().getPayload().getHeader()));
        assertEquals(CharactersScreen.class, s.screen.getNextScreen());
        assertEquals(ByteString.copyFrom(key), s.settings.getLoginKey());
        assertEquals("Hero", s.players.getValue().getPages().get(0).getName());
    }

    @Test
    public void autoLoginRejoinsTheLastWorld() {
        // A stored key stands in for typed credentials; the GET_PLAYERS answer is queued before
        // the screen opens for the same reason as in the login test.
        s.settings.setLoginKey(ByteString.copyFrom(key));
        s.reply(CommandType.GET_PLAYERS, players("Hero", AccountScreens.character("Hero", 1)));
        s.open(AutoLoginScreen.class);
        // The screen's first request carries the stored key.
        assertArrayEquals(key, account.decrypt(account.sent.get(0).getDataMessage().getPayload()));
        // The world host comes from the character's world in the players answer, not from a world
        // list.
        assertEquals("localhost:7001", s.world.host);
        assertEntered("Hero");
    }

    @Test
    public void recoveryCodeIsAskedForByEmail() {
        s.open(AccountRecoveryDialog.class);
        s.type("emailTextField", "me@example.com");
        s.click("recoverAccountButton");
        // The recovery request carries only the encrypted email.
        assertArrayEquals("me@example.com".getBytes(), account.decrypt(account.last().getBytesValue().getValue()));
        s.reply(CommandType.RECOVER_ACCOUNT, DatabaseProto.Payload.newBuilder().setRecoverAccountValue(
                DatabaseProto.EmailSendResponse.newBuilder().setStatus(DatabaseProto.EmailSendResponse.Status.SUCCESSFUL)));
        s.frame();
        // Closing the success message leads to entering the emailed code.
        s.click("closeButton");
        assertEquals(RecoveryCodeScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void recoveryCodeSetsANewPassword() {
        s.open(RecoveryCodeScreen.class);
        s.type("emailTextField", "me@example.com");
        s.type("codeTextField", "ABCDEFGHIJKLMNOP");
        s.type("passwordTextField", "secret12");
        s.click("recoverButton");
        DatabaseProto.AuthRequest request = account.last().getAuthRequest();
        // The code goes out as typed, encrypted.
        assertArrayEquals("ABCDEFGHIJKLMNOP".getBytes(), account.decrypt(request.getRecoveryToken().getCode()));
        s.reply(CommandType.CHANGE_PASSWORD, DatabaseProto.Payload.newBuilder().setChangePasswordResponse(
                DatabaseProto.AuthResult.newBuilder().setResult(DatabaseProto.AuthResult.ResultCode.SUCCESSFUL)));
        s.frame();
        s.click("closeButton");
        assertEquals(LoginScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void completeRegistrationRenamesThenSetsTheEmail() {
        // Starts from a logged-in guest character, which this screen renames.
        s.loggedIn(AccountScreens.character("Guest", 1));
        s.open(CompleteRegistrationScreen.class);
        s.type("playerNameTextField", "Hero");
        s.type("newEmailTextField", "me@example.com");
        s.type("newPasswordTextField", "secret12");
        s.click("completeRegistrationButton");
        s.click("confirmButton");
        // The rename goes first; the email change below is only sent after the CHANGE_NAME answer
        // and a frame.
        assertEquals("Hero", account.last().getChangeNameRequest().getNewName());
        s.reply(CommandType.CHANGE_NAME, DatabaseProto.Payload.newBuilder().setChangeNameResponse(
                PaymentProto.ApplyResponse.newBuilder().setCode(PaymentProto.ApplyResponse.Code.SUCCESSFUL)));
        s.frame();
        assertArrayEquals("me@example.com".getBytes(), account.decrypt(account.last().getChangeEmail().getBytesTwo()));
        s.reply(CommandType.CHANGE_EMAIL, DatabaseProto.Payload.newBuilder().setRegisterResponse(
                PaymentProto.RegisterResponse.newBuilder().setResult(PaymentProto.RegisterResponse.RegisterStatus.SUCCESSFUL)));
        s.frame();
        // The account's title becomes the new email once CHANGE_EMAIL succeeds.
        assertEquals("me@example.com", s.players.getValue().getTitle());
        assertEquals("Hero", s.players.getValue().getPages().get(0).getName());
        s.click("closeButton");
        assertEquals(CharactersScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void changePasswordSendsOldAndNewDigests() {
        s.loggedIn();
        s.open(ChangePasswordScreen.class);
        s.type("currentPasswordTextField", "secret12");
        s.type("passwordTextField", "secret34");
        s.type("repeatPasswordTextField", "secret34");
        s.click("changePasswordButton");
        DatabaseProto.AuthRequest request = account.last().getAuthRequest();
        // The request identifies the account by the login key.
        assertArrayEquals(key, account.decrypt(request.getLoginKey().getKeyId()));
        // The password field holds the base64 hash of the new password from the channel's own
        // context, then encrypted, never the plain text.
        assertArrayEquals(account.getConnection().getContext().hashBase64("secret34".getBytes()).getBytes(),
                account.decrypt(request.getPassword()));
        s.reply(CommandType.CHANGE_PASSWORD, DatabaseProto.Payload.newBuilder().setChangePasswordResponse(
                DatabaseProto.AuthResult.newBuilder().setResult(DatabaseProto.AuthResult.ResultCode.INVALID_AUTH)));
        s.frame();
        // An INVALID_AUTH answer shows the dialog's localized invalidPassword text in the message
        // label.
        assertEquals(s.text("messageLabel"), new game.LocalizedText(AccountScreens.assets(), "ChangePasswordDialog").get("invalidPassword"));
    }

    @Test
    public void changeEmailIsPaidUnlessTheAccountIsFinished() {
        app.progress.SessionState state = s.loggedIn();
        s.open(ChangeEmailScreen.class);
        s.type("newEmailTextField", "new@example.com");
        s.type("currentEmailTextField", "me@example.com");
        s.type("currentPasswordTextField", "secret12");
        // 500 coins it does not have
        assertTrue(s.<Button>find("changeEmailButton").isDisabled());
        state.setFinished(true);
        // The password is typed again after the state changes, before clicking.
        s.type("currentPasswordTextField", "secret12");
        s.click("changeEmailButton");
        s.click("confirmButton");
        // The change request carries the new email, encrypted.
        assertArrayEquals("new@example.com".getBytes(), account.decrypt(account.last().getChangeEmail().getBytesTwo()));
        s.reply(CommandType.CHANGE_EMAIL, DatabaseProto.Payload.newBuilder().setRegisterResponse(
                PaymentProto.RegisterResponse.newBuilder().setResult(PaymentProto.RegisterResponse.RegisterStatus.SUCCESSFUL)));
        s.frame();
        assertEquals("new@example.com", state.getTitle());
        s.click("closeButton");
        assertEquals(CharactersScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void oneTimePasswordIsSetWithTheSecretAndACode() {
        app.progress.SessionState state = s.loggedIn(AccountScreens.character("Hero", 1));
        s.open(OneTimePasswordScreen.class);
        s.click("setNewTextButton");
        // Clicking the QR image puts an otpauth URI on the clipboard.
        s.click("qrImage");
        String uri = com.badlogic.gdx.Gdx.app.getClipboard().getContents();
        assertTrue(uri.startsWith("otpauth://totp/"));
        s.type("oneTimePasswordTextField", "123456");
        s.click("confirmTextButton");
        DatabaseProto.PageRecord record = account.last().getRecord();
        assertArrayEquals("123456".getBytes(), account.decrypt(record.getThird()));
        // The secret in the URI matches the second field of the request after decryption, and the
        // typed code is the third.
        assertTrue(uri.contains("secret=" + new String(account.decrypt(record.getSecond()))));
        s.reply(CommandType.SET_ONE_TIME_PASSWORD, DatabaseProto.Payload.newBuilder().setStatusResponse(
                DatabaseProto.StatusResponse.newBuilder().setStatus(DatabaseProto.StatusResponse.Status.SUCCESSFUL)));
        s.frame();
        s.click("closeButton");
        // A successful setup leaves the account state paused and returns to the account actions.
        assertTrue(state.isPaused());
        assertEquals(AccountActionsScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void deleteAccountAsksTheServerAndLeaves() {
        s.loggedIn();
        s.open(DeleteAccountScreen.class);
        s.click("deleteButton");
        DatabaseProto.Payload3 request = account.last().getDeleteAccountRequest();
        assertArrayEquals(key, account.decrypt(request.getBytes()));
        // The delete request carries the key and the flag off.
        assertEquals(false, request.getFlag());
        s.reply(CommandType.DELETE_ACCOUNT, DatabaseProto.Payload.newBuilder().setDeletePayload(
                DatabaseProto.StatusResponse3.newBuilder().setStatus(DatabaseProto.StatusResponse3.Status.SUCCESSFUL)));
        s.frame();
        s.click("closeButton");
        // After deletion the user is sent back to the entrance.
        assertEquals(EntranceScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void accountHubWaitsForTheSalesThenOffersTheActions() {
        s.loggedIn();
        s.open(AccountActionsScreen.class);
        // Opening the hub sends GET_SALES with the key; its buttons are used only after the answer
        // and a frame.
        assertArrayEquals(key, account.decrypt(account.last().getGetSales().getKey()));
        s.reply(CommandType.GET_SALES, DatabaseProto.Payload.newBuilder().setSales(RequestProto.EntryBatch.newBuilder()));
        s.frame();
        s.click("changePasswordButton");
        assertEquals(ChangePasswordScreen.class, s.screen.getNextScreen());
        // no store on this platform: coins can't be bought
        s.click("buyCoinsButton");
        s.find("shopCoinsDialog");
        // A plain logged-in account gets no admin button.
        assertTrue(!s.has("adminButton"));
    }

    @Test
    public void scheduledDeletionPopsUpAfterLogin() {
        // A start time 86,400,000 ms (one day) ahead marks the account as scheduled for deletion,
        // so the characters screen offers to undo it.
        s.loggedIn(AccountScreens.character("Hero", 1)).setStartTime(System.currentTimeMillis() + 86_400_000L);
        s.open(CharactersScreen.class);
        s.click("undeleteButton");
        assertEquals(DeleteAccountScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void staffOneTimePasswordPromptLeavesTheRulesWarningDue() {
        // 20 × 86,400,000 ms = 1,728,000,000 ms before now, so the rules warning is not yet due
        // again.
        long twentyDaysAgo = System.currentTimeMillis() - 20 * 86_400_000L;
        s.settings.setLastRulesWarningShownMillis(twentyDaysAgo);
        // A level 30 character on an admin account, which triggers the one-time password prompt on
        // the characters screen.
        s.loggedIn(AccountScreens.character("Hero", 1).toBuilder()
                .setExperience(game.ExperienceMath.experienceAtLevel(30)).build()).setConfig(Records.UserRole.Role.ADMIN);
        s.open(CharactersScreen.class);
        s.find("oneTimePasswordWarningDialog");
        // the rules warning comes back 30 days after it was last shown, whatever the staff prompt did
        assertEquals(twentyDaysAgo, s.settings.getLastRulesWarningShownMillis());
    }

    @Test
    public void marketCoinsAreCheckedAfterFiveSeconds() {
        app.progress.SessionState state = s.loggedIn(AccountScreens.character("Hero", 1));
        // Held in an array so the anonymous clock sees each change the test makes.
        long[] now = {1_000};
        game.Clock clock = new game.Clock() {
            @Override
            public long currentTimeMillis() {
                return now[0];
            }
        };
        s.show(new CharactersScreen(AccountScreens.assets(), s.context(), s.deps, clock));
        // The request count before time moves, so the index below picks the first request sent
        // afterwards.
        int sent = account.sent.size();
        // 6,000 − 1,000 = 5,000 ms, five seconds after the screen was shown.
        now[0] = 6_000;
        s.frame();
        assertArrayEquals(key, account.decrypt(account.sent.get(sent).getConfigRequest().getQuery().getPayload()));
        s.reply(CommandType.UPDATE_PENDING_COINS_FROM_CHARACTER_MARKET, DatabaseProto.Payload.newBuilder().setCoinsUpdate(
                database2.ConfigLoader.Response.newBuilder().setResult(database2.ConfigLoader.Result.newBuilder()
                        .setStatus(database2.ConfigLoader.Result.Status.SUCCESSFUL).setCoins(300))));
        s.frame();
        // The 300 coins of the answer become the account's budget, and a dialog is shown.
        assertEquals(300, state.getStats().getBudget());
        s.find("dialog");
    }

    @Test
    public void referralIsClaimedForItsBonus() {
        app.progress.SessionState state = s.loggedIn();
        s.open(ReferralsScreen.class);
        assertArrayEquals(key, account.decrypt(account.last().getGetReferralsRequest().getKey()));
        s.reply(CommandType.GET_REFERRALS, DatabaseProto.Payload.newBuilder().setSyncResponse(DatabaseProto.SyncResponse6
                .newBuilder().setStatus(DatabaseProto.SyncResponse6.Status.SUCCESSFUL).setMessage("CODE1")
                .addItems(database2.ProfileProto.Referral.newBuilder().setReferralId(9).setName("Friend")
                        .setExperience(game.ExperienceMath.experienceAtLevel(20)))));
        s.frame();
        // A referral row must be selected before claiming.
        s.<com.badlogic.gdx.scenes.scene2d.ui.List<String>>find("referralList").setSelectedIndex(0);
        s.click("claimButton");
        s.click("confirmButton");
        // The claim sends the referral id, 9, in its version field.
        assertEquals(9, account.last().getClaimReferralRequest().getVersion());
        s.reply(CommandType.CLAIM_REFERRAL, DatabaseProto.Payload.newBuilder().setClaimReferralResponse(
                DatabaseProto.SyncResult.newBuilder().setStatus(DatabaseProto.SyncResult.Status.SUCCESSFUL)));
        s.frame();
        // A successful claim leaves the account's budget at 200.
        assertEquals(200, state.getStats().getBudget());
    }
}
