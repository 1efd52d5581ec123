/*
 * Shows a connecting dialog over an icon layer. Once a connection succeeds, it turns a page entry
 * and a login reply into a fully wired game session. Subclasses supply the connection hooks:
 * render polls them each frame and latches the reconnecting flag, and showConnectionError turns
 * the dialog into an error panel with reconnect and close buttons. enterGame copies the user
 * settings into the session flags and builds the ticker, input, camera, renderer, sound and battle
 * objects. It stores them as one DispatchContext in the shared entity list and then moves to the
 * target screen, and the overridden setNextScreen clears that context when the destination is any
 * other screen except the after-game screen.
 */
package app.screen2;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.assets.FontPair;
import app.display.ScreenCamera;
import app.context.ScreenContext;
import app.effects.ListItem;
import app.hud.CachedIconStack;
import app.progress.SessionState;
import app.render.CameraView;
import app.render.StatusApplier;
import app.scene.BattleStore;
import app.server.ServerTimer;
import app.stage.BattleDirector;
import app.stage.CameraController;
import app.stage.DispatchContext;
import app.stage.EntityList;
import app.stage.GameSession;
import app.stage.ParticleUpdater;
import app.stage.StageRenderer;
import app.stage.StateSoundSync;
import app.stage.TouchActionHandler;
import app.stage.WorldTicker;
import app.state.Flags;
import app.state.Registry;
import app.state2.AppContext;
import app.state2.ContextHolder;
import app.state2.SettingsStore;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui2.TutorialStepHandler;

import analytics.AnalyticsSink;

import database2.EntryProto;
import database2.RequestProto;

import game.Clock;
import game.DeathExperienceType;
import game.ItemViews;
import game.Language;
import game.LocalizedText;
import game.ScreenSize;
import game.TileCache;
import game.UserSettings;

import app.game2.AttackSettings.HotkeyEntry;
import app.game2.AttackSettings.BindingEntry;
import app.game2.AttackSettings.HotkeyBinding;

import render.ScreenBuffer;

import sync.ChangeSink;
import sync.SyncHelper;

abstract class ConnectingScreen extends GameScreen2 {
  private final Viewport viewport;
  private final Clock timer;
  private final BattleStore battleStore;
  private final SessionState sessionState;
  private final UserSettings settings;
  private final ChangeSink changeSink;
  private final EntityList entityList;
  private final clock.Clock clock;
  private final ScreenCamera camera;
  private final ContextHolder contextHolder;
  private final AnalyticsSink analytics;
  /**
   * Created in buildUi. showConnectionError rewrites its content table, so buildUi must have run
   * before render reaches that call.
   */
  private AnimatedDialog connectingDialog;
  /**
   * Latched flag: render ORs the hooks into it, so once any hook returns true it stays true, and
   * the remaining hooks are short-circuited on every later frame.
   */
  private boolean reconnecting;

  public ConnectingScreen(
      Assets assets,
      ScreenContext screenContext,
      ScreenDependencies deps) {
    super(assets, screenContext);
    this.camera = screenContext.getCamera();
    this.viewport = screenContext.getViewport();
    this.sessionState = deps.getPlayerData().getValue();
    this.settings = deps.getNetworkClient();
    this.changeSink = deps.getGameState().getChangeSink();
    this.entityList = deps.getScheduler();
    this.contextHolder = deps.getPreferences();
    this.battleStore = new BattleStore(deps.getSettingsStore());
    this.analytics = deps.getGameState().getAnalytics();
    this.clock = deps.getNetwork();
    // Separate clock, read only once, to stamp the session start time in enterGame.
    this.timer = new Clock();
  }

  private boolean showConnectionError() {
    // A null error means there is nothing to show, and render polls again on the next frame.
    Exception exception = getConnectionError();
    if (exception == null) {
      return false;
    }

    LocalizedText localizedText = new LocalizedText(assets, "Connecting");
    Skin skin = assets.getSkin();

    Actor reconnect = ButtonFactory.createBigButton(localizedText.get("reconnect"), skin);
    reconnect.setName("reconnectButton");

    Actor close = ButtonFactory.createBigButton(localizedText.get("close"), skin);
    close.setName("closeButton");

    Table errorTable = ConnectionStatusDialogs.createErrorTable(assets, exception);
    // The connecting text is cleared so that the error panel replaces it instead of stacking under
    // it.
    Table content = connectingDialog.getContentTableAndRepack();
    content.clearChildren();
    content.add(errorTable).row();
    // The reconnect button gets its listener below either way, but it only reaches the dialog when
    // the subclass allows a retry.
    if (isRetryAllowed()) {
      content.add(reconnect).padTop(4f).row();
    }

    content.add(close).padTop(4f).row();

    reconnect.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        onReconnect();
      }
    });

    close.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        // This goes through the overridden setNextScreen, which drops the shared dispatch context
        // unless EntranceScreen is the target screen.
        setNextScreen(EntranceScreen.class);
      }
    });

    // Returning true latches reconnecting in render, so this panel is built once and is not
    // rebuilt on later frames.
    return true;
  }

  /**
   * Hooks polled by render and the error panel. render asks canAutoReconnect only while a dispatch
   * context is stored, and it stops asking for the error once the reconnecting flag latches.
   */
  protected abstract boolean isRetryAllowed();
  protected abstract void onReconnect();
  protected abstract boolean isLoginPending();
  protected abstract boolean canAutoReconnect();
  protected abstract Exception getConnectionError();

  private void loadParticles(GameSession entity) {
    Array<ParticleEffect> particles = new Array<>();
    DeathExperienceType[] values = DeathExperienceType.values();
    // Loads one effect per DeathExperienceType constant by ordinal, so the array index matches the
    // ordinal; the constant with ordinal 2 loads particles/particles_2.p.
    for (int i = 0, valuesLength = values.length; i < valuesLength; i++) {
      String name = "particles/particles_" + values[i].ordinal() + ".p";
      particles.add(assets.<ParticleEffect>get(name));
    }

    entity.getParticles().registerPools(particles);
  }

  private void applyUserSettings(final EntryProto.PageEntry pageEntry) {
    // Pushes the page's world replica and then the current language through the same change sink.
    SyncHelper.updateServer(pageEntry.getWorldReplica(), settings, changeSink);
    SyncHelper.setLanguage(settings.getLanguage(), changeSink);
  }

  @Override
  public void setNextScreen(Class<? extends GameScreen2> screen) {
    super.setNextScreen(screen);
    // Entering the target screen or the after-game screen keeps the context built by enterGame;
    // any other destination clears it.
    if (screen != getTargetScreen() && screen != AfterGameScreen.class) {
      entityList.setValue(null);
    }
  }

  protected abstract Class<? extends GameScreen2> getTargetScreen();
  /**
   * Passed to StatusApplier together with the zoom setting when enterGame prepares the camera
   * view.
   */
  protected abstract int getBottomY();

  @Override
  void buildUi() {
    LocalizedText localizedText = new LocalizedText(assets, "Connecting");

    CachedIconStack iconStack = new CachedIconStack(assets, settings, clock);

    Stack layerStack = new Stack();
    layerStack.setFillParent(true);
    layerStack.add(iconStack);

    mainStage.addActor(layerStack);

    Skin skin = assets.getSkin();
    this.connectingDialog = new AnimatedDialog(localizedText.get("title"), skin, "noStageBackground");
    this.connectingDialog.text(new Label(localizedText.get("connecting"), skin, "small"));
    // Shown on the main stage. showConnectionError later replaces its content in place.
    this.connectingDialog.show(mainStage);
  }

  @Override
  public void render() {
    super.render();

    // The auto-reconnect hook is only asked while a dispatch context is stored, that is, after
    // enterGame set one and no other screen change cleared it.
    DispatchContext context = entityList.getValue();
    if (context != null) {
      reconnecting = reconnecting || canAutoReconnect();
    }

    // Order matters: a pending login is checked before the error, so it keeps the error panel from
    // ever being built, because once either is true showConnectionError is no longer called.
    reconnecting = reconnecting || isLoginPending();
    reconnecting = reconnecting || showConnectionError();
  }

  /**
   * Runs with the connected page entry and its login reply, and ends by switching to the target
   * screen.
   */
  protected void enterGame(final EntryProto.PageEntry pageEntry, RequestProto.EmptyMessage4 login) {
    AppContext appContext = contextHolder.getValue();
    SettingsStore settingsStore = appContext.getSettings();

    ListItem weaponOrNull = ItemViews.create(login.getTitleBytes(), settingsStore);
    GameSession entity =
        new GameSession(login, pageEntry.getWorldId(), sessionState.getTitle(), weaponOrNull);

    // The tutorial step is handled right after the session exists and before its flags are filled
    // from the settings.
    TutorialStepHandler tutorial = new TutorialStepHandler(entity, settings);
    tutorial.handleStep();

    // Each display and gameplay option is copied one to one from the user settings into the
    // session flags.
    Flags flags = entity.getFlags();
    flags.setWeatherEffectsEnabled(settings.isWeatherEffectsEnabled());
    flags.setShowRoofs(settings.isShowRoofs());
    flags.setStaticCameraEnabled(settings.isStaticCameraEnabled());
    flags.setAttackAnimationsEnabled(settings.isAttackAnimationsEnabled());
    flags.setMovementBlurEnabled(settings.isMovementBlurEnabled());
    flags.setTeleportEffectEnabled(settings.isTeleportEffectEnabled());
    flags.setCreatureShadowsEnabled(settings.isCreatureShadowsEnabled());
    flags.setDamageVignetteEnabled(settings.isDamageVignetteEnabled());
    flags.setMovementSmokeEnabled(settings.isMovementSmokeEnabled());
    flags.setDamagedEffectEnabled(settings.isDamagedEffectEnabled());
    flags.setReceivingExperienceEffectEnabled(settings.isReceivingExperienceEffectEnabled());
    flags.setSimplifiedGame(settings.isSimplifiedGame());
    flags.setCorrectMissingPixels(settings.isCorrectMissingPixels());
    flags.setLightEffectsEnabled(settings.isLightEffectsEnabled());
    flags.setTargetPlayerBlocks(settings.isTargetPlayerBlocks());
    flags.setDrawPetsHealthBars(settings.isDrawPetsHealthBars());
    flags.setShowCooldowns(settings.isShowCooldowns());
    flags.setZoomEnabled(settings.isZoomEnabled());
    flags.setSimplifiedAccessPanel(settings.isSimplifiedAccessPanel());
    flags.setMovementIndicatorEnabled(settings.isMovementIndicatorEnabled());
    flags.setShowPlayerGuidingArrow(settings.isShowPlayerGuidingArrow());
    flags.setNotifyIgnoredPlayersMessages(settings.isNotifyIgnoredPlayersMessages());
    flags.setAbbreviateNumberEffects(settings.isAbbreviateNumberEffects());

    entity.getParticles().setEnabled(settings.isParticleEffectsEnabled());
    entity.setStartTime(timer.currentTimeMillis());

    // Particle pools are registered after the settings have enabled or disabled particles for the
    // session.
    loadParticles(entity);

    int hotkeysIndex = settings.getHotkeysIndex();
    // Bindings are looked up by page name and the selected hotkey set. Key bindings go to the
    // registry's by-key list and group entries go to its item list, each in stored order.
    final HotkeyBinding key = settings.getHotkey(pageEntry.getName(), hotkeysIndex);
    Registry trail = entity.getHotkeyRegistry();
    for (BindingEntry bindingEntry : key.getHotkeyList()) {
      trail.getByKey().add(bindingEntry);
    }

    for (HotkeyEntry attackEntry : key.getGroupList()) {
      trail.getItems().add(attackEntry);
    }

    // Paddings are converted to pixels against this screen's viewport.
    entity.setLeftPadding(settings.getLeftPaddingPx(viewport));
    entity.setRightPadding(settings.getRightPaddingPx(viewport));
    entity.getChatSettings().setEnabled(settings.isChatAutoModerationEnabled());

    CameraView view = new CameraView(camera);
    boolean zoomEnabled = settings.isZoomEnabled();
    // Applies the view status with the zoom setting and the subclass bottom offset before the
    // renderer is built on the same view.
    StatusApplier.applyStatusWithLevel(view, zoomEnabled, getBottomY());

    entity.getRenderState().getChannel().setVolume(settings.getSoundVolume());
    boolean useBiggerMapFont = settings.isUseBiggerMapFont();

    SpriteBatch batch = new SpriteBatch();
    Language language = settings.getLanguage();
    TileCache cache = new TileCache();

    WorldTicker ticker = new WorldTicker(entity, appContext, cache);
    TouchActionHandler handler = new TouchActionHandler(entity, settingsStore, appContext.getCache(), cache);
    CameraController cameraController = new CameraController(camera, entity);

    FontPair fonts = EmojiNames.load(assets, appContext.getData().getNinth());
    // The map font follows the bigger-font setting: the large font when it is on, the normal one
    // otherwise.
    Font font = useBiggerMapFont ? fonts.getLarge() : fonts.getNormal();
    ScreenBuffer buffer = new ScreenBuffer();

    ShaderProgram shader = assets.get("shaders/colorful.shader", ShaderProgram.class);
    ServerTimer serverTimer = assets.get("server", ServerTimer.class);
    StageRenderer renderer =
        new StageRenderer(
            view, entity, appContext, batch, language, cache, buffer, shader, serverTimer);

    renderer.setFont(font);
    // The renderer is new, so it is sized to the current screen right away.
    renderer.resize(ScreenSize.screenWidth(), ScreenSize.screenHeight());

    ParticleUpdater particleUpdater = new ParticleUpdater(entity, view);
    StateSoundSync sync = StateSoundSync.create(entity, appContext);
    BattleDirector battleDirector = new BattleDirector(battleStore, entity, appContext);
    // Bundles the session with every system built above into one context.
    DispatchContext dispatchContext = new DispatchContext(entity, ticker, handler, cameraController, particleUpdater,
        sync, battleDirector, renderer, appContext, view, cache);

    // Stored before the setNextScreen call below. Because the destination is the target screen,
    // the override keeps this value instead of clearing it.
    entityList.setValue(dispatchContext);

    AnalyticsSink sink = analytics;
    // The session id, as a decimal string, is recorded as an analytics user property.
    sink.setUserProperty("experiment_group_id", Integer.toString(entity.getId()));

    // Server and language sync run last, just before the screen change.
    applyUserSettings(pageEntry);
    setNextScreen(getTargetScreen());
  }
}
