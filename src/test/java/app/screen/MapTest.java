package app.screen;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Input;

import org.junit.Test;

/** The map, opened by its shortcut. */
public class MapTest {

    @Test
    public void minimapShortcutOpensTheMapAndZoomCycles() {
        WorldHarness world = new WorldHarness();
        world.key(Input.Keys.M);
        assertEquals(MinimapTab.class, world.dialogs.getCurrent().getClass());
        int scale = world.settings.getMinimapScale();
        WorldHarness.click(world.named("zoomButton"));
        // The zoom doubles up to 4, then wraps to 1.
        assertEquals(scale * 2 <= 4 ? scale * 2 : 1, world.settings.getMinimapScale());
    }
}
