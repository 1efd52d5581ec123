/*
 * Loads the game's assets under a headless libGDX application and checks what screens and world
 * code read from them: the full queue from AssetLoader.create, atlas lookups by sprite family,
 * translated bundles against the default one, and a separate skin fetch. The setup method runs
 * once before the tests, so each can build textures without a display. In the first test the
 * server asset is finished alone and the queue is still incomplete at that point; only after the
 * language is set does finishLoading complete the rest.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import app.audio.SoundPlayer;
import app.screen2.AccountScreens;
import app.names.NameGenerator;
import app.names.NameList;
import app.server.ServerTimer;
import audio.SoundLoader;
import cache.SoundArrayCache;
import config.VersionInfo;
import data.AreaData;
import data.ChunkContext;
import data.ItemCatalog;
import data.ItemData;
import data.MapData;
import game.Language;
import game.LocalizedText;
import loaders.SkinLoader;

public class AssetsTest {
    /**
     * A headless application with a GL that does nothing, so textures can be made without a display.
     */
    @BeforeClass
    public static void startHeadless() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from ever calling render, so the empty adapter
        // only brings up Gdx.files and the other globals the loaders use.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = AccountScreens.idle(GL20.class);
    }

    @Test
    public void loadsEveryAssetTheGameQueues() {
        Assets assets = AssetLoader.create();
        ServerTimer server = assets.finishLoadingAsset("server");
        assertTrue(server.isLocalServer());
        // Finishing one named asset does not finish the queue: isLoaded stays false until
        // finishLoading runs after the language is chosen.
        assertFalse(assets.isLoaded());
        AssetLoader.setLanguage(assets, Language.ENGLISH);
        assets.finishLoading();

        assertTrue(UiAssets.isLoaded(assets));
        assertNotNull(assets.get("version", VersionInfo.class).getVersion());
        // With English chosen, the title of the Loading text reads the same word back, which shows
        // the language bundle is in place.
        assertEquals("Loading", new LocalizedText(assets, "Loading").get("title"));
        Skin skin = assets.getSkin();
        // styles and regions the screens ask for by name
        assertNotNull(skin.get("small", Label.LabelStyle.class).font);
        assertNotNull(skin.get("bigDestructive", TextButton.TextButtonStyle.class).up);
        assertNotNull(skin.get("smallHorizontalYellow", ProgressBar.ProgressBarStyle.class).knobBefore);
        assertNotNull(skin.get("semiTransparentNoStageBackground", Window.WindowStyle.class).background);
        assertNotNull(skin.getPatch("minimap_frame"));
        // the minimap steps through floors 0 to 3 (hud.MinimapBase)
        assertEquals(4, skin.getRegions("floor").size);
        assertEquals(1, skin.getRegions("icon_sale").size);
        SoundLoader.loadSounds(assets);
        // Called after SoundLoader.loadSounds; the check is that the skin lookup and playing
        // button raise nothing.
        skin.get(SoundPlayer.class).play("button");
        // the small world's data
        assertEquals(3, assets.get("data/items.data", ItemData.class).getItem(3).getId());
        assertEquals(3, assets.get("data/tiles.data", ChunkContext.class).getTileDef(3).getId());
        // 352 entries in the plain squares of the first area of the shipped map.
        assertEquals(352, assets.get("data/maps.data", MapData.class).getAreas().first().getPlainSqms().getEntriesCount());
        assertEquals(3, assets.get("data/monsters.data", ItemCatalog.class).size());
        AreaData areas = assets.get("data/areas.data", AreaData.class);
        assertEquals(5, areas.entriesFor(2).size());
        assertTrue(areas.entriesFor(9).isEmpty());
        assertNotNull(assets.get("data/sound/item/sounds", SoundArrayCache.class).getSound(1));
        assertNotNull(SoundLoader.loadNamedSounds(assets).getSound("level_up"));
        assertFalse(NameGenerator.randomName(assets.get("other/names.txt", NameList.class)).isEmpty());
        assertNotNull(assets.get("particles/particles_1.p", ParticleEffect.class));
    }

    @Test
    public void repositoriesFindTheFramesOfAFamily() {
        Assets assets = new Assets();
        assets.load("data/shared_creatures.atlas", TextureAtlas.class);
        TextureAtlas atlas = assets.finishLoadingAsset("data/shared_creatures.atlas");
        AssetRepository monsters = new AssetRepository(atlas, "monster/sprite/");
        // Family 2 under monster/sprite/ has 12 frames, and a single-name lookup such as
        // 2_transformed works through the same prefix.
        assertEquals(12, monsters.getRegions(2).size);
        assertNotNull(monsters.getRegion("2_transformed"));
        // a name the atlas lacks has no frames; outside its prefix a family sees nothing
        assertTrue(monsters.findRegions(99).isEmpty());
        assertNull(monsters.getRegion(99));
        assertTrue(new AssetRepository(atlas, "npc/sprite/").findRegions(3).isEmpty());
    }

    /**
     * A text that lacks a placeholder the code fills hides that value in one language, and one with a
     * placeholder more than the code's arguments ends String.format in an exception.
     */
    @Test
    public void eachLanguageKeepsThePlaceholdersOfTheDefaultTexts() throws IOException {
        // An empty suffix names the default bundle, /i18n/bundle.properties, which the three
        // translations are held against.
        Properties texts = bundle("");
        for (String language : new String[] {"_es", "_pl", "_pt"}) {
            Properties translated = bundle(language);
            // Only keys a translation defines are compared; a key it lacks is skipped, not failed.
            for (String key : texts.stringPropertyNames())
                if (translated.containsKey(key))
                    assertEquals(language + " " + key, placeholders(texts.getProperty(key)),
                            placeholders(translated.getProperty(key)));
        }
    }

    private static Properties bundle(String language) throws IOException {
        Properties texts = new Properties();
        // A bundle that is not on the classpath gives a null stream, which the reader refuses with
        // an exception, so the test fails instead of comparing an empty set.
        texts.load(new InputStreamReader(AssetsTest.class.getResourceAsStream("/i18n/bundle" + language + ".properties"),
                StandardCharsets.UTF_8));
        return texts;
    }

    private static List<String> placeholders(String text) {
        List<String> found = new ArrayList<>();
        // Matches %s and %d with an optional index such as %2$, and braces around digits such as
        // {0}; every % form is reduced to a bare %. For "Hi %2$s, %1$d {0}" the list is %, %, {0}.
        Matcher matcher = Pattern.compile("%(\\d+\\$)?[sd]|\\{\\d+}").matcher(text);
        // A translation may put %s in another order (%2$s): only their number counts.
        while (matcher.find()) found.add(matcher.group().startsWith("%") ? "%" : matcher.group());
        // Sorting makes the order of placeholders irrelevant, leaving their counts and {n} indexes
        // to compare; % sorts before {.
        Collections.sort(found);
        return found;
    }

    @Test
    public void anAssetFetchedApartIsNullWhenNotThere() {
        // A one-element array lets the callback write the result, and its non-null start proves
        // the callback ran and passed null.
        Object[] answer = {"none"};
        // A fresh Assets with nothing loaded, so the skin asked for is not present.
        new SkinLoader(new Assets()).load("1_1_en", track -> answer[0] = track);
        assertNull(answer[0]);
    }
}
