package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List.ListStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.Assets;
import app.audio.SoundPlayer;
import app.display.ScreenCamera;
import app.render.CameraView;
import app.screen.TargetFriendPanel;
import app.screen.TouchpadSettingsScreen;
import dialog.BaseDialog;
import dialog.DialogManager;
import game.ActorColors;
import game.Language;
import game.UserSettings;
import ui.label.animation.AbstractLabelAnimator;
import ui.label.animation.ScaleLabelAnimator;

import static app.screen2.AccountScreens.idle;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The widgets' own rules, on the headless backend. It has no GL, so a GL that does nothing stands
 * in for it and nothing is drawn.
 */
public class WidgetsTest {
    private static Skin skin;
    private static Stage stage;
    private static Array<TextureRegion> frames;
    private static Assets assets;
    private static UserSettings settings;

    @BeforeClass
    public static void setUp() {
        new HeadlessApplication(new ApplicationAdapter() {});
        Gdx.gl = Gdx.gl20 = idle(GL20.class);
        stage = new Stage(new ScreenViewport(), idle(Batch.class));
        Texture texture = new Texture(new Pixmap(8, 8, Pixmap.Format.RGBA8888));
        frames = new Array<>();
        for (int i = 0; i < 3; i++) frames.add(new TextureRegion(texture, i, 0, 1, 1));
        TextureRegionDrawable white = new TextureRegionDrawable(frames.first());
        skin = new Skin();
        skin.add("default", new ListStyle(new BitmapFont(), Color.WHITE, Color.WHITE, white));
        skin.add("touchpad_round", white, com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
        skin.add("touchpad_cross", white, com.badlogic.gdx.scenes.scene2d.utils.Drawable.class);
        skin.add("default", new SoundPlayer());
        // The game's own assets, for the dialogs and bars that look up their styles by name.
        assets = AssetLoader.create();
        assets.finishLoadingAsset("server");
        AssetLoader.setLanguage(assets, Language.ENGLISH);
        assets.finishLoading();
        Preferences preferences = new HeadlessPreferences("widgets-test", ".prefs");
        preferences.clear();
        settings = new UserSettings(preferences);
    }

    /**
     * An actor not yet on the stage is put at its origin, so x and y are also its own coordinates.
     */
    private static void touchDown(com.badlogic.gdx.scenes.scene2d.Actor actor, float x, float y) {
        if (actor.getStage() == null) stage.addActor(actor);
        InputEvent event = new InputEvent();
        event.setStage(stage);
        event.setType(InputEvent.Type.touchDown);
        event.setStageX(x);
        event.setStageY(y);
        actor.fire(event);
    }

    private static TextureRegion shown(com.badlogic.gdx.scenes.scene2d.ui.Image image) {
        return ((TextureRegionDrawable) image.getDrawable()).getRegion();
    }

    @Test
    public void selectListPicksTheTouchedRowOfItsFixedHeight() {
        SelectList<String> list = new SelectList<>(skin);
        list.setItems("a", "b", "c");
        list.setItemHeight(24);
        list.setSize(100, list.getPrefHeight());
        list.validate();
        assertEquals(72, list.getPrefHeight(), 0);
        // Rows count from the top: y 36 lies in the second 24-high row.
        touchDown(list, 10, 36);
        assertEquals(1, list.getSelectedIndex());
        touchDown(list, 10, 70);
        assertEquals(0, list.getSelectedIndex());
    }

    @Test
    public void animationsLoopThroughTheirFrames() {
        AnimatedImage image = new AnimatedImage(frames);
        assertEquals(0.1f, image.getFrameDuration(), 0);
        image.act(0.25f);
        assertSame(frames.get(2), shown(image));
        image.act(0.1f);
        assertSame(frames.get(0), shown(image));

        // Setting equal frames again keeps an icon's animation where it is.
        AnimatedIcon icon = new AnimatedIcon(skin);
        icon.setFrames(frames);
        icon.act(0.15f);
        icon.setFrames(new Array<>(frames));
        icon.act(0);
        assertSame(frames.get(1), shown(icon.getImage()));
        icon.setFrames(Array.with(frames.get(2), frames.get(0)));
        icon.act(0);
        assertSame(frames.get(2), shown(icon.getImage()));
    }

    @Test
    public void touchpadReadsAsWeightedArrowKeys() {
        int[] touches = {0};
        UiState round = new UiState(skin, "round", () -> touches[0]++);
        round.setSize(200, 200);
        round.validate();
        // 80 right and 40 up of the centre, on a radius of 100.
        touchDown(round, 180, 140);
        assertEquals(1, touches[0]);
        assertEquals(Input.Keys.RIGHT, round.getFirstKey());
        assertEquals(0.8f, round.getFirstWeight(), 1e-4f);
        assertEquals(Input.Keys.UP, round.getSecondKey());
        assertEquals(0.4f, round.getSecondWeight(), 1e-4f);

        UiState cross = new UiState(skin, "cross", () -> {});
        cross.setSize(200, 200);
        cross.validate();
        touchDown(cross, 70, 10);
        assertEquals(Input.Keys.DOWN, cross.getFirstKey());
        assertEquals(0, cross.getSecondKey());
        assertEquals(0, cross.getSecondWeight(), 0);
    }

    @Test
    public void cameraViewCentresThePlayersTile() {
        ScreenCamera camera = new ScreenCamera();
        CameraView view = new CameraView(camera);
        view.setSizes(1280, 720, 1280, 720);
        assertEquals(1280, view.getSize().x, 0);
        assertEquals(41, view.getTileWidth());
        assertEquals(23, view.getTileHeight());
        assertEquals(20, view.getOffsetX());
        assertEquals(11, view.getOffsetY());
        // The middle of tile column 20 is at 20 * 32 + 16 - 16 = 640, half of 1280.
        assertEquals(-16, view.getOffset().x, 0);
        assertEquals(-8, view.getOffset().y, 0);
    }

    private static boolean shows(BaseDialog dialog) {
        return dialog.getWindow().getStage() == stage;
    }

    @Test
    public void dialogsStackAndCloseInOrder() {
        DialogManager dialogs = new DialogManager(stage, stage, idle(AnalyticsSink.class));
        BaseDialog touchpad = new TouchpadSettingsScreen(null, null, assets, settings, null, dialogs);
        BaseDialog friend = new TargetFriendPanel(null, null, assets, settings, null, dialogs, size -> {});
        dialogs.replace(touchpad);
        dialogs.push(friend);
        // Only the top dialog shows; the one beneath stays open.
        assertSame(friend, dialogs.getCurrent());
        assertTrue(shows(friend));
        assertFalse(shows(touchpad));
        assertTrue(dialogs.isOpen(touchpad));

        // The top dialog's close button brings back the one beneath.
        touchDown(friend.getCloseButton(), 0, 0);
        assertSame(touchpad, dialogs.getCurrent());
        assertTrue(shows(touchpad));
        assertFalse(shows(friend));
        assertFalse(dialogs.isOpen(friend));

        // Closing a dialog beneath closes those above it too.
        dialogs.push(friend);
        dialogs.close(touchpad);
        assertNull(dialogs.getCurrent());
        assertFalse(shows(friend) || shows(touchpad));
        assertFalse(dialogs.isOpen(friend) || dialogs.isOpen(touchpad));

        // Replacing with a dialog that waits beneath shows it and closes the one on top.
        dialogs.replace(touchpad);
        dialogs.push(friend);
        dialogs.replace(touchpad);
        assertSame(touchpad, dialogs.getCurrent());
        assertTrue(shows(touchpad));
        assertFalse(dialogs.isOpen(friend));
    }

    private static void frames(RedProgressBar bar, Label label, int count) {
        for (int i = 0; i < count; i++) {
            bar.act(0.0625f);
            label.act(0.0625f);
        }
    }

    @Test
    public void lifeBarsSlideToTheirValueAndStopThere() {
        // The health bar as StatusBars builds and updates it, full at first.
        RedProgressBar bar = new RedProgressBar(assets.getSkin());
        Label label = new Label("100/100", assets.getSkin(), "small");
        bar.setValue(1);
        AbstractLabelAnimator animator = new ScaleLabelAnimator(settings, bar, label);
        animator.update();

        // A drop slides the bar over half a second and flashes the label red, then both stop.
        bar.setValue(0.5f);
        label.setText("50/100");
        animator.update();
        frames(bar, label, 4);
        assertTrue(bar.isAnimating());
        assertEquals(ActorColors.RED, label.getColor());
        frames(bar, label, 4);
        assertFalse(bar.isAnimating());
        assertEquals(0.5f, bar.getVisualValue(), 0);
        assertEquals(Color.WHITE, label.getColor());
        assertEquals(0, label.getX(), 0);

        // A rise flashes it green.
        bar.setValue(0.75f);
        animator.update();
        frames(bar, label, 4);
        assertEquals(ActorColors.GREEN, label.getColor());
        frames(bar, label, 4);
        assertEquals(0.75f, bar.getVisualValue(), 0);

        // With life bar effects off, the bar is at its value at once and the label stays white.
        settings.setLifeBarsEffectsEnabled(false);
        animator.update();
        bar.setValue(0.25f);
        label.setText("25/100");
        animator.update();
        assertEquals(0.25f, bar.getVisualValue(), 0);
        assertEquals(0, label.getActions().size);
    }
}
