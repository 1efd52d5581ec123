/*
 * Each test drives a fresh WorldHarness through the screenshot shortcut, the screenshot gallery
 * and its options panel. The tests then check the picture file in the local screenshots folder,
 * the gallery list and the settings flag.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.List;

import org.junit.After;
import org.junit.Test;

import game.ClientAction;

/** Screenshots, taken by the shortcut and kept in the local screenshots folder. */
public class ScreenshotsTest {
    private final WorldHarness world = new WorldHarness();

    @After
    public void removeTheScreenshots() {
        // Runs after every test so that a picture saved by one test cannot make another test's
        // existence check pass.
        Gdx.files.local("screenshots").deleteDirectory();
    }

    /** The user presses the screenshot shortcut; the picture is written on its own thread. */
    private void takeScreenshot() throws InterruptedException {
        world.key(world.settings.getShortcutKey(ClientAction.SCREENSHOT));
        // Polls every 25 ms, up to 200 times (about five seconds), until the session counts a
        // screenshot. On timeout it returns without error and leaves the failure to the test's
        // assertion.
        for (int wait = 0; wait < 200 && world.session.getScreenshotCount() == 0; wait++) Thread.sleep(25);
    }

    @Test
    public void screenshotShortcutSavesThePicture() throws InterruptedException {
        takeScreenshot();
        assertTrue(Gdx.files.local("screenshots/screenshot.png").exists());
    }

    @Test
    public void galleryListsAndDeletesAScreenshot() throws InterruptedException {
        takeScreenshot();
        world.open("containersButton", "screenshotButton");
        List<?> shots = world.named("screenshotList");
        assertEquals("screenshot", shots.getItems().first());
        shots.setSelectedIndex(0);
        WorldHarness.click(world.named("deleteButton"));
        assertFalse(Gdx.files.local("screenshots/screenshot.png").exists());
        assertEquals(0, shots.getItems().size);
    }

    @Test
    public void screenshotOptionsChooseTheAutomaticShots() {
        boolean levelUp = world.settings.isTakeLevelUpScreenshots();
        world.open("containersButton", "screenshotButton", "optionsButton", "levelUpCheckBox");
        // Compares with the value read before opening, so the test holds whichever way the setting
        // started; opening the checkbox should flip it.
        assertEquals(!levelUp, world.settings.isTakeLevelUpScreenshots());
    }
}
