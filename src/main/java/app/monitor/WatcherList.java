/*
 * Builds one PropertyWatcher for each requested WatchedProperty and polls them together. Each
 * watcher keeps the value it saw on its last refresh and reports whether the session value now
 * differs. refreshAll updates every stored value without reporting anything, while refreshAny
 * returns whether at least one watcher saw a change. Calling refreshAll once after construction
 * sets these stored values, so a later refreshAny reports only changes made after that point
 * rather than differences from field defaults.
 */
package app.monitor;

import app.stage.GameSession;
import com.badlogic.gdx.utils.Array;

public class WatcherList {

    /**
     * Watchers are kept in the order their properties were passed; a property listed twice gets
     * two independent watchers.
     */
    private final Array<PropertyWatcher> watchers = new Array<PropertyWatcher>();

    /**
     * With no properties the list is empty, and refreshAny then always returns false.
     */
    public WatcherList(GameSession game, WatchedProperty... properties) {
        for (int i = 0, n = properties.length; i < n; ++i)
            watchers.add(createWatcher(properties[i], game));
    }

    /**
     * Maps each enum constant to its watcher class. The switch has no default, so a constant added
     * to WatchedProperty without a matching case falls through to the exception, and a null
     * property throws NullPointerException at the switch.
     */
    private PropertyWatcher createWatcher(WatchedProperty property, GameSession game) {
        switch (property) {
            case POSITION: return new PositionWatcher(game);
            case QUESTS: return new QuestsWatcher(game);
            case LEVEL: return new LevelWatcher(game);
            case PLAYER_MARKET_ENTRIES: return new PlayerMarketEntriesWatcher(game);
            case BACKPACK: return new BackpackWatcher(game);
            case PASSIVE_EXHAUSTION: return new PassiveExhaustionWatcher(game);
            case AGGRESIVE_EXHAUSTION: return new AggressiveExhaustionWatcher(game);
            case GOLD: return new GoldWatcher(game);
            case SPELLS: return new SpellsWatcher(game);
            case SHOP_COINS: return new ShopCoinsWatcher(game);
            case OUTFITS: return new OutfitsWatcher(game);
            case PET_COUNT: return new PetCountWatcher(game);
            case MOUNT_COUNT: return new MountCountWatcher(game);
            case REPUTATION_COINS: return new ReputationCoinsWatcher(game);
            case SERVER_BOOST_CONTRIBUTIONS: return new ServerBoostContributionsWatcher(game);
            case NPC_GOLD_EXHAUSTION: return new NpcGoldExhaustionWatcher(game);
            case EXPERIENCE: return new ExperienceWatcher(game);
            case ENERGY: return new EnergyWatcher(game);
            case PLAYER_OUTFIT: return new PlayerOutfitWatcher(game);
            case CARD_COUNT: return new CardCountWatcher(game);
            case MAP_EVENTS: return new MapEventsWatcher(game);
            case BESTIARY: return new BestiaryWatcher(game);
            case ADDON_COUNT: return new AddonCountWatcher(game);
            case SALES: return new SalesWatcher(game);
            case HOUSES: return new HousesWatcher(game);
            case HOUSE_DETAILS: return new HouseDetailsWatcher(game);
            case HOUSE_OWNERSHIP: return new HouseOwnershipWatcher(game);
            case LAST_SELECTED_ADDONS: return new LastSelectedAddonsWatcher(game);
            case MAP_CHANGES: return new MapChangesWatcher(game);
            case AURAS: return new AurasWatcher(game);
            case LIGHT_COLORS: return new LightColorsWatcher(game);
            case NAME_COLORS: return new NameColorsWatcher(game);
            case PET_NAME_COLORS: return new PetNameColorsWatcher(game);
        }
        throw new IllegalStateException("Unknown property: " + property);
    }

    /**
     * Refreshes every watcher to record current values and discards the change flags; it returns
     * this so the call can be chained after construction.
     */
    public WatcherList refreshAll() {
        for (PropertyWatcher watcher : watchers)
            watcher.refresh();
        return this;
    }

    public boolean refreshAny() {
        boolean changed = false;
        // Uses |= rather than || so every watcher is refreshed even after one has reported a
        // change; short-circuiting would leave later watchers' stored values stale and report
        // their changes on a later call.
        for (PropertyWatcher watcher : watchers)
            changed |= watcher.refresh();
        return changed;
    }

    /**
     * Lists the properties a WatcherList can track; each constant has a case in createWatcher.
     */
    public enum WatchedProperty {

        POSITION,
        QUESTS,
        LEVEL,
        PLAYER_MARKET_ENTRIES,
        BACKPACK,
        PASSIVE_EXHAUSTION,
        AGGRESIVE_EXHAUSTION,
        GOLD,
        SPELLS,
        SHOP_COINS,
        OUTFITS,
        PET_COUNT,
        MOUNT_COUNT,
        REPUTATION_COINS,
        SERVER_BOOST_CONTRIBUTIONS,
        NPC_GOLD_EXHAUSTION,
        EXPERIENCE,
        ENERGY,
        PLAYER_OUTFIT,
        CARD_COUNT,
        MAP_EVENTS,
        BESTIARY,
        ADDON_COUNT,
        SALES,
        HOUSES,
        HOUSE_DETAILS,
        HOUSE_OWNERSHIP,
        LAST_SELECTED_ADDONS,
        MAP_CHANGES,
        AURAS,
        LIGHT_COLORS,
        NAME_COLORS,
        PET_NAME_COLORS
    }
}
