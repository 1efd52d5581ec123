package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.I18NBundle;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

import app.audio.SoundPlayer;
import app.server.ServerTimer;
import config.VersionInfo;
import game.Language;

public class AssetsTest {
    /**
     * A headless application with a GL that does nothing, so textures can be made without a display.
     */
    @BeforeClass
    public static void startHeadless() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == int.class) return 0;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    return null;
                });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }

    @Test
    public void loadsTheInterfaceAssetsThroughTheirLoaders() {
        Assets assets = new Assets();
        assets.load("version", VersionInfo.class);
        assets.load("server", ServerTimer.class);
        assertFalse(assets.isLoaded());
        UiAssets.load(assets, Language.ENGLISH);
        assets.finishLoading();

        assertTrue(UiAssets.isLoaded(assets));
        assertTrue(assets.isLoaded());
        Skin skin = assets.getSkin();
        // styles and regions the screens ask for by name
        assertNotNull(skin.get("small", Label.LabelStyle.class).font);
        assertNotNull(skin.get("bigDestructive", TextButton.TextButtonStyle.class).up);
        assertNotNull(skin.get("smallHorizontalYellow", ProgressBar.ProgressBarStyle.class).knobBefore);
        assertNotNull(skin.get("semiTransparentNoStageBackground", Window.WindowStyle.class).background);
        assertNotNull(skin.getPatch("minimap_frame"));
        assertEquals(1, skin.getRegions("icon_sale").size);
        skin.get(SoundPlayer.class).play("button");
        assertTrue(assets.get("server", ServerTimer.class).isLocalServer());
        assertNotNull(assets.get("version", VersionInfo.class).getVersion());
        assertNotNull(assets.get("i18n/bundle", I18NBundle.class));
    }
}
