package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Section 8 of the jobs: the world view with its HUD, moving, tapping the world, fighting. */
public class WorldCoreTest {

    @Test
    public void playEntersTheWorldWithTheHud() {
        WorldHarness world = new WorldHarness();
        assertEquals(WorldHarness.HERO, world.session.getPlayer().getName());
        assertEquals(WorldHarness.START, world.session.getPlayerLocation());
        assertNotNull(world.named("wrappingLeftTable"));
        assertNotNull(world.named("aboveOverlayTable"));
    }
}
