/*
 * Chooses which NPC panel to open for a preview item, from the catalog definition it carries. Two
 * condition checks run first and can force an NpcSpeechPanel. Otherwise the first shop kind found
 * in the catalog, tested in a fixed order, picks the panel class. Every panel gets the same six
 * arguments; clock and random only feed the condition checks.
 */
package app.hud;

import game.Clock;
import game.ConditionChecker;
import game.UserSettings;

import app.assets.Assets;
import app.effects.PreviewItem;
import app.messages.CatalogProto;
import app.network.DeadlineChannel;
import app.screen.BankPanel;
import app.screen.BlacksmithWindow;
import app.screen.BlesserShop;
import app.screen.ClothingShopTab;
import app.screen.GlobalMarketTab;
import app.screen.HerbalistShopTab;
import app.screen.ItemShopPanel;
import app.screen.MountShopPanel;
import app.screen.NpcSpeechPanel;
import app.screen.NpcTab;
import app.screen.OutfitShopScreen;
import app.screen.PetEvolverPanel;
import app.screen.PetShopPanel;
import app.screen.SpellNpcTab;
import app.screen.TaskGiverScreen;
import app.screen.TravelNpcWindow;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.DialogManager;

import java.util.Random;

public class GearFactory {
    public static NpcTab createGear(PreviewItem item, GameSession player, DeadlineChannel service, Assets config, UserSettings settings, AppContext assets, DialogManager callback, Clock clock, Random random) {
        CatalogProto.Catalog catalog = item.getDefinition();

        // A true result from the page conditions leads to the speech panel, whatever shop the
        // catalog has.
        boolean hide = ConditionChecker.evaluateConditions(catalog.getPagesList(), player, clock, random);
        boolean canShow = ConditionChecker.evaluateAll(catalog.getExtrasList(), player, clock, random);

        // A true page check or a false extras check ends here, before any shop field is looked at.
        if (hide || !canShow) {
            return new NpcSpeechPanel(player, service, config, settings, assets, callback);
        }

        // The first shop kind present wins. A catalog with both a spell shop and an item shop
        // opens the spell panel.
        if (catalog.hasSpellShop()) {
            return new SpellNpcTab(player, service, config, settings, assets, callback);
        }

        if (catalog.hasItemShop()) {
            return new ItemShopPanel(player, service, config, settings, assets, callback);
        }

        if (catalog.hasBankShop()) {
            return new BankPanel(player, service, config, settings, assets, callback);
        }

        if (catalog.hasOutfitShop()) {
            return new OutfitShopScreen(player, service, config, settings, assets, callback);
        }

        if (catalog.hasBlacksmithShop()) {
            return new BlacksmithWindow(player, service, config, settings, assets, callback);
        }

        if (catalog.hasHerbalistShop()) {
            return new HerbalistShopTab(player, service, config, settings, assets, callback);
        }

        if (catalog.hasPetShop()) {
            return new PetShopPanel(player, service, config, settings, assets, callback);
        }

        if (catalog.hasMarketBroker()) {
            return new GlobalMarketTab(player, service, config, settings, assets, callback);
        }

        if (catalog.hasBlesserShop()) {
            return new BlesserShop(player, service, config, settings, assets, callback);
        }

        if (catalog.hasMountShop()) {
            return new MountShopPanel(player, service, config, settings, assets, callback);
        }

        if (catalog.hasTaskGiver()) {
            return new TaskGiverScreen(player, service, config, settings, assets, callback);
        }

        if (catalog.hasPetEvolver()) {
            return new PetEvolverPanel(player, service, config, settings, assets, callback);
        }

        // The addon shop maps to ClothingShopTab, not to the OutfitShopScreen used for outfit
        // shops.
        if (catalog.hasAddonShop()) {
            return new ClothingShopTab(player, service, config, settings, assets, callback);
        }

        if (catalog.hasTraveler()) {
            return new TravelNpcWindow(player, service, config, settings, assets, callback);
        }

        // A catalog that passes the checks but has none of the listed shop kinds gets the same
        // NpcSpeechPanel as the hidden case.
        return new NpcSpeechPanel(player, service, config, settings, assets, callback);
    }
}
