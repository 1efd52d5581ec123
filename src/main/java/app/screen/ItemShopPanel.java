/*
 * Shows an NPC item shop: a list of purchasable items, a quantity slider, the cost of the chosen
 * quantity in gold, reputation coins and possibly an item, and the player's own totals beside it.
 * Shop entries come from the preview item's definition, and the list's selected index is mapped
 * straight back into that entry list, so both must stay in the same order. Changing the selection
 * rebuilds the slider and recomputes costs. A buy click checks backpack space, then sends a shop
 * buy request through the channel. The sell-loot button pushes a lazily created, reused sell
 * window.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import database2.DatabaseProto2;
import database2.GameProto;
import database2.UpgradeProto;

import game.ActorColors;
import game.Durations;
import game.Formatter;
import game.InventoryOps;
import game.LocalizedText;
import game.SpriteFactory;
import game.UserSettings;

import java.util.List;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SafeSlider;
import app.ui.SelectList;
import app.ui.SoundTextButton;

import app.game.ui.CoinItemTable;

import app.effects.ChatMessage;
import app.effects.ListItem;
import app.effects.PlayerStats;


import app.proto2.ActionProto;

import app.assets.Assets;
import dialog.BaseDialog;
import dialog.DialogManager;
import app.hud.GestureHints;
import data.ItemData;

import ui.details.ActorListeners;
import app.network.DeadlineChannel;
import app.items.ItemRules;
import app.stage.GameSession;
import app.assets.AssetRepository;
import app.state2.AppContext;
import app.monitor.WatcherList;

public class ItemShopPanel extends NpcTab {

    private ItemShopScreen sellWindow;
    private SelectList<String> itemList;
    private SoundTextButton buyButton;
    private List<ActionProto.Batch3.Item> shopItems;
    private Container<Actor> amountContainer;
    private SafeSlider amountSlider;
    private Label goldCostLabel;
    private Label reputationCostLabel;
    private Container<CoinItemTable> costItemContainer;
    private CoinItemTable costItemCoinDisplay;
    private Label playerGoldLabel;
    private Label playerReputationLabel;
    private Container<CoinItemTable> playerItemContainer;
    private CoinItemTable playerItemCoinDisplay;
    /**
     * Watches gold, reputation coins and backpack so refresh() only recomputes costs and
     * buy-button state when one of them changed.
     */
    private final WatcherList watchers;

    public ItemShopPanel(
            final GameSession game,
            final DeadlineChannel context,
            final Assets assets,
            final UserSettings profile,
            final AppContext screen,
            final DialogManager manager
    ) {
        super(game, context, assets, profile, screen, manager);
        watchers = new WatcherList(
                game,
                WatcherList.WatchedProperty.GOLD,
                WatcherList.WatchedProperty.REPUTATION_COINS,
                WatcherList.WatchedProperty.BACKPACK
        );
    }

    @Override
    protected String getMusicName() {
        return "item_shop";
    }

    @Override
    protected String getTitle() {
        LocalizedText texts = new LocalizedText(assets, "ItemNpc");
        return texts.get("title");
    }

    /**
     * Builds the whole widget tree once, keeping references to the labels, containers and slider
     * that refreshState later rewrites.
     */
    @Override
    Actor buildContent() {
        Skin skin = assets.getSkin();
        LocalizedText texts = new LocalizedText(assets, "ItemNpc");

        ///// SelectList
        itemList = new SelectList<>(skin);
        itemList.setName("itemList");

        ///// ListScrollPane
        shopItems = game.getPreviewItem().getDefinition().getItemShop().getItemsList();
        populateItems();
        ListScrollPane listScrollPane = new ListScrollPane(itemList, skin, "semiTransparent");

        ///// Middle Cost
        goldCostLabel = new Label("-", skin, "small");
        goldCostLabel.setName("costGoldLabel");
        reputationCostLabel = new Label("-", skin, "small");
        reputationCostLabel.setName("costReputationCoinsLabel");
        costItemCoinDisplay = new CoinItemTable(skin);
        costItemCoinDisplay.setName("costItemCoinActor");

        costItemContainer = new Container<>();
        amountContainer = new Container<>();

        ///// Buy button
        buyButton = ButtonFactory.createBigButton(texts.get("buy"), skin);
        buyButton.setName("buyButton");

        ///// Right bottom side
        playerGoldLabel = new Label("0", skin, "small");
        playerGoldLabel.setName("playerGoldLabel");
        playerReputationLabel = new Label("0", skin, "small");
        playerReputationLabel.setName("playerReputationCoinsLabel");
        playerItemCoinDisplay = new CoinItemTable(skin);
        playerItemCoinDisplay.setName("playerItemCoinActor");

        playerItemContainer = new Container<>();

        ///// Sell loot button
        Actor sellLootButton = ButtonFactory.createBigSecondaryButton(texts.get("sellLoot"), skin);
        sellLootButton.setName("sellLootButton");

        ///- left container
        Table leftContainer = new Table();
        leftContainer.add(listScrollPane).prefWidth(377.5f).height(340).row();

        Table buyRight = new Table();
        buyRight.add(amountContainer).prefWidth(302).row();

        Table costContainer = new Table();
        costContainer.add(buildGoldIcon()).padRight(2);
        costContainer.add(goldCostLabel);
        // Empty growing cell pushes the reputation cost to the right edge of the row.
        costContainer.add().growX();
        costContainer.add(buildReputationIcon()).padRight(2);
        costContainer.add(reputationCostLabel).row();
        costContainer.add(costItemContainer).left().colspan(2).row();

        Table costTable = new Table();
        costTable.add(costContainer).growX().row();
        costTable.add(buyButton).row();

        buyRight.add(costTable).growX().padTop(4).row();
        buyRight.add(new RuleWidget(skin)).growX().pad(10).row();

        // Empty growing cell pushes the player's totals and the sell button to the bottom of the
        // column.
        buyRight.add().growY().row();

        Table playerGoldTable = new Table();
        playerGoldTable.add(new Label(texts.get("yourGold"), skin, "small")).colspan(5).row();
        playerGoldTable.add(buildGoldIcon()).padRight(2);
        playerGoldTable.add(playerGoldLabel);
        playerGoldTable.add().growX();
        playerGoldTable.add(buildReputationIcon()).padRight(2);
        playerGoldTable.add(playerReputationLabel).row();
        playerGoldTable.add(playerItemContainer).left().colspan(2).row();

        buyRight.add(playerGoldTable).growX().padTop(4).row();
        buyRight.add(sellLootButton).padTop(4).row();

        Table windowTable = new Table();
        windowTable.add(leftContainer).growY().top();
        windowTable.add(new RuleWidget(skin)).growY().pad(10);
        windowTable.add(buyRight).growY().top();

        itemList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The new item may have a different max stack, so the slider is rebuilt before
                // costs are recalculated.
                buildAmountSlider();
                refreshState();
            }
        });

        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                buySelectedItem();
            }
        });

        sellLootButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openSellWindow();
            }
        });

        // Creates the first slider before refreshState, because updateCostLabels reads
        // amountSlider and it is null until built here.
        buildAmountSlider();
        refreshState();

        return windowTable;
    }

    @Override
    protected void onOpened() {
        GestureHints.showHoldHint(itemList, assets, profile);
    }

    /**
     * Called repeatedly by the owner; besides the watched-value check it forwards to the sell
     * window once it has been opened at least once.
     */
    @Override
    public void refresh() {
        if (watchers.refreshAny()) {
            refreshState();
        }
        BaseDialog w = sellWindow;
        if (w != null) {
            w.handleBack();
        }
    }

    /**
     * Builds names and icons in the same order as shopItems, so list index i always describes
     * shopItems.get(i). Items the player cannot use because of level or kind get a flagged colour,
     * yet remain selectable.
     */
    private void populateItems() {
        Array<String> items = new Array<>();
        Array<Image> images = new Array<>();

        data.ItemData itemReg = screen.getSettings().getItems();
        AssetRepository repository = screen.getData().getThirteenth();
        PlayerStats player = game.getPlayer();
        for (ActionProto.Batch3.Item item : shopItems) {
            database2.ItemData.Item itemType = (database2.ItemData.Item) itemReg.getItem(item.getCode());
            items.add(profile.getLanguage().translate(itemType.getName()));
            boolean enabled = ItemRules.canUse(itemType, player.getLevel(), player.getKind());
            Image image = SpriteFactory.createSprite(repository, item.getCode());
            images.add(ActorColors.colorByFlag(!enabled, image));
        }

        itemList.setItems(items);
        itemList.setIcons(images);

        // The supplier is evaluated at gesture time, so it reflects the current selection and
        // slider value, or null when nothing is selected.
        ActorListeners.addListenersWithSource(itemList, game, assets, screen, profile, () -> buildSelectedRequest());
    }

    /**
     * Only checks local backpack space; gold and coin checks are done by updateCostLabels, which
     * disables the button instead.
     */
    private void buySelectedItem() {
        ActionProto.Batch3.Item item = getSelectedItem();
        int amount = (int) amountSlider.getValue();
        LocalizedText texts = new LocalizedText(assets, "Status");
        ListItem listItem = game.getPreviewItem();
        ItemData itemData = screen.getSettings().getItems();
        int invSize = Durations.getBackpackCapacity(game);

        // Builds a hypothetical stack of the chosen amount so findFreeSlot can test whether it
        // fits the backpack.
        UpgradeProto.Attributes request = createPurchaseRequest(amount, item);
        // -1 means the purchase does not fit into the backpack
        if (ItemRules.findFreeSlot(game.getBackpack(), invSize, request, itemData) == -1) {
            game.showMessage(new ChatMessage(texts.get("backpackIsFull"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        DatabaseProto2.Metrics metrics = DatabaseProto2.Metrics.newBuilder()
                .setItemCode(item.getCode())
                .setAmount(amount)
                .setNpcId(listItem.getCreatedAt())
                .build();
        context.send(GameProto.Request.newBuilder()
                .setShop(DatabaseProto2.ShopRequest.newBuilder()
                        .setBuy(metrics)
                )
                .build());
    }

    /**
     * Packs the amount into the type field and the item code into the level field, which is how
     * findFreeSlot and the list gesture listeners read it.
     */
    private UpgradeProto.Attributes createPurchaseRequest(int amount, ActionProto.Batch3.Item item) {
        return UpgradeProto.Attributes.newBuilder()
                .setType(amount)
                .setLevel(item.getCode())
                .build();
    }

    private UpgradeProto.Attributes buildSelectedRequest() {
        ActionProto.Batch3.Item item = getSelectedItem();
        if (item == null) {
            return null;
        }
        return createPurchaseRequest((int) amountSlider.getValue(), item);
    }

    /**
     * A zero unit cost renders as "-" so unused currencies show no price. Otherwise it gives "unit
     * x count = total", for example 25 and 3 giving 25x3 = 75 before Formatter's number
     * formatting; the product is taken in long.
     */
    private String formatCost(long unitCost, long amount) {
        if (unitCost == 0L) {
            return "-";
        }
        StringBuilder unitText = Formatter.formatNumber(unitCost);
        StringBuilder countText = Formatter.formatNumber(amount);
        StringBuilder totalText = Formatter.formatNumber(unitCost * amount);
        return unitText
                .append('x')
                .append(countText)
                .append(" = ")
                .append(totalText)
                .toString();
    }

    private int countInventory(ActionProto.Batch3.Detail detail) {
        // Counts backpack entries whose id equals the detail's amount field, i.e. how many of the
        // cost item the player holds.
        return InventoryOps.countById(detail.getAmount(), game.getBackpack().values());
    }

    private ActionProto.Batch3.Item getSelectedItem() {
        int selected = itemList.getSelectedIndex();
        // The list reports -1 when nothing is selected; callers treat the resulting null as "no
        // item".
        if (selected == -1) {
            return null;
        } else {
            return shopItems.get(selected);
        }
    }

    private int getSelectedStackSize() {
        ActionProto.Batch3.Item item = getSelectedItem();
        if (item == null) {
            // With no selection the slider still needs a valid range, so 1 gives a 1..1 slider.
            return 1;
        }

        return screen.getSettings().getItems().getItem(item.getCode()).getMaxStack();
    }

    private void openSellWindow() {
        // Created once and reused, so the sell window keeps its state between openings.
        if (sellWindow == null) {
            sellWindow = new ItemShopScreen(game, context, assets, profile, screen, manager);
        }
        manager.push(sellWindow);
    }

    private void buildAmountSlider() {
        int stackSize = getSelectedStackSize();
        Skin skin = assets.getSkin();
        // A fresh slider from 1 to the max stack in steps of 1 replaces the old one in
        // amountContainer, which resets the amount to 1 for every new selection.
        amountSlider = new SafeSlider(1, stackSize, 1, false, skin, "defaultHorizontal");
        amountSlider.setName("amountSlider");
        amountSlider.setValue(1);
        amountSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Skips recalculation when the shop has no preview item.
                if (game.getPreviewItem() != null) {
                    refreshState();
                }
            }
        });

        Table amountTable = new Table();
        amountTable.add(amountSlider).prefWidth(332.2F).row();

        amountContainer.setActor(amountTable);
    }

    private void updateCostLabels() {
        ActionProto.Batch3.Item item = getSelectedItem();
        // With no selection the button is disabled and the labels keep their previous text.
        if (item == null) {
            buyButton.setDisabled(true);
            return;
        }

        int amount = (int) amountSlider.getValue();
        goldCostLabel.setText(formatCost(item.getLevel(), amount));
        reputationCostLabel.setText(formatCost(item.getOffset(), amount));
        playerGoldLabel.setText(Formatter.formatNumber(game.getGold()));
        playerReputationLabel.setText(Formatter.formatNumber(game.getReputationCoins()));

        updateCoinDisplays();

        // Per-unit prices multiplied by the amount in int: a level of 50 and amount 4 need 200
        // gold, and 199 gold disables the button. Each currency and the item count must all be
        // covered.
        int goldNeed = item.getLevel() * amount;
        int reputationNeed = item.getOffset() * amount;
        int itemNeed = amount * item.getDetail().getLimit();

        boolean disabled = game.getGold() < goldNeed
                || game.getReputationCoins() < reputationNeed
                || countInventory(item.getDetail()) < itemNeed;
        buyButton.setDisabled(disabled);
    }

    /**
     * Only runs after updateCostLabels confirmed a selection, so item is non-null here.
     */
    private void updateCoinDisplays() {
        ActionProto.Batch3.Item item = getSelectedItem();
        costItemContainer.setActor(item.hasDetail() ? costItemCoinDisplay : null);
        playerItemContainer.setActor(item.hasDetail() ? playerItemCoinDisplay : null);
        // Showing or hiding the item displays changes the panel's size, hence the recentre before
        // any early return.
        centerWindow();

        if (!item.hasDetail()) {
            return;
        }

        ActionProto.Batch3.Detail detail = item.getDetail();
        int amount = (int) amountSlider.getValue();
        AssetRepository stack = screen.getData().getThirteenth();
        // The cost item's icon is looked up by the same id field that countInventory counts.
        Array<TextureRegion> icon = stack.getRegions(detail.getAmount());

        costItemCoinDisplay.setContents(icon, formatCost(detail.getLimit(), amount));
        playerItemCoinDisplay.setContents(icon, Formatter.formatNumber(countInventory(detail)));
    }

    private void refreshState() {
        updateCostLabels();
        // Label text changes can change preferred size, so the dialog is recentred after every
        // update.
        centerWindow();
    }

    private Image buildGoldIcon() {
        return new Image(assets.getSkin().getRegion("icon_gold"));
    }

    private Image buildReputationIcon() {
        return new Image(assets.getSkin().getRegion("icon_reputation_coins"));
    }

}
