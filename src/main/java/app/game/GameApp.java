/*
 * Runs the libGDX application lifecycle. create builds or reuses the assets, user settings and
 * music player, installs a chained crash handler and starts on a LoadingScreen. render swaps in
 * the next screen whenever the current one asks for it. It then either draws a loading frame, or
 * renders the ready screen and runs state saving, navigation refresh and the session clock. Every
 * screen gets a ScreenDependencies bundle built from the current fields and a fresh ScreenContext
 * from the platform's providers. dispose, pause and resume pass the lifecycle on to the screen,
 * the network factories and the session clock.
 */
package app.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.I18NBundle;

import app.assets.AssetLoader;
import app.assets.Assets;
import app.server.ServerTimer;
import config.VersionInfo;
import app.state2.ContextHolder;
import app.crash.CrashHandler;
import app.crash.CrashReporter;
import app.crash.DefaultExceptionHandler;
import data.DataProvider;
import app.audio.MusicPlayer;
import app.overlay.Overlay;
import app.hud.GearTypeFactory;
import app.hud.NavigationRefresher;
import app.hud.SettingsApplier;
import app.hud.ViewportScaler;
import app.net.HostList;
import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.LoggerFactory;
import bootstrap.AppBuilder;
import app.purchase2.PurchaseSet;
import app.screen.ProviderSet;
import app.context.ScreenContext;
import app.screen2.GameScreen2;
import app.screen2.LoadingScreen;
import app.screen2.ScreenDependencies;
import clock.Clock;
import app.stage.DispatchContext;
import app.stage.EntityList;
import app.progress.SessionStateHolder;
import transport.Transport;

import crypto.RsaKeyOption;

import game.ActorColors;
import game.Language;
import game.ScreenClearer;
import game.ScreenSize;
import game.ServerEndpoint;
import game.UserSettings;
import game.UserSettingsFactory;

public class GameApp extends ApplicationAdapter {
    private final NavigationRefresher navigationRefresher;
    private final SessionStateHolder sessionState;
    private final EntityList entities;
    private final ContextHolder contextHolder;

    private final AppBuilder platform;

    private Assets assets;
    private GameScreen2 screen;
    private UserSettings serverConfig;
    private final ConnectionFactory connectionFactory;
    private MusicPlayer messenger;
    private final ChannelFactory channelFactory;
    private Clock sessionManager;
    private final LoggerFactory loggerFactory;
    private boolean rendered;

    /**
     * Null assets, settings or music player are filled in later by create. The three network
     * factories and the helper objects made here stay fixed for the app's life.
     */
    GameApp(AppBuilder platform,
            UserSettings userState,
            Assets assets,
            MusicPlayer messenger,
            ConnectionFactory connector,
            ChannelFactory profileProvider,
            LoggerFactory logger) {

        this.platform = platform;
        this.serverConfig = userState;
        this.assets = assets;
        this.messenger = messenger;
        this.connectionFactory = connector;
        this.channelFactory = profileProvider;
        this.loggerFactory = logger;

        navigationRefresher = new NavigationRefresher(connector, profileProvider, logger);
        sessionState = new SessionStateHolder();
        entities = new EntityList();
        contextHolder = new ContextHolder();
    }

    /**
     * Passes the factories in the order the other constructor takes them: the result of
     * createLogger becomes the ChannelFactory and the result of createRetryingClient becomes the
     * LoggerFactory. All three get their option from resolveLogLevel.
     */
    public GameApp(AppBuilder platform) {
        this(
                platform,
                null,
                null,
                null,
                createConnector(platform),
                createLogger(platform),
                createRetryingClient(platform)
        );
    }

    /**
     * Called on the first ready frame. A null overlay plays nothing; a modal one plays the track
     * title in variant message; anything else plays the track by its title alone.
     */
    private void sendQueuedMessage() {
        // Reached only from render while the screen is loaded but not yet initialized; the screen
        // is created before its main-menu overlay is asked for.
        screen.create();
        Overlay message = screen.createMainMenuState();

        if (message == null)
            return;

        if (message.isModal())
            messenger.play(message.getTitle(), message.getMessage());
        else
            messenger.play(message.getTitle());
    }

    private void rebuildScreen() {
        // The next screen's class is read before the current screen is disposed. GearTypeFactory
        // then builds the new screen with a new ScreenContext and a dependency bundle from the
        // current fields.
        Class screen = this.screen.getNextScreen();
        this.screen.dispose();
        this.screen = GearTypeFactory.createGear(screen, assets, createTimerConfig(), buildScreenConfig());
    }

    private static ConnectionFactory createConnector(AppBuilder platform) {
        return new ConnectionFactory(
                platform.getContext(),
                resolveLogLevel(platform.getServerEndpoint()),
                new HostList(),
                platform.getServerEndpoint().getAddress()
        );
    }

    private static LoggerFactory createRetryingClient(AppBuilder platform) {
        return new LoggerFactory(platform.getContext(), resolveLogLevel(platform.getServerEndpoint()));
    }

    /**
     * Reads the fields at call time, so sessionManager must already be set by create; a bundle
     * built before that would hold null there.
     */
    private ScreenDependencies buildScreenConfig() {
        return new ScreenDependencies()
                .setGameState(platform)
                .setClient(connectionFactory)
                .setProfile(channelFactory)
                .setSettings(loggerFactory)
                .setSession(serverConfig)
                .setAssets(messenger)
                .setNetwork(sessionManager)
                .setPlayerData(sessionState)
                .setScheduler(entities)
                .setPreferences(contextHolder);
    }

    /**
     * A preferred endpoint gets RsaKeyOption.DEBUG and any other gets RsaKeyOption.DEFAULT; all
     * three network factories take their option from here.
     */
    private static RsaKeyOption resolveLogLevel(ServerEndpoint server) {
        return server.isPreferred() ? RsaKeyOption.DEBUG : RsaKeyOption.DEFAULT;
    }

    /**
     * Each call asks the platform's ProviderSet for timer, input and audio providers keyed by the
     * current user settings, so serverConfig must be set first.
     */
    private ScreenContext createTimerConfig() {
        ProviderSet providers = platform.getProviders();
        ScreenContext config = new ScreenContext(
                providers.getTimer(serverConfig),
                providers.getInput(serverConfig),
                providers.getAudio(serverConfig)
        );

        return config;
    }

    private static ChannelFactory createLogger(AppBuilder platform) {
        ServerEndpoint server = platform.getServerEndpoint();
        RsaKeyOption option = resolveLogLevel(server);
        ChannelFactory profiler = new ChannelFactory(platform.getContext(), option);

        return profiler;
    }

    /**
     * Wraps the existing default handler, or a DefaultExceptionHandler when none is set, in a
     * CrashHandler and installs it as the default for all threads. It needs the version asset and
     * serverConfig, so create calls it after both are ready.
     */
    private void installExceptionHandler() {
        VersionInfo version = assets.finishLoadingAsset("version");
        DataProvider dataProvider = platform.getDataProvider();
        Transport tracker = new Transport(version, dataProvider, serverConfig);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

        if (previous == null)
            previous = new DefaultExceptionHandler();

        CrashReporter reporter = platform.getCrashReporter();

        CrashHandler gateway = new CrashHandler(
                assets,
                connectionFactory,
                dataProvider,
                tracker,
                previous,
                reporter,
                entities
        );

        Thread.setDefaultUncaughtExceptionHandler(gateway);
    }

    /**
     * Runs after every frame of a ready screen, so platform.saveState is called once per such
     * frame.
     */
    private void flushState() {
        channelFactory.getValue();
        platform.saveState();
        platform.getServerEndpoint().isSecure();
    }

    @Override
    public void create() {
        // Missing bundle keys then give a placeholder string instead of throwing.
        I18NBundle.setExceptionOnMissingKey(false);

        boolean firstStart = false;

        // assets is null when the public constructor was used; in that case the language is also
        // set below.
        if (assets == null) {
            firstStart = true;
        }

        if (firstStart)
            assets = AssetLoader.create();

        // Settings that were not passed in are built from the loaded server asset and the
        // platform.
        if (serverConfig == null) {
            ServerTimer timer = assets.finishLoadingAsset("server");
            UserSettingsFactory factory = new UserSettingsFactory();
            serverConfig = factory.create(platform, timer);
        }

        if (firstStart) {
            // Falls back to English when the settings hold no language.
            Language language = serverConfig.hasLanguage() ? serverConfig.getLanguage() : Language.ENGLISH;
            AssetLoader.setLanguage(assets, language);
        }

        if (messenger == null)
            messenger = new MusicPlayer(assets);

        // Must be created before the LoadingScreen, because buildScreenConfig passes it into the
        // screen's dependencies.
        sessionManager = platform.getSessionManagerFactory().create();
        installExceptionHandler();
        screen = new LoadingScreen(assets, createTimerConfig(), buildScreenConfig());
        ActorColors.registerColors();
        ScreenClearer.clearScreen();
        SettingsApplier.applySettings(serverConfig, messenger, assets);

        PurchaseSet purchaseSet = platform.getPurchaseSet();

        if (purchaseSet != null) {
            purchaseSet.consumeAll(serverConfig.getOrCreateObfuscatedAccountId());
        }

    }


    @Override
    public void dispose() {
        screen.dispose();
        assets.dispose();

        // Each factory's current value is cancelled only if one exists.
        if (connectionFactory.getValue() != null)
            connectionFactory.getValue().cancel();

        if (channelFactory.getValue() != null)
            channelFactory.getValue().cancel();

        if (loggerFactory.getValue() != null)
            loggerFactory.getValue().cancel();

        contextHolder.disposeCurrent();

        // When a full-screen mode is stored, the window goes back to windowed mode at 800 by 480.
        if (serverConfig.getFullScreenDisplayMode() != null)
            Gdx.graphics.setWindowedMode(800, 480);

        PurchaseSet purchaseSet = platform.getPurchaseSet();

        if (purchaseSet != null) {
            purchaseSet.dispose();
        }

        sessionManager.stop();
    }

    @Override
    public void pause() {
        super.pause();

        // These null checks cover the case where screen or sessionManager has not been set yet.
        if (screen != null)
            screen.recordStartTime();

        if (sessionManager != null)
            sessionManager.pause();

    }

    @Override
    public void render() {
        // The swap happens before drawing, so the new screen renders in this same frame.
        if (screen.hasNextScreen()) {
            rebuildScreen();
        }

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        rendered = true;
        assets.update();
        messenger.update();
        ViewportScaler.applyScalingToAll(serverConfig.isAutoscalingEnabled(), screen);

        // A screen that is loaded but not yet initialized goes through sendQueuedMessage before it
        // renders. Until a screen is loaded or initialized, only drawFrame runs.
        if (screen.isInitialized() || screen.isLoaded()) {
            if (!screen.isInitialized()) {
                sendQueuedMessage();
            }

            screen.render();
            flushState();
            navigationRefresher.refresh(screen.getClass());
            sessionManager.update();
        } else {
            screen.drawFrame();
        }
    }

    @Override
    public void resize(int w, int h) {
        screen.resize(w, h, serverConfig.isAutoscalingEnabled());
        // The rest runs only while a DispatchContext is present.
        DispatchContext instance = entities.getValue();
        if (instance == null)
            return;

        // The old back-buffer size is read before the new sizes are passed on, so the clock
        // receives both.
        int previousW = ScreenSize.backBufferWidth();
        int previousH = ScreenSize.backBufferHeight();
        w = ScreenSize.atLeastOne(w);
        h = ScreenSize.atLeastOne(h);

        instance.getClock().setSizes(w, h, previousW, previousH);
        instance.getGraphics().updateFontScale();
        instance.getGraphics().resize(w, h);
    }

    @Override
    public void resume() {
        super.resume();

        if (screen != null) {
            // Only an initialized screen is ticked on resume.
            if (screen.isInitialized()) {
                screen.tick();
            }
        }

        if (sessionManager != null)
            sessionManager.resume();

    }

}
