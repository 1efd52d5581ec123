/*
 * Shows the player's market history split into a bought view and a sold view chosen by two toggle
 * buttons, newest entry first. Each toggle click rebuilds a fresh icon list from
 * `game.getMarketHistory()` and swaps it into the scroll pane. Tapping a row opens a details panel
 * that resolves the entry through the tap listener's pressed index. That index is looked up in the
 * filtered array captured when that list was built.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.SoundTextButton;
import database2.ItemData;
import database2.UpgradeProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.LootRules;
import game.TimeFormat;
import game.UserSettings;
import ui.details.DetailsListeners;
import ui.details.HistoricalMarketEntryDetails;

public class MarketHistoryTab extends TemplateDialog {
    /**
     * Holds the bought and sold buttons in that order, so checked index 0 means the bought view.
     * With libGDX's default group limits, exactly one button stays checked.
     */
    private ButtonGroup<SoundTextButton> typeButtons;
    private ListScrollPane offersPane;
    private final Clock clock;

    MarketHistoryTab(GameSession game, DeadlineChannel deadlineChannel, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
        this(game, deadlineChannel, assets, settings, context, manager, new Clock());
    }

    MarketHistoryTab(GameSession game, DeadlineChannel deadlineChannel, Assets assets, UserSettings settings, AppContext context, DialogManager manager, Clock clock) {
        super(game, deadlineChannel, assets, settings, context, manager);
        this.clock = clock;
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "HistoricalMarketEntries");
        Skin skin = assets.getSkin();
        SoundTextButton buyButton = new SoundTextButton(text.get("bought"), skin, "bigCheckable");
        buyButton.setName("boughtButton");
        SoundTextButton sellButton = new SoundTextButton(text.get("sold"), skin, "bigCheckable");
        sellButton.setName("soldButton");

        typeButtons = new ButtonGroup<>(buyButton, sellButton);
        // Bought is the initial view; this must precede `refreshEntries` at the end of
        // `createContent`, since the filter reads the checked index.
        buyButton.setChecked(true);

        // An empty Actor holds the pane's place until `refreshEntries` installs the real list.
        offersPane = new ListScrollPane(new Actor(), skin, "semiTransparent");
        offersPane.setName("offersScrollPane");

        Table table = new Table();
        table.add(buyButton).padRight(4);
        table.add(sellButton).row();
        table.add(offersPane).prefWidth(604.0F).prefHeight(340.0F).colspan(2).padTop(4).row();

        ActionClickListener refreshListener = new ActionClickListener() {
            @Override
            public void onClick() {
                refreshEntries();
            }
        };
        buyButton.addListener(refreshListener);
        sellButton.addListener(refreshListener);
        refreshEntries();
        return table;
    }

    private int compareNewestFirst(ItemData.MarketEntry e1, ItemData.MarketEntry e2) {
        // Negating the comparison sorts by descending timestamp, e.g. entries at 200 and 100 come
        // out as 200 then 100; equal timestamps give 0.
        return -Long.compare(e1.getTimestamp(), e2.getTimestamp());
    }

    private boolean matchesSelectedType(ItemData.MarketEntry entry) {
        boolean showBuyEntries = typeButtons.getCheckedIndex() == 0;
        ItemData.Entry.EntryType type = entry.getStack().getType();
        boolean isSale = entry.getSell();

        if (showBuyEntries) {
            // The bought view keeps BUY stacks whose entry is a sale and SELL stacks whose entry
            // is not. For example, a SELL stack with `getSell()` false appears here, while the
            // same stack with `getSell()` true appears in the sold view.
            return type == ItemData.Entry.EntryType.BUY && isSale || type == ItemData.Entry.EntryType.SELL && !isSale;
        } else { // Show sell entries.
            return type == ItemData.Entry.EntryType.SELL && isSale || type == ItemData.Entry.EntryType.BUY && !isSale;
        }
    }

    private String formatEntryLabel(ItemData.MarketEntry entry, LocalizedText text) {
        ItemData.ItemStack stack = entry.getStack();
        // The timestamp is treated as epoch seconds and shown in the clock's time zone.
        String date = TimeFormat.formatEpochSeconds(entry.getTimestamp(), clock.getTimeZone());
        int price = LootRules.stackCount(stack);
        boolean isSale = entry.getSell();
        // For a sale, the shown amount is the total minus the stack count; otherwise it is the
        // count itself. For example, a stack total of 10 and a count of 3 give 7 for a sale and 3
        // for a purchase.
        int actualPrice = isSale ? price - stack.getCount() : stack.getCount();
        boolean useGold = stack.hasGoldPrice();
        // Gold is used whenever the stack has a gold price, and the message key follows the same
        // choice, so currency text and value always agree.
        long balance = useGold ? stack.getGoldPrice() : stack.getShopCoinsPrice();
        return Formatter.format(text.get(useGold ? "goldEntry" : "shopCoinsEntry"), actualPrice, Formatter.formatNumber(price), Formatter.formatNumber(balance), date);
    }

    private ItemData.MarketEntry entryAt(int index, Array<ItemData.MarketEntry> entries) {
        if (index == -1) {
            return null;
        }
        return entries.get(index);
    }

    /**
     * The slot shows the item with the stack's count.
     */
    private Stack createSlot(UpgradeProto.Attributes attributes, int count) {
        SlotOptions options = new SlotOptions().setCompact(true);
        // `toBuilder` produces a modified copy with the type field set to the count, leaving the
        // stack's own attributes unchanged.
        UpgradeProto.Attributes withLevel = attributes.toBuilder().setType(count).build();
        return ItemSlots.createSlot(withLevel, game, profile, assets, screen, options);
    }

    private WidgetGroup buildEntryIcon(ItemData.ItemStack stack) {
        if (stack.hasAttributes()) {
            return createSlot(stack.getAttributes(), stack.getCount());
        } else {
            // Stacks without attributes show a coin icon, wrapped in a Table so both branches
            // return a `WidgetGroup`.
            Table table = new Table();
            table.add(new Image(assets.getSkin().getRegion("icon_kakele_coins")));
            return table;
        }
    }

    private ItemData.MarketEntry selectedEntry(ListTapListener tapListener, Array entries) throws Exception {
        return entryAt(tapListener.getPressedIndex(), entries);
    }

    private void refreshEntries() {
        LocalizedText text = new LocalizedText(assets, "HistoricalMarketEntries");
        Skin skin = assets.getSkin();
        // A new list is made on every refresh, so listeners from the previous list are dropped
        // together with it.
        IconList<String> entryList = new IconList<>(skin);
        entryList.setName("entryList");
        MarketHistoryTab self = this;
        ItemData.MarketHistory history = game.getMarketHistory();
        Array<ItemData.MarketEntry> entries = new Array<>();
        for (ItemData.MarketEntry entry : history.getEntriesList()) {
            if (self.matchesSelectedType(entry)) {
                entries.add(entry);
            }
        }
        // Sorting happens after filtering, so row i of the list and index i of `entries` refer to
        // the same entry.
        entries.sort(this::compareNewestFirst);

        Array<String> items = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (ItemData.MarketEntry entry : entries) {
            items.add(formatEntryLabel(entry, text));
            icons.add(buildEntryIcon(entry.getStack()));
        }
        entryList.setItems(items);
        entryList.setIcons(icons);

        ListTapListener tapListener = new ListTapListener<String>(entryList);
        entryList.addListener(tapListener);

        // The lambda captures this refresh's `entries`, keeping the details lookup aligned with
        // the list it is attached to.
        HistoricalMarketEntryDetails details = new HistoricalMarketEntryDetails(game, assets, screen, profile, () -> selectedEntry(tapListener, entries));
        entryList.addListener(DetailsListeners.createTapListener(details));
        offersPane.setActor(entryList);
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "HistoricalMarketEntries").get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_market"));
    }
}
