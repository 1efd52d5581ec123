/*
 * Sell-offer version of the market offer window: it checks whether the player can cover a sell
 * offer and prepares data for a low-value trade warning. A new offer, marked by null attributes,
 * is measured against the timeline's elapsed count. An edited offer uses its own type field as the
 * stock instead. validateOffer returns a localized message for the first check that fails, or null
 * when every check passes.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game.ui.LowValueTradeDetector;
import app.game.ui.ShopOrderBuilder;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.ItemData.Entry.EntryType;
import database2.UpgradeProto.Attributes;
import dialog.DialogManager;
import game.Formatter;
import game.LocalizedText;
import game.LootRules;
import game.UserSettings;

public class MarketSellOfferTab extends NewMarketOfferWindow {
    MarketSellOfferTab(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager, Attributes offer) {
        super(game, context, assets, profile, screen, manager, offer);
    }

    /**
     * A null attributes means a new offer is being created rather than an existing one edited.
     */
    private boolean isNewOffer() {
        return attributes == null;
    }

    @Override
    protected String validateOffer(int quantity, int pricePerUnit, boolean isDollar, boolean isPremium, boolean inGame) {
        LocalizedText localized = new LocalizedText(assets, "NewSellMarketOffer");
        long initialStock = getAvailableCoins();
        if (initialStock < pricePerUnit) return isNewOffer() ? localized.get("notEnoughShopCoins") : Formatter.format(localized.get("notEnoughItems"), initialStock);
        long gold = LootRules.bonus(quantity, pricePerUnit, getOfferItem(), isDollar, isPremium);
        long shopCoins = LootRules.totalValue(quantity, pricePerUnit, isDollar, isPremium, getOfferItem(), inGame) + (isNewOffer() ? pricePerUnit : 0);
        if (gold > game.getGold()) return localized.get("notEnoughGold"); if (shopCoins > game.getTimeline().getElapsed()) return localized.get("notEnoughShopCoins"); return null;
    }
    private long getAvailableCoins() { return isNewOffer() ? game.getTimeline().getElapsed() : attributes.getType(); }
    @Override protected Label createTotalLabel() { LocalizedText localized = new LocalizedText(assets, "NewSellMarketOffer"); return new Label(localized.get("offer"), assets.getSkin(), "small"); }
    @Override protected EntryType createOfferType() { return EntryType.SELL; }

    @Override
    protected boolean canAfford(int pricePerUnit, int quantity, boolean isDollar) {
        // The multiplication is done in long so large inputs cannot overflow int: 100000 times
        // 50000 is 5,000,000,000, which is beyond the int range. The total goes to gold when
        // isDollar is set and to shop coins otherwise.
        long total = (long)quantity * (long)pricePerUnit;
        long gold = isDollar ? total : 0;
        long shopCoins = isDollar ? 0 : total;
        Attributes offer = attributes;
        // A new offer puts the quantity into the limit. An edit sets the limit to 0 and instead
        // passes the existing offer with its count set to the quantity.
        int level = offer == null ? quantity : 0;
        Array<Attributes> ingredients = offer == null ? Array.with() : Array.with(offer.toBuilder().setType(quantity).build());

        return new LowValueTradeDetector(assets, game, screen).checkLowValue(
                new ShopOrderBuilder()
                        .setLimit(level)
                        .addItems(ingredients),
                new ShopOrderBuilder()
                        .setTotal(gold).setLimit(shopCoins));
    }

}
