/*
 * Offer window for accepting a sell offer that prices a chosen amount in shop coins when the offer
 * has a shop-coins price and in gold otherwise. It overrides the MarketOfferWindow hooks that
 * build the header, show the buyer's balance and check an amount. validateAmount and
 * createResourceDetails both read the balance through availableCoins, so the figure shown and the
 * figure checked come from the same source.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import database2.ItemData;
import database2.UpgradeProto;

import app.assets.Assets;
import app.game.ui.LowValueTradeDetector;
import app.game.ui.ShopOrderBuilder;
import app.hud.CoinsLabels;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import dialog.DialogManager;
import game.LocalizedText;
import game.UserSettings;

public class AcceptSellOfferPanel extends MarketOfferWindow {
    /**
     * Unit price: the shop-coins price is used whenever the offer has one, even if a gold price is
     * also set.
     */
    private long getTotalCoins() {
        return offer.hasShopCoinsPrice() ? offer.getShopCoinsPrice() : offer.getGoldPrice();
    }

    private UpgradeProto.Attributes withQuantity(UpgradeProto.Attributes base, int count) {
        return base.toBuilder().setType(count).build();
    }

    private long availableCoins() {
        return offer.hasShopCoinsPrice() ? game.getTimeline().getEndTime() : game.getGold();
    }

    /**
     * Returns null when the amount is affordable and a localized error otherwise. For example, a
     * unit price of 50 and an amount of 3 give 150, which fails against a balance of 100.
     */
    @Override protected String validateAmount(int amount) {
        long totalCost = getTotalCoins() * amount;
        long available = availableCoins();
        if (totalCost > available) {
            LocalizedText text = new LocalizedText(assets, "AcceptSellMarketOffer");
            return text.get("notEnoughCoins");
        }
        return null;
    }

    @Override protected Label createHeader() {
        LocalizedText text = new LocalizedText(assets, "AcceptSellMarketOffer");
        return new Label(text.get("offer"), assets.getSkin(), "small");
    }

    @Override protected Actor createResourceDetails() {
        long amount = availableCoins();
        // The coin icon follows the same currency choice as getTotalCoins.
        CoinsLabels.CoinType type = offer.hasShopCoinsPrice() ? CoinsLabels.CoinType.SHOP_COINS : CoinsLabels.CoinType.GOLD;
        return CoinsLabels.createCoinsLabelFromLong(amount, assets, type);
    }

    /**
     * Both currency totals are scaled by quantity. The shop count is the quantity only for
     * countable offers and 0 otherwise, and the attributes list is empty when the offer has none.
     * The result is whatever the low-value trade check returns for these two orders.
     */
    @Override protected boolean canAfford(int quantity) {
        long goldPrice = offer.getGoldPrice() * quantity;
        long shopPrice = offer.getShopCoinsPrice() * quantity;
        int shopCount = offer.getCountable() ? quantity : 0;
        Array<UpgradeProto.Attributes> items = offer.hasAttributes() ?
                Array.with(withQuantity(offer.getAttributes(), quantity)) : Array.with();
        LowValueTradeDetector checker = new LowValueTradeDetector(assets, game, screen);
        ShopOrderBuilder arg1 = new ShopOrderBuilder().setTotal(goldPrice).setLimit(shopPrice);
        ShopOrderBuilder arg2 = new ShopOrderBuilder().setLimit(shopCount).addItems(items);
        return checker.checkLowValue(arg1, arg2);
    }

    AcceptSellOfferPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings userSettings, AppContext profile, DialogManager screen, ItemData.ItemStack offer) {
        super(game, context, assets, userSettings, profile, screen, offer);
    }
}
