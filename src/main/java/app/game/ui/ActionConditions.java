/*
 * Builds ten Condition objects over the player's shop-state item counter, creating each once in
 * the three-argument constructor and exposing it through a getter. Each condition is a lambda that
 * captures the session, context and clock and recomputes its scan on every evaluation, so it
 * always reads the current snapshot. Four conditions check whether the counter holds any of a
 * fixed list of sale types. The others scan a settings catalogue for an id that has a positive
 * count and that the player does not already own, or check house rooms and currently available map
 * events.
 */
package app.game.ui;

import com.badlogic.gdx.utils.Array;

import app.hud.Condition;
import app.hud.EventHelper;
import app.stage.GameSession;
import app.state2.AppContext;
import app.proto4.CosmeticLoader.CosmeticRegistry;
import app.proto4.MountRegistry.CosmeticDef;
import app.messages.PetCatalog.PetInfo;
import app.proto4.ShopItemOuterClass.ShopItem;
import database2.HouseProtos.House;
import database2.HouseProtos.House.Room;
import database2.WorldRegistry;
import game.world.HouseIds.MapEvent;
import game.Clock;
import game.ItemCounter;

/**
 * A set of {@link Condition} instances that check the player's item counter
 * against collections, house rooms and events.
 */
public class ActionConditions {
    /** Feature kinds checked by the name-and-colour condition. */
    private static final Array<WorldRegistry.SaleInfo.SaleType> nameColorItems = Array.with(WorldRegistry.SaleInfo.SaleType.NAME_COLOR,
            WorldRegistry.SaleInfo.SaleType.LIGHT_COLOR, WorldRegistry.SaleInfo.SaleType.PET_NAME_COLOR,
            WorldRegistry.SaleInfo.SaleType.CHANGE_PET_NAME, WorldRegistry.SaleInfo.SaleType.AURA_ID);

    /**
     * These final fields are assigned only in the three-argument constructor; the two-argument
     * constructor delegates to it.
     */
    private final Condition newDecor;
    private final Condition newFurniture;
    private final Condition newFloors;
    private final Condition newItems;
    private final Condition houseHelp;
    private final Condition visitorItems;
    private final Condition itemIdUnlock;
    private final Condition nameOrColorUnlock;
    private final Condition boostUnlock;
    private final Condition premiumDiscountUnlock;

    /** Convenience constructor — allocates a new {@link Clock}. */
    public ActionConditions(GameSession gst, AppContext gameState) {
        // The clock is read only by the visitor condition.
        this(gst, gameState, new Clock());
    }

    // ---- static helpers ----

    private static boolean checkNewItems(GameSession gst, AppContext gameState) {
        // Each check wrapper forwards to the matching has scan; the condition lambdas call these
        // wrappers.
        return hasNewItems(gst, gameState);
    }

    private static boolean checkItemArray(GameSession gst, Array<WorldRegistry.SaleInfo.SaleType> itemIds) {
        // True when the snapshot holds any of the listed sale types.
        return gst.getShopState().getSnapshot().hasAny(itemIds);
    }

    private static boolean checkHouseHelp(GameSession gst) {
        return hasHouseHelpNeeded(gst);
    }

    private static boolean checkVisitors(GameSession gst, AppContext gameState, Clock clock) {
        return hasVisitorItem(gst, gameState, clock);
    }

    private static boolean checkNewFloors(GameSession gst, AppContext gameState) {
        return hasNewFloors(gst, gameState);
    }

    private static boolean checkNewFurniture(GameSession gst, AppContext gameState) {
        return hasNewFurniture(gst, gameState);
    }

    private static boolean checkNewDecor(GameSession gst, AppContext gameState) {
        return hasNewDecor(gst, gameState);
    }

    private static boolean hasNewItems(GameSession gst, AppContext gameState) {
        ItemCounter counter = gst.getShopState().getSnapshot();
        for (CosmeticRegistry item : gameState.getSettings().getAddons().getAll()) {
            // An addon counts as new when the counter has it by item id and the player's cosmetic
            // ids lack it. The scan stops at the first match, and an empty catalogue gives false.
            if (counter.countByItemId(item.getId()) > 0 && !gst.getLayoutSets().getCosmeticIds().contains(item.getId())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasHouseHelpNeeded(GameSession gst) {
        ItemCounter counter = gst.getShopState().getSnapshot();
        House house = gst.getJob().getHouse();
        // Without a house there are no rooms to check, so the counter's HOUSE_ID sale type decides
        // instead.
        if (house == null) {
            return counter.hasAny(Array.with(WorldRegistry.SaleInfo.SaleType.HOUSE_ID));
        }
        for (Room room : house.getRoomsList()) {
            // Room ids are matched against the counter's slot counts.
            if (counter.countBySlot(room.getId()) > 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasVisitorItem(GameSession gst, AppContext gameState, Clock clock) {
        ItemCounter counter = gst.getShopState().getSnapshot();
        // Only the events of the world at the session's index are scanned. An event matches only
        // when EventHelper reports it available at the captured clock and its group count is
        // positive.
        for (MapEvent event : gameState.getSettings().getWorlds().get(gst.getIndex()).getMapEventList()) {
            if (EventHelper.isAvailable(gst, event, clock) && counter.countByGroup(event.getId()) > 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasNewFloors(GameSession gst, AppContext gameState) {
        ItemCounter counter = gst.getShopState().getSnapshot();
        for (CosmeticDef mount : gameState.getSettings().getMounts().getAll()) {
            // Mounts are counted by state and skipped when the player already owns the mount id.
            if (counter.countByState(mount.getId()) > 0 && !gst.getOwnedMountIds().contains(mount.getId())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasNewFurniture(GameSession gst, AppContext gameState) {
        ItemCounter counter = gst.getShopState().getSnapshot();
        for (ShopItem outfit : gameState.getSettings().getOutfits().getAll()) {
            // Outfits are counted by tier and skipped when the player's skin ids already hold
            // them.
            if (counter.countByTier(outfit.getId()) > 0 && !gst.getLayoutSets().getSkinIds().contains(outfit.getId())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasNewDecor(GameSession gst, AppContext gameState) {
        ItemCounter counter = gst.getShopState().getSnapshot();
        for (PetInfo pet : gameState.getSettings().getPets().getAll()) {
            // The player's pets are keyed by pet id.
            if (counter.countByRank(pet.getId()) > 0 && !gst.getPets().containsKey(pet.getId())) {
                return true;
            }
        }
        return false;
    }

    private static Condition itemsCondition(GameSession gst, AppContext gameState) {
        // The lambda holds no cached result, so each evaluation walks the addon catalogue again.
        return () -> checkNewItems(gst, gameState);
    }

    private static Condition collectionCondition(GameSession gst, Array<WorldRegistry.SaleInfo.SaleType> itemIds) {
        // The captured array is reused on every evaluation. For the name-and-colour condition,
        // this is the shared static list.
        return () -> checkItemArray(gst, itemIds);
    }

    private static Condition houseHelpCondition(GameSession gst) {
        return () -> checkHouseHelp(gst);
    }

    private static Condition visitorCondition(GameSession gst, AppContext gameState, Clock clock) {
        // The clock is captured here and read only when the condition is evaluated.
        return () -> checkVisitors(gst, gameState, clock);
    }

    private static Condition floorsCondition(GameSession gst, AppContext gameState) {
        return () -> checkNewFloors(gst, gameState);
    }

    private static Condition furnitureCondition(GameSession gst, AppContext gameState) {
        return () -> checkNewFurniture(gst, gameState);
    }

    private static Condition decorCondition(GameSession gst, AppContext gameState) {
        return () -> checkNewDecor(gst, gameState);
    }

    // ---- accessors ----

    public Condition getNewFurniture() {
        return newFurniture;
    }

    public Condition getNewDecor() {
        return newDecor;
    }

    public Condition getPremiumDiscountUnlock() {
        return premiumDiscountUnlock;
    }

    public Condition getBoostUnlock() {
        return boostUnlock;
    }

    public Condition getNewItems() {
        return newItems;
    }

    public Condition getNameOrColorUnlock() {
        return nameOrColorUnlock;
    }

    public Condition getHouseHelp() {
        return houseHelp;
    }

    public Condition getItemIdUnlock() {
        return itemIdUnlock;
    }

    public Condition getVisitorItems() {
        return visitorItems;
    }

    public Condition getNewFloors() {
        return newFloors;
    }

    /**
     * Build all conditions.
     */
    public ActionConditions(GameSession gst, AppContext gameState, Clock clock) {
        // The ten conditions are independent, so their order of creation does not matter.
        newDecor = decorCondition(gst, gameState);
        newFurniture = furnitureCondition(gst, gameState);
        newFloors = floorsCondition(gst, gameState);
        newItems = itemsCondition(gst, gameState);
        houseHelp = houseHelpCondition(gst);
        visitorItems = visitorCondition(gst, gameState, clock);
        // Item-id, boost and premium-discount unlocks each check one sale type, wrapped in a
        // single-element array.
        itemIdUnlock = collectionCondition(gst, Array.with(WorldRegistry.SaleInfo.SaleType.ITEM_ID));
        nameOrColorUnlock = collectionCondition(gst, nameColorItems);
        boostUnlock = collectionCondition(gst, Array.with(WorldRegistry.SaleInfo.SaleType.BOOST));
        premiumDiscountUnlock = collectionCondition(gst,
                Array.with(WorldRegistry.SaleInfo.SaleType.PREMIUM_DISCOUNT));
    }
}
