/*
 * Turns a list of market offers into a tappable icon list, or into a centered notice when there
 * are none. Each offer yields a label, a color and an icon row at the same index in three parallel
 * arrays, which are handed to the list together. A tap reports the offer at the tapped index to
 * the caller. A second listener from DetailsListeners wraps a MarketEntryTable that looks up the
 * pressed offer.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.IconList;
import app.ui.ListTapListener;
import database2.ItemData.ItemStack;
import database2.ItemData.MarketOffer;
import database2.UpgradeProto.Attributes;
import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;
import ui.details.DetailsListeners;
import ui.details.MarketEntryTable;

public class MarketEntryList {
    private final Assets app;
    private final GameSession assets;
    private final AppContext profile;
    private final UserSettings textures;

    public interface OfferSelectListener {
        void onOfferSelected(MarketOffer selected);
    }

    public MarketEntryList(Assets app, GameSession assets, AppContext profile, UserSettings textures) {
        this.app = app;
        this.assets = assets;
        this.profile = profile;
        this.textures = textures;
    }

    private Label centerLabel(Label label) {
        label.setAlignment(Align.center);
        return label;
    }

    /**
     * Gold stacks show their gold price with "goldEntryTemplate", and the others their shop-coin
     * price with "shopCoinsEntryTemplate". Template arguments are the 1-based index, the price, then
     * the amount.
     */
    private String formatEntry(ItemStack stack, int index, LocalizedText text) {
        int amount = stack.getCount();
        // This flag is true for gold-priced stacks, and any stack without a gold price is treated
        // as priced in shop coins. For index 3, price 1500 and count 2, the template gets 3 and
        // the formatted 1500 and 2.
        boolean isCoins = stack.hasGoldPrice();
        long currencyValue = isCoins ? stack.getGoldPrice() : stack.getShopCoinsPrice();
        String templateKey = isCoins ? "goldEntryTemplate" : "shopCoinsEntryTemplate";
        return Formatter.format(
                text.get(templateKey),
                index,
                Formatter.formatNumber(currencyValue),
                Formatter.formatNumber(amount)
        );
    }

    private Stack createItemIcon(Attributes attributes, int amount) {
        SlotOptions options = new SlotOptions().setCompact(true);
        return ItemSlots.createSlot(
                attributes.toBuilder().setType(amount).build(),
                assets,
                textures,
                app,
                profile,
                options
        );
    }

    private WidgetGroup buildIconRow(ItemStack stack) {
        boolean isCoins = stack.hasGoldPrice();
        Skin skin = app.getSkin();
        Table table = new Table();
        if (stack.hasAttributes()) {
            table.add(createItemIcon(stack.getAttributes(), stack.getCount())).padRight(4);
        } else {
            table.add(new Image(skin.getRegion("icon_kakele_coins")));
        }
        // The second image marks the currency, gold or shop coins, using the same gold-price test
        // as formatEntry.
        table.add(new Image(skin.getRegion(isCoins ? "icon_gold" : "icon_kakele_coins")));
        return table;
    }

    private static database2.ItemData.MarketEntry getOfferAt(Array offers, ListTapListener tapListener) throws Exception {
        // Uses the tap listener's pressed index to pick the offer, then copies its stack and own
        // flag into a market entry.
        MarketOffer offer = (MarketOffer) offers.get(tapListener.getPressedIndex());
        return database2.ItemData.MarketEntry.newBuilder().setStack(offer.getStack()).setOwned(offer.getOwn()).build();
    }

    public Actor buildOfferList(Array<MarketOffer> offers, OfferSelectListener listener) {
        LocalizedText text = new LocalizedText(app, "MarketEntryList");
        Skin skin = app.getSkin();
        if (offers.isEmpty()) {
            return centerLabel(new Label(text.get("noOffers"), skin, "small"));
        }
        IconList list = new IconList(skin);
        Array<String> labels = new Array<>();
        Array<Color> colors = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (MarketOffer offer : offers) {
            // labels.size is read before the add, so the first offer is numbered 1.
            labels.add(formatEntry(offer.getStack(), labels.size + 1, text));
            // Available offers are yellow, and the others are white.
            colors.add(offer.getAvailable() ? ActorColors.YELLOW : Color.WHITE);
            icons.add(buildIconRow(offer.getStack()));
        }
        list.setItems(labels);
        list.setColors(colors);
        list.setIcons(icons);
        ListTapListener<String> tapListener = new ListTapListener<String>(list) {
            @Override
            public void onItemTapped(String item, int index) {
                listener.onOfferSelected(offers.get(index));
            }
        };
        list.addListener(tapListener);
        // The table receives a supplier rather than an entry, so the offer is looked up from the
        // pressed index only when the supplier is called.
        list.addListener(DetailsListeners.createTapListener(
                new MarketEntryTable(assets, app, profile, textures, () -> getOfferAt(offers, tapListener))));
        return list;
    }
}
