package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import org.junit.Test;

import app.game2.ClipInfos.ClipInfo;
import data.SettingChi;
import database2.CacheProto;
import game.world.HouseIds;

/** Section 16 of the jobs: quests, progression and events, opened from the HUD's containers. */
public class QuestsTest {
    private final WorldHarness world = new WorldHarness();

    private void openContainer(String name) {
        WorldHarness.click(world.named("containersButton"));
        WorldHarness.click(world.named(name + "Button"));
        world.frame();
    }

    @Test
    public void questLogFiltersTheQuestsNotStarted() {
        openContainer("quest");
        world.<SelectBox<?>>named("typeSelectBox").setSelectedIndex(2);
        List<?> quests = world.named("questList");
        // Sorted by name.
        assertEquals("Rats in the cellar", quests.getItems().get(0));
        assertEquals("The wolf pack", quests.getItems().get(1));
    }

    @Test
    public void achievementsAskTheServerForTheCounts() {
        openContainer("achievements");
        assertTrue(world.last().getQuestRequest().hasQuest());
    }

    @Test
    public void bestiaryAsksTheServerForTheKills() {
        openContainer("bestiary");
        assertTrue(world.last().getQuestRequest().hasQuest());
    }

    /** The town with one map event, "Harvest", that costs 300 shop coins. */
    static HouseIds.ItemCatalog townWithAnEvent() {
        return HouseIds.ItemCatalog.newBuilder().setId(1).addMapEvent(HouseIds.MapEvent.newBuilder().setId(1)
                .setTitle(ClipInfo.newBuilder().setName("Harvest").build()).addEventPriceCoins(300).build()).build();
    }

    /** The server's state of the map's events: the harvest ends in an hour. */
    static CacheProto.Payload.Builder eventsOfTheMap() {
        return CacheProto.Payload.newBuilder().setPages(CacheProto.ItemList3.newBuilder().addItems(CacheProto.Item
                .newBuilder().setPageIndex(1).setEndTime((int) (System.currentTimeMillis() / 1000) + 3600)));
    }

    @Test
    public void mapEventsSubscribeAndListTheEvents() {
        world.world.getSettings().getSettings().setWorlds(PremiumShopTest.table(SettingChi::new, townWithAnEvent()));
        // The events tab subscribes to the map's events as soon as the HUD is built.
        assertTrue(world.sent.stream().anyMatch(request -> request.getGameEvent().hasRequest()));
        openContainer("map_event");
        world.receiveMap(eventsOfTheMap());
        assertEquals("Harvest", world.<List<?>>named("eventList").getItems().first());
    }
}
