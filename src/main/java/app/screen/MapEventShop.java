/*
 * Presents a dialog listing the map events of the current world that pass an availability check
 * against a Clock, sorted by EventHelper, and lets the player buy the selected one with shop
 * coins. loadItems fills the items array and the list's labels and icons in the same order, so a
 * list index maps straight to an event. Each selection change calls refreshDetails, which shows
 * the discounted cost and sale badge and enables the purchase button. The button opens a
 * confirmation whose callback builds a PurchaseMapEvent request, sends it and records it as the
 * session's pending purchase. A WatcherList over map events, shop coins and sales decides whether
 * the list has to be rebuilt.
 */
package app.screen;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.PlayerStats;
import app.hud.CoinsLabels;
import app.hud.EventHelper;
import app.hud.GestureHints;
import app.hud.ParenthesizedLabelHelper;
import app.hud.SaleTagHelper;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ConfirmDialogs;
import app.ui.HintLabels;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.PressableButton;

import game.world.HouseIds;
import game.world.HouseIds.MapEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import database2.CacheProto;
import database2.CacheProto.Item;
import database2.CacheProto.PurchaseMapEvent;
import database2.GameProto.Request;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.CappedCounts;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.ItemCounter;
import game.PercentCalc;
import game.UserSettings;

import java.util.concurrent.Callable;

import ui.details.DetailsListeners;
import ui.details.MapEventDetailsPanel;

public class MapEventShop extends TemplateDialog {
    /**
     * Watches map events, shop coins and sales; doHandleBack rebuilds only when one of them
     * changed.
     */
    private final WatcherList requirements;
    /**
     * Passed to every EventHelper call for availability, icon choice and ordering; the public
     * constructor supplies a fresh Clock, while the package-private one takes one from the caller.
     */
    private final Clock eventFilter;
    /**
     * Kept in the same order as eventList's entries and rebuilt by loadItems.
     */
    private Array<MapEvent> items;
    private IconList<String> eventList;
    private Label coinsLabel;
    private Table coinsTable;
    private PressableButton purchaseButton;
    private AnimatedDialog confirmDialog;

    public MapEventShop(GameSession game, DeadlineChannel channel, Assets assets, UserSettings settings,
                        AppContext appContext, DialogManager dialogs) {
        this(game, channel, assets, settings, appContext, dialogs, new Clock());
    }

    MapEventShop(GameSession game, DeadlineChannel channel, Assets assets, UserSettings settings,
                 AppContext appContext, DialogManager dialogs, Clock eventFilter) {
        super(game, channel, assets, settings, appContext, dialogs);
        this.eventFilter = eventFilter;
        requirements = new WatcherList(game, WatcherList.WatchedProperty.MAP_EVENTS,
                WatcherList.WatchedProperty.SHOP_COINS, WatcherList.WatchedProperty.SALES);
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_map_event_shop"));
    }

    @Override
    protected boolean doHandleBack() {
        // When nothing changed since the last check, the list is left as it is and false is
        // returned.
        if (!requirements.refreshAny()) {
            return false;
        }
        // Reloading comes before refreshDetails so that the selected index is resolved against the
        // new items.
        loadItems();
        refreshDetails();
        return true;
    }

    @Override
    protected void onClosed() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected void onOpened() {
        GestureHints.showHoldHint(eventList, assets, profile);
    }

    @Override
    protected Actor createContent() {
        LocalizedText texts = new LocalizedText(assets, "MapEventsShop");

        Skin skin = assets.getSkin();
        eventList = new IconList<>(skin);
        eventList.setName("eventList");
        ListScrollPane scrollPane = new ListScrollPane(eventList, skin, "semiTransparent");

        coinsLabel = new Label("", skin);
        coinsLabel.setName("purchaseShopCoinsLabel");
        coinsTable = new Table();
        coinsTable.setName("purchaseSaleCoinsTable");
        Actor bottomLeftPanel = SaleTagHelper.combineLabelAndTable(coinsLabel, coinsTable);
        Actor bottomLeftActor = CoinsLabels.addCoinIcon(bottomLeftPanel, assets, CoinsLabels.CoinType.SHOP_COINS);

        purchaseButton = new PressableButton(skin);
        purchaseButton.setName("purchaseMapEventButton");
        // Disabled until refreshDetails finds a selected event.
        purchaseButton.setEnabled(false);
        Label purchaseLabel = new Label(texts.get("purchase"), skin, "small");
        ParenthesizedLabelHelper.addParenthesized(bottomLeftActor, purchaseLabel, purchaseButton, skin);

        Label coinsHintLabel = new Label(texts.get("coinsHint"), skin, "small");
        Actor coinsHintActor = HintLabels.buildHintRow(skin, coinsHintLabel, 453);

        Table content = new Table();
        content.add(scrollPane).prefWidth(755).prefHeight(380).colspan(2).row();
        content.add(coinsHintActor).padTop(4).left();
        content.add(purchaseButton).padTop(4).right();

        // Resolved lazily, so the details panel shows whichever event is selected at tap time.
        Callable<MapEvent> selectedItem = () -> getSelectedItem();
        MapEventDetailsPanel detailsPanel = new MapEventDetailsPanel(game, assets, screen, profile, selectedItem);
        eventList.addListener(DetailsListeners.createTapListener(detailsPanel));

        // Every selection change recalculates the cost, the sale badge and the button state.
        eventList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                refreshDetails();
            }
        });

        purchaseButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmPurchase();
            }
        });

        return content;
    }

    @Override
    protected String getMusicName() {
        return "map_event";
    }

    @Override
    protected String getTitle() {
        LocalizedText texts = new LocalizedText(assets, "MapEventsShop");
        return texts.get("title");
    }

    /**
     * An index of -1 means no selection and gives null; any other index reads items directly,
     * relying on items and eventList sharing one order.
     */
    private MapEvent getItemAt(int index) {
        if (index == -1) {
            return null;
        }
        return items.get(index);
    }

    private MapEvent getSelectedItem() throws Exception {
        return getItemAt(eventList.getSelectedIndex());
    }

    /**
     * Filters the catalog of the world at the session's index by availability and sorts it. It
     * then builds labels and icons from the sorted array so their positions line up.
     */
    private void loadItems() {
        HouseIds.ItemCatalog houseCatalog = screen.getSettings().getWorlds().get(game.getIndex());
        items = new Array<>();
        for (MapEvent event : houseCatalog.getMapEventList()) {
            if (EventHelper.isAvailable(game, event, eventFilter)) {
                items.add(event);
            }
        }
        items.sort((a, b) -> compareItems(a, b));

        Array<String> labels = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (MapEvent item : items) {
            // Titles are translated into the profile's language.
            labels.add(profile.getLanguage().translate(item.getTitle()));
            icons.add(createItemWidget(item));
        }
        eventList.setItems(labels);
        eventList.setIcons(icons);
    }

    // Base price reduced by the current sale percentage for this event.
    private int computeCost(MapEvent item, Item user) {
        return PercentCalc.reduceByPercent(CappedCounts.cappedAmount(item, user),
                game.getShopState().getSnapshot().countByGroup(item.getId()));
    }

    private void refreshDetails() {
        MapEvent item = getItemAt(eventList.getSelectedIndex());
        if (item == null) {
            purchaseButton.setEnabled(false);
            coinsLabel.setText("-");
            return;
        }
        // An event with no entry for the player falls back to the default Item, so cappedAmount
        // and computeCost still get a value.
        Item user = game.getMapEvents().get(item.getId(), Item.getDefaultInstance());
        int unitCount = CappedCounts.cappedAmount(item, user);
        long cost = computeCost(item, user);

        ItemCounter page = game.getShopState().getSnapshot();
        // The same countByGroup value that computeCost uses as its percentage is passed to the
        // sale badge, together with the snapshot's hours.
        int remainingDays = page.countByGroup(item.getId());
        coinsLabel.setText(Formatter.formatNumber(cost));
        SaleTagHelper.showSaleBadge(unitCount, remainingDays, page.getHours(), assets, coinsTable);
        purchaseButton.setEnabled(cost <= game.getTimeline().getEndTime());
    }

    private WidgetGroup createItemWidget(MapEvent item) {
        Skin skin = assets.getSkin();
        String iconName = EventHelper.getIconName(game, item.getId(), eventFilter);
        Image icon = new Image(skin.getRegion(iconName));
        Stack stack = new Stack(icon);

        int remainingDays = game.getShopState().getSnapshot().countByGroup(item.getId());
        // A non-zero count for the event stacks the animated sale icon on top of its icon.
        if (remainingDays != 0) {
            stack.add(new AnimatedImage(skin.getRegions("icon_sale")));
        }
        return stack;
    }

    /**
     * Delegates ordering to EventHelper with the same Clock used for availability.
     */
    private int compareItems(MapEvent a, MapEvent b) {
        return EventHelper.compareEvents(game, eventFilter, a, b);
    }

    /**
     * The event and its stored Item are captured when the dialog opens, and the callback purchases
     * exactly those.
     */
    private void confirmPurchase() {
        MapEvent event = getItemAt(eventList.getSelectedIndex());
        Item item = game.getMapEvents().get(event.getId());
        LocalizedText texts = new LocalizedText(assets, "MapEventsShop");
        String confirmText = texts.get("confirmPurchase");
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, confirmText,
                () -> onPurchaseConfirmed(event, item));
    }

    private void onPurchaseConfirmed(MapEvent event, Item item) {
        purchase(event, item);
    }

    /**
     * At most one purchase can be pending; otherwise an error message is shown and the request is
     * dropped.
     */
    private void purchase(MapEvent event, Item item) {
        LocalizedText statusTexts = new LocalizedText(assets, "Status");
        if (game.getPendingPurchase() != null) {
            game.showMessage(new ChatMessage(statusTexts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Map events need level 100 unless the player is a moderator.
        PlayerStats player = game.getPlayer();
        if (player.getLevel() < 100 && !player.isModerator()) {
            String message = statusTexts.get("mapEventLevelTooLow");
            game.showMessage(new ChatMessage(message));
            return;
        }
        // The request carries the item's page index, the capped amount and the discounted cost
        // from computeCost, in fields named width, height and depth.
        PurchaseMapEvent purchase = PurchaseMapEvent.newBuilder()
                .setWidth(item.getPageIndex())
                .setHeight(CappedCounts.cappedAmount(event, item))
                .setDepth(computeCost(event, item))
                .build();
        // Sent first and then stored as pending, which blocks further purchases through the check
        // above.
        context.send(Request.newBuilder().setGameEvent(CacheProto.GameEvent.newBuilder().setMapPurchase(purchase)).build());
        game.setPendingPurchase(purchase);
    }
}
