package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import org.junit.Test;

import app.game2.ClipInfos.ClipInfo;
import data.SettingChi;
import database2.GameProto;
import database2.HouseProtos;
import database2.ProfileProto.PremiumInfo.PremiumType;
import database2.RequestProto;
import game.world.HouseIds;

/** Houses, for a premium hero with gold. */
public class HousesTest {

    @Test
    public void houseCatalogBidsOnAHouseForSale() {
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().setSelectionStart(1000000);
        login.getTitleBytesBuilder().getEntryBuilder().setPremium(PremiumType.forNumber(1));
        WorldHarness world = new WorldHarness(login);
        // The town has one house.
        world.world.getSettings().getSettings().setWorlds(PremiumShopTest.table(SettingChi::new,
                HouseIds.ItemCatalog.newBuilder().setId(1).addHouse(HouseIds.HouseRef.newBuilder().setId(3)
                        .setName(ClipInfo.newBuilder().setName("Sea view").build()).setSizeTier(1)
                        .addPositions(WorldHarness.at(110, 103)).build()).build()));
        WorldHarness.click(world.named("shopButton"));
        WorldHarness.click(world.named("houseButton"));
        world.frame();
        assertTrue(world.last().getHouse().hasHouse());
        world.receive(GameProto.Response.newBuilder().setHouse(HouseProtos.HouseMessage.newBuilder()
                .setSetting(HouseProtos.House.getDefaultInstance())).build());
        WorldHarness.tapRow(world.named("houseList"), 0);
        assertEquals(3, world.last().getHouse().getQueue().getHouseId());
        // The server answers that the house is for sale, with no bids yet.
        world.receive(GameProto.Response.newBuilder().setHouse(HouseProtos.HouseMessage.newBuilder()
                .setHouseData(HouseProtos.HouseData.newBuilder().setForSale(true))).build());
        world.<TextField>named("bidTextField").setText("250000");
        WorldHarness.click(world.named("bidTextButton"));
        WorldHarness.click(world.named("confirmButton"));
        HouseProtos.BidOrder bid = world.last().getHouse().getBid();
        assertEquals(3, bid.getHouseId());
        assertEquals(250000, bid.getAmount());
    }

    /**
     * The owner of house 3 adds a resident (the window's order grants entering): the list shows him. He forfeits the
     * house: the open panel offers it for sale.
     */
    @Test
    public void houseOwnerAddsAResidentAndForfeits() {
        WorldHarness world = new WorldHarness(WorldHarness.login().setJobData(3));
        openSeaView(world, HouseProtos.HouseData.newBuilder().setHouseId(3).setOccupancy(
                HouseProtos.HouseData.HouseOccupancy.newBuilder().setOwnerName(WorldHarness.HERO)));
        world.open("addResidentTextButton");
        TextField name = world.named("addResidentTextField");
        name.setText("Una");
        world.frame();
        WorldHarness.click(name.getParent().findActor("addResidentTextButton"));
        world.receive(GameProto.Response.newBuilder().setHouse(HouseProtos.HouseMessage.newBuilder()
                .setResident(HouseProtos.ResidentUpdate.getDefaultInstance())).build());
        world.frame();
        assertEquals("Una", world.<List<?>>named("residentList").getItems().first());
        world.open("forfeitTextButton", "confirmButton");
        world.receive(GameProto.Response.newBuilder().setHouse(HouseProtos.HouseMessage.newBuilder()
                .setForfeit(HouseProtos.HouseForfeitResult.getDefaultInstance())).build());
        world.frame();
        assertTrue(world.shows("No bids"));
    }

    /** The town has one house, Sea view (3): the hero opens it from the shop's house list and the server answers its record. */
    static void openSeaView(WorldHarness world, HouseProtos.HouseData.Builder house) {
        world.world.getSettings().getSettings().setWorlds(PremiumShopTest.table(SettingChi::new,
                HouseIds.ItemCatalog.newBuilder().setId(1).addHouse(HouseIds.HouseRef.newBuilder().setId(3)
                        .setName(ClipInfo.newBuilder().setName("Sea view").build()).setSizeTier(1)
                        .addPositions(WorldHarness.at(110, 103)).build()).build()));
        world.open("shopButton", "houseButton");
        world.receive(GameProto.Response.newBuilder().setHouse(HouseProtos.HouseMessage.newBuilder()
                .setSetting(HouseProtos.House.getDefaultInstance())).build());
        WorldHarness.tapRow(world.named("houseList"), 0);
        world.receive(GameProto.Response.newBuilder().setHouse(HouseProtos.HouseMessage.newBuilder()
                .setHouseData(house)).build());
    }

    /**
     * The hero stands in his house (house 3: his tile and the one east of it) and taps the house tile beside him
     * (a first tap marks a tile, the second acts on it): the house editor opens.
     */
    private static WorldHarness openEditor() {
        WorldHarness world = new WorldHarness();
        world.world.getSettings().getSettings().setWorlds(PremiumShopTest.table(SettingChi::new,
                HouseIds.ItemCatalog.newBuilder().setId(1).addHouse(HouseIds.HouseRef.newBuilder().setId(3)
                        .addPositions(WorldHarness.START).addPositions(WorldHarness.at(103, 103)).build()).build()));
        world.tap(WorldHarness.at(103, 103));
        world.tap(WorldHarness.at(103, 103));
        assertEquals(HouseEditorScreen.class, world.dialogs.getCurrent().getClass());
        return world;
    }

    @Test
    public void houseEditorBuildsTheChosenTileBesideTheHero() {
        WorldHarness world = openEditor();
        // The stone floor is a tile houses are built of; its button is the table around its image.
        WorldHarness.click(world.named("tileImage2").getParent().getParent());
        world.tap(WorldHarness.at(103, 103));
        world.tap(WorldHarness.at(103, 103));
        HouseProtos.TileUpdate update = world.sent(request -> request.getHouse().hasTileUpdate()).getHouse().getTileUpdate();
        assertEquals(WorldHarness.at(103, 103), update.getPosition());
        assertEquals(2, update.getTiles().getGroundTileId());
    }

    @Test
    public void houseVaultOpensFromTheEditorAndAsksForItsItems() {
        WorldHarness world = openEditor();
        world.<SelectBox<?>>named("modeSelectBox").setSelectedIndex(2);
        world.frame();
        world.open("houseVaultButton");
        HouseProtos.VaultRequest vault = world.sent(request -> request.getHouse().hasVault()).getHouse().getVault();
        assertEquals(3, vault.getVaultId());
        assertTrue(vault.getAction().hasListRequest());
    }
}
