/*
 * Base for screens built on three stages taken from a stage set: menu, main and HUD. create routes
 * input to the stages with the menu first, lets the subclass build its UI, then adds the HUD panel
 * on mobile and marks the screen initialized; render depends on this having happened. Screen
 * changes are requested with setNextScreen and read by the caller through hasNextScreen and
 * getNextScreen. tick reports the seconds elapsed since recordStartTime to onUpdate.
 */
package app.screen2;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.assets.Assets;
import app.context.ScreenContext;
import app.display.ScreenInputFactory;
import app.display.StageSet;
import app.hud.ViewportScaler;
import app.overlay.Overlay;
import app.ui.HudPanel;
import app.ui2.OnscreenKeyboardHider;

import game.Clock;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public abstract class GameScreen2 {
  /**
   * True on any platform other than desktop; only then is the HUD panel placed on the main stage.
   */
  private final boolean mobile;
  private final Clock clock;
  private final Random random;
  final Stage mainStage;
  final Stage hudStage;
  final Stage menuStage;
  final Assets assets;
  private HudPanel hud;
  private OnscreenKeyboardHider inputWatcher;
  private Class<? extends GameScreen2> nextScreen;
  private boolean initialized;
  private long startTime;

  private void resizeStage(Stage stage, int width, int height, boolean forceIntegerScaling) {
    Viewport viewport = stage.getViewport();
    // The true argument recenters the camera on the new viewport before the scaling is applied.
    viewport.update(width, height, true);
    ViewportScaler.applyScaling(forceIntegerScaling, stage);
  }

  private void drawStage(Stage mainStage) {
    Viewport mainStageViewport = mainStage.getViewport();
    // Applies this stage's viewport first so that each of the three stages acts and draws with its
    // own viewport.
    mainStageViewport.apply();
    mainStage.act(Gdx.graphics.getDeltaTime());
    mainStage.draw();
  }

  public boolean isLoaded() {
    return assets.isFinished();
  }

  public void create() {
    // InputMultiplexer offers each event to the stages in this order and stops at the first one
    // that handles it, so the menu takes input before the main and HUD stages.
    InputMultiplexer inputMultiplexer = new InputMultiplexer(menuStage, mainStage, hudStage);
    Gdx.input.setInputProcessor(inputMultiplexer);

    buildUi();

    // Built after buildUi, so on mobile the HUD panel is added above anything the subclass put on
    // the main stage.
    hud = new HudPanel(assets);
    if (mobile) {
      mainStage.addActor(hud);
    }

    inputWatcher = new OnscreenKeyboardHider(mainStage);
    initialized = true;
  }

  public void dispose() {
    mainStage.dispose();
    hudStage.dispose();
    menuStage.dispose();

    // The watcher is null when create never ran.
    if (inputWatcher != null) {
      inputWatcher.update();
    }
  }

  public void setNextScreen(Class<? extends GameScreen2> screen) {
    this.nextScreen = screen;
  }

  public Stage getMenuStage() {
    return menuStage;
  }

  public Overlay createMainMenuState() {
    // Picks state 0 or 1 at random.
    int state = random.nextInt(2);
    return new Overlay("main_menu", state);
  }

  public Class<? extends GameScreen2> getNextScreen() {
    return nextScreen;
  }

  public Stage getHudStage() {
    return hudStage;
  }

  public Stage getMainStage() {
    return mainStage;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public boolean hasNextScreen() {
    return nextScreen != null;
  }

  public void recordStartTime() {
    startTime = clock.nanoTime();
  }

  public void render() {
    // hud and inputWatcher are set in create, so render must not run before it.
    hud.update();
    inputWatcher.update();
    // Drawn in the order HUD, main, menu: the menu stage ends up on top and the HUD stage under
    // the main stage.
    drawStage(hudStage);
    drawStage(mainStage);
    drawStage(menuStage);
  }

  public void hide() {
  }

  /**
   * Draws the frame while the screen is not loaded yet; a screen shows nothing then unless it
   * draws here.
   */
  public void drawFrame() {
  }

  public void resize(int width, int height, boolean forceIntegerScaling) {
    resizeStage(mainStage, width, height, forceIntegerScaling);
    resizeStage(hudStage, width, height, forceIntegerScaling);
    resizeStage(menuStage, width, height, forceIntegerScaling);
  }

  public void tick() {
    long currentTime = clock.nanoTime();
    long durationNanos = currentTime - startTime;
    long durationMillis = TimeUnit.NANOSECONDS.toMillis(durationNanos);
    // Millis are truncated before dividing: 2,500,000,000 ns gives 2500 ms and 2.5 s, while
    // 1,999,999 ns gives 1 ms and 0.001 s. Without recordStartTime the start time is 0.
    float durationSeconds = durationMillis / 1000f;
    onUpdate(durationSeconds);
  }

  void onUpdate(float durationSeconds) {
  }

  abstract void buildUi();

  GameScreen2(Assets assets, ScreenContext screenContext) {
    this(assets, new ScreenInputFactory(screenContext), Gdx.app.getType() != Application.ApplicationType.Desktop);
  }

  GameScreen2(Assets assets, StageSet stageSet) {
    this(assets, stageSet, Gdx.app.getType() != Application.ApplicationType.Desktop);
  }

  /**
   * Both shorter constructors derive mobile from the running application type.
   */
  GameScreen2(Assets assets, StageSet stageSet, boolean mobile) {
    mainStage = stageSet.getMainStage();
    hudStage = stageSet.getHudStage();
    menuStage = stageSet.getMenuStage();
    this.assets = assets;
    this.mobile = mobile;
    clock = new Clock();
    random = new Random();
  }
}
