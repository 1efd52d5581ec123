package app.screen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import database2.Records;

/** Section 22 of the jobs: moderation inside the game, for a volunteer. */
public class ModerationTest {

    @Test
    public void moderationTabSendsTheTempleTeleport() {
        WorldHarness world = new WorldHarness(WorldHarness.login().setRole(Records.UserRole.Role.VOLUNTEER_AGENT));
        WorldHarness.click(world.named("miscButton"));
        WorldHarness.click(world.named("moderationsButton"));
        WorldHarness.click(world.named("templeButton"));
        assertEquals("Heart Island", world.last().getClientRequest().getRecords().getGoTo().getTemple());
    }
}
