package mmorpg.main;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.crash.CrashHandler;
import app.game.GameApp;
import app.screen2.AccountScreens;

import game.SoftKeyboardInput;
import game.ThreadedAndroidAudio;

/**
 * Starts the activity the host calls, with the real AndroidSetup and GameApp and the stand-ins from
 * stubs/. gdx's natives come from gdx-platform's desktop jar on the test class path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class,
        instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {
    /**
     * Robolectric has no EGL: the backend's OpenGL ES 2.0 check is answered yes. The GL view it then
     * builds never gets a surface, so no frame is drawn.
     */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class ShadowAndroidGraphics {
        @Implementation
        protected boolean checkGL20() {
            return true;
        }

        /**
         * The extensions are read from the GL once a surface exists; there is none here.
         */
        @Implementation
        public boolean supportsExtension(String extension) {
            return false;
        }
    }

    private static void renderUntil(ApplicationListener game, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("no frame change within 60 s", System.currentTimeMillis() < deadline);
            game.render();
        }
    }

    private static Stage mainStage() {
        return (Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().get(1);
    }

    /**
     * The launcher starts GameApp; the frames the GL thread would run then show the loading screen until the
     * assets are in, and the first start goes on to the language choice.
     */
    @Test
    public void onCreateStartsGameAppOnTheLoadingScreen() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();

        assertSame(launcher, Gdx.app);
        assertTrue(Gdx.app.getApplicationListener() instanceof GameApp);
        assertTrue(Gdx.input instanceof SoftKeyboardInput);
        assertTrue(Gdx.audio instanceof ThreadedAndroidAudio);
        assertNotEquals(0, launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The GL thread's context, which Robolectric lacks: shaders compile and link, nothing is drawn.
        Gdx.gl = Gdx.gl20 = AccountScreens.idle(GL20.class);
        // Robolectric's MediaPlayer plays a file once told its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ApplicationListener game = Gdx.app.getApplicationListener();
        game.create();
        game.resize(800, 480);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        renderUntil(game, () -> Gdx.input.getInputProcessor() != null);
        Stage loading = mainStage();
        assertNotNull(loading.getRoot().findActor("progressBar"));
        renderUntil(game, () -> mainStage() != loading);
        assertNotNull(mainStage().getRoot().findActor("englishButton"));
    }
}
