/*
 * Drives the guild screen through WorldHarness. A hero logs in, opens the guilds from the
 * containers menu, and each test checks the requests the screen sends and how it reacts to the
 * server's guild answers. guildsListed builds the shared start: login, wallet coins, the list
 * request and the list answer. leaderActions builds on it by selecting the Knights, receiving
 * their roster with the hero as leader, and opening the actions menu. Each step relies on the one
 * before having opened the right window.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import org.junit.Test;

import com.github.tommyettinger.textra.TextraLabel;
import app.hud.ChatChannels;
import database2.CacheProto;
import database2.ChatProto;
import database2.GameProto;
import database2.GuildProtos.GuildLog;
import database2.GuildProtos.GuildRequests;
import database2.GuildProtos.GuildState;
import database2.GuildProtos.GuildState.GuildInfo.GuildMember;
import database2.GuildProtos.ItemDetail;
import database2.GuildProtos.Membership;
import database2.GuildProtos.RankTypes.GuildRole;
import database2.PaymentProto;
import database2.ProfileProto.PremiumInfo.PremiumType;
import database2.RequestProto;
import game.ActorColors;

/** Guilds, from the Containers' guild button. */
public class GuildsTest {
    /**
     * The one guild the server lists. Its lower-case name is what select and lookup requests
     * carry, while the list renders the display name and the name upper-cased, as "KNIGHTS (KNI)".
     */
    private static final GuildState.GuildList.Guild KNIGHTS = GuildState.GuildList.Guild.newBuilder().setName("kni")
            .setDisplayName("Knights").build();

    /**
     * Wraps a guild event in the response envelope the harness feeds to the screen; callers pass
     * the builder unbuilt and it is built here.
     */
    private static GameProto.Response guild(GuildState.Builder event) {
        return GameProto.Response.newBuilder().setGuild(event).build();
    }

    private static GuildMember member(String name, GuildRole role) {
        return GuildMember.newBuilder().setName(name).setRole(role).setLevel(30).build();
    }

    /** A hero of this guild (none if empty) opens the guilds and the server lists the Knights. */
    private static WorldHarness guildsListed(String guildName) {
        // The login's title entry carries the hero's guild name as its subtitle, so an empty
        // string logs in a guildless hero; gold premium is set on the same entry.
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login();
        login.getTitleBytesBuilder().getEntryBuilder().setSubtitle(guildName).setPremium(PremiumType.GOLD);
        WorldHarness world = new WorldHarness(login);
        // Shop coins arrive from the server (the wallet's batches).
        world.receiveMap(CacheProto.Payload.newBuilder().setTimerReset(CacheProto.PageResponse.newBuilder()
                .setPage(PaymentProto.Batch3.newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(5000)))));
        // Opening from the containers button makes the screen ask for the guild list, which the
        // next line checks before the list answer arrives.
        world.open("containersButton", "guildButton");
        world.sent(request -> request.getGuild().hasList());
        world.receive(guild(GuildState.newBuilder().setMember(GuildState.GuildList.newBuilder().addGuilds(KNIGHTS))));
        return world;
    }

    /** The hero, leader of the Knights (Squire is a member), views his guild and opens its actions. */
    private static WorldHarness leaderActions() {
        // Starts from a hero whose guild is "kni", the same name as the listed guild, so the info
        // received next describes his own guild.
        WorldHarness world = guildsListed("kni");
        WorldHarness.tapRow(world.named("guildList"), 0);
        world.receive(guild(GuildState.newBuilder().setInfo(GuildState.GuildInfo.newBuilder().setName("kni")
                .addMembers(member(WorldHarness.HERO, GuildRole.LEADER)).addMembers(member("Squire", GuildRole.MEMBER))
                .addMemberNames(WorldHarness.HERO).addMemberNames("Squire"))));
        // The actions menu is opened only after the roster arrives, naming the hero LEADER and
        // Squire MEMBER, the state the leader tests then act in.
        world.open("actionsTextButton");
        return world;
    }

    @Test
    public void guildsAreBrowsedAndAGuildIsCreated() {
        WorldHarness world = guildsListed("");
        List<?> guilds = world.inFront("guildList");
        assertEquals("KNIGHTS (KNI)", guilds.getItems().get(0));
        WorldHarness.click(world.inFront("createButton"));
        world.frame();
        world.<TextField>inFront("completeNameTextField").setText("Silver Swords");
        world.<TextField>inFront("nameTextField").setText("SWD");
        WorldHarness.click(world.inFront("createTextButton"));
        world.open("confirmButton");
        GuildRequests.Header create = world.sent(request -> request.getGuild().hasCreate()).getGuild().getCreate();
        // Both fields are sent lower-cased: "SWD" becomes "swd" and "Silver Swords" becomes
        // "silver swords".
        assertEquals("swd", create.getName());
        assertEquals("silver swords", create.getCompleteName());

        // Tapping the first row sends a select request with the guild's name; the info answer then
        // fills the description label.
        WorldHarness.tapRow(guilds, 0);
        assertEquals("kni", world.sent(request -> request.getGuild().hasSelect()).getGuild().getSelect().getName());
        world.receive(guild(GuildState.newBuilder().setInfo(GuildState.GuildInfo.newBuilder().setName("kni")
                .setDescription("We guard the gate"))));
        assertTrue(world.<TextraLabel>inFront("descriptionLabel").storedText.contains("We guard the gate"));
        // Created: the list is asked for again.
        world.receive(guild(GuildState.newBuilder().setCreate(GuildState.GuildCreateResult.getDefaultInstance())));
        world.sent(request -> request.getGuild().hasList());
    }

    @Test
    public void aLeaderInvitesAPlayer() {
        WorldHarness world = leaderActions();
        // The first click on inviteTextButton opens the invite form. After a frame lays it out,
        // the button of the same name inside the form sends the typed player name.
        WorldHarness.click(world.inFront("inviteTextButton"));
        world.frame();
        world.<TextField>inFront("invitePlayerTextField").setText("Wanderer");
        WorldHarness.click(world.inFront("inviteTextButton"));
        assertEquals("Wanderer", world.sent(request -> request.getGuild().hasInvite()).getGuild().getInvite().getName());
        // Invited: the guild is listed again, so its view shows the new invitation.
        world.receive(guild(GuildState.newBuilder().setInvite(GuildState.GuildInviteResult.getDefaultInstance())));
        world.sent(request -> request.getGuild().hasList());
    }

    @Test
    public void theLeaderPaintsAndSavesTheBadge() {
        WorldHarness world = leaderActions();
        world.open("changeGuildBadgeTextButton");
        // The first colour of the palette, painted on the third cell of the top row.
        WorldHarness.click(world.<Group>inFront("colorsPanel").getChildren().first());
        Actor board = world.inFront("badgeImage");
        // The tap goes straight to the board's gesture listeners at (60, 390), the point the
        // comment above places on the top row's third cell, so pixel index 2 is checked below.
        for (EventListener listener : board.getListeners()) {
            if (listener instanceof ActorGestureListener) {
                ((ActorGestureListener) listener).tap(new InputEvent(), 60, 390, 1, 0);
            }
        }
        WorldHarness.click(world.inFront("saveButton"));
        world.open("confirmButton");
        ItemDetail badge = world.sent(request -> request.getGuild().hasBadge()).getGuild().getBadge().getBadge();
        // The saved badge carries 256 pixels; pixel 2, the third in order, is the cell that was
        // painted.
        assertEquals(256, badge.getPixelCount());
        Color painted = ActorColors.PALETTE.first();
        // Each channel is compared after scaling the palette colour to 0–255 and truncating, as
        // the int cast does; green is not checked.
        assertEquals((int) (painted.r * 255), badge.getPixel(2).getRed());
        assertEquals((int) (painted.b * 255), badge.getPixel(2).getBlue());
        // Saved: its 1000 shop coins leave the wallet.
        world.receive(guild(GuildState.newBuilder().setBadge(GuildState.GuildBadgeResult.getDefaultInstance())));
        // The wallet began at 5000 in guildsListed; after the 1000 coins leave, the timeline ends
        // at 4000.
        assertEquals(4000, world.session.getTimeline().getEndTime());
    }

    @Test
    public void guildLogsAreLookedUpAndShown() {
        WorldHarness world = leaderActions();
        world.open("guildLogsTextButton");
        // Opening the logs sends a lookup with the guild's name. The log entry in the answer,
        // detailed as "Squire", must then appear as text in the open dialog's window.
        assertEquals("kni", world.sent(request -> request.getGuild().hasLookup()).getGuild().getLookup().getName());
        world.receive(guild(GuildState.newBuilder().setLookup(GuildState.GuildLookupResult.newBuilder()
                .addLogs(GuildLog.newBuilder().setDetails("Squire").setAction(Membership.State.JOINED).setTime(100)))));
        assertNotNull(world.text(world.dialogs.getCurrent().getWindow(), "Squire"));
    }

    @Test
    public void aGuildChatMessageShowsItsBadgeAndTheGuildChannel() {
        WorldHarness world = new WorldHarness();
        ChatProto.ChannelInfo guildChannel = ChatProto.ChannelInfo.newBuilder()
                .setType(ChatProto.ChannelInfo.ChannelType.GUILD).build();
        world.receive(GameProto.Response.newBuilder().setChat(ChatProto.ChatResponse.newBuilder()
                .setValue("meet at the gate").setPlayerSource("Squire").setCanonical(guildChannel)).build());
        // A message on the guild channel puts an actor named guildImage on screen, with no guild
        // screen opened.
        assertNotNull(world.find(actor -> "guildImage".equals(actor.getName())));

        world.open("chatButton");
        // The select box is set to the guild channel's index in ChatChannels.channels. That index
        // is found by equals, not identity, since the second argument is false; the message label
        // must then show the received text.
        world.<SelectBox<?>>named("channelSelectBox").setSelectedIndex(ChatChannels.channels.indexOf(guildChannel, false));
        TextraLabel line = world.named("messageLabel");
        assertTrue(line.storedText, line.storedText.contains("meet at the gate"));
    }
}
