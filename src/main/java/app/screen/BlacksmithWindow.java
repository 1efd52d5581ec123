/*
 * Shows a blacksmith tab in which the player picks an item from an upgradable-items panel and a
 * category from a select box, then upgrades or downgrades that category or pays to fix the item's
 * energy with gold or shop coins. buildContent creates every control and wires every listener, so
 * it must run before refresh or any refresh helper touches the fields. refresh polls a currency
 * watcher and an item updater, and only on a change does refreshControls recompute costs,
 * required-item rows and button states. A button click either sends a shop request at once or
 * opens a confirm dialog whose action sends it. Each send stores the request as the game's pending
 * request and is refused while another one is pending.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import database2.DatabaseProto2;
import database2.GameProto;
import database2.UpgradeProto;

import app.assets.Assets;
import app.stage.GameSession;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import dialog.DialogManager;

import app.effects.ChatMessage;

import game.EnumTranslations;
import game.Formatter;
import game.BinaryToggle;
import game.InventoryOps;
import game.LocalizedText;
import game.ResourceLimits;
import game.RewardMath;
import game.UserSettings;

import app.items.InventoryPanel;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.ItemSlots;
import app.items.PanelCallback;
import app.items.SlotOptions;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;

import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.ListScrollPane;
import app.ui.PressableButton;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import app.hud.CoinsLabels;
import app.hud.ParenthesizedLabelHelper;

import app.monitor.WatcherList;

import database2.ItemData;
import app.proto2.ActionProto;

public class BlacksmithWindow extends NpcTab {

    // Controls
    private UpgradablePanel upgradablePanel;
    /**
     * Lists every category except UNKNOWN in declaration order, so each index is one less than the
     * matching ordinal, and getSelectedType relies on that.
     */
    private SelectBox<String> typeSelectBox;
    private Label upgradeGoldLabel;
    /**
     * Holds one slot per required item; refreshRequiredItems clears it each time before
     * addRequiredItems refills it.
     */
    private Table requiredItemsTable;
    private SoundTextButton upgradeButton;
    private SoundTextButton downgradeButton;
    private Label fixEnergyGoldLabel;
    private Label fixEnergyShopCoinsLabel;
    private PressableButton fixEnergyWithGoldButton;
    private PressableButton fixEnergyWithShopCoinsButton;

    // Dialogs
    private AnimatedDialog confirmDialog;

    // Update pattern
    private final UpdateChecker itemUpdater;
    /**
     * Reports whether gold or shop coins changed since its last check, which makes refresh rebuild
     * the controls.
     */
    private final WatcherList currencyCheck;

    // Initialization
    public BlacksmithWindow(final GameSession game, final DeadlineChannel channel, final Assets profile, final UserSettings settings, final AppContext context, final DialogManager dialogs){
        super(game, channel, profile, settings, context, dialogs);
        this.currencyCheck = new WatcherList(game, WatcherList.WatchedProperty.GOLD, WatcherList.WatchedProperty.SHOP_COINS);
        this.itemUpdater = new UpdateChecker(profile, context, game, settings);
    }

    // Table operations
    private boolean addRequiredItems(final UpgradeProto.Attributes attributes) {
        // The level used here is the attribute sum divided by 5, plus one: armor 4, attack 6 and
        // magic 2 give 12, so the level is 12 / 5 + 1 = 3.
        int totalAttributes = this.getTotalAttributes(attributes);
        boolean result = true;
        // Requirements come from the preview item's definition, not from the selected slot's item.
        ActionProto.Batch2 upgradeBatch = this.game.getPreviewItem().getDefinition().getBlacksmithShop();
        int currentLevel = totalAttributes / 5 + 1;
        for (ActionProto.Batch2.Item item : upgradeBatch.getItemList()) {
            int requiredLevel = item.getLevelRequired();
            // An entry whose required level is above the current level is skipped entirely, with
            // no row and no effect on the result.
            if (requiredLevel > currentLevel) {
                continue;
            }
            int perLevel = item.getPerLevelAmount();
            // The quantity grows by perLevel for each level above the required one: at level 3,
            // with required level 2, base 4 and per level 3, it is 4 + 3 * 1 = 7.
            int quantity = item.getBaseAmount() + perLevel * (currentLevel - requiredLevel);
            // A row is added even when the backpack holds too few, so the player sees every
            // requirement.
            this.requiredItemsTable.add(this.createRequiredItemRow(item.getItemId(), quantity));
            int availableItems = this.getAvailableCount(item.getItemId());
            // Stays true only if every listed item is available in full; with no qualifying
            // entries the method returns true.
            result = result && availableItems >= quantity;
        }
        return result;
    }

    private void confirmFixEnergy() {
        LocalizedText enumTranslations = new LocalizedText(this.assets, "BlacksmithNpc");
        // The dialog returned by replaceConfirmText is kept in confirmDialog so onHiding can close
        // it; its confirm action calls fixEnergyWithGold.
        this.confirmDialog = ConfirmDialogs.replaceConfirmText(this.confirmDialog, this.stage, this.assets, enumTranslations.get("confirmFixEnergyWithShopCoins"), this::fixEnergyWithGold);
    }

    private void sendUpgradeRequest(final DatabaseProto2.Equipment.Category category, boolean upgrade) {
        LocalizedText enumTranslations = new LocalizedText(this.assets, "Status");
        // Only one shop request may be in flight, so a second one is refused with an error message
        // instead of being sent.
        if (this.game.getPendingRequest() != null) {
            this.game.showMessage(new ChatMessage(enumTranslations.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Needs a selected slot, because getItem is called on it directly. The upgrade argument is
        // written to setDowngrade as passed: upgrade(category) passes true, while the direct path
        // in requestUpgrade and sendDowngrade both pass false.
        DatabaseProto2.Equipment purchase = DatabaseProto2.Equipment.newBuilder()
                .setCharacterId(this.game.getPlayerId())
                .setItem(this.upgradablePanel.getSelectedSlot().getItem())
                .setCategory(category)
                .setDowngrade(upgrade)
                .build();
        // The request is marked pending before it is sent, so clicks made before the reply hit the
        // guard above.
        this.game.setPendingRequest(purchase);
        this.context.send(GameProto.Request.newBuilder()
                .setShop(DatabaseProto2.ShopRequest.newBuilder()
                        .setEquipment(purchase)).build());
    }

    private void confirmDowngrade() {
        DatabaseProto2.Equipment.Category category = this.getSelectedType();
        LocalizedText enumTranslations = new LocalizedText(this.assets, "BlacksmithNpc");
        // The category is captured when the dialog opens, so changing the select box while the
        // dialog is shown does not change what is sent.
        this.confirmDialog = ConfirmDialogs.replaceConfirmText(this.confirmDialog, this.stage, this.assets, enumTranslations.get("confirmDowngrade"), () -> this.upgrade(category));
    }

    private void sendFixEnergyRequest(final boolean useCoins){
        LocalizedText enumTranslations = new LocalizedText(this.assets, "Status");
        if (this.game.getPendingRequest() != null) {
            this.game.showMessage(new ChatMessage(enumTranslations.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // setPayWithGold receives the inverse of useCoins: the gold button passes false, giving
        // payWithGold true, and fixEnergyWithGold passes true, giving payWithGold false.
        DatabaseProto2.Equipment purchase = DatabaseProto2.Equipment.newBuilder()
                .setCharacterId(this.game.getPlayerId())
                .setItem(this.upgradablePanel.getSelectedSlot().getItem())
                .setPayWithGold(!useCoins)
                .setEnergyFix(true)
                .build();
        this.game.setPendingRequest(purchase);
        this.context.send(GameProto.Request.newBuilder()
                .setShop(DatabaseProto2.ShopRequest.newBuilder()
                        .setEquipment(purchase))
                .build());
    }

    // Queries
    private int getAvailableCount(final int itemId) {
        // Counts matching entries across every value in the backpack.
        return InventoryOps.countById(itemId, this.game.getBackpack().values());
    }

    private Stack createRequiredItemRow(final int itemId, final int amount) {
        // The item id goes into the type field and the required amount into the level field, and
        // setShowCount displays that amount on the slot.
        return ItemSlots.createSlot(UpgradeProto.Attributes.newBuilder().setType(itemId).setLevel(amount).build(), this.game, this.profile, this.assets, this.screen, new SlotOptions().setShowCount(true).setShowDetails(true));
    }

    // The select box leaves out UNKNOWN, the first constant
    private DatabaseProto2.Equipment.Category getSelectedType() {
        // When nothing is selected, SelectBox gives -1, which maps to index 0, the first constant.
        return DatabaseProto2.Equipment.Category.values()[this.typeSelectBox.getSelectedIndex() + 1];
    }

    private PanelCallback createPanelListener() {
        return new PanelCallback() {
            @Override
            public void onReset() {
                // A panel reset recomputes every cost and button state for the new selection.
                BlacksmithWindow.this.refreshControls();
            }

            @Override
            public void onChange(ItemSlotActor activeSlot, ItemSlotActor newSlot, UpgradablePanel panel) {
                // does nothing
            }
        };
    }

    private int getAttributeValue(final UpgradeProto.Attributes attributes, final DatabaseProto2.Equipment.Category category) {
        UpgradeProto.Upgrade.FoodAttributes c = attributes.getAttributes().getFoodAttributes();
        // Any category other than the three listed reads as 0, which keeps the downgrade button
        // disabled for it.
        return switch (category) {
            case ATTACK -> c.getAttack();
            case ARMOR -> c.getArmor();
            case MAGIC -> c.getMagic();
            default -> 0;
        };
    }

    private int getTotalAttributes(final UpgradeProto.Attributes attributes) {
        UpgradeProto.Upgrade.FoodAttributes c = attributes.getAttributes().getFoodAttributes();
        return c.getArmor() + c.getAttack() + c.getMagic();
    }

    private boolean canUpgrade(final ItemSlotActor slot) {
        data.ItemData items = this.screen.getSettings().getItems();
        // The null check comes first, so a missing selection returns false before slot.getItem()
        // runs. The item definition is looked up by the item's level field.
        return (slot != null) && items.get(slot.getItem().getLevel()).getUpgradable();
    }

    // Event handlers
    private void fixEnergyWithGold() {
        // Passes true as useCoins, so the request goes out with payWithGold false. This is the
        // action of the shop-coins confirm dialog.
        this.sendFixEnergyRequest(true);
    }

    private void upgrade(final DatabaseProto2.Equipment.Category category) {
        // Runs as the confirm action of the downgrade dialog; passing true as confirmed sends the
        // request at once.
        this.requestUpgrade(category, true);
    }

    private void sendDowngrade(final DatabaseProto2.Equipment.Category category) {
        // Runs as the confirm action of the over-budget dialog in requestUpgrade.
        this.sendUpgradeRequest(category, false);
    }

    // State management
    private void resetFixEnergyInfo() {
        // "-" marks that there is no price. Both buttons stay disabled until refreshFixEnergy
        // finds a selected item whose count2 is not zero.
        this.fixEnergyGoldLabel.setText("-");
        this.fixEnergyWithGoldButton.setEnabled(false);
        this.fixEnergyShopCoinsLabel.setText("-");
        this.fixEnergyWithShopCoinsButton.setEnabled(false);
    }

    private void resetUpgradeInfo() {
        // Used when the selection cannot be upgraded. Disabling both buttons keeps their handlers
        // from reading a null slot.
        this.upgradeGoldLabel.setText("-");
        this.upgradeButton.setDisabled(true);
        this.downgradeButton.setDisabled(true);
    }

    // Main refresh
    private void refreshFixEnergy() {
        ItemSlotActor slot = this.upgradablePanel.getSelectedSlot();
        // The slot check comes first so getItem is never called on null; an item whose attributes
        // report a count2 of 0 gets no fix-energy offer.
        if ((slot == null) || slot.getItem().getAttributes().getCount2() == 0) {
            this.resetFixEnergyInfo();
        } else {
            ItemData.Item item = this.screen.getSettings().getItems().get(slot.getItem().getLevel());
            int goldCost = RewardMath.getRarityAdjustedValue(item);
            int shopCoinsCost = RewardMath.getRarityAdjustedCost(item);
            // A gold cost of zero shows "-" and, through the goldCost > 0 check, leaves the gold
            // button disabled.
            this.fixEnergyGoldLabel.setText(goldCost == 0 ? "-" : Formatter.formatNumber(goldCost));
            this.fixEnergyWithGoldButton.setEnabled(goldCost > 0 && this.game.getGold() >= goldCost);
            long shopCoinsAmount = shopCoinsCost;
            this.fixEnergyShopCoinsLabel.setText(Formatter.formatNumber(shopCoinsAmount));
            // The shop-coins button is enabled when the timeline's end time is at least the cost,
            // and unlike the gold label this label shows the number even when the cost is zero.
            this.fixEnergyWithShopCoinsButton.setEnabled(this.game.getTimeline().getEndTime() >= shopCoinsAmount);
        }
    }

    private void refreshRequiredItems() {
        // Cleared first so repeated refreshes do not stack rows left from earlier selections.
        this.requiredItemsTable.clearChildren();
        ItemSlotActor slot = this.upgradablePanel.getSelectedSlot();
        if (!this.canUpgrade(slot)) {
            this.resetUpgradeInfo();
        } else {
            long upgradeCost = RewardMath.getCappedXp(slot.getItem());
            boolean hasRequiredItems = this.addRequiredItems(slot.getItem());
            int attributeValue = this.getAttributeValue(slot.getItem(), this.getSelectedType());
            this.upgradeGoldLabel.setText(Formatter.formatNumber(upgradeCost));
            // Upgrading needs enough gold for the capped cost and every required item: a cost of
            // 500 with 400 gold disables the button even if all the items are present.
            this.upgradeButton.setDisabled(upgradeCost > this.game.getGold() || !hasRequiredItems);
            // Downgrading is offered only when the selected category already has points on this
            // item.
            this.downgradeButton.setDisabled(attributeValue == 0);
        }
    }

    /**
     * centerWindow runs last, after the rows and labels above have changed the content.
     */
    private void refreshControls() {
        this.refreshRequiredItems();
        this.refreshFixEnergy();
        this.centerWindow();
    }

    private void requestUpgrade(final DatabaseProto2.Equipment.Category category, boolean confirmed) {
        if (confirmed) {
            this.sendUpgradeRequest(category, true);
        } else {
            UpgradeProto.Upgrade.FoodAttributes c = this.upgradablePanel.getSelectedSlot().getItem().getAttributes().getFoodAttributes();
            // Projects the attribute sum after one upgrade step of 5 points: armor 10, attack 5
            // and magic 3 give 10 + 5 + 3 + 5 = 23.
            int totalAfterUpgrade = c.getArmor() + c.getAttack() + c.getMagic() + 5;
            int attributeBudget = ResourceLimits.computeBudget(this.game.getPlayer().getLevel());
            // Within the budget derived from the player's level, the request goes out without
            // asking: 23 against a budget of 25 sends at once, while against 20 it opens the
            // dialog.
            if (totalAfterUpgrade <= attributeBudget) {
                this.sendUpgradeRequest(category, false);
            } else {
                LocalizedText enumTranslations = new LocalizedText(this.assets, "BlacksmithNpc");
                // The template is filled with the projected total, the budget, 10 and 1000, in
                // that order.
                String message = Formatter.format(enumTranslations.get("confirmUpgradeTemplate"), totalAfterUpgrade, attributeBudget, 10, 1000);
                // Confirming sends the same request as the direct path, through sendDowngrade.
                this.confirmDialog = ConfirmDialogs.replaceConfirmText(this.confirmDialog, this.stage, this.assets, message, () -> this.sendDowngrade(category));
            }
        }
    }

    // UI construction
    @Override
    Actor buildContent() {
        Skin skin = this.assets.getSkin();
        LocalizedText enumTranslations = new LocalizedText(this.assets, "BlacksmithNpc");

        // Upgradable Panel
        PanelCallback panelListener = this.createPanelListener();
        InventoryPanel inventoryPanel = InventoryPanels.createDefaultPanel(this.game, this.context, this.screen, this.assets, panelListener);
        // The panel's current view is kept, and its selected slot drives every cost and request.
        this.upgradablePanel = inventoryPanel.getCurrentView();
        this.upgradablePanel.setName("upgradableItemsPanel");
        ListScrollPane scrollPane = InventoryPanels.createFlickScroll(inventoryPanel, skin);

        // Selectors
        EnumTranslations typeNames = new EnumTranslations(this.assets);
        Array<String> typeItems = new Array<>();
        // Skipping UNKNOWN keeps this list aligned with the index + 1 mapping in getSelectedType.
        for (DatabaseProto2.Equipment.Category type : DatabaseProto2.Equipment.Category.values()) {
            if (type == DatabaseProto2.Equipment.Category.UNKNOWN) {
                continue;
            }
            typeItems.add(typeNames.resolveEnumKey(type));
        }

        this.typeSelectBox = new SelectBox<>(skin);
        this.typeSelectBox.setName("typeSelectBox");
        this.typeSelectBox.setItems(typeItems);

        // Upgrade controls
        this.upgradeGoldLabel = new Label("", skin, "small");
        this.upgradeGoldLabel.setName("upgradeGoldLabel");
        // The returned actor combines the label with a gold icon, and that actor is the one placed
        // in the layout.
        Actor upgradeGoldLabelCr = CoinsLabels.addCoinIcon(this.upgradeGoldLabel, this.assets, CoinsLabels.CoinType.GOLD);
        this.requiredItemsTable = new Table();
        this.requiredItemsTable.setName("requiredItemsTable");
        this.upgradeButton = ButtonFactory.createBigButton(enumTranslations.get("upgrade"), skin);
        this.upgradeButton.setName("upgradeButton");
        this.downgradeButton = ButtonFactory.createBigDestructiveButton(enumTranslations.get("downgrade"), skin);
        this.downgradeButton.setName("downgradeButton");

        // Fix Energy
        this.fixEnergyGoldLabel = new Label("", skin);
        this.fixEnergyGoldLabel.setName("fixEnergyGoldLabel");
        this.fixEnergyShopCoinsLabel = new Label("", skin);
        this.fixEnergyShopCoinsLabel.setName("fixEnergyShopCoinsLabel");
        Actor goldFixEnergyIcon = CoinsLabels.addCoinIcon(this.fixEnergyGoldLabel, this.assets, CoinsLabels.CoinType.GOLD);
        Actor shopCoinsFixEnergyIcon = CoinsLabels.addCoinIcon(this.fixEnergyShopCoinsLabel, this.assets, CoinsLabels.CoinType.SHOP_COINS);
        this.fixEnergyWithGoldButton = new PressableButton(skin);
        this.fixEnergyWithGoldButton.setName("fixEnergyWithGoldButton");
        this.fixEnergyWithShopCoinsButton = new PressableButton(skin);
        this.fixEnergyWithShopCoinsButton.setName("fixEnergyWithShopCoinsButton");

        // The helper fills each fix-energy button with its coin icon and caption.
        ParenthesizedLabelHelper.addParenthesized(goldFixEnergyIcon, new Label(enumTranslations.get("fixEnergy"), skin, "small"), this.fixEnergyWithGoldButton, skin);
        ParenthesizedLabelHelper.addParenthesized(shopCoinsFixEnergyIcon, new Label(enumTranslations.get("fixEnergy"), skin, "small"), this.fixEnergyWithShopCoinsButton, skin);

        // Layout
        Table leftTable = new Table();
        leftTable.add(new Label(enumTranslations.get("upgradables"), skin, "small")).row();
        leftTable.add(scrollPane).prefHeight(362.0F).row();
        ActorRow upgradeCostRow = new ActorRow().append(upgradeGoldLabelCr).append(this.requiredItemsTable);
        Table rightTable = new Table();
        rightTable.add(new Label(enumTranslations.get("attribute"), skin, "small")).row();
        rightTable.add(this.typeSelectBox).prefWidth(302.0F).row();
        rightTable.add(upgradeCostRow).padTop(4.0F).row();
        // expandY with bottom pushes the upgrade, downgrade and fix-energy buttons to the bottom
        // of the right column.
        rightTable.add(this.upgradeButton).expandY().bottom().row();
        rightTable.add(this.downgradeButton).padTop(4.0F).row();
        rightTable.add(new RuleWidget(skin)).pad(10.0F).growX().row();
        rightTable.add(this.fixEnergyWithGoldButton).row();
        rightTable.add(this.fixEnergyWithShopCoinsButton).padTop(4.0F).row();

        this.upgradeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Passes false so that requestUpgrade checks the attribute budget before sending.
                BlacksmithWindow.this.requestUpgrade(BlacksmithWindow.this.getSelectedType(), false);
            }
        });

        this.downgradeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // A downgrade always asks for confirmation first.
                BlacksmithWindow.this.confirmDowngrade();
            }
        });

        this.typeSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // A new category changes the downgrade check, so all the controls are recomputed.
                BlacksmithWindow.this.refreshControls();
            }
        });

        this.fixEnergyWithGoldButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Sends without a dialog, with payWithGold true.
                BlacksmithWindow.this.sendFixEnergyRequest(false);
            }
        });

        this.fixEnergyWithShopCoinsButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Opens a confirm dialog whose action calls fixEnergyWithGold.
                BlacksmithWindow.this.confirmFixEnergy();
            }
        });

        // Assemble
        Table result = new Table();
        result.add(leftTable).top();
        // growY stretches the divider over the full height between the two columns.
        result.add(new RuleWidget(skin)).growY().pad(10.0F);
        result.add(rightTable).growY();
        return result;
    }

    // Update and refresh
    @Override
    void refresh() {
        // True when either watched currency changed since the last call.
        boolean needsSync = this.currencyCheck.refreshAny();
        BinaryToggle inventory = this.game.getBackpack();
        UpdateChecker updater = this.itemUpdater;
        // both checks always run so each one records its current state
        needsSync |= updater.refresh(inventory, this.upgradablePanel, updater::getBackpackImages, false);
        // The controls are rebuilt only on a change, because refresh is called repeatedly and
        // refreshControls recreates the required-item rows.
        if (needsSync) {
            this.refreshControls();
        }
    }

    @Override
    public void onHiding() {
        // Closes an open confirm dialog so it does not stay on screen after the tab is hidden.
        if (this.confirmDialog != null) {
            this.confirmDialog.hide();
        }
    }

    @Override
    protected String getMusicName() {
        return "blacksmith_shop";
    }

    @Override
    protected String getTitle() {
        // The title is looked up from the same localized text group as the tab's other labels.
        return new LocalizedText(this.assets, "BlacksmithNpc").get("title");
    }
}
