/*
 * Shows the player's own market entries, taken from the session's market tracker and split into
 * buying and selling, and lets the user act on a selected entry. refreshOffers filters the
 * tracker's entry into the entries array for the checked toggle, rebuilds the icon list, and
 * updates the count shown on both toggle labels. buildEntryList, confirmEntry and
 * buildSelectedEntry all index that same array with the list's selected index, so the list and the
 * array have to be rebuilt together. The bottom button opens a confirmation whose approval goes
 * through buyEntry, which is guarded by the tracker's owner slot. refreshGate decides in
 * onBackPressed whether the watched entries changed.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.AnimatedDialog;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.GameProto;
import database2.ItemData;
import database2.MarketProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.LootRules;
import game.TimeFormat;
import game.UserSettings;

import ui.details.DetailsListeners;
import ui.details.MarketEntryTable;

public class MarketOffersPanel extends TemplateDialog {
    private ListScrollPane offersPane;

    private ButtonGroup<SoundTextButton> offersGroup;

    private SoundTextButton buyingButton;
    private SoundTextButton sellingButton;
    private SoundTextButton cancelButton;

    /**
     * Entries of the shown type, in list order; null until refreshOffers first runs.
     */
    private Array<ItemData.ItemStack> entries;

    /**
     * Kept so that replaceConfirmText can replace an earlier confirmation and onHiding can hide an
     * open one together with this dialog.
     */
    private AnimatedDialog confirmDialog;

    /**
     * Supplies the time zone for entry timestamps; the second constructor lets a caller inject it.
     */
    private final Clock clock;

    private final WatcherList refreshGate;

    MarketOffersPanel(GameSession session, DeadlineChannel deadlineChannel, Assets assets, UserSettings userSettings, AppContext appContext, DialogManager dialogManager) {
        this(session, deadlineChannel, assets, userSettings, appContext, dialogManager, new Clock());
    }

    /**
     * Labels and icons are built in one pass over entries, so index i in both arrays and in the
     * list refers to entries.get(i). The tap listener opens a MarketEntryTable whose supplier
     * reads the list's selection at tap time, not at build time.
     */
    private Actor buildEntryList(LocalizedText texts) {
        var skin = assets.getSkin();
        var entryList = new IconList<String>(skin);
        entryList.setName("entryList");

        var labels = new Array<String>();
        var icons = new Array<WidgetGroup>();

        for (var entry : entries) {
            labels.add(formatEntryLabel(entry, texts));
            icons.add(createEntryIcon(entry));
        }

        entryList.setItems(labels);
        entryList.setIcons(icons);
        var panel = this;
        entryList.addListener(DetailsListeners.createTapListener(new MarketEntryTable(game, assets, screen, profile, () -> {
            return panel.buildSelectedEntry(entryList);
        })));
        return entryList;
    }

    /**
     * The tracker's owner acts as a single pending-purchase slot. While it is set, nothing is sent
     * and notPossible is shown. Otherwise the entry is stored there before the request goes out,
     * so a second confirmation is rejected as long as the slot stays filled.
     */
    private void buyEntry(ItemData.ItemStack entry) {
        if (game.getMarketTracker().getOwner() != null) {
            var texts = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(texts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
        } else {
            game.getMarketTracker().setOwner(entry);

            context.send(GameProto.Request.newBuilder().setMarketPurchase(MarketProto.Purchase.newBuilder().setMapId(game.getIndex()).setItems(MarketProto.Purchase.Item.newBuilder().addItem(entry.getId()))).build());
        }
    }

    private void confirmEntry() {
        var texts = new LocalizedText(assets, "MarketPlayerEntries");
        // The entry is taken when the button is pressed and captured in the callback, so the
        // confirmation acts on that entry even if the list is rebuilt before the user answers.
        int selectedIndex = ((List<String>) offersPane.getActor()).getSelectedIndex();
        var entry = entries.get(selectedIndex);
        var panel = this;
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, texts.get("confirm"), () -> {
            panel.onEntryConfirmed(entry);
        });
    }

    /**
     * The template is chosen by currency: an entry with a gold price uses goldEntry and the gold
     * amount, and any other entry uses shopCoinsEntry and the shop-coins price. The placeholders
     * receive the stack count, the amount and the timestamp in that order. For example, count 3
     * with gold 1500 fills goldEntry with the formatted 3, the formatted 1500 and the local time.
     */
    private String formatEntryLabel(ItemData.ItemStack entry, LocalizedText texts) {
        var timeZone = clock.getTimeZone();
        var timestamp = TimeFormat.formatEpochSeconds(entry.getTimestamp(), timeZone);

        int count = LootRules.stackCount(entry);
        boolean gold = entry.hasGoldPrice();
        long amount = gold ? entry.getGoldPrice() : entry.getShopCoinsPrice();
        return Formatter.format(texts.get(gold ? "goldEntry" : "shopCoinsEntry"), Formatter.formatNumber(count), Formatter.formatNumber(amount), timestamp);
    }

    /**
     * Keeps the tracker's order; when nothing matches it returns an empty array, never null.
     */
    private Array<ItemData.ItemStack> filterEntries(ItemData.MarketEvent.MarketEntry marketEntry, ItemData.Entry.EntryType entryType) {
        var filtered = new Array<ItemData.ItemStack>();

        for (var entry : marketEntry.getEntriesList()) {
            if (entry.getType() == entryType) {
                filtered.add(entry);
            }
        }

        return filtered;
    }

    /**
     * Rebuilds the attributes with rarity set to the given index before creating a slot widget
     * that shows the stack count. createEntryIcon passes the entry's slot value as that index.
     */
    private Stack createItemWidget(database2.UpgradeProto.Attributes attributes, int index) {
        var options = new SlotOptions().setShowCount(true);
        attributes = attributes.toBuilder().setRarity(index).build();
        return ItemSlots.createSlot(attributes, game, profile, assets, screen, options);
    }

    /**
     * An entry without item attributes gets a plain coin icon wrapped in a table instead of an
     * item slot.
     */
    private WidgetGroup createEntryIcon(ItemData.ItemStack entry) {
        if (entry.hasAttributes()) {
            return createItemWidget(entry.getAttributes(), entry.getSlot());
        } else {
            var table = new Table();
            table.add(new Image(assets.getSkin().getRegion("icon_kakele_coins")));
            return table;
        }
    }

    /**
     * Marks the selected stack as owned for the details table. It runs through the tap supplier,
     * so it uses whatever row is selected at that moment.
     */
    private ItemData.MarketEntry buildSelectedEntry(IconList<String> entryList) throws Exception {
        return ItemData.MarketEntry.newBuilder().setStack(entries.get(entryList.getSelectedIndex())).setOwned(true).build();
    }

    private void onEntryConfirmed(ItemData.ItemStack entry) {
        buyEntry(entry);
    }

    /**
     * Checked index 0 is the buying toggle; any other index selects SELL. The tracker entry is
     * filtered three times: once for the shown list and once for each toggle. Each label therefore
     * shows its own count, for example Buying (2) and Selling (5), whichever toggle is checked.
     * The cancel button is disabled while the shown list is empty.
     */
    private void refreshOffers() {
        var marketEntry = game.getMarketTracker().getMarketEntry();
        int checkedIndex = offersGroup.getCheckedIndex();
        var entryType = checkedIndex == 0 ? ItemData.Entry.EntryType.BUY : ItemData.Entry.EntryType.SELL;
        entries = filterEntries(marketEntry, entryType);

        var texts = new LocalizedText(assets, "MarketPlayerEntries");
        offersPane.setActor(buildEntryList(texts));
        cancelButton.setDisabled(entries.isEmpty());
        int buyEntries = filterEntries(marketEntry, ItemData.Entry.EntryType.BUY).size;
        buyingButton.setText(texts.get("buying") + " (" + buyEntries + ")");
        int sellEntries = filterEntries(marketEntry, ItemData.Entry.EntryType.SELL).size;
        sellingButton.setText(texts.get("selling") + " (" + sellEntries + ")");
    }

    @Override
    protected void onHiding() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        var texts = new LocalizedText(assets, "MarketPlayerEntries");
        var skin = assets.getSkin();
        buyingButton = new SoundTextButton(texts.get("buying"), skin, "bigCheckable");
        buyingButton.setName("buyingButton");
        sellingButton = new SoundTextButton(texts.get("selling"), skin, "bigCheckable");
        sellingButton.setName("sellingButton");
        // Buying starts checked. The ButtonGroup keeps exactly one of the two toggles checked,
        // which getCheckedIndex in refreshOffers relies on.
        buyingButton.setChecked(true);
        offersGroup = new ButtonGroup<>(buyingButton, sellingButton);
        // Holds a placeholder actor until refreshOffers sets the built entry list.
        offersPane = new ListScrollPane(new Actor(), skin, "semiTransparent");
        offersPane.setName("offersScrollPane");
        cancelButton = ButtonFactory.createBigButton(texts.get("cancel"), skin);
        cancelButton.setName("cancelButton");

        var table = new Table();
        table.add(buyingButton).padRight(4);
        table.add(sellingButton).row();
        table.add(offersPane).prefWidth(604).prefHeight(230).colspan(2).padTop(4).row();
        table.add(cancelButton).padTop(4).padRight(4).colspan(2);

        // Both toggles share one listener because refreshOffers re-reads the checked index itself.
        var refresher = new ActionClickListener() {

            @Override
            public void onClick() {
                refreshOffers();
            }

        };
        buyingButton.addListener(refresher);
        sellingButton.addListener(refresher);
        cancelButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                confirmEntry();
            }

        });
        return table;
    }

    @Override
    protected void onBackPressed() {
        // The list is rebuilt only when refreshGate reports a change in the watched player market
        // entries, not on every call of this hook.
        if (refreshGate.refreshAny()) {
            refreshOffers();
        }
    }

    @Override
    protected String getTitle() {
        var texts = new LocalizedText(assets, "MarketPlayerEntries");
        return texts.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_market"));
    }

    MarketOffersPanel(GameSession session, DeadlineChannel deadlineChannel, Assets assets, UserSettings userSettings, AppContext appContext, DialogManager dialogManager, Clock clock) {
        super(session, deadlineChannel, assets, userSettings, appContext, dialogManager);
        this.clock = clock;
        // refreshGate watches PLAYER_MARKET_ENTRIES on the same session that the dialog uses.
        refreshGate = new WatcherList(session, WatcherList.WatchedProperty.PLAYER_MARKET_ENTRIES);
    }

}
