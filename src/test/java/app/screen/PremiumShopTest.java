/*
 * Drives the HUD's premium shop and boost screens through a WorldHarness and checks the requests
 * they send and how the session changes once the server answers. The constructor builds one level
 * 100 hero with 1 000 000 gold and keeps the harness's settings store, so each test can swap in a
 * data table before opening a screen. Tables are rebuilt by table(), which serializes protobuf
 * entries into the same length-delimited stream the data readers parse. Most shop tests go
 * openShop, then buyFirst, then an answer from the server, and they count coins from the 5000 that
 * openShop grants.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Function;

import org.junit.Test;

import app.proto4.CosmeticLoader.CosmeticRegistry;
import app.state2.SettingsStore;
import data.AddonData;
import data.ItemData;
import data.MountData;
import data.PetData;
import data.SettingChi;
import data.OutfitData;
import database2.CacheProto;
import database2.GameProto;
import database2.PaymentProto;
import database2.RequestProto;
import database2.ServerBoosts;

/** The premium shop and boosts, bought by a level 100 hero with shop coins and gold. */
public class PremiumShopTest {
    /**
     * One harness per test instance; JUnit creates a new instance for each test, so no state
     * carries over between tests.
     */
    private final WorldHarness world;
    /**
     * The live settings store of the harness: a table set here is what the screens read when they
     * are opened afterwards.
     */
    private final SettingsStore data;

    /**
     * Gold comes from setSelectionStart, which the player-boost test reads back through
     * session.getGold().
     */
    public PremiumShopTest() {
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login().setSelectionStart(1000000);
        login.getTitleBytesBuilder().getEntryBuilder().setLevel(100);
        world = new WorldHarness(login);
        data = world.world.getSettings().getSettings();
    }

    /** A data table of these entries, as its file would hold them. */
    static <T> T table(Function<InputStream, T> reader, MessageLite... entries) {
        // Varargs form; it delegates so that both forms produce the same byte layout.
        return table(reader, Arrays.asList(entries));
    }

    static <T> T table(Function<InputStream, T> reader, Iterable<? extends MessageLite> entries) {
        // Each entry is written with writeDelimitedTo, that is, a varint length followed by the
        // message bytes, one after another. With no entries the stream is empty and the reader
        // gets an empty table.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (MessageLite entry : entries) entry.writeDelimitedTo(out);
        } catch (IOException e) {
            // ByteArrayOutputStream does not itself fail, but writeDelimitedTo declares
            // IOException, so the exception is wrapped to keep the reader's Function signature.
            throw new UncheckedIOException(e);
        }
        return reader.apply(new ByteArrayInputStream(out.toByteArray()));
    }

    /** Shop coins arrive from the server (the wallet's batches), and the shop lists what they buy. */
    private void coinsArrive(long coins) {
        // The coin count travels in a batch item's startMillis; the tests then read the wallet
        // back through session.getTimeline().getEndTime().
        world.receiveMap(CacheProto.Payload.newBuilder().setTimerReset(CacheProto.PageResponse.newBuilder()
                .setPage(PaymentProto.Batch3.newBuilder().addItems(PaymentProto.Batch3.Item.newBuilder().setStartMillis(coins)))));
    }

    /** From the HUD's shop button to one of the shop's sections. */
    private void openShop(String section) {
        // Coins are always granted first, so every coin check after openShop starts at 5000, for
        // example 5000 - 150 = 4850 for the hat.
        coinsArrive(5000);
        WorldHarness.click(world.named("shopButton"));
        WorldHarness.click(world.named(section + "Button"));
        world.frame();
    }

    /** The user picks the first row of the list, buys it and confirms. */
    private GameProto.Request buyFirst(String list) {
        world.<List<?>>named(list).setSelectedIndex(0);
        WorldHarness.click(world.named("buyButton"));
        WorldHarness.click(world.named("confirmButton"));
        // Returns the last request sent, which is the purchase itself only if the confirmation
        // produced it after the buy button did.
        return world.last();
    }

    @Test
    public void outfitShopBuysAnOutfitForShopCoins() {
        // The outfits table is replaced by outfit 1 alone, priced at 300, so the first row of the
        // list can only be that outfit.
        data.setOutfits(table(OutfitData::new, data.getOutfits().get(1).toBuilder().setShopFastpassCoinsCost(300).build()));
        openShop("outfit_shop");
        RequestProto.Appearance bought = buyFirst("outfitList").getClientRequest().getAppearance();
        assertEquals(1, bought.getOutfitId());
        // The price travels in extraValue; the asserted value is the 300 set in the table above.
        assertEquals(300, bought.getExtraValue());
    }

    @Test
    public void mountShopBuysAMountForShopCoins() {
        data.setMounts(table(MountData::new, data.getMounts().get(1).toBuilder().setShopFastpassCoinsCost(800).build()));
        openShop("mount_shop");
        RequestProto.Appearance bought = buyFirst("mountList").getClientRequest().getAppearance();
        assertEquals(1, bought.getMountId());
        assertEquals(800, bought.getExtraValue());
    }

    @Test
    public void petShopBuysAPetForShopCoins() {
        data.setPets(table(PetData::new, data.getPets().get(1).toBuilder().setBasePrice(400).build()));
        openShop("pet_shop");
        RequestProto.Appearance bought = buyFirst("petList").getClientRequest().getAppearance();
        assertEquals(1, bought.getPetId());
        assertEquals(400, bought.getExtraValue());
        // The server's answer without an error: the pet is the hero's.
        world.receive(GameProto.Response.newBuilder().setMisc(RequestProto.Record.newBuilder()
                .setFastPassResult(RequestProto.ApplyDiscountResponse.getDefaultInstance())).build());
        assertTrue(world.session.getPets().containsKey(1));
    }

    @Test
    public void itemShopBuysItemsForShopCoins() {
        java.util.List<database2.ItemData.Item> items = new ArrayList<>();
        for (database2.ItemData.Item item : data.getItems().getItems()) {
            // Every item except 5 is given price 0, so item 5 (price 25, up to 10) is the row the
            // test expects first.
            items.add(item.getId() == 5 ? item.toBuilder().setPrice(25).setMaxAmount(10).build() : item.toBuilder().setPrice(0).build());
        }
        data.setItems(table(ItemData::new, items));
        openShop("item_shop");
        RequestProto.Appearance bought = buyFirst("itemList").getClientRequest().getAppearance();
        assertEquals(5, bought.getItem().getItemId());
        assertEquals(1, bought.getItem().getCount());
        assertEquals(25, bought.getExtraValue());
    }

    @Test
    public void clothingShopBuysAnAddon() {
        java.util.List<CosmeticRegistry> addons = new ArrayList<>();
        for (CosmeticRegistry addon : data.getAddons().getAll()) {
            // The hat alone is sold (at its price of the data, 150).
            addons.add(addon.getId() == 1 ? addon : addon.toBuilder().setFastpassCoinsCost(0).build());
        }
        data.setAddons(table(AddonData::new, addons));
        openShop("clothing_shop");
        RequestProto.Appearance bought = buyFirst("addonList").getClientRequest().getAppearance();
        assertEquals(1, bought.getAddonId());
        assertEquals(150, bought.getExtraValue());
        // The server's answer without an error: the hat is the hero's, its coins are spent, and the shop
        // takes the next purchase.
        world.receive(GameProto.Response.newBuilder().setMisc(RequestProto.Record.newBuilder()
                .setFastPassResult(RequestProto.ApplyDiscountResponse.getDefaultInstance())).build());
        world.frame();
        assertTrue(world.session.getLayoutSets().getCosmeticIds().contains(1));
        assertEquals(0, world.<List<?>>named("addonList").getItems().size);
        // 5000 coins minus the hat's 150 equals 4850, and a cleared pending fast pass means the
        // shop takes the next purchase.
        assertEquals(4850, world.session.getTimeline().getEndTime());
        assertNull(world.session.getPendingFastPass());
    }

    @Test
    public void cosmeticsChangeTheNameColour() {
        openShop("cosmetic");
        com.badlogic.gdx.scenes.scene2d.ui.SelectBox<?> colours = world.named("nameColorSelectBox");
        // Flips away from the current colour (0 becomes 1, anything else becomes 0), so the change
        // is always a different colour.
        colours.setSelectedIndex(colours.getSelectedIndex() == 0 ? 1 : 0);
        world.frame();
        WorldHarness.click(world.named("changeNameColorTextButton"));
        WorldHarness.click(world.named("confirmButton"));
        database2.StorageProto.ChangeNameColorRequest change = world.last().getAction().getChangeNameColor();
        // The box shows the colours' names; the one picked is the one bought.
        assertEquals(colours.getSelected(), new game.EnumTranslations(world.assets()).resolveEnumKey(change.getNameColor()));
        assertEquals(200, change.getPrice());
        // Coins are read before the server's answer so that the 200 deducted can be checked as a
        // difference.
        long coins = world.session.getTimeline().getEndTime();
        world.receive(GameProto.Response.newBuilder().setInventory(database2.CharacterDb.Action2.newBuilder()
                .setNameColorChange(database2.CharacterDb.CheckoutResult.getDefaultInstance())).build());
        assertEquals(coins - 200, world.session.getTimeline().getEndTime());
    }

    @Test
    public void serverBoostsAskTheirStateAndActivate() {
        openShop("server_boost");
        // Merely opening the section has to send the state query.
        assertTrue(world.sent.stream().anyMatch(request -> request.getServerBoost().hasQueryState()));
        world.<List<?>>named("boostList").setSelectedIndex(1);
        WorldHarness.click(world.named("buyServerBoostButton"));
        WorldHarness.click(world.named("confirmButton"));
        ServerBoosts.Request activate = world.last().getServerBoost().getActivate();
        // List row 1 maps to boost type number 2, and the cost sent must equal PerkPricing's limit
        // for that type.
        assertEquals(ServerBoosts.BoostRecord.forNumber(2), activate.getType());
        assertEquals(app.game.ui.PerkPricing.getLimit(activate.getType()), activate.getCost());
        // The boost runs an hour from now: its end is shown as a date of now, not of 1970.
        world.receive(GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder().setStatus(
                ServerBoosts.BoostStatus.newBuilder().setPlayerName("Other").setContribution(ServerBoosts.BoostContribution
                        .newBuilder().setType(activate.getType()).setAmount(3600)))).build());
        world.frame();
        String end = world.<com.badlogic.gdx.scenes.scene2d.ui.Label>named("activeUntilLabel").getText().toString();
        // An amount of 3600 seconds is one hour; a label that contains 1970 would mean the end
        // time had been counted from epoch zero instead of from now.
        assertTrue(end, !end.contains("1970"));
    }

    @Test
    public void playerBoostsAreBoughtWithGold() {
        // Player boosts are reached from the containers menu rather than the shop and are paid in
        // gold, so no coins are granted here.
        WorldHarness.click(world.named("containersButton"));
        WorldHarness.click(world.named("player_boostButton"));
        world.frame();
        world.<List<?>>named("playerBoostList").setSelectedIndex(0);
        WorldHarness.click(world.named("buyPlayerBoostButton"));
        WorldHarness.click(world.named("confirmButton"));
        ServerBoosts.PlayerBoostUpdate update = world.last().getPlayerBoost().getUpdate();
        assertEquals(ServerBoosts.PlayerBoostMessage.PlayerBoostType.forNumber(1), update.getType());
        assertTrue(update.getCost() > 0);
        long gold = world.session.getGold();
        world.receive(GameProto.Response.newBuilder().setBoost(ServerBoosts.BoostEvent.newBuilder()
                .setSync(ServerBoosts.BoostSync.getDefaultInstance())).build());
        // Gold drops by exactly the cost in the request only once the sync answer arrives.
        assertEquals(gold - update.getCost(), world.session.getGold());
    }

    @Test
    public void mapEventShopBuysAnEvent() {
        // The worlds table becomes QuestsTest's single town with one event costing 300 coins; the
        // map's event state has to arrive before the shop is opened so that its list is filled.
        data.setWorlds(table(SettingChi::new, QuestsTest.townWithAnEvent()));
        world.receiveMap(QuestsTest.eventsOfTheMap());
        openShop("map_event_shop");
        world.<List<?>>named("eventList").setSelectedIndex(0);
        WorldHarness.click(world.named("purchaseMapEventButton"));
        WorldHarness.click(world.named("confirmButton"));
        CacheProto.PurchaseMapEvent bought = world.last().getGameEvent().getMapPurchase();
        // The 1 and 300 asserted here match the event id and the coin price of that town's event.
        assertEquals(1, bought.getWidth());
        assertEquals(300, bought.getDepth());
        world.receiveMap(CacheProto.Payload.newBuilder().setPurchaseResult(CacheProto.RedeemResponse.getDefaultInstance()));
        // 5000 minus the event's 300 coins equals 4700, and the deduction happens only after the
        // purchase result arrives.
        assertEquals(4700, world.session.getTimeline().getEndTime());
    }
}
