package app.screen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Queue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.Assets;
import app.audio.MusicPlayer;
import app.context.ScreenContext;
import app.effects.ListItem;
import app.hud.GearTypeFactory;
import app.hud.SettingsApplier;
import app.model.ParameterProto.Location;
import app.network.ChannelFactory;
import app.network.DeadlineChannel;
import app.progress.SessionState;
import app.progress.SessionStateHolder;
import app.screen2.GameScreen;
import app.screen2.GameScreen2;
import app.screen2.ReconnectScreen;
import app.screen2.ScreenDependencies;
import app.screen2.AccountScreens;
import app.stage.DispatchContext;
import app.stage.EntityList;
import app.stage.GameSession;
import app.state2.ContextHolder;
import app.state2.SettingsStore;
import app.ui2.GameDataLoader;
import bootstrap.AppBuilder;
import crypto.RsaKeyOption;
import crypto.SecureCipher;
import data.DefaultDataProvider;
import database2.CacheProto;
import database2.EntryProto;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.RequestProto;
import dialog.DialogManager;
import game.ActorColors;
import game.CipherHolder;
import game.Language;
import game.UserSettings;
import game.VideoPlayerFactory;
import game.hud.MapStagePanel;
import setup.ThemeSetup;
import sync.ChangeSink;

/**
 * A character in the world, built as the program builds it: the assets the game queues, the game data,
 * the reconnect screen that enters the world on the server's login answer, then the game screen with
 * its HUD. The world channel keeps what the client sends and hands the screen what a test feeds it;
 * {@link #receive} runs one frame, so the screen's own dispatcher and handlers take it. The headless
 * backend has no GL: one that does nothing (but says its shaders compile) stands in, so nothing is drawn.
 */
public class WorldHarness {
    public static final String HERO = "Hero";
    public static final long HERO_ID = 7;
    public static final Location START = at(102, 103);
    /** The unit id of the NPC that {@link #talkTo} shows. */
    public static final long NPC = 40;

    private static Assets assets;

    public final List<GameProto.Request> sent = new ArrayList<>();
    private final Queue<GameProto.Response> inbox = new Queue<>();
    public final UserSettings settings;
    public final DeadlineChannel channel;
    public final GameScreen screen;
    public final DispatchContext world;
    public final GameSession session;
    public final DialogManager dialogs;

    public static Location at(int x, int y) {
        return Location.newBuilder().setX(x).setY(y).setZ(0).build();
    }

    /**
     * The hero, a level 30 player (every container unlocked) with 50 health, as the login answer names it.
     */
    public static RequestProto.EmptyMessage4.Builder login() {
        return RequestProto.EmptyMessage4.newBuilder().setLocation(START)
                .setTitleBytes(Range.newBuilder().setId(HERO_ID).setCreatedAt(HERO_ID).setPosition(START)
                        .setEntry(Range.Entry.newBuilder().setName(HERO).setLevel(30).setTier(50)))
                // A save time tells the client that the character is past its introduction.
                .setLastTrimSave((int) (System.currentTimeMillis() / 1000));
    }

    public WorldHarness() {
        this(login());
    }

    public WorldHarness(RequestProto.EmptyMessage4.Builder login) {
        this(login, gameData -> {});
    }

    /**
     * The hero enters a world whose game data the test changed first, as its files would hold it (the HUD's
     * windows read their tables when the world is entered).
     */
    public WorldHarness(RequestProto.EmptyMessage4.Builder login, Consumer<SettingsStore> gameData) {
        this(login, gameData, userSettings -> {});
    }

    /** ... and whose user settings the test set first, as the user left them (the HUD reads some at world entry). */
    public WorldHarness(RequestProto.EmptyMessage4.Builder login, Consumer<SettingsStore> gameData,
            Consumer<UserSettings> userSettings) {
        start();
        Preferences preferences = new HeadlessPreferences("world-test", ".prefs");
        preferences.clear();
        settings = new UserSettings(preferences);
        userSettings.accept(settings);
        SettingsApplier.applySettings(settings, new MusicPlayer(assets), assets);

        channel = new DeadlineChannel(new SecureCipher(new CipherHolder(), RsaKeyOption.DEFAULT), "localhost", 1) {
            @Override public void send(GameProto.Request request) {
                sent.add(request);
            }

            @Override public void update() {
            }

            @Override public GameProto.Response receivePoll() {
                return inbox.isEmpty() ? null : inbox.removeFirst();
            }

            @Override public Exception getError() {
                return null;
            }
        };
        ChannelFactory channels = new ChannelFactory(new CipherHolder(), RsaKeyOption.DEFAULT);
        channels.replaceChannel(channel);

        SessionState account = new SessionState();
        account.setTitle(HERO);
        account.setPageName(HERO);
        account.getPages().add(EntryProto.PageEntry.newBuilder().setName(HERO).setWorldId(1).build());
        SessionStateHolder accountHolder = new SessionStateHolder();
        accountHolder.setValue(account);
        ContextHolder data = new ContextHolder();
        gameData.accept(GameDataLoader.loadGameData(data, assets).getSettings());
        EntityList entities = new EntityList();

        // Outside services (analytics, notifications) answer nothing; ads and purchases are absent, as on Android.
        AppBuilder platform = new AppBuilder().theme(new ThemeSetup()).videoPlayer(new VideoPlayerFactory())
                .analytics(AccountScreens.idle(AnalyticsSink.class))
                .notifications(AccountScreens.idle(ChangeSink.class))
                .accountPicker(new DefaultDataProvider());
        ScreenDependencies services = new ScreenDependencies().setGameState(platform).setProfile(channels)
                .setSession(settings).setAssets(new MusicPlayer(assets))
                .setNetwork(platform.getSessionManagerFactory().create()).setPlayerData(accountHolder)
                .setScheduler(entities).setPreferences(data);

        // The reconnect screen waits on the world channel and enters the world on the login answer.
        GameScreen2 connecting = open(ReconnectScreen.class, services);
        inbox.addLast(GameProto.Response.newBuilder().setMisc(RequestProto.Record.newBuilder()
                .setLoginResponse(login)).build());
        connecting.render();
        if (connecting.getNextScreen() != GameScreen.class) throw new IllegalStateException("not in the world");
        connecting.dispose();
        screen = (GameScreen) open(GameScreen.class, services);
        world = entities.getValue();
        session = world.getSession();
        dialogs = field(screen, "dialogManager");
        // GameApp.resize sizes the world view once a character is in the world.
        world.getClock().setSizes(1280, 720, 1280, 720);
        world.getGraphics().resize(1280, 720);
        frame();
    }

    /**
     * One application start per test JVM: the headless backend, the idle GL and the assets the game queues.
     */
    private static void start() {
        if (assets != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // A 1280 x 720 screen, so the views that map touches through Gdx.graphics see one.
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() {
                return 1280;
            }

            @Override public int getHeight() {
                return 720;
            }

            @Override public int getBackBufferWidth() {
                return 1280;
            }

            @Override public int getBackBufferHeight() {
                return 720;
            }
        };
        // The headless input forgets the processor it is given: this one keeps the screen's, so keys reach it.
        Gdx.input = new MockInput() {
            private InputProcessor processor;

            @Override public void setInputProcessor(InputProcessor processor) {
                this.processor = processor;
            }

            @Override public InputProcessor getInputProcessor() {
                return processor;
            }
        };
        Gdx.gl = Gdx.gl20 = AccountScreens.idle(GL20.class);
        I18NBundle.setExceptionOnMissingKey(false);
        assets = AssetLoader.create();
        assets.finishLoadingAsset("server");
        AssetLoader.setLanguage(assets, Language.ENGLISH);
        assets.finishLoading();
        ActorColors.registerColors();
    }

    private GameScreen2 open(Class<? extends GameScreen2> type, ScreenDependencies services) {
        ThemeSetup display = new ThemeSetup();
        GameScreen2 opened = GearTypeFactory.createGear(type, assets,
                new ScreenContext(display.getTimer(settings), display.getInput(settings), display.getAudio(settings)),
                services);
        opened.create();
        opened.resize(1280, 720, false);
        return opened;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name);
    }

    private static Object call(Object owner, Class<?> type, String name, Object... args) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(owner, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }

    /**
     * The user taps the middle of a world tile: the point of the world view that the touch controller's own
     * mapping puts on that tile, touched down and up, then a frame.
     */
    public void tap(Location tile) {
        Object touch = field(screen, "worldTouchController");
        Actor view = field(touch, "rootTable");
        float sumX = 0, sumY = 0;
        int count = 0;
        for (float x = 0; x < view.getWidth(); x += 4) {
            for (float y = 0; y < view.getHeight(); y += 4) {
                Vector2 point = (Vector2) call(touch, MapStagePanel.class, "toStageCoords", x, y);
                if (tile.equals(call(touch, MapStagePanel.class, "toTile", point))) {
                    sumX += x;
                    sumY += y;
                    count++;
                }
            }
        }
        if (count == 0) throw new AssertionError("tile not in view: " + tile + " view " + view.getWidth() + "x"
                + view.getHeight() + " centre at " + call(touch, MapStagePanel.class, "toTile",
                call(touch, MapStagePanel.class, "toStageCoords", view.getWidth() / 2, view.getHeight() / 2)));
        Vector2 point = view.localToStageCoordinates(new Vector2(sumX / count, sumY / count));
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(view.getStage());
            event.setStageX(point.x);
            event.setStageY(point.y);
            event.setButton(0);
            view.fire(event);
        }
        frame();
    }

    /** The user presses and releases a key; the screen reads the press at once. */
    public void key(int keyCode) {
        Gdx.input.getInputProcessor().keyDown(keyCode);
        Gdx.input.getInputProcessor().keyUp(keyCode);
        frame();
    }

    /** Clicks each named actor in turn (a HUD button, then a button of the window it opened ...), a frame after each. */
    public void open(String... names) {
        for (String name : names) {
            click(named(name));
            frame();
        }
    }

    public Assets assets() {
        return assets;
    }

    /** One frame of the game screen, as GameApp renders it. */
    public void frame() {
        screen.render();
    }

    /** The server's answer arrives; the next frame dispatches it. */
    public void receive(GameProto.Response response) {
        inbox.addLast(response);
        frame();
    }

    public void receiveMap(CacheProto.Payload.Builder payload) {
        receive(GameProto.Response.newBuilder().setMap(payload).build());
    }

    /** The units in view arrive, as the server shows them on entry. */
    public void show(Range.Builder... units) {
        CacheProto.ItemListMessage.Builder list = CacheProto.ItemListMessage.newBuilder();
        for (Range.Builder unit : units) list.addItems(unit);
        receiveMap(CacheProto.Payload.newBuilder().setOwnerUpdate(list));
    }

    public ListItem unit(long id) {
        return session.getUnits().get(id);
    }

    /** The last request sent that matches, and clears the record. */
    public GameProto.Request sent(Predicate<GameProto.Request> matches) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (matches.test(sent.get(i))) {
                GameProto.Request request = sent.get(i);
                sent.clear();
                return request;
            }
        }
        throw new AssertionError("not sent; shown: " + (session.getLatestMessage() == null ? null
                : session.getLatestMessage().getTitle()) + "; sent: " + sent);
    }

    /** The last request sent, and clears the record. */
    public GameProto.Request last() {
        if (sent.isEmpty()) throw new AssertionError("nothing sent");
        GameProto.Request request = sent.get(sent.size() - 1);
        sent.clear();
        return request;
    }

    /**
     * The NPC of this row of data/npcs comes into view beside the hero, who taps it: the touch controller opens the
     * tab the NPC's definition picks and updates it every frame.
     */
    public <T extends NpcTab> T talkTo(int npcId) {
        show(Range.newBuilder().setId(NPC).setCreatedAt(NPC).setPosition(at(103, 103))
                .setDetails(Range.Details.newBuilder().setNpcId(npcId).setActive(true)));
        tap(at(103, 103));
        @SuppressWarnings("unchecked") T opened = (T) dialogs.getCurrent();
        return opened;
    }

    /** The named actor of the window in front. */
    public <T extends Actor> T inFront(String name) {
        T found = find(dialogs.getCurrent().getWindow(), actor -> name.equals(actor.getName()));
        if (found == null) throw new AssertionError("no actor named " + name + " in front");
        return found;
    }

    /** Taps the named buttons of the window in front (else of the screen, as a confirmation is), a frame after each. */
    public void press(String... names) {
        for (String name : names) {
            Actor found = find(dialogs.getCurrent().getWindow(), actor -> name.equals(actor.getName()));
            click(found != null ? found : named(name));
            frame();
        }
    }

    public Stage[] stages() {
        return new Stage[] {screen.getMainStage(), screen.getHudStage(), screen.getMenuStage()};
    }

    /** The first actor on any stage (or under {@code root}) that matches. */
    public <T extends Actor> T find(Group root, Predicate<Actor> matches) {
        for (Actor actor : root.getChildren()) {
            if (matches.test(actor)) {
                @SuppressWarnings("unchecked") T found = (T) actor;
                return found;
            }
            if (actor instanceof Group) {
                T found = find((Group) actor, matches);
                if (found != null) return found;
            }
        }
        return null;
    }

    public <T extends Actor> T find(Predicate<Actor> matches) {
        for (Stage stage : stages()) {
            T found = find(stage.getRoot(), matches);
            if (found != null) return found;
        }
        return null;
    }

    public <T extends Actor> T named(String name) {
        T found = find(actor -> name.equals(actor.getName()));
        if (found == null) throw new AssertionError("no actor named " + name);
        return found;
    }

    /** A label or text button that shows this text. */
    public Actor text(Group root, String text) {
        return find(root, actor -> actor instanceof Label && text.contentEquals(((Label) actor).getText())
                || actor instanceof TextButton && text.contentEquals(((TextButton) actor).getText()));
    }

    public Actor text(String text) {
        for (Stage stage : stages()) {
            Actor found = text(stage.getRoot(), text);
            if (found != null) return found;
        }
        return null;
    }

    public boolean shows(String text) {
        return text(text) != null;
    }

    /** The user taps the actor: its click listeners run (a button toggles and tells its change listeners). */
    public static void click(Actor actor) {
        if (actor == null) throw new AssertionError("nothing to click");
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchUp);
        event.setStage(actor.getStage());
        event.setTarget(actor);
        event.setListenerActor(actor);
        for (EventListener listener : new ArrayList<>(List.of(actor.getListeners().toArray(EventListener.class)))) {
            if (listener instanceof ClickListener) ((ClickListener) listener).clicked(event, 0, 0);
        }
    }

    /** The user taps the actor where it reads gestures (its ActorGestureListeners): touched down, then tapped. */
    public static void tapGesture(Actor actor) {
        InputEvent event = new InputEvent();
        event.setStage(actor.getStage());
        event.setTarget(actor);
        event.setListenerActor(actor);
        for (EventListener listener : actor.getListeners().toArray(EventListener.class)) {
            if (listener instanceof ActorGestureListener) {
                ((ActorGestureListener) listener).touchDown(event, 0, 0, 0, 0);
                ((ActorGestureListener) listener).tap(event, 0, 0, 1, 0);
            }
        }
    }

    /** The user taps a row of a list that acts on taps (a ListTapListener reads the row the list selected). */
    public static void tapRow(com.badlogic.gdx.scenes.scene2d.ui.List<?> list, int index) {
        list.setSelectedIndex(index);
        tapGesture(list);
    }

    /** Taps the button that shows this text. */
    public void click(String text) {
        click(text(text));
    }
}
