package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;

import app.map.TileProto;
import app.model.FeatureFlags.FeatureSet;
import data.ChunkContext;
import database2.CacheProto;
import database2.GameProto;
import database2.UpgradeProto;

/** The gathering mini-games, opened when the server loads a resource tile. */
public class MiniGamesTest {

    /** The hero stands by a resource tile (id 900) that the server loads: the tile's mini-game opens. */
    private static WorldHarness loadResource(FeatureSet resource) {
        WorldHarness world = new WorldHarness(WorldHarness.login(), data -> {
            List<TileProto.ItemDef> tiles = new ArrayList<>();
            for (TileProto.ItemDef tile : data.getTiles().getAll()) tiles.add(tile);
            tiles.add(TileProto.ItemDef.newBuilder().setId(900).setResource(resource).build());
            data.setTiles(PremiumShopTest.table(ChunkContext::new, tiles));
        });
        world.sent.clear();
        // A fish caught at another spot before moved the cursor on to that spot's next fish.
        world.session.getCursor().setIndex(1);
        world.receiveMap(CacheProto.Payload.newBuilder().setMapLoad(CacheProto.StatusReply.newBuilder().setPageSize(900)));
        world.frame();
        return world;
    }

    @Test
    public void exchangeRevealsTheLootAndConfirmsTheGather() {
        // A camp fire that turns a health potion into the next item, at once.
        WorldHarness world = loadResource(FeatureSet.newBuilder().setExchange(FeatureSet.ExchangeRule.newBuilder()
                .setType(FeatureSet.ExchangeRule.ExchangeType.CAMP_FIRE).addExchange(FeatureSet.ExchangeRule.ItemExchange
                        .newBuilder().setFromBackpackItemId(5).setToLootItemId(6).build()).build()).build());
        assertEquals(ExchangeScreen.class, world.dialogs.getCurrent().getClass());
        // The shakes take no time here: each frame plays one step of them, then the claim goes out.
        for (int frame = 0; frame < 100 && world.sent.isEmpty(); frame++) world.frame();
        assertTrue(world.last().getGameEvent().hasConfirmGather());
        // The server gives the next item into slot 1 and names the potion it took from slot 0.
        world.session.getBackpack().put(0, UpgradeProto.Attributes.newBuilder().setLevel(5).setType(1).build());
        world.receiveMap(CacheProto.Payload.newBuilder().setMapSync(CacheProto.Record2.newBuilder()
                .setDetail(UpgradeProto.Attributes.newBuilder().setLevel(6).setType(1).setRarity(1))
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(5).setType(1).setRarity(0))));
        assertNull(world.session.getBackpack().get(0));
        assertEquals(6, world.session.getBackpack().get(1).getLevel());
    }

    @Test
    public void fishingCatchesTheFishKeptInTheRodsTarget() {
        // A fishing spot with one fish (drawn as the health potion) and a minute to catch it.
        WorldHarness world = loadResource(FeatureSet.newBuilder().setExhaustionTimeSeconds(60).setFish(FeatureSet.FishSet
                .newBuilder().addFish(FeatureSet.FishSet.FishInfo.newBuilder().setFishId(5).setFishSpeedFactor(1).build()).build()).build());
        assertEquals(FishingPanel.class, world.dialogs.getCurrent().getClass());
        Actor fish = world.<Table>named("fishTable").getChildren().first();
        Table rod = world.named("fishRodTable");
        // A catch takes seconds of the fish inside the target: these frames are a quarter second apart.
        Predicate<GameProto.Request> gather = request -> request.getGameEvent().hasConfirmGather();
        Graphics graphics = Gdx.graphics;
        Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] {Graphics.class},
                (proxy, method, args) -> method.getName().endsWith("DeltaTime") ? 0.25f : method.invoke(graphics, args));
        try {
            // The user taps the rod where the fish is, each frame, to keep the target on it.
            for (int frame = 0; frame < 40 && world.sent.stream().noneMatch(gather); frame++) {
                for (EventListener listener : rod.getListeners()) {
                    if (listener instanceof ClickListener) ((ClickListener) listener).clicked(new InputEvent(), fish.getX() + 17, fish.getY() + 17);
                }
                world.frame();
            }
        } finally {
            Gdx.graphics = graphics;
        }
        assertTrue(world.sent.stream().anyMatch(gather));
    }
}
