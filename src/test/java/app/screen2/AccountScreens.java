package app.screen2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.protobuf.ByteString;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.Assets;
import app.audio.MusicPlayer;
import app.context.ScreenContext;
import app.game2.ReasonProto;
import app.hud.GearTypeFactory;
import app.net.HostAddress;
import app.net.HostList;
import app.network.BaseChannel;
import app.network.ChannelFactory;
import app.network.ClientChannel;
import app.network.ConnectionManager;
import app.network.ConnectionFactory;
import app.network.DeadlineChannel;
import app.network.LoggerFactory;
import app.progress.SessionState;
import app.progress.SessionStateHolder;
import app.proto.MetricsProto;
import app.screen.ProviderSet;
import app.server.ServerTimer;
import app.stage.DispatchContext;
import app.stage.EntityList;
import app.stage.GameSession;
import app.state2.AppContext;
import app.state2.ContextHolder;
import app.ui2.GameDataLoader;
import audio.SoundLoader;
import bootstrap.AppBuilder;
import config.VersionInfo;
import crypto.RsaKeyOption;
import crypto.SecureCipher;
import data.DefaultDataProvider;
import database2.DatabaseProto;
import database2.EntryProto;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.RequestProto;
import game.CipherHolder;
import game.ItemViews;
import game.Language;
import game.ServerEndpoint;
import game.UserSettings;
import game.UserSettingsFactory;
import game.VideoPlayerFactory;
import setup.ThemeSetup;

/**
 * What the account screens need, joined as GameApp and AndroidSetup join it: the real assets,
 * settings and factories, on the headless backend with a GL that does nothing. The account and
 * world channels are cut off from the network: what a screen sends is kept, replies are queued.
 */
public class AccountScreens {
    private static HeadlessApplication app;
    private static Assets assets;
    private static AppContext data;
    private static final GL20 GL = idle(GL20.class);
    /** The links the program opened in the browser. */
    static final List<String> opened = new ArrayList<>();

    final CipherHolder ciphers = new CipherHolder();
    final AppBuilder platform;
    final UserSettings settings;
    final AccountChannel account;
    final WorldChannel world;
    final ClientChannel watch;
    final List<MetricsProto.ClientRequest> watched = new ArrayList<>();
    final Queue<MetricsProto.ValueMessage> watchReplies = new ArrayDeque<>();
    final SessionStateHolder players = new SessionStateHolder();
    final ScreenDependencies deps;
    final String[] clipboard = {null};
    GameScreen2 screen;

    /** The account channel: envelopes out are kept, payloads in come from the queue. */
    static class AccountChannel extends BaseChannel {
        final List<DatabaseProto.Envelope> sent = new ArrayList<>();
        final Queue<DatabaseProto.Payload> replies = new ArrayDeque<>();
        /** Whether the connection counts as made, as once the server has answered the handshake. */
        boolean ready;
        private final ConnectionManager made;

        AccountChannel(SecureCipher cipher) {
            super(cipher, "localhost", 1);
            made = new ConnectionManager(new HostAddress("localhost", 1), cipher) {
                @Override public void update() {}
                @Override public boolean hasReadyConnection() { return true; }
            };
        }

        @Override public ConnectionManager getConnection() { return ready ? made : super.getConnection(); }
        @Override public Exception getError() { return ready ? null : super.getError(); }

        @Override public void send(DatabaseProto.Envelope envelope) { sent.add(envelope); }
        @Override public void update() {}
        @Override public DatabaseProto.Payload receivePeek() { return replies.peek(); }
        @Override public DatabaseProto.Payload receivePoll() { return replies.poll(); }
        @Override public DatabaseProto.Payload pollDecoded() { return replies.poll(); }

        DatabaseProto.Envelope last() {
            return sent.get(sent.size() - 1);
        }

        byte[] decrypt(ByteString bytes) {
            return getConnection().getContext().decrypt(bytes.toByteArray());
        }

        ByteString encrypt(byte[] bytes) {
            return ByteString.copyFrom(getConnection().getContext().encrypt(bytes));
        }
    }

    /** The world channel, cut off the same way. */
    static class WorldChannel extends DeadlineChannel {
        final List<GameProto.Request> sent = new ArrayList<>();
        final Queue<GameProto.Response> replies = new ArrayDeque<>();
        String host;

        WorldChannel(SecureCipher cipher) {
            super(cipher, "localhost", 1);
        }

        @Override public void send(GameProto.Request request) { sent.add(request); }
        @Override public void update() {}
        @Override public GameProto.Response receivePeek() { return replies.peek(); }
        @Override public GameProto.Response receivePoll() { return replies.poll(); }
        @Override public GameProto.Response pollDecoded() { return replies.poll(); }
    }

    AccountScreens() {
        start();
        try {
            ciphers.initialize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // AndroidSetup's services, less those that only Android has.
        platform = new AppBuilder()
                .cipherFactory(ciphers)
                .serverEndpoint(ServerEndpoint.builder())
                .theme(new ThemeSetup())
                .analytics(idle(AnalyticsSink.class))
                .accountPicker(new DefaultDataProvider())
                .videoPlayer(new VideoPlayerFactory());
        ServerTimer server = assets.get("server", ServerTimer.class);
        settings = new UserSettingsFactory().create(platform, server);
        settings.clear();
        settings.setLanguage(Language.ENGLISH);
        account = new AccountChannel(new SecureCipher(ciphers, RsaKeyOption.DEFAULT));
        world = new WorldChannel(new SecureCipher(ciphers, RsaKeyOption.DEFAULT));
        ConnectionFactory accounts = new ConnectionFactory(ciphers, RsaKeyOption.DEFAULT, new HostList(), null) {
            @Override
            public BaseChannel createChannel(ServerTimer server, VersionInfo version) {
                return account;
            }
        };
        accounts.setValue(account);
        ChannelFactory worlds = new ChannelFactory(ciphers, RsaKeyOption.DEFAULT) {
            @Override
            public DeadlineChannel createChannel(String hostname, int port) {
                world.host = hostname + ":" + port;
                return world;
            }
        };
        watch = new ClientChannel(new SecureCipher(ciphers, RsaKeyOption.DEFAULT), "localhost", 1) {
            @Override public void send(MetricsProto.ClientRequest request) { watched.add(request); }
            @Override public void update() {}
            @Override public MetricsProto.ValueMessage pollDecoded() { return watchReplies.poll(); }
        };
        LoggerFactory watches = new LoggerFactory(ciphers, RsaKeyOption.DEFAULT) {
            @Override
            public ClientChannel createChannel(String hostname, int port) {
                return watch;
            }
        };
        deps = new ScreenDependencies()
                .setGameState(platform)
                .setClient(accounts)
                .setProfile(worlds)
                .setSettings(watches)
                .setSession(settings)
                .setAssets(new MusicPlayer(assets))
                .setNetwork(platform.getSessionManagerFactory().create())
                .setPlayerData(players)
                .setScheduler(new EntityList())
                .setPreferences(new ContextHolder());
        // the game data, as the entrance screen loads it before any account screen
        if (data == null) data = GameDataLoader.loadGameData(deps.getPreferences(), assets);
        deps.getPreferences().setValue(data);
    }

    private static void start() {
        // as GameApp.create sets it
        I18NBundle.setExceptionOnMissingKey(false);
        if (Gdx.app != app || app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1;
            app = new HeadlessApplication(new ApplicationAdapter() {}, config) {
                private final Clipboard clipboard = new Clipboard() {
                    private String contents;
                    @Override public boolean hasContents() { return contents != null; }
                    @Override public String getContents() { return contents; }
                    @Override public void setContents(String text) { contents = text; }
                };

                @Override
                public Clipboard getClipboard() {
                    return clipboard;
                }
            };
        }
        Gdx.gl = Gdx.gl20 = GL;
        opened.clear();
        Gdx.net = new HeadlessNet(new HeadlessApplicationConfiguration()) {
            @Override
            public boolean openURI(String uri) {
                return opened.add(uri);
            }
        };
        if (assets != null) assets.finishLoading();
        if (assets == null) {
            assets = AssetLoader.create();
            assets.finishLoadingAsset("server");
            AssetLoader.setLanguage(assets, Language.ENGLISH);
            assets.finishLoading();
            SoundLoader.loadSounds(assets);
        }
    }

    /**
     * A GL that draws nothing: shaders compile and link, frame buffers are complete, every other
     * call answers 1, false or nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T> T idle(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                    && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
                ((IntBuffer) args[2]).put(0, 1);
            Class<?> result = method.getReturnType();
            if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
            if (result == int.class) return name.equals("glGetError") ? 0 : 1;
            if (result == boolean.class) return false;
            if (result == float.class) return 0f;
            if (result == long.class) return 0L;
            if (result == String.class) return "";
            return null;
        });
    }

    static Assets assets() {
        return assets;
    }

    /**
     * Builds the screen as GameApp does after a screen names its next one, and runs frames until it
     * is shown.
     */
    GameScreen2 open(Class<? extends GameScreen2> type) {
        return show(GearTypeFactory.createGear(type, assets, context(), deps));
    }

    /** New viewports for a screen, as GameApp makes them. */
    ScreenContext context() {
        ProviderSet providers = platform.getProviders();
        return new ScreenContext(providers.getTimer(settings), providers.getInput(settings), providers.getAudio(settings));
    }

    GameScreen2 show(GameScreen2 built) {
        if (screen != null) screen.dispose();
        screen = built;
        screen.resize(800, 480, false);
        for (int i = 0; i < 1000 && !screen.isInitialized(); i++) frame();
        return screen;
    }

    /** Opens the screen the current one chose. */
    GameScreen2 next() {
        return open(screen.getNextScreen());
    }

    /**
     * One frame as the backend and GameApp.render run it: the posted runnables, the asset queue,
     * then the screen, built on its first frame once the assets are in. A screen that named its
     * next one is left as GameApp leaves it.
     */
    void frame() {
        if (screen.hasNextScreen()) return;
        app.executeRunnables();
        assets.update();
        if (screen.isInitialized() || screen.isLoaded()) {
            if (!screen.isInitialized()) screen.create();
            screen.render();
        } else {
            screen.drawFrame();
        }
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) frame();
    }

    /** Frames until the screen names its next one (at most a thousand). */
    void untilNext() {
        for (int i = 0; i < 1000 && !screen.hasNextScreen(); i++) frame();
    }

    private Actor lookup(String name) {
        for (Stage stage : new Stage[] {screen.getMenuStage(), screen.getMainStage(), screen.getHudStage()}) {
            Actor actor = stage.getRoot().findActor(name);
            if (actor != null) return actor;
        }
        return null;
    }

    boolean has(String name) {
        return lookup(name) != null;
    }

    @SuppressWarnings("unchecked")
    <T extends Actor> T find(String name) {
        Actor actor = lookup(name);
        if (actor == null)
            throw new AssertionError("no actor named " + name + " on " + screen.getClass().getSimpleName());
        return (T) actor;
    }

    /** Runs frames until the named actor shows, as after an answer that comes from another thread. */
    <T extends Actor> T waitFor(String name) {
        for (int i = 0; i < 500 && lookup(name) == null; i++) {
            frame();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return find(name);
    }

    /** A tap on the named actor: its click listeners run as after a touch up inside it. */
    void click(String name) {
        click((Actor) find(name));
    }

    static void click(Actor actor) {
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchUp);
        event.setStage(actor.getStage());
        event.setTarget(actor);
        event.setListenerActor(actor);
        for (EventListener listener : actor.getListeners().toArray(EventListener.class)) {
            if (listener instanceof ClickListener) ((ClickListener) listener).clicked(event, 1, 1);
        }
    }

    /** A tap on a list's row, as a touch down and up on it. */
    static void tap(com.badlogic.gdx.scenes.scene2d.ui.List<?> list, int row) {
        list.layout();
        float y = list.getHeight() - list.getItemHeight() * (row + 0.5f);
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(list.getStage());
            Vector2 at = list.localToStageCoordinates(new Vector2(1, y));
            event.setStageX(at.x);
            event.setStageY(at.y);
            list.fire(event);
        }
    }

    /** Types into the named field: the text is set and the field's change listeners run. */
    void type(String name, String text) {
        TextField field = find(name);
        field.setText(text);
        field.fire(new ChangeListener.ChangeEvent());
    }

    String text(String name) {
        Actor actor = find(name);
        return actor instanceof Label ? ((Label) actor).getText().toString() : ((TextField) actor).getText();
    }

    /** Whether some label on the screen shows the text. */
    boolean shows(String text) {
        for (Stage stage : new Stage[] {screen.getMenuStage(), screen.getMainStage(), screen.getHudStage()}) {
            if (shows(stage.getRoot(), text)) return true;
        }
        return false;
    }

    private static boolean shows(Actor actor, String text) {
        if (actor instanceof Label && ((Label) actor).getText().toString().contains(text)) return true;
        if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
            for (Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren()) {
                if (shows(child, text)) return true;
            }
        }
        return false;
    }

    /** A logged-in account with the given characters, as the login leaves it. */
    SessionState loggedIn(EntryProto.PageEntry... characters) {
        SessionState state = new SessionState();
        state.setHeader(ByteString.copyFrom(new byte[] {1, 2, 3, 4}));
        state.setTitle("me@example.com");
        for (EntryProto.PageEntry character : characters) state.getPages().add(character);
        // no sales, as the account hub's GET_SALES leaves it
        state.setQueue(new game.ItemCounter(java.util.Collections.emptyList(), 0));
        players.setValue(state);
        return state;
    }

    static EntryProto.PageEntry character(String name, int worldId) {
        return EntryProto.PageEntry.newBuilder().setName(name).setWorldId(worldId)
                .setWorldReplicaIp("localhost").setWorldReplicaPort(7000 + worldId).build();
    }

    /** A world list answer with one world in Europe. */
    static DatabaseProto.PageListResponse.Builder worlds(boolean pinned) {
        return DatabaseProto.PageListResponse.newBuilder()
                .setStatus(DatabaseProto.PageListResponse.Status.SUCCESSFUL)
                .addItems(DatabaseProto.PageListResponse.PageEntry.newBuilder().setKey("europe-2").setPinned(pinned)
                        .setValue("localhost").setPageNumber(7171).setOffset(3));
    }

    /**
     * A world session that ended for the reason, as GameScreen leaves it to the after-game screen (the
     * session built as ConnectingScreen builds it); the account server is reachable again.
     */
    GameSession ended(ReasonProto.Reason reason) {
        RequestProto.EmptyMessage4 login = RequestProto.EmptyMessage4.newBuilder().setTitleBytes(Range.newBuilder()
                .setId(7).setCreatedAt(7).setEntry(Range.Entry.newBuilder().setName("Hero").setLevel(5))).build();
        GameSession session = new GameSession(login, 1, "me@example.com", ItemViews.create(login.getTitleBytes(), data.getSettings()));
        session.setDisconnectReason(reason);
        deps.getScheduler().setValue(new DispatchContext(session, null, null, null, null, null, null, null, data, null, null));
        account.ready = true;
        return session;
    }

    void reply(DatabaseProto.Payload.CommandType type, DatabaseProto.Payload.Builder payload) {
        account.replies.add(payload.setCommandType(type).build());
    }
}
