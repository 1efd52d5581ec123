/*
 * Buy-offer variant of the new market offer window: its offer type is BUY. validateOffer checks
 * the price times count, fee and tax against the player's gold and shop coin balances, and returns
 * the first failing message or null. canAfford passes what the offer costs and what it brings to
 * the low-value trade detector.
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
import database2.ItemData.Entry;
import database2.UpgradeProto;
import database2.UpgradeProto.Attributes;
import dialog.DialogManager;
import game.LocalizedText;
import game.LootRules;
import game.UserSettings;

public class NewBuyOfferPanel extends NewMarketOfferWindow {

    NewBuyOfferPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager, UpgradeProto.Attributes attributes) {
        super(game, context, assets, profile, screen, manager, attributes);
    }

    @Override
    protected String validateOffer(int price, int count, boolean editGold, boolean gemDraco, boolean action) {
        LocalizedText text = new LocalizedText(assets, "NewBuyMarketOffer");

        // The fee is charged in gold and the tax in shop coins. The price total is paid in gold
        // when editGold is set, otherwise in shop coins.
        long fee = LootRules.bonus(price, count, getOfferItem(), editGold, gemDraco);
        long tax = LootRules.totalValue(price, count, editGold, gemDraco, getOfferItem(), action);
        // Long math avoids int overflow: price 2,000,000 times count 2,000 is 4,000,000,000.
        long total = (long) price * count;

        // Example: price 100, count 5, editGold true gives goldNeeded 500 plus fee, shopCoinsTotal
        // 0 and coinsNeeded equal to the tax alone.
        long goldNeeded = (editGold ? total : 0) + fee;
        long shopCoinsTotal = editGold ? 0 : total;
        long coinsNeeded = shopCoinsTotal + tax;

        if (goldNeeded > game.getGold()) {
            return text.get("notEnoughGold");
        }

        // The price part must come from transferable coins; the total balance must also cover the
        // tax on top.
        if (game.getTimeline().getElapsed() < shopCoinsTotal) {
            return text.get("notEnoughTransferableShopCoins");
        }

        if (game.getTimeline().getEndTime() < coinsNeeded) {
            return text.get("notEnoughShopCoins");
        }

        return null;
    }

    @Override
    protected Label createTotalLabel() {
        LocalizedText text = new LocalizedText(assets, "NewBuyMarketOffer");
        return new Label(text.get("offer"), assets.getSkin(), "small");
    }

    @Override
    protected Entry.EntryType createOfferType() {
        return Entry.EntryType.BUY;
    }

    /**
     * The first order is what the offer costs. The second is what it brings: count itself when
     * attributes is null, otherwise count of the item.
     */
    @Override
    protected boolean canAfford(int price, int count, boolean editGold) {
        long total = (long) price * count;
        long editGoldNeeded = editGold ? total : 0;
        long shopCoinsNeeded = editGold ? 0 : total;

        Attributes proto = attributes;
        int editItemsNeeded = proto == null ? count : 0;
        Array<Attributes> editItems = proto == null ? Array.with() : Array.with(proto.toBuilder().setType(count).build());

        ShopOrderBuilder builder = new ShopOrderBuilder().setTotal(editGoldNeeded).setLimit(shopCoinsNeeded);
        // The order compares what is paid, first, against what is received, second. The detector's
        // boolean is returned as is.
        ShopOrderBuilder trigger = new ShopOrderBuilder().setLimit(editItemsNeeded).addItems(editItems);

        LowValueTradeDetector detector = new LowValueTradeDetector(assets, game, screen);
        return detector.checkLowValue(builder, trigger);
    }

}
