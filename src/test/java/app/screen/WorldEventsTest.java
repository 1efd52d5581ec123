/*
 * Tests feed server records and connection states into a WorldHarness and check what the world
 * screen shows or sends in reply. The misc helper wraps a record in a response and runs a frame,
 * so the effect is on screen before it is checked. One test forces the channel's private deadline
 * into the past to reach the reconnect path. Another edits the game data so that a bed tile lies
 * inside a house next to the start.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;

import org.junit.Test;

import app.map.TileProto;
import app.model.FeatureFlags.TileFlags;
import app.model.TileIdsProto.TileIds;
import app.network.DeadlineChannel;
import app.screen2.ReconnectScreen;
import app.ui.OutlinedLabel;
import app.ui.RecordingButton;
import data.ChunkContext;
import data.SettingChi;
import database2.CacheProto;
import database2.GameProto;
import database2.RequestProto;
import game.world.HouseIds;

/** What the server tells the hero in the world, and leaving it to sleep. */
public class WorldEventsTest {

    private static void misc(WorldHarness world, RequestProto.Record.Builder record) {
        // Without the frame after receive, labels and buttons built from the record would not be
        // there yet.
        world.receive(GameProto.Response.newBuilder().setMisc(record).build());
        world.frame();
    }

    @Test
    public void serverNoticesShowInTheFeedAndTheStatusLine() {
        WorldHarness world = new WorldHarness();
        // The 60 seconds of the deadline must appear in the announcement text.
        misc(world, RequestProto.Record.newBuilder().setShutdownNotice(RequestProto.ShutdownNotice.newBuilder()
                .setReason(RequestProto.ShutdownNotice.ShutdownReason.SHUTTING_DOWN).setDeadline(60)));
        OutlinedLabel announcement = world.named("announcementLabel");
        // The label's text doubles as the failure message, so a mismatch shows what was actually
        // written.
        assertTrue(announcement.getMainLabel().getOriginalText().toString(),
                announcement.getMainLabel().getOriginalText().toString().contains("The server shuts down in 60 seconds"));
        // An empty logout error is enough for the status line to report the failure.
        misc(world, RequestProto.Record.newBuilder().setLogoutError(RequestProto.EmptyMessage.getDefaultInstance()));
        assertTrue(world.shows("Logging out failed"));
    }

    @Test
    public void aCaptchaFromTheServerIsAnsweredByItsButton() {
        WorldHarness world = new WorldHarness();
        // Here a MailPlayer record is what brings up the captcha; the first RecordingButton found
        // is its answer button.
        misc(world, RequestProto.Record.newBuilder().setMailPlayer(RequestProto.MailPlayer.getDefaultInstance()));
        RecordingButton answer = world.find(actor -> actor instanceof RecordingButton);
        assertNotNull(answer);
        WorldHarness.click(answer);
        assertTrue(world.last().getClientRequest().hasCaptcha());
    }

    @Test
    public void aTimedOutConnectionOffersToReconnect() throws ReflectiveOperationException {
        WorldHarness world = new WorldHarness();
        // An attack went out long ago and nothing has answered since.
        Field deadline = DeadlineChannel.class.getDeclaredField("deadline");
        deadline.setAccessible(true);
        deadline.setLong(world.channel, Long.MIN_VALUE);
        world.frame();
        world.open("reconnectButton");
        // The reconnect button moves to the ReconnectScreen class, not to a screen instance.
        assertEquals(ReconnectScreen.class, world.screen.getNextScreen());
    }

    @Test
    public void tappingABedInTheHouseLogsOutToSleep() {
        // The hero stands in a house at (102, 103); the tile beside is a bed.
        WorldHarness world = new WorldHarness(WorldHarness.login(), gameData -> {
            // Adds tile 5, whose sleeping-in-bed tile id is 5 itself, to the tiles and rebuilds
            // the table.
            Array<TileProto.ItemDef> tiles = new Array<>(gameData.getTiles().getAll());
            tiles.add(TileProto.ItemDef.newBuilder().setId(5)
                    .setAttributes(TileFlags.newBuilder().setSleepingInBedTileId(5).build()).build());
            gameData.setTiles(PremiumShopTest.table(ChunkContext::new, tiles));
            // Replaces the worlds with a copy of world 1 that has house 3 covering START and (103,
            // 103). The bed tile then lies inside the house.
            gameData.setWorlds(PremiumShopTest.table(SettingChi::new, gameData.getWorlds().get(1).toBuilder()
                    .addHouse(HouseIds.HouseRef.newBuilder().setId(3).addPositions(WorldHarness.START)
                            .addPositions(WorldHarness.at(103, 103)).build()).build()));
        });
        // Puts ground tile 5 at (103, 103), the house square beside the start.
        world.receiveMap(CacheProto.Payload.newBuilder().setPlayerChanges(CacheProto.ItemList2.newBuilder()
                .addItem(CacheProto.StyleRule.newBuilder().setTile(WorldHarness.at(103, 103))
                        .setStyle(TileIds.newBuilder().setGroundTileId(5)))));
        // The first tap marks the tile, the second uses it.
        world.tap(WorldHarness.at(103, 103));
        world.tap(WorldHarness.at(103, 103));
        // After the frame, the logout request must ask to sleep in the bed, not be a plain logout.
        world.frame();
        assertTrue(world.sent(request -> request.getClientRequest().hasLogout())
                .getClientRequest().getLogout().hasSleepInBed());
    }
}
