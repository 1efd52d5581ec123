package app.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Queue;

import org.junit.BeforeClass;
import org.junit.Test;

import app.effects.ListItem;
import app.effects.LocaleKey;
import app.effects.PlayerStats;
import app.effects.ProductInfo;
import app.model.ParameterProto.CompassMessage;
import app.model.ParameterProto.Location;
import app.state2.AppContext;
import app.steps.StepQueue;
import data.ChunkContext;
import data.ItemCatalog;
import data.MapData;
import database2.CacheProto;
import database2.ChatProto;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.RequestProto;
import game.EnumTranslations;
import game.LocalizedText;

/**
 * The world's first messages, fed through the dispatcher the game screen builds into a real session:
 * enter the world, the map around the hero loads a rat, the rat steps, the hero hits it, a player speaks.
 */
public class EventDispatcherTest {
    private static AssetManager assets;

    @BeforeClass
    public static void startHeadless() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        assets = new AssetManager();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
    }

    private static Location at(int x, int y) {
        return Location.newBuilder().setX(x).setY(y).setZ(0).build();
    }

    private static GameProto.Response map(CacheProto.Payload.Builder payload) {
        return GameProto.Response.newBuilder().setMap(payload).build();
    }

    @Test
    public void firstMessagesReachTheSession() {
        AppContext context = new AppContext();
        context.getSettings().setMaps(new MapData(Gdx.files.internal("data/maps.data").read()))
                .setTiles(new ChunkContext(Gdx.files.internal("data/tiles.data").read()))
                .setMonsters(new ItemCatalog(Gdx.files.internal("data/monsters.data").read()));

        // Enter the world: the login data and the hero, as the connecting screen builds the session.
        PlayerStats hero = new PlayerStats(Range.newBuilder().setId(7).setCreatedAt(7).setPosition(at(102, 103))
                .setEntry(Range.Entry.newBuilder().setName("Hero").setLevel(5).setTier(50)).build());
        GameSession session = new GameSession(RequestProto.EmptyMessage4.newBuilder()
                .setLocation(at(102, 103)).setSelectionStart(500).build(), 1, "Hero", hero);
        EventDispatcher dispatcher = new EventDispatcher(session, new StepQueue(hero), context,
                new LocalizedText(assets, "Status"), new EnumTranslations(assets));
        assertEquals(at(102, 103), session.getPlayerLocation());
        assertEquals(500, session.getGold());
        assertSame(hero, session.getPlayer());

        // The map around the hero loads: a rat with 20 health stands three tiles east.
        assertTrue(dispatcher.dispatch(map(CacheProto.Payload.newBuilder().setOwnerUpdate(
                CacheProto.ItemListMessage.newBuilder().addItems(Range.newBuilder().setId(20).setCreatedAt(20)
                        .setPosition(at(105, 103)).setStats(Range.Stats.newBuilder().setMonsterId(1).setTier(20)))))));
        ListItem rat = session.getUnits().get(20);
        assertNotNull(rat);

        // The rat steps west: it moves a tile and its walk step is queued.
        dispatcher.dispatch(map(CacheProto.Payload.newBuilder().setMovementEvent(CacheProto.MovementEvent.newBuilder()
                .setTimeOffset(20).setCategory(CompassMessage.Direction.WEST)
                .setMovement(CacheProto.MovementType.NORMAL_MOVEMENT))));
        assertEquals(at(104, 103), rat.getPosition());
        assertEquals(1, session.getSteps().get(20).size);

        // The hero hits it for 8, twice: health drops and the two hits merge into one number.
        for (int i = 0; i < 2; i++) {
            dispatcher.dispatch(map(CacheProto.Payload.newBuilder().setSpell(
                    CacheProto.Event2.newBuilder().setTimestamp(20).setRank(8))));
        }
        assertEquals(4, rat.getTier());
        assertEquals(1, session.getTexts().size);

        // A player speaks on the local channel: the line is kept in that channel's history.
        ChatProto.ChannelInfo local = ChatProto.ChannelInfo.newBuilder()
                .setType(ChatProto.ChannelInfo.ChannelType.LOCAL).build();
        dispatcher.dispatch(GameProto.Response.newBuilder().setChat(ChatProto.ChatResponse.newBuilder()
                .setValue("hello").setPlayerSource("Wanderer").setCanonical(local)).build());
        Queue<ProductInfo> channel = session.getEventRegistry().getQueues().get(LocaleKey.fromEntry(local));
        assertEquals(1, channel.size);
        assertEquals("hello", channel.first().getName());
    }
}
