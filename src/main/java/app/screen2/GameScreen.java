/*
 * Runs the in-game screen. The constructor wires per-frame helpers to the shared session, network
 * channel and settings. buildUi then builds the input chain, tabs, chat, HUD and overlay, and
 * creates the tutorial, hotkey and auto-action objects that depend on them. Each render pass
 * clears stray keyboard focus, applies safe-area insets, ticks the controllers, drains input and
 * network messages, refreshes the panels, draws through the base class and then runs the post-draw
 * dialogs. Screen changes go through setNextScreen to DeathScreen, ReconnectScreen or a fresh
 * GameScreen. buildUi must run before render, onUpdate or any key handling, because those use the
 * fields it assigns.
 */
package app.screen2;

import game.hud.PanelSwitcher;
import game.hud.StoryDialogueView;
import game.hud.AnnouncementView;
import game.hud.RewardedAdPanel;
import game.hud.EditorPanel;
import game.hud.MinimapPanel;
import game.hud.ItemListPanel;
import game.hud.ProgressPanel;
import game.hud.ChatPanel;
import game.hud.PlayerFlagsPanel;
import game.hud.SocialPanel;
import game.hud.MessagePanel;
import game.hud.WorldTouchController;
import game.hud.CutscenePanel;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Array;

import analytics.AnalyticsTracker;

import app.assets.Assets;
import bootstrap.AppBuilder;
import dialog.DialogManager;
import app.context.ScreenContext;
import app.display.ScreenInputFactory;
import app.input.stats.InputStatsReporter;
import app.network.DeadlineChannel;
import app.overlay.Overlay;
import app.purchase.FrameTimeLogger;
import app.screen.InventoryScreen;
import app.screen.MinimapTab;
import app.screen.MiscScreen;
import app.screen.StorylineTab;
import app.screen.ContainersTab;
import app.screen.ClothingScreen;
import app.screen.MapEventShop;
import app.screen.ChatTab;
import screenshot.ScreenshotTaker;
import app.stage.DispatchContext;
import app.stage.EventDispatcher;
import app.stage.KeyPressListener;
import app.stage.KeyPressTracker;
import app.stage.ViewState;
import game.Clock;
import app.ui.KeyBindField;
import app.ui.ListScrollPane;
import app.ui2.AutoActionQueue;
import app.ui2.GestureHintNotifier;
import app.ui2.DevServerNotifier;
import app.ui2.MapChangeNotifier;
import app.ui2.LowFpsMonitor;
import app.ui2.PeriodicStatsReporter;
import app.ui2.CrowdedStatusUpdater;
import app.ui2.DamageStatusAlert;
import app.ui2.PulsingValue;
import app.ui2.SessionResetter;
import app.ui2.TutorialStateMachine;
import app.ui2.VolumeSettings;
import app.ui2.TutorialUpdater;
import app.ui2.CaptchaDialog;
import app.ui2.IdleConnectionDialog;
import app.ui2.HotkeyHandler;
import app.ui2.ScreenSwitcher;
import app.ui2.BannerAdController;
import app.ui2.TutorialCompleter;
import app.ui2.SwapTutorial;
import app.ui2.StorylineController;
import app.ui2.AutoPauseController;
import app.ui2.IdleTimer;
import app.ui2.NoticeScheduler;
import app.ui2.ThrottledMessenger;
import app.ui2.ShaderFailureNotifier;
import app.ui2.GlobalWarChecker;
import app.hud.LogoutGuard;
import app.hud.PlaytimeTracker;
import app.hud.TargetChecker;
import app.hud.ScreenLayout;
import app.game2.ReasonProto;
import app.text.TextFieldListeners;
import game.UserSettings;
import game.EnumTranslations;
import game.LocalizedText;
import game.VibrationHelper;

public class GameScreen extends GameScreen2 {
	private final AppBuilder appBuilder;
	private final DeadlineChannel network;
	private final DispatchContext dispatchContext;
	private final UserSettings settings;
	private final AnalyticsTracker analyticsTracker;
	private final clock.Clock clock;

	private final EventDispatcher eventDispatcher;
	private final KeyPressTracker keyPressTracker;
	private final FrameTimeLogger frameTimeLogger;
	private final CaptchaDialog captchaDialog;
	private final IdleConnectionDialog idleConnectionDialog;
	private final DialogManager dialogManager;
	private final ScreenshotTaker screenshotTaker;
	private final ThrottledMessenger messenger;
	private final LowFpsMonitor lowFpsMonitor;
	private final NoticeScheduler noticeScheduler;
	private final InputStatsReporter inputStatsReporter;
	private final TargetChecker targetChecker;
	private final CrowdedStatusUpdater crowdedStatusUpdater;
	private final GlobalWarChecker hintIcon;
	private final BannerAdController bannerAdController;
	private final TutorialCompleter tutorialCompleter;
	private final MapChangeNotifier mapChangeNotifier;
	private final SwapTutorial swapTutorial;
	private final GestureHintNotifier gestureHintNotifier;
	private final StorylineController storylineController;
	private final AutoPauseController autoPauseController;
	private final IdleTimer idleTimer;
	private final PlaytimeTracker playtimeTracker;
	private final PeriodicStatsReporter periodicStatsReporter;
	private final ScreenSwitcher screenSwitcher;
	private final ShaderFailureNotifier shaderFailureNotifier;

	/**
	 * These HUD and overlay views stay null until buildUi runs buildHud and buildOverlay. render
	 * dereferences all of them except chatPanel without a check.
	 */
	private PanelSwitcher panelSwitcher;
	private PlayerFlagsPanel flagsPanel;
	private ItemListPanel itemListPanel;
	private MinimapPanel minimapPanel;
	private SocialPanel socialPanel;
	private RewardedAdPanel rewardedAdPanel;
	private MessagePanel messagePanel;
	private AnnouncementView announcementView;
	private EditorPanel editorPanel;
	private WorldTouchController worldTouchController;
	private StoryDialogueView storyDialogueView;
	private CutscenePanel cutscenePanel;
	private ProgressPanel progressPanel;
	/**
	 * Only set when docked chat is enabled. Otherwise it stays null, and buildHud and render skip
	 * it.
	 */
	private ChatPanel chatPanel;

	/**
	 * Created in buildUi after the HUD exists, because TutorialStateMachine needs the editor
	 * panel's touchpad container.
	 */
	private TutorialStateMachine tutorialStateMachine;
	private TutorialUpdater tutorialUpdater;
	private DamageStatusAlert damageStatusAlert;

	private HotkeyHandler hotkeyHandler;
	/**
	 * Created in buildHud before hotkeyHandler, which receives it. It is also the preferred height
	 * of the chat rows.
	 */
	private PulsingValue pulsingValue;
	private AutoActionQueue autoActionQueue;

	/**
	 * Whether the previous processNetwork call saw a network error. It lets a reconnect wait for a
	 * second erroring frame.
	 */
	private boolean hadError;
	/**
	 * Cells kept from buildHud and buildOverlay so updateSafeAreaPadding can change their side
	 * padding without rebuilding the tables.
	 */
	private Cell<?extends Actor> leftWrapCell;
	private Cell<?extends Actor> rightWrapCell;
	private Cell<?extends Actor> overlayCell;

	public GameScreen(Assets assets, ScreenContext screenContext, ScreenDependencies services) {
		super(assets, new ScreenInputFactory(screenContext));
		appBuilder = services.getGameState();
		network = services.getProfile().getValue();
		dispatchContext = services.getScheduler().getValue();
		settings = services.getNetworkClient();
		var analyticsSink = appBuilder.getAnalytics();
		var session = dispatchContext.getSession();
		analyticsTracker = new AnalyticsTracker(analyticsSink, session, settings);
		clock = services.getNetwork();
		var itemList = dispatchContext.getWorld();
		var mapDataContainer = dispatchContext.getEntities();
		var statusText = new LocalizedText(assets, "Status");
		var enums = new EnumTranslations(assets);
		var sess = dispatchContext.getSession();
		var items = mapDataContainer.getMovement();
		var context = dispatchContext.getSettings();
		eventDispatcher = new EventDispatcher(sess, items, context, statusText, enums);

		// The tracker calls onKeyPressed on release and keyDown on press. They route to
		// handleKeyUp and handleKeyDown respectively.
		var keyListener = new KeyPressListener() {
			@Override
			public void onKeyPressed(int key) {
				GameScreen.this.handleKeyUp(key);
			}

			@Override
			public void keyDown(int key) {
				GameScreen.this.handleKeyDown(key);
			}
		};
		// Added last to the InputMultiplexer in setupInput, so it only sees events the earlier
		// processors did not consume.
		keyPressTracker = new KeyPressTracker(keyListener);

		frameTimeLogger = new FrameTimeLogger(network);
		var captchaSession = dispatchContext.getSession();
		// The captcha, idle-connection and input-stats components show on the menu stage, above
		// hudStage.
		var captchaStage = getMenuStage();
		captchaDialog = new CaptchaDialog(captchaSession, network, assets, settings, captchaStage);
		var idleSession = dispatchContext.getSession();
		var idleStage = getMenuStage();
		idleConnectionDialog = new IdleConnectionDialog(network, idleSession, assets, idleStage);
		// Shared by most panels, tabs and controllers built later, so it must exist before buildUi
		// runs.
		this.dialogManager = new DialogManager(mainStage, hudStage, appBuilder.getAnalytics());
		screenshotTaker = new ScreenshotTaker(dispatchContext.getSession(), settings, dispatchContext.getSettings(), appBuilder.getAnalytics());
		var dialogs = dispatchContext.getSession();
		var timeProvider = new game.Clock();
		messenger = new ThrottledMessenger(network, dialogs, timeProvider);
		lowFpsMonitor = new LowFpsMonitor(settings);
		var hud = dispatchContext.getSession();
		noticeScheduler = new NoticeScheduler(hud, assets);
		var gameSession = dispatchContext.getSession();
		var inputStage = getMenuStage();
		var dataProviders = appBuilder.getDataProvider();
		inputStatsReporter = new InputStatsReporter(gameSession, settings, network, inputStage, dataProviders);
		var targetSession = dispatchContext.getSession();
		targetChecker = new TargetChecker(itemList, targetSession, network, assets);
		crowdedStatusUpdater = new CrowdedStatusUpdater(dispatchContext.getSession(), settings, assets);
		hintIcon = new GlobalWarChecker(assets, dispatchContext.getSession());
		var ads = appBuilder.getHost();
		var adsSession = dispatchContext.getSession();
		bannerAdController = new BannerAdController(ads, assets, adsSession, network);
		tutorialCompleter = new TutorialCompleter(dispatchContext.getSession(), network);
		mapChangeNotifier = new MapChangeNotifier(dispatchContext.getSession(), dispatchContext.getSettings());
		swapTutorial = new SwapTutorial(assets, dispatchContext.getSession(), dispatchContext.getSettings(), network, settings);
		gestureHintNotifier = new GestureHintNotifier(assets, dispatchContext.getSession(), settings);
		storylineController = new StorylineController(assets, dispatchContext.getSession(), settings, dispatchContext.getSettings());
		autoPauseController = new AutoPauseController(dispatchContext.getSession(), dialogManager);
		services.getGameState().getIdleTimeSource();
		idleTimer = new IdleTimer(null);
		playtimeTracker = new PlaytimeTracker(dispatchContext.getSession());
		// Reads the same PlaytimeTracker instance that the containers tab and panel switcher
		// receive, so they all see one playtime value.
		periodicStatsReporter = new PeriodicStatsReporter(playtimeTracker, network);
		screenSwitcher = new ScreenSwitcher(dispatchContext.getSession(), network, assets, settings, dispatchContext.getSettings(), dialogManager);
		var graphicsSettings = dispatchContext.getGraphics();
		var shaderSession = dispatchContext.getSession();
		shaderFailureNotifier = new ShaderFailureNotifier(graphicsSettings, shaderSession, statusText);
	}

	@Override
	public Overlay createMainMenuState() {
		return null;
	}

	@Override
	void buildUi() {
		// Order matters here. setupChat must precede buildHud, because buildHud adds extra rows
		// only when chatPanel is non-null. buildHud must precede the hotkeyHandler line, which
		// passes pulsingValue and editor sub-panels.
		setupInput();
		registerTabs();
		setupChat();
		buildHud();
		buildOverlay();

		storylineController.play();

		var session = dispatchContext.getSession();
		var editorState = editorPanel.getTouchpadPanel();
		var progressState = editorState.getContainer();
		tutorialStateMachine = new TutorialStateMachine(assets, dispatchContext.getSettings(), session, settings, progressState, dialogManager, hudStage);
		tutorialUpdater = new TutorialUpdater(session, network, assets, settings, dispatchContext.getSettings(), dialogManager);
		damageStatusAlert = new DamageStatusAlert(dispatchContext.getSession(), assets, dialogManager);
		hotkeyHandler = new HotkeyHandler(settings, session, screenshotTaker, assets, network, editorPanel.getCreaturePanel(), editorPanel.getFriendTargetPanel(), pulsingValue, dialogManager);
		autoActionQueue = new AutoActionQueue(dispatchContext, settings, assets, network);

		// Runs after the panels exist, because an outdated view refreshes panelSwitcher. It also
		// clears the view state so render does not immediately request another GameScreen.
		handleOutdatedView();
		var sessionInfo = dispatchContext.getSession();
		DevServerNotifier.notifyIfServerEnabled(sessionInfo, assets);
	}

	@Override
	public void render() {
		// Runs before any update, so keys pressed this frame reach the hotkey bar instead of a
		// focused button, while text and key-bind fields keep focus.
		clearStageFocus();

		updateSafeAreaPadding();

		// Raw delta is the unsmoothed frame time. The same value feeds the controllers and the
		// ambient volume step.
		float deltaTime = Gdx.graphics.getRawDeltaTime();
		updateControllers(deltaTime);

		updateInput();
		VolumeSettings.setAmbientVolume(dispatchContext, deltaTime);
		// Drains messages and may call setNextScreen for death, logout or repeated errors. The
		// rest of this frame still runs afterwards.
		processNetwork();
		updateTutorial();

		frameTimeLogger.checkFrameTime();
		panelSwitcher.onRefresh();
		flagsPanel.update();
		itemListPanel.refresh();
		minimapPanel.refresh();
		socialPanel.refresh();
		rewardedAdPanel.refresh();
		messagePanel.update();
		announcementView.updateAnnouncement();
		editorPanel.refresh();
		worldTouchController.dispose();
		storyDialogueView.update();
		cutscenePanel.refresh();
		progressPanel.update();
		// The docked chat panel exists only when setupChat created it.
		if (chatPanel != null) {
			chatPanel.openChat();
		}
		tutorialUpdater.update();
		dispatchContext.getGraphics().onHide();
		dispatchContext.getGraphics().render();

		// Draws the stages after all panels and graphics state were updated for this frame.
		super.render();

		var sessionState = dispatchContext.getSession();
		// A non-null view state after drawing means a reload was requested, so a new GameScreen is
		// scheduled. handleOutdatedView in the new screen's buildUi clears the flag again.
		if (sessionState.getViewState() != null) {
			setNextScreen(GameScreen.class);
		}

		analyticsTracker.track();

		// These run after drawing, so their dialogs and captures reflect the frame just rendered.
		captchaDialog.show();
		idleConnectionDialog.refresh();
		screenshotTaker.captureCaptions();
		LogoutGuard.logout(dispatchContext.getSession(), network, inputStatsReporter);
	}

	@Override
	public void dispose() {
		super.dispose();

		var stateSession = dispatchContext.getSession();
		// The session is reset only when neither a death nor a pending view state exists. That
		// keeps it intact for DeathScreen or a reloaded GameScreen. A logout or network-error exit
		// still resets it.
		if (stateSession.getDeath() == null && stateSession.getViewState() == null) {
			SessionResetter.resetSession(dispatchContext);
		}

		var resetAudio = dispatchContext.getAudio();
		// Restores full music volume, which the per-frame VolumeSettings calls may have lowered
		// while this screen ran.
		resetAudio.getPresenter().getMusic().setVolume(1.0f);
		// Null when the screen is disposed before setupScreen built the overlay.
		if (storyDialogueView != null) {
			storyDialogueView.release();
		}
		// Runs whether or not the overlay was built, since bannerAdController is created in the
		// constructor.
		bannerAdController.hideBanner();
	}

	@Override
	public void resize(int width, int height, boolean resizing) {
		super.resize(width, height, resizing);
		var stage = hudStage;
		var resizeSettings = settings;
		// The safe bottom coordinate is truncated to an int for the layout. For example, 23.7
		// becomes a bottom inset of 23.
		float safeBottom = ScreenLayout.getBottomScreenY(resizeSettings, stage);
		var progress = dispatchContext.getLayout();
		progress.setBottomInset((int) safeBottom);
	}

	@Override
	void onUpdate(float deltaTime) {
		super.onUpdate(deltaTime);

		// On desktop only the base update runs. On other platforms the controllers and ambient
		// volume also advance here, in addition to their call from render, whenever the base class
		// invokes onUpdate.
		if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
			return;
		}

		updateControllers(deltaTime);
		VolumeSettings.setAmbientVolume(dispatchContext, deltaTime);
	}

	private void handleOutdatedView() {
		var session = dispatchContext.getSession();
		var viewState = session.getViewState();
		// Only VIEW_OUTDATED triggers a panel refresh. Any other non-null state is simply cleared
		// below.
		if (viewState == ViewState.VIEW_OUTDATED) {
			panelSwitcher.onRefresh();
		}

		session.setViewState(null);
	}

	private void handleKeyDown(int keyCode) {
		// The press reaches the hotkey bar first and hotkeyHandler second. hotkeyHandler is
		// assigned at the end of buildUi.
		forwardKey(keyCode, true);
		hotkeyHandler.onKey(keyCode);
	}

	private void handleKeyUp(int keyCode) {
		// A release is queued for auto actions before the hotkey bar sees it, and the queue is
		// processed in updateInput on the next render.
		autoActionQueue.queueAction(keyCode);
		forwardKey(keyCode, false);
	}

	private void setupInput() {
		// Wraps whatever processor the base class installed. InputMultiplexer stops at the first
		// processor that returns true, so input stats come first, then the existing processor,
		// then keyPressTracker.
		var inputProcessor = Gdx.input.getInputProcessor();
		var inputStatsProcessor = inputStatsReporter.getInputListener();
		var used = new InputMultiplexer(inputStatsProcessor, inputProcessor, keyPressTracker);
		Gdx.input.setInputProcessor(used);
	}

	private void clearNonTextFocus(Stage stage) {
		var focus = stage.getKeyboardFocus();
		// Text fields and key-bind fields keep focus so typing and key capture continue across
		// frames. Any other focused actor loses it every frame.
		if (focus != null && !TextFieldListeners.isTextField(focus) && !(focus instanceof KeyBindField)) {
			stage.setKeyboardFocus(null);
		}
	}

	private void buildOverlay() {
		var hudSession = dispatchContext.getSession();
		var context = dispatchContext.getSettings();
		storyDialogueView = new StoryDialogueView(hudSession, hudStage, mainStage, assets, context, settings, dialogManager);
		cutscenePanel = new CutscenePanel(hudSession, hudStage, mainStage, assets, context, settings, dialogManager, clock);
		messagePanel = new MessagePanel(hudSession, hudStage, mainStage, assets, context, settings);
		announcementView = new AnnouncementView(hudSession, hudStage, mainStage, assets, context, settings, dialogManager);

		// Each table positions one overlay element. Messages are pinned to the bottom, the
		// announcement fills the area, the cutscene grows to fill, and the story dialogue spans
		// the width at the bottom.
		var table = new Table().pad(8.0f);
		table.add(messagePanel.obtainActor()).bottom().expandY().row();

		var overlayTable = new Table();
		overlayTable.add(announcementView.obtainActor()).expand().fill().row();

		var dialogTable = new Table().pad(8.0f);
		dialogTable.add(storyDialogueView.obtainActor()).growX().expandY().bottom();

		var cutsceneTable = new Table();
		cutsceneTable.add(cutscenePanel.obtainActor()).grow().row();

		// Stack draws children in add order, so the story dialogue is on top and messages are at
		// the bottom.
		var stack = new Stack();
		stack.add(table);
		stack.add(overlayTable);
		stack.add(cutsceneTable);
		stack.add(dialogTable);

		var aboveOverlayRoot = new Table();
		aboveOverlayRoot.setName("aboveOverlayTable");
		// The cell is stored so the overlay's left and right safe-area padding can follow the
		// HUD's.
		overlayCell = aboveOverlayRoot.add(stack).grow();
		aboveOverlayRoot.setFillParent(true);
		// The overlay is added to menuStage, not hudStage, so it sits above the HUD built in
		// buildHud.
		menuStage.addActor(aboveOverlayRoot);
	}

	private void buildHud() {
		var hudSession = dispatchContext.getSession();
		var context = dispatchContext.getSettings();
		// One vibration helper is shared by the editor panel and the world touch controller.
		var haptic = new VibrationHelper(settings);
		panelSwitcher = new PanelSwitcher(dispatchContext.getSession(), network, hudStage, mainStage, assets, dispatchContext.getSettings(), settings, dialogManager, appBuilder.getChangeSink(), appBuilder.getPurchaseSet(), playtimeTracker);
		flagsPanel = new PlayerFlagsPanel(hudSession, hudStage, mainStage, assets, context, settings);
		itemListPanel = new ItemListPanel(hudSession, hudStage, mainStage, assets, context, settings);
		minimapPanel = new MinimapPanel(hudSession, hudStage, mainStage, assets, context, settings, dialogManager);
		socialPanel = new SocialPanel(hudSession, network, hudStage, mainStage, assets, context, settings, dialogManager);
		rewardedAdPanel = new RewardedAdPanel(hudSession, network, hudStage, mainStage, assets, context, settings, dialogManager, appBuilder.getHost());
		editorPanel = new EditorPanel(hudSession, network, hudStage, mainStage, assets, context, settings, dialogManager, haptic);
		progressPanel = new ProgressPanel(hudSession, hudStage, mainStage, assets, context, settings, dialogManager);
		worldTouchController = new WorldTouchController(dispatchContext, network, hudStage, mainStage, assets, settings, dialogManager, haptic);

		pulsingValue = new PulsingValue();

		var rightTable = new Table();
		rightTable.add(minimapPanel.obtainActor()).top().expandY().right().row();
		rightTable.add(socialPanel.obtainActor()).right().bottom();

		var rightWrapper = new Table();
		rightWrapper.setName("wrappingRightTable");
		// The minimap is pinned top-right and the social panel bottom-right. This cell later
		// receives the right safe-area padding.
		rightWrapCell = rightWrapper.add(rightTable).expandY().fillY().expandX().right();

		var skin = assets.getSkin();
		var itemScrollPane = new ListScrollPane(itemListPanel.obtainActor(), skin, "transparent");
		// Disabled so touches on the item list pass through to the world touch layer underneath.
		itemScrollPane.setTouchable(Touchable.disabled);

		var panelColumn = new Table();
		panelColumn.add(flagsPanel.obtainActor()).left().row();
		panelColumn.add(itemScrollPane).left().padTop(2.0f).growY();

		var panelRow = new Table();
		panelRow.add(panelSwitcher.getActor()).growY().top();
		panelRow.add(panelColumn).growX().top().row();

		var leftWrapper = new Table();
		leftWrapper.setName("wrappingLeftTable");
		// The panel switcher sits on the left with flags and items beside it. This cell receives
		// the left safe-area padding.
		leftWrapCell = leftWrapper.add(panelRow).growY().expandX().left();

		var rewardedAdTable = new Table();
		rewardedAdTable.add(rewardedAdPanel.obtainActor()).top().expand();

		var touchStack = new Stack();
		touchStack.add(worldTouchController.obtainActor());

		var baseStack = new Stack();
		baseStack.add(progressPanel.obtainActor());
		baseStack.add(leftWrapper);
		baseStack.add(rightWrapper);
		baseStack.add(rewardedAdTable);

		var chatRegion = new Table();
		// The empty growing row pushes the docked chat to the bottom of the screen.
		chatRegion.add().grow().row();
		if (chatPanel != null) {
			// The chat row's preferred height comes from pulsingValue, so the chat height follows
			// that value.
			chatRegion.add(chatPanel.obtainActor()).growX().prefHeight(pulsingValue).row();
		}

		var touchRegion = new Table();
		touchRegion.add(touchStack).grow().row();
		if (chatPanel != null) {
			// Reserves a fixed 150 pixels under the touch area so touches meant for the docked
			// chat do not land on the world controller.
			touchRegion.add().growX().prefHeight(150.0f).row();
		}

		var layeredRegion = new Table();
		layeredRegion.add(baseStack).grow().row();
		if (chatPanel != null) {
			// Reserves the same pulsingValue height under the HUD panels so they stay above the
			// chat instead of overlapping it.
			layeredRegion.add().growX().prefHeight(pulsingValue).row();
		}

		// Passes pulsingValue the two tables whose rows use it as a preferred height.
		var pulseLayouts = Array.<Layout>with(chatRegion, layeredRegion);
		pulsingValue.setLayouts(pulseLayouts);

		// Layer order, bottom to top: world touch, chat, editor panel, then the HUD panels. The
		// full-screen stack fills hudStage.
		var hudRoot = new Stack();
		hudRoot.setFillParent(true);
		hudRoot.add(touchRegion);
		hudRoot.add(chatRegion);
		hudRoot.add(editorPanel.obtainActor());
		hudRoot.add(layeredRegion);
		hudStage.addActor(hudRoot);
	}

	private void updateControllers(float deltaTime) {
		// Called from render every frame and also from onUpdate on non-desktop platforms. It uses
		// damageStatusAlert, so it needs buildUi to have run.
		VolumeSettings.setMasterVolume(dispatchContext, deltaTime);
		tutorialCompleter.completeTutorial();
		messenger.sendMessage(dispatchContext.getWorld().findUnlistedName());
		targetChecker.validate();
		crowdedStatusUpdater.updateCrowdedStatus();
		hintIcon.check();
		bannerAdController.requestBanner();
		lowFpsMonitor.check();
		inputStatsReporter.sendIfDue();
		damageStatusAlert.warnTakingDamage();
		swapTutorial.showSwapHint();
		gestureHintNotifier.showDisabledHint();
		idleTimer.tick();
		playtimeTracker.update();
		periodicStatsReporter.report();
		screenSwitcher.refreshScreens();
		shaderFailureNotifier.check();
		autoPauseController.update();
		storylineController.processAll();
	}

	private void updateTutorial() {
		tutorialStateMachine.update();
		mapChangeNotifier.notifyMapChanges();
	}

	private void clearStageFocus() {
		clearNonTextFocus(mainStage);
		clearNonTextFocus(hudStage);
		clearNonTextFocus(menuStage);
	}

	private void updateInput() {
		keyPressTracker.update();
		var ui = editorPanel.getTouchpadPanel();
		var uiState = ui.getTouchpad();
		// Touchpad state is queued after keyPressTracker.update. Key releases queued earlier
		// through handleKeyUp and the touchpad input are then run and flushed together in this
		// frame.
		autoActionQueue.queueActions(uiState);
		autoActionQueue.runAutoAction();
		autoActionQueue.flush();
	}

	private void updateSafeAreaPadding() {
		var session = dispatchContext.getSession();
		int leftPadding = session.getLeftPadding();
		int rightPadding = session.getRightPadding();
		// Relayout only when the insets changed since the last frame
		if (leftWrapCell.getPadLeft() != leftPadding ||
			rightWrapCell.getPadRight() != rightPadding ||
			overlayCell.getPadLeft() != leftPadding ||
			overlayCell.getPadRight() != rightPadding) {

			leftWrapCell.padLeft(leftPadding);
			rightWrapCell.padRight(rightPadding);
			overlayCell.padLeft(leftPadding);
			overlayCell.padRight(rightPadding);

			// invalidateHierarchy makes the parent tables lay out again so the new padding takes
			// effect on the next draw.
			leftWrapCell.getTable().invalidateHierarchy();
			rightWrapCell.getTable().invalidateHierarchy();
			overlayCell.getTable().invalidateHierarchy();
		}
	}

	private void processNetwork() {
		// Network state is updated before polling, so this frame sees newly arrived messages.
		network.update();
		// Keep pulling messages while the dispatcher handles them
		var message = network.receivePoll();
		// The first message the dispatcher returns false for ends the loop, and that message is
		// not polled again here.
		while (eventDispatcher.dispatch(message)) {
			message = network.receivePoll();
		}

		var next = dispatchContext.getSession();
		// Death is checked before logout and errors. It records a died disconnect reason and
		// returns, which also leaves hadError unchanged this frame.
		if (next.getDeath() != null) {
			var reason = ReasonProto.Reason.newBuilder()
					.setDied(ReasonProto.Reason.Died.getDefaultInstance())
					.build();
			next.setDisconnectReason(reason);
			setNextScreen(DeathScreen.class);
			return;
		}

		// A logout reason leads to ReconnectScreen without checking the error state.
		if (next.getLogoutReason() != null) {
			setNextScreen(ReconnectScreen.class);
			return;
		}

		// A network error on two consecutive frames triggers a reconnect
		var err = network.getError();
		// For example, an error on frame 1 only sets hadError. A second consecutive error on frame
		// 2 switches screens. An error-free frame in between resets the count.
		if (err != null && hadError) {
			setNextScreen(ReconnectScreen.class);
		}

		hadError = err != null;
	}

	private void forwardKey(int keyCode, boolean pressed) {
		// The hotkey bar gets every press and release, with pressed telling the two apart.
		var editor = editorPanel.getHotkeyBar();
		editor.onKeyPressed(keyCode, pressed);
	}

	private void setupChat() {
		var context = dispatchContext.getSession();
		var progress = dispatchContext.getSettings();
		// The docked setting chooses between an on-screen ChatPanel and a ChatTab in the dialog
		// services. The early return ensures only one is registered.
		if (settings.isDockedChat()) {
			chatPanel = new ChatPanel(context, network, hudStage, mainStage, assets, progress, settings, dialogManager);
			var registry = dialogManager.getServices();
			registry.setChatTab(chatPanel);
			return;
		}

		var chatTab = new ChatTab(context, network, assets, settings, progress, dialogManager);
		var chatRegistry = dialogManager.getServices();
		chatRegistry.setChatTab(chatTab);
	}

	private void registerTabs() {
		var context = dispatchContext.getSession();
		var progress = dispatchContext.getSettings();
		var inventory = new InventoryScreen(context, network, assets, settings, progress, dialogManager);
		var minimap = new MinimapTab(context, network, assets, settings, progress, dialogManager);
		var storyline = new StorylineTab(context, network, assets, settings, progress, dialogManager);
		var containers = new ContainersTab(context, network, assets, settings, progress, dialogManager, appBuilder, playtimeTracker);
		var clothing = new ClothingScreen(context, network, assets, settings, progress, dialogManager);
		var providers = appBuilder.getProviders();
		var misc = new MiscScreen(context, network, assets, settings, progress, dialogManager, providers.getDisplayOptions(), providers.getDisplayDefaults(), dispatchContext.getAudio().getPresenter().getMusic(), dispatchContext.getGraphics());
		var eventShop = new MapEventShop(context, network, assets, settings, progress, dialogManager);

		// Each setter's return value is used for the next call, so all seven tabs are set through
		// the chain that starts at dialogManager's services.
		var registry = dialogManager.getServices();
		var withInventory = registry.setInventoryTab(inventory);
		var withMinimap = withInventory.setMinimapTab(minimap);
		var withStoryline = withMinimap.setStorylineTab(storyline);
		var withContainers = withStoryline.setContainersTab(containers);
		var withClothing = withContainers.setClothingTab(clothing);
		var withMisc = withClothing.setMiscTab(misc);
		withMisc.setEventShopTab(eventShop);
	}
}
