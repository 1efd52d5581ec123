/*
 * Two tests log in with the volunteer agent role and drive the moderation controls through the
 * harness, each checking the last request sent to the server. One clicks through the misc,
 * moderations and temple buttons and expects a teleport to a named temple; the other shows a
 * player, targets it by tapping its tile, and expects a kick request.
 */
package app.screen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import database2.FileDescriptorInitializerF.Range;
import database2.Records;

/** Moderation inside the game, for a volunteer. */
public class ModerationTest {

    @Test
    public void moderationTabSendsTheTempleTeleport() {
        WorldHarness world = new WorldHarness(WorldHarness.login().setRole(Records.UserRole.Role.VOLUNTEER_AGENT));
        WorldHarness.click(world.named("miscButton"));
        WorldHarness.click(world.named("moderationsButton"));
        WorldHarness.click(world.named("templeButton"));
        assertEquals("Heart Island", world.last().getClientRequest().getRecords().getGoTo().getTemple());
    }

    @Test
    public void moderatorPanelKicksTheTargetedPlayer() {
        WorldHarness world = new WorldHarness(WorldHarness.login().setRole(Records.UserRole.Role.VOLUNTEER_AGENT));
        // The player is placed at the same tile the two taps below use.
        world.show(Range.newBuilder().setId(30).setCreatedAt(30).setPosition(WorldHarness.at(104, 103))
                .setEntry(Range.Entry.newBuilder().setName("Villain").setLevel(5).setTier(50)));
        // A first tap on the player marks it, a second makes it the target.
        world.tap(WorldHarness.at(104, 103));
        world.tap(WorldHarness.at(104, 103));
        world.open("playerButton", "moderateTextButton", "kickTextButton");
        // The kick request names the player by its shown name, "Villain", not by its id 30.
        assertEquals("Villain", world.last().getClientRequest().getRecords().getKick().getValue());
    }
}
