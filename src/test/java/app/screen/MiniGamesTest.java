package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.map.TileProto;
import app.model.FeatureFlags.FeatureSet;
import data.ChunkContext;
import database2.CacheProto;

/** Section 17 of the jobs: the gathering mini-games, opened when the server loads a resource tile. */
public class MiniGamesTest {

    @Test
    public void exchangeRevealsTheLootAndConfirmsTheGather() {
        // Tile 900 is a camp fire that turns a health potion into the next item, at once.
        WorldHarness world = new WorldHarness(WorldHarness.login(), data -> {
            List<TileProto.ItemDef> tiles = new ArrayList<>();
            for (TileProto.ItemDef tile : data.getTiles().getAll()) tiles.add(tile);
            tiles.add(TileProto.ItemDef.newBuilder().setId(900).setResource(FeatureSet.newBuilder()
                    .setExchange(FeatureSet.ExchangeRule.newBuilder().setType(FeatureSet.ExchangeRule.ExchangeType.CAMP_FIRE)
                            .addExchange(FeatureSet.ExchangeRule.ItemExchange.newBuilder().setFromBackpackItemId(5)
                                    .setToLootItemId(6).build()).build()).build()).build());
            data.setTiles(PremiumShopTest.table(ChunkContext::new, tiles));
        });
        world.sent.clear();
        world.receiveMap(CacheProto.Payload.newBuilder().setMapLoad(CacheProto.StatusReply.newBuilder().setPageSize(900)));
        world.frame();
        assertEquals(ExchangeScreen.class, world.dialogs.getCurrent().getClass());
        // The shakes take no time here: each frame plays one step of them, then the claim goes out.
        for (int frame = 0; frame < 100 && world.sent.isEmpty(); frame++) world.frame();
        assertTrue(world.last().getGameEvent().hasConfirmGather());
    }
}
