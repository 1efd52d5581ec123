/*
 * Runs the social screens: following a media, Discord and Twitch linking, a Twitch drop claim and
 * copying hotkeys between characters. Each test opens a screen and checks the request it sent on
 * the account channel. It then passes a payload for the matching CommandType to reply and runs
 * frame before checking session stats, labels or settings.
 */
package app.screen2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import org.junit.Test;

import app.game2.AttackSettings;
import app.progress.SessionState;
import app.screen2.AccountScreens.AccountChannel;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.PaymentProto;
import database2.ProfileProto.SocialMedia.Platform;

/**
 * Social accounts and the hotkey set on the clipboard.
 */
public class SocialJobsTest {
    private final AccountScreens s = new AccountScreens();
    private final AccountChannel account = s.account;
    private final byte[] key = {1, 2, 3, 4};
    /**
     * The token goes onto the clipboard before linking and must come back unchanged in the link
     * request.
     */
    private final String token = "abcdefghijklmnopqrstuvwxyz0123";

    /**
     * This answers the social-account-info request that each linking screen sends when it opens,
     * then runs a frame so the answer is applied.
     */
    private void socialInfo(DatabaseProto.SocialAccountInfo.Builder info) {
        s.reply(CommandType.GET_SOCIAL_ACCOUNT_INFO, DatabaseProto.Payload.newBuilder().setSocialAccountInfo(info));
        s.frame();
    }

    @Test
    public void followingAMediaIsRewarded() {
        SessionState state = s.loggedIn();
        s.open(FollowSocialScreen.class);
        assertArrayEquals(key, account.decrypt(account.last().getGetFollowed().getPayload()));
        // YOUTUBE is already marked as followed. Clicking Instagram must still open its page and
        // report the follow for INSTAGRAM.
        s.reply(CommandType.GET_FOLLOWED_SOCIAL_MEDIAS, DatabaseProto.Payload.newBuilder().setFollowedList(
                DatabaseProto.SyncResponse.newBuilder().addFollowed(Platform.YOUTUBE)));
        s.frame();
        s.click("instagramMediaButton");
        assertEquals("https://www.instagram.com/examplegame/", AccountScreens.opened.get(0));
        assertEquals(Platform.INSTAGRAM, account.last().getSocialMedia().getPlatform());
        s.reply(CommandType.FOLLOW_SOCIAL_MEDIA, DatabaseProto.Payload.newBuilder().setFollowResult(DatabaseProto.Result.newBuilder()));
        s.frame();
        // A positive duration after the FOLLOW_SOCIAL_MEDIA reply shows the follow was rewarded.
        assertTrue(state.getStats().getDuration() > 0);
    }

    @Test
    public void discordIsLinkedWithThePastedToken() {
        SessionState state = s.loggedIn();
        s.open(DiscordLinkScreen.class);
        assertEquals(DatabaseProto.PlatformMessage.PlatformType.DISCORD, account.last().getGetSocialAccountInfo().getPlatform());
        socialInfo(DatabaseProto.SocialAccountInfo.newBuilder());
        // The token has to be on the clipboard before linkButton is clicked. linkAccountButton
        // then sends it as the link token.
        Gdx.app.getClipboard().setContents(token);
        s.click("linkButton");
        assertTrue(AccountScreens.opened.get(0).startsWith("https://discord.com/api/oauth2/authorize"));
        s.frame();
        s.click("linkAccountButton");
        assertEquals(token, account.last().getAccountLink().getToken());
        s.reply(CommandType.SET_SOCIAL_ACCOUNT_INFO, DatabaseProto.Payload.newBuilder().setAccountLinkResponse(
                DatabaseProto.AccountLinkResponse.newBuilder().setAccountName("me#1234")));
        s.frame();
        // A link response that names an account leaves the session state cancelled.
        assertTrue(state.isCancelled());
    }

    @Test
    public void twitchDropIsClaimedForACharacter() {
        SessionState state = s.loggedIn(AccountScreens.character("Hero", 1));
        s.open(TwitchScreen.class);
        // One drop option, with drop id 9 and a 500-coin reward type. The claim must send that id
        // with the character name as its label.
        socialInfo(DatabaseProto.SocialAccountInfo.newBuilder().setAccountName("streamer").setDropGroup(
                DatabaseProto.SocialAccountInfo.DropGroup.newBuilder().addOptions(DatabaseProto.FieldOption.newBuilder()
                        .setMode(PaymentProto.Reward.RewardType.TRANSFERABLE_KAKELE_COINS_500).setDropId(9))));
        assertEquals("streamer", s.text("twitchLoginLabel"));
        s.click("claimButton");
        DatabaseProto.PageInfo claim = account.last().getClaimTwitchDrop();
        assertEquals("Hero", claim.getLabel());
        assertEquals(9, claim.getDropId());
        s.reply(CommandType.CLAIM_TWITCH_DROP, DatabaseProto.Payload.newBuilder().setAttachment(DatabaseProto.StatusResponse2.newBuilder()));
        s.frame();
        assertEquals(500, state.getStats().getBudget());
    }

    @Test
    public void unlinkingTwitchSaysItIsUnlinked() {
        s.loggedIn(AccountScreens.character("Hero", 1));
        s.open(TwitchScreen.class);
        socialInfo(DatabaseProto.SocialAccountInfo.newBuilder().setAccountName("streamer"));
        s.click("unlinkButton");
        s.click("unlinkAccountButton");
        // Unlinking sends an account-link request with an empty token.
        assertEquals("", account.last().getAccountLink().getToken());
        s.reply(CommandType.SET_SOCIAL_ACCOUNT_INFO, DatabaseProto.Payload.newBuilder().setAccountLinkResponse(
                DatabaseProto.AccountLinkResponse.newBuilder()));
        s.frame();
        assertEquals("Your Twitch account is unlinked.", s.text("responseLabel"));
    }

    @Test
    public void hotkeysGoFromOneCharacterToAnotherByTheClipboard() {
        s.loggedIn(AccountScreens.character("Hero", 1), AccountScreens.character("Alt", 1));
        AttackSettings.HotkeyBinding hotkeys = AttackSettings.HotkeyBinding.newBuilder()
                .addHotkey(AttackSettings.BindingEntry.newBuilder().setSpellId(3).setKeyboardKey("F1").build()).build();
        // The binding is stored for Hero in slot 0, which is the index selected before exporting.
        s.settings.setHotkey(hotkeys, "Hero", 0);
        s.open(HotkeyImporterTab.class);
        s.<SelectBox<String>>find("hotkeysIndexSelectBox").setSelectedIndex(0);
        s.click("exportTextButton");
        // Exporting and importing pass through the clipboard text. Switching the character in
        // between makes the import write to Alt's slot 0.
        s.<SelectBox<String>>find("characterSelectBox").setSelected("Alt");
        s.click("importTextButton");
        s.click("confirmButton");
        assertEquals(hotkeys, s.settings.getHotkey("Alt", 0));
    }
}
