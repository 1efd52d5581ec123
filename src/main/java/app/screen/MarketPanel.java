/*
 * Shows the market offers for one item, or for no item when marketItem is null, in a buy or sell
 * mode picked by two checkable buttons, with the player's gold, shop coins and tradable item count
 * in a header. Each load builds a Quote for the mode and looks up its EntryAdd in the market
 * tracker's counts. With no result yet it sends the query and shows a wait label; otherwise it
 * renders an error or a sorted offer list. onBackPressed refreshes the header labels and busy
 * state, and reloads the list when the tracker's result for currentOffer has been replaced.
 * createContent must build offerTypeGroup before buildHeader, because the new-offer button text
 * reads the mode.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.effects.ChatMessage;
import app.game.ui.ItemFilters;
import app.game.ui.MarketEntryList;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.state.Timeline;
import app.state.Tracker;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;
import app.network.DeadlineChannel;
import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.TemplateDialog;
import database2.GameProto;
import database2.ItemData.Entry;
import database2.ItemData.Entry.EntryType;
import database2.MarketProto.MarketOfferProto;
import database2.ItemData.Order.Quote;
import database2.ItemData.MarketEvent.EntryAdd;
import database2.ItemData.MarketEvent.EntryAdd.ErrorCode;
import database2.ItemData.MarketOffer;
import database2.UpgradeProto;
import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.LootRules;
import game.UserSettings;
import database2.ItemData.Item;

import java.util.List;

public class MarketPanel extends TemplateDialog {

    /**
     * Added to the header only when marketItem is set; its text is rewritten by onBackPressed from
     * the bank's tradable count.
     */
    private Label itemCountLabel;

    private Label playerGoldLabel;

    private Label shopCoinsLabel;

    private SelectBox<String> sortSelectBox;

    private Container<Actor> offersContainer;

    private Label processingLabel;

    private ListScrollPane offersScrollPane;

    private SoundTextButton newOfferButton;

    private ButtonGroup<SoundTextButton> offerTypeGroup;

    /**
     * The query last loaded. It is also the key used to read the tracker's counts map.
     */
    private Quote currentOffer;

    /**
     * The tracker's result for currentOffer at the last load, or null while no reply is stored.
     * onBackPressed compares it by reference to spot a newer result.
     */
    private EntryAdd currentOfferResult;

    /**
     * lastItemCount, lastGold and lastShopCoins cache the shown values so labels are rewritten
     * only on change. They start at 0, matching the labels' initial "0" text.
     */
    private int lastItemCount;

    private long lastGold;

    private long lastShopCoins;

    /**
     * The last dialog pushed from this panel (accept or new offer). onBackPressed forwards
     * handleBack to it.
     */
    private BaseDialog activeTask;

    private final Item marketItem;

    private final MarketEntryList offerListView;

    public MarketPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager, Item marketItem) {
        super(game, context, assets, profile, screen, manager);
        this.marketItem = marketItem;
        offerListView = new MarketEntryList(assets, game, screen, profile);
    }

    /**
     * Same as addRowWithPadding with a spacing of 2.
     */
    private void addRow(Table table, Actor left, Actor right) {
        addRowWithPadding(table, left, right, 2);
    }

    /**
     * Each call appends one left-aligned table row holding the two actors side by side.
     */
    private void addRowWithPadding(Table table, Actor left, Actor right, float pad) {
        ActorRow row = new ActorRow()
                .setSpacing(pad)
                .append(left)
                .append(right);
        table.add(row)
                .left().row();
    }

    /**
     * Creates the header labels, the new-offer button and the sort box, and stores them in fields.
     * It calls newOfferText, which reads offerTypeGroup, so the group must already exist.
     */
    private Actor buildHeader() {
        LocalizedText text = new LocalizedText(assets, "MarketItemEntries");

        Skin skin = assets.getSkin();
        itemCountLabel = new Label("0", skin, "small");
        itemCountLabel.setName("itemCountLabel");

        playerGoldLabel = new Label("0", skin, "small");
        playerGoldLabel.setName("playerGoldLabel");

        shopCoinsLabel = new Label("0", skin, "small");
        shopCoinsLabel.setName("playerShopCoinsLabel");

        newOfferButton = ButtonFactory.createBigButton(newOfferText(text), skin);
        newOfferButton.setName("newOfferButton");

        // The order matters: index 0 is gold first and index 1 is shop coins first, which
        // buildOfferList reads as preferShopCoins.
        Array<String> selectNames = new Array<String>();
        selectNames.add(text.get("goldFirst"));
        selectNames.add(text.get("shopCoinsFirst"));

        sortSelectBox = new SelectBox<String>(skin);
        sortSelectBox.setName("sortSelectBox");
        sortSelectBox.setItems(selectNames);

        Label itemName = new Label(text.get("item"), skin, "small");
        Table itemCountTable = new Table();

        // Without an item, the coins icon takes the item slot's place and the tradable-count row
        // is left out.
        if (marketItem == null) {
            addRow(itemCountTable, itemName, coinsIcon());
        } else {
            addRow(itemCountTable, itemName, buildItemStack());

            Label itemCount = new Label(text.get("itemCount"), skin, "small");
            addRowWithPadding(itemCountTable, itemCount, itemCountLabel, 4);
        }

        // Gold and shop coin rows are shown in both layouts.
        addRow(itemCountTable, goldIcon(), playerGoldLabel);
        addRow(itemCountTable, coinsIcon(), shopCoinsLabel);

        Table rightButtonTable = new Table();
        rightButtonTable.add(newOfferButton).row();
        rightButtonTable.add(new Label(text.get("sort"), skin, "small")).padTop(4).row();
        rightButtonTable.add(sortSelectBox).prefWidth(302).row();

        Table headerTable = new Table();

        headerTable.add(itemCountTable)
                .expandX()
                .left()
                .top();

        headerTable.add(rightButtonTable)
                .bottom();

        return headerTable;
    }

    /**
     * Builds a slot for the market item with its count shown, from the attributes made by
     * buildItemSpec.
     */
    private Stack buildItemStack() {
        UpgradeProto.Attributes proto = buildItemSpec();

        SlotOptions options = new SlotOptions().setShowCount(true);
        return ItemSlots.createSlot(proto, game, profile, assets, screen, options);
    }

    /**
     * Copies the offers into a libGDX Array and sorts that copy, so the list passed in is not
     * reordered. Clicks on rows go to onOfferClicked.
     */
    private Actor buildOfferList(List<MarketOffer> offers, final boolean buy) {
        Array<MarketOffer> sorted = new Array<MarketOffer>();

        for (MarketOffer offer : offers) {
            sorted.add(offer);
        }

        // Example: choosing the shop-coins-first entry gives index 1, so preferShopCoins is true
        // and compareEntries gets false for its gold-first argument.
        final boolean preferShopCoins = sortSelectBox.getSelectedIndex() == 1;
        sorted.sort((a, b) -> compareOffers(preferShopCoins, buy, a, b));

        return offerListView.buildOfferList(sorted, (offer) -> onOfferClicked(offer));
    }

    private Label centerLabel(Label label) {
        label.setAlignment(Align.center);
        return label;
    }

    private UpgradeProto.Attributes buildItemSpec() {
        return UpgradeProto.Attributes.newBuilder()
                .setLevel(marketItem.getId())
                .setType(1)
                .build();
    }

    private Image goldIcon() {
        return new Image(assets.getSkin().getRegion("icon_gold"));
    }

    /**
     * Uses item id 0 when there is no market item. With the entry type, this is the Quote used as
     * the tracker key.
     */
    private Quote buildOfferProto(Entry.EntryType type) {
        Quote.Builder offer = Quote.newBuilder();

        return offer.setItemId(marketItem == null ? 0 : marketItem.getId())
                .setType(type)
                .build();
    }

    /**
     * The button text follows the mode, so it must be refreshed after the mode changes (see
     * reloadListener).
     */
    private String newOfferText(LocalizedText text) {
        String key = isBuyMode() ? "newBuyOffer" : "newSellOffer";
        return text.get(key);
    }

    /**
     * Picks the view from currentOfferResult: null means the request is sent and a wait label is
     * shown. OTHER_ERROR and MARKET_BUSY give red messages. Any other code renders the entries as
     * a list.
     */
    private Actor buildOffersView(boolean buy) {
        LocalizedText text = new LocalizedText(assets, "MarketItemEntries");

        Skin skin = assets.getSkin();

        if (currentOfferResult == null) {
            // Safe to reach on every rebuild, since requestOffer skips queries that are already
            // pending.
            requestOffer(currentOffer);

            return centerLabel(
                    new Label(text.get("pleaseWait"), skin, "small"));
        }

        if (currentOfferResult.getCode() == ErrorCode.OTHER_ERROR) {
            return centerLabel(ActorColors.setRed(
                    new Label(text.get("unknownError"), skin, "small")));

        }

        if (currentOfferResult.getCode() == ErrorCode.MARKET_BUSY) {
            return centerLabel(ActorColors.setRed(new Label(text.get("marketIsBusy"), skin, "small")));
        }

        return buildOfferList(currentOfferResult.getEntriesList(), buy);
    }

    /**
     * Shared by both mode buttons. It reloads the list for the new mode first, then updates the
     * new-offer button text.
     */
    private ActionClickListener reloadListener() {
        return new ActionClickListener() {
            @Override
            public void onClick() {
                reloadOffers();
                refreshButtonText();
            }
        };
    }

    private Image coinsIcon() {
        return new Image(assets.getSkin().getRegion("icon_kakele_coins"));
    }

    /**
     * Index 0 is the buy button, since the group is built with buy first.
     */
    private boolean isBuyMode() {
        return offerTypeGroup.getCheckedIndex() == 0;
    }

    /**
     * Inverts preferShopCoins because compareEntries takes a gold-first flag.
     */
    private static int compareOffers(boolean preferShopCoins, boolean buy, MarketOffer a, MarketOffer b) {
        return ItemFilters.compareEntries(a.getStack(), b.getStack(), !preferShopCoins, buy);
    }

    // Each offer query is sent to the server only once.
    private void requestOffer(Quote offer) {
        // The pending set holds queries already sent. The query is added before sending, so a
        // repeat call returns here.
        if (game.getMarketTracker().getPending().contains(offer)) {
            return;
        }

        game.getMarketTracker().getPending().add(offer);

        GameProto.Request request = GameProto.Request.newBuilder()
                .setMarket(MarketOfferProto.newBuilder()
                        .setItemId(game.getPlayerId())
                        .setOffer(offer))
                .build();

        context.send(request);
    }

    /**
     * Own offers are refused with an error chat message and no dialog opens.
     */
    private void onOfferClicked(MarketOffer offer) {
        if (offer.getOwn()) {
            LocalizedText text = new LocalizedText(assets, "Status");
            String message = text.get("acceptOwnMarketOffer");
            ChatMessage chatMessage = new ChatMessage(message, ChatMessage.MessageLevel.ERROR);

            game.showMessage(chatMessage);

            return;
        }

        // In buy mode the list shows sell offers, so a click opens the accept-sell dialog; in sell
        // mode it opens the accept-buy screen.
        if (isBuyMode()) {
            activeTask = new AcceptSellOfferPanel(game, context, assets, profile, screen, manager, offer.getStack());
        } else {
            activeTask = new AcceptBuyMarketOfferScreen(game, context, assets, profile, screen, manager, offer.getStack());
        }
        manager.push(activeTask);
    }

    /**
     * Buy mode opens the attributes tab for a new buy offer; sell mode opens the bank chooser to
     * pick items to sell.
     */
    private void openNewOffer() {
        if (isBuyMode()) {
            activeTask = new MarketItemAttributesTab(game, context, assets, profile, screen, manager, marketItem);
        } else {
            activeTask = new MarketBankItemChooser(game, context, assets, profile, screen, manager, marketItem);
        }
        manager.push(activeTask);
    }

    private void refreshButtonText() {
        LocalizedText text = new LocalizedText(assets, "MarketItemEntries");
        newOfferButton.setText(newOfferText(text));
    }

    /**
     * A non-null tracker group disables the new-offer button. A non-null group or kind replaces
     * the list with the processing label.
     */
    private void updateOfferPane() {
        Tracker task = game.getMarketTracker();

        newOfferButton.setDisabled(task.getGroup() != null);

        if (task.getGroup() != null || task.getKind() != null) {
            offersContainer.setActor(processingLabel);
        } else {
            offersContainer.setActor(offersScrollPane);
        }
    }

    /**
     * Snapshots the tracker's current result reference into currentOfferResult before building the
     * view, so onBackPressed can compare later results against it.
     */
    private void loadOffers(EntryType type, boolean buy) {
        currentOffer = buildOfferProto(type);
        currentOfferResult = game.getMarketTracker().getCounts().get(currentOffer);

        offersScrollPane.setActor(buildOffersView(buy));
    }

    // Buying lists the sell offers and selling lists the buy offers.
    private void reloadOffers() {
        boolean buy = isBuyMode();

        EntryType type = buy ? EntryType.SELL : EntryType.BUY;
        loadOffers(type, buy);
    }

    /**
     * Build order matters: offerTypeGroup and offersScrollPane must exist before buildHeader and
     * reloadOffers, which read them.
     */
    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "MarketItemEntries");

        Skin skin = assets.getSkin();

        SoundTextButton buyButton =
                new SoundTextButton(text.get("buyItems"), skin, "bigCheckable");
        buyButton.setName("buyItemsButton");

        SoundTextButton sellButton =
                new SoundTextButton(text.get("sellItems"), skin, "bigCheckable");
        sellButton.setName("sellItemsButton");

        // Buy is the starting mode; the group built next keeps this button checked.
        buyButton.setChecked(true);

        offerTypeGroup = new ButtonGroup<>(buyButton, sellButton);

        // The empty label is a placeholder until reloadOffers sets the real view.
        offersScrollPane = new ListScrollPane(new Label("", skin, "small"), skin, "semiTransparent");
        offersScrollPane.setName("offersScrollPane");

        offersContainer = new Container<>();
        offersContainer.fill();

        // Swapped into offersContainer in place of the scroll pane while the tracker reports work
        // in progress.
        processingLabel = LabelHelper.wrapLabel(new Label(text.get("processing"), skin, "small"));
        processingLabel.setName("processingLabel");

        Table mainTable = new Table();

        mainTable.add(buildHeader()).colspan(2).growX().padBottom(4).row();

        mainTable.add(buyButton).padRight(4).padBottom(4);
        mainTable.add(sellButton).padBottom(4).row();

        mainTable.add(offersContainer).prefWidth(604).prefHeight(220).colspan(2).row();

        // Re-sorting rebuilds the list from the stored result. Changes fired while the box is not
        // on a stage are ignored.
        sortSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent ChangeEvent, Actor actor) {
                if (sortSelectBox.getStage() != null) {
                    reloadOffers();
                }
            }
        });

        buyButton.addListener(reloadListener());
        sellButton.addListener(reloadListener());

        newOfferButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openNewOffer();
            }
        });

        // Loads the first view in buy mode; this also sends the query when no result is stored
        // yet.
        reloadOffers();

        return mainTable;
    }

    /**
     * Forwards to the active child dialog first, then refreshes the busy state, the header values
     * and the list.
     */
    @Override
    protected void onBackPressed() {
        BaseDialog task = activeTask;

        if (task != null) {
            task.handleBack();
        }

        updateOfferPane();

        // Example: with no market item the count is 0, which equals the initial lastItemCount, so
        // the label is never touched.
        int itemCount = marketItem == null ? 0 : LootRules.countTradable(marketItem.getId(), game.getBank().values());
        if (itemCount != lastItemCount) {
            lastItemCount = itemCount;
            itemCountLabel.setText(Formatter.formatNumber(itemCount));
        }

        long gold = game.getGold();
        if (gold != lastGold) {
            lastGold = gold;
            playerGoldLabel.setText(Formatter.formatNumber(gold));
        }

        Timeline shopCoins = game.getTimeline();
        // The total comes from getEndTime and the transferable part from getElapsed. The label
        // shows both, but it is rewritten only when the total changes.
        long totalShopCoins = shopCoins.getEndTime();
        long transferableShopCoins = shopCoins.getElapsed();

        if (totalShopCoins != lastShopCoins) {
            lastShopCoins = totalShopCoins;

            LocalizedText text = new LocalizedText(assets, "MarketItemEntries");
            shopCoinsLabel.setText(Formatter.format(text.get("shopCoins"),
                    Formatter.formatNumber(totalShopCoins), Formatter.formatNumber(transferableShopCoins)));
        }

        // Reference comparison: a stored reply that appears or replaces the previous entry differs
        // from currentOfferResult. Example: null before, a reply stored now, so the list is
        // rebuilt from it.
        EntryAdd offerResult = game.getMarketTracker().getCounts().get(currentOffer);
        if (offerResult != currentOfferResult) {
            reloadOffers();
        }
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "MarketItemEntries");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_market"));
    }

}
