/*
 * Shows an NPC tab where the player picks one item to upgrade from one backpack panel and items to
 * sacrifice from a second panel, then pays gold to send an upgrade or reset command to the server.
 * Each refresh compares the gold amount and both panels against their last state. When anything
 * differs, it recomputes the legendary filter and hint, the price label, the upgrade button's text
 * and enabled state, and the reset button. Both buttons open a confirmation dialog whose callback
 * builds an UpgradeProto command, records it as the session's pending command and sends it through
 * the context. While a command is pending, further sends are refused with an error message.
 */
package app.screen;

import database2.DatabaseProto2;
import app.items.EquipmentSetValidator;
import app.items.InventoryPanel;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.LegendaryFilter;
import app.items.PanelCallback;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.effects.ChatMessage;
import app.hud.CoinsLabels;
import app.stage.GameSession;
import app.network.DeadlineChannel;
import app.assets.Assets;
import app.state2.AppContext;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.HintLabels;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.ActionClickListener;
import app.ui.SoundTextButton;
import dialog.DialogManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import database2.UpgradeProto.Attributes;
import database2.GameProto.Request;
import database2.UpgradeProto;

import game.ActorColors;
import game.Formatter;
import game.ItemMath;
import game.LocalizedText;
import game.UserSettings;
import game.BinaryToggle;

import app.item.ItemProto;

import data.ItemData;
import data.DataTable;

import database2.ItemData.Item;

public class BlesserShop extends NpcTab {
    /**
     * Compares the backpack with what each panel shows and updates the panel; its boolean result
     * tells refresh whether anything changed.
     */
    private final UpdateChecker panelUpdater;
    private UpgradablePanel upgradePanel;
    private UpgradablePanel sacrificePanel;
    /**
     * Applied to the sacrifice panel only; it is enabled while the selected upgrade item is
     * legendary, and marked red.
     */
    private LegendaryFilter legendaryFilter;
    private Label goldLabel;
    private SoundTextButton upgradeButton;
    private SoundTextButton resetButton;
    private Label infoLabel;
    /**
     * Gold seen on the previous refresh; it starts at 0, so the first refresh with any gold counts
     * as a change.
     */
    private long lastGold;
    /**
     * Reused across upgrade and reset confirmations through replaceConfirmText, and hidden in
     * onClosed so it does not stay open after the tab closes.
     */
    private AnimatedDialog confirmDialog;

    public BlesserShop(GameSession game, DeadlineChannel channel, Assets assets, UserSettings settings,
                       AppContext appContext, DialogManager dialogs) {
        super(game, channel, assets, settings, appContext, dialogs);
        panelUpdater = new UpdateChecker(assets, appContext, game, settings);
    }

    @Override
    protected String getMusicName() {
        return "blesser_shop";
    }

    @Override
    protected String getTitle() {
        LocalizedText texts = new LocalizedText(assets, "BlesserNpc");
        return texts.get("title");
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    /**
     * Looks up the item definition by the value getLevel returns on the slot's attributes; a null
     * slot yields false before its item is read.
     */
    private boolean isLegendary(ItemSlotActor slot) {
        DataTable lookup = screen.getSettings().getItems();
        return slot != null
                && ((Item) lookup.get(slot.getItem().getLevel())).getRarity() == ItemProto.RarityInfo.Rarity.LEGENDARY;
    }

    /**
     * True only for a selected, upgradable item whose level value is below 10; for example, level
     * value 9 may go to 10, but 10 is refused.
     */
    private boolean canUpgrade(ItemSlotActor slot) {
        if (slot == null) {
            return false;
        }
        Attributes attrs = slot.getItem();
        ItemData data = screen.getSettings().getItems();
        Item item = data.getById(attrs.getLevel());
        return item.getUpgradable() && ItemMath.getLevelValue(attrs) < 10;
    }

    /**
     * Builds two inventory views side by side, split by a vertical rule: the left lists items to
     * upgrade, the right lists sacrifice items through the legendary filter. Below a horizontal
     * rule sits a row with the reset button, gold price and upgrade button, then a hint row
     * spanning all three columns.
     */
    @Override
    Actor buildContent() {
        Skin skin = assets.getSkin();
        LocalizedText texts = new LocalizedText(assets, "BlesserNpc");
        InventoryPanel upgradeItemsPanel = InventoryPanels.createDefaultPanel(game, context, screen, assets,
                createPanelListener());
        upgradePanel = upgradeItemsPanel.getCurrentView();
        upgradePanel.setName("upgradeItemsPanel");
        // Created before the sacrifice panel because that panel is built with this filter.
        legendaryFilter = new LegendaryFilter().setColor(ActorColors.RED);
        InventoryPanel sacrificeItemsPanel = InventoryPanels.createPanel(game, context, screen, assets,
                createPanelListener(), legendaryFilter);
        sacrificePanel = sacrificeItemsPanel.getCurrentView();
        sacrificePanel.setName("sacrificeItemsPanel");

        ListScrollPane upgradeItemsScrollPane = InventoryPanels.createFlickScroll(upgradeItemsPanel, skin);
        ListScrollPane sacrificeItemsScrollPane = InventoryPanels.createFlickScroll(sacrificeItemsPanel, skin);

        goldLabel = new Label("", skin);
        goldLabel.setName("goldLabel");
        Actor goldPanel = CoinsLabels.addCoinIcon(goldLabel, assets, CoinsLabels.CoinType.GOLD);

        upgradeButton = ButtonFactory.createShortButton(texts.get("upgrade"), skin);
        upgradeButton.setName("upgradeButton");
        resetButton = ButtonFactory.createShortDestructiveButton(texts.get("reset"), skin);
        resetButton.setName("resetButton");

        Table upgradeTable = new Table();
        upgradeTable.add(new Label(texts.get("upgradeItems"), skin, "small")).row();
        upgradeTable.add(upgradeItemsScrollPane).prefHeight(200).row();
        Table sacrificeTable = new Table();
        Label sacrificeLabel = new Label(texts.get("sacrificeItems"), skin, "small");
        sacrificeTable.add(ActorColors.setRed(sacrificeLabel)).row();
        sacrificeTable.add(sacrificeItemsScrollPane).prefHeight(200).row();
        Table vertical = new Table();
        vertical.add(upgradeTable);
        RuleWidget vRule = new RuleWidget(skin);
        vertical.add(vRule).expandY().fillY().pad(10);
        vertical.add(sacrificeTable);
        RuleWidget hRule = new RuleWidget(skin);
        infoLabel = new Label(texts.get("info"), skin, "small");
        Actor info = HintLabels.buildHintRow(skin, infoLabel, 540);

        Table content = new Table();
        content.add(vertical).colspan(3).row();
        content.add(hRule).expandX().fillX().pad(10).colspan(3).row();
        content.add(resetButton).left().expandX();
        content.add(goldPanel).padRight(4);
        content.add(upgradeButton).row();
        content.add(info).colspan(3).growX();

        // The buttons only open a confirmation; the command itself is sent from the dialog
        // callback.
        upgradeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmUpgrade();
            }
        });
        resetButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmReset();
            }
        });
        return content;
    }

    /**
     * Rebuilds labels and buttons only when gold or either panel changed, so an unchanged state
     * costs just the comparisons.
     */
    @Override
    void refresh() {
        long gold = game.getGold();
        boolean changed = gold != lastGold;
        BinaryToggle toggle = game.getBackpack();
        // Uses |= rather than || so that both panels are refreshed even when an earlier check
        // already found a change.
        changed |= panelUpdater.refresh(toggle, upgradePanel, panelUpdater::getBackpackImages, false);
        changed |= panelUpdater.refresh(toggle, sacrificePanel, panelUpdater::getBackpackImages, false);
        // Stored before refreshAll so the next call compares against this value.
        lastGold = gold;
        if (changed) {
            refreshAll();
        }
    }

    /**
     * Each panel gets its own listener; a reset of either panel recomputes the whole tab.
     */
    private PanelCallback createPanelListener() {
        return new PanelCallback() {
            @Override
            public void onReset() {
                refreshAll();
            }

            @Override
            public void onChange(ItemSlotActor slot, ItemSlotActor otherSlot, UpgradablePanel panel) {
            }
        };
    }

    /**
     * Turns the legendary filter on exactly when the selected upgrade item is legendary. It
     * reloads the sacrifice items only when that state flips, then swaps the hint between the
     * legendary and normal text.
     */
    private void refreshLegendaryInfo() {
        LocalizedText texts = new LocalizedText(assets, "BlesserNpc");
        boolean legendary = isLegendary(upgradePanel.getSelectedSlot());
        boolean oldFilter = legendaryFilter.isEnabled();
        legendaryFilter.setEnabled(legendary);
        if (legendaryFilter.isEnabled() != oldFilter) {
            sacrificePanel.refreshItems();
        }

        String infoKey = legendary ? "legendaryInfo" : "info";
        infoLabel.setText(texts.get(infoKey));
    }

    /**
     * Shows price and upgrade details only when the selected item can be upgraded and
     * EquipmentSetValidator accepts the sacrifice selection for it; otherwise it falls back to
     * showUpgradeUnavailable.
     */
    private void refreshUpgrade() {
        ItemSlotActor upgradeSlot = upgradePanel.getSelectedSlot();
        Array<ItemSlotActor> sacrificeSlots = sacrificePanel.getSelectedSlots();
        ItemData data = screen.getSettings().getItems();
        boolean upgradable = canUpgrade(upgradeSlot) && EquipmentSetValidator.canMerge(upgradeSlot, sacrificeSlots, data);
        if (!upgradable) {
            showUpgradeUnavailable();
            return;
        }

        int shopLevel = game.getPlayer().getLevel();
        Attributes upgradeAttrs = upgradeSlot.getItem();
        Item item = data.getById(upgradeAttrs.getLevel());
        int oldLevel = ItemMath.getLevelValue(upgradeAttrs);
        int newLevel = oldLevel + 1;
        ItemProto.RarityInfo.Rarity rarity = item.getRarity();
        // Converts the enchant factor of the next level into a percentage bonus: a factor of 1.25
        // gives 125 - 100 = 25, shown as +25%.
        int boost = (int) (ItemMath.getEnchantFactor(rarity, newLevel, Integer.MAX_VALUE) * 100.0) - 100;
        // The price is taken at the current level, so it is the cost of going from oldLevel to
        // newLevel.
        long price = ItemMath.getPriceAtLevel(item, oldLevel);

        // True when the player's level keeps the item from reaching the new level.
        int effectiveLevel = ItemMath.getEffectiveLevel(rarity, newLevel, shopLevel);
        boolean capped = effectiveLevel < newLevel;

        LocalizedText texts = new LocalizedText(assets, "BlesserNpc");
        String buttonTemplate = "%s (%s, +%s%%)";
        // For an item at level value 3 with a 25 percent boost, this gives the localized upgrade
        // text followed by "(4, +25%)".
        String buttonText = Formatter.format(buttonTemplate, texts.get("upgrade"), newLevel, boost);

        goldLabel.setText(Formatter.formatNumber(price));
        upgradeButton.getLabel().setText(buttonText);
        // Enabled only if the player can pay; a capped upgrade stays allowed, but its label is
        // colored through colorByFlag.
        upgradeButton.setDisabled(price > game.getGold());
        ActorColors.colorByFlag(capped, upgradeButton.getLabel());
    }

    /**
     * Shows "-" as the price, restores the plain upgrade text and disables the button.
     */
    private void showUpgradeUnavailable() {
        LocalizedText texts = new LocalizedText(assets, "BlesserNpc");
        goldLabel.setText("-");
        upgradeButton.setDisabled(true);
        upgradeButton.getLabel().setText(texts.get("upgrade"));
    }

    private void refreshResetButton() {
        ItemSlotActor upgradeSlot = upgradePanel.getSelectedSlot();
        // There is nothing to reset when no item is selected or its level value is already 0.
        boolean disabled = upgradeSlot == null || ItemMath.getLevelValue(upgradeSlot.getItem()) == 0;
        resetButton.setDisabled(disabled);
    }

    /**
     * Legendary info runs first so the sacrifice panel is re-filtered before refreshUpgrade reads
     * its selected slots.
     */
    private void refreshAll() {
        refreshLegendaryInfo();
        refreshUpgrade();
        refreshResetButton();
    }

    /**
     * Copies the selected attributes now, so the confirmed command uses the items chosen when the
     * dialog opened, even if the selections change meanwhile. It expects a selected slot;
     * refreshUpgrade disables the button when there is none.
     */
    private void confirmUpgrade() {
        ItemSlotActor upgradeSlot = upgradePanel.getSelectedSlot();
        Attributes attributes = upgradeSlot.getItem();
        Array<Attributes> sacrificed = new Array<>();
        for (ItemSlotActor slot : sacrificePanel.getSelectedSlots()) {
            sacrificed.add(slot.getItem());
        }

        String message = getUpgradeMessage(attributes);
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, message,
                () -> onUpgradeConfirmed(attributes, sacrificed));
    }

    private void confirmReset() {
        Attributes attributes = upgradePanel.getSelectedSlot().getItem();
        ItemData data = screen.getSettings().getItems();
        Item item = data.getById(attributes.getLevel());
        int level = ItemMath.getLevelValue(attributes);
        // The reset cost comes from getPriceForCount with the item's current level value.
        long resetPrice = ItemMath.getPriceForCount(item, level);

        LocalizedText texts = new LocalizedText(assets, "BlesserNpc");
        String template = texts.get("confirmReset");
        String price = Formatter.formatNumber(resetPrice).toString();
        String text = Formatter.format(template, price);
        // The attributes are captured when the dialog opens, so the reset applies to that item
        // even if the selection later changes.
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text,
                () -> onResetConfirmed(attributes));
    }

    private String getUpgradeMessage(Attributes attributes) {
        LocalizedText texts = new LocalizedText(assets, "BlesserNpc");
        int shopLevel = game.getPlayer().getLevel();
        int newLevel = ItemMath.getLevelValue(attributes) + 1;
        ItemData data = screen.getSettings().getItems();
        Item item = data.getById(attributes.getLevel());
        // Plain confirmation only when the player's level does not cap the new level; otherwise
        // the capped template is filled with the effective and target levels.
        int effectiveLevel = ItemMath.getEffectiveLevel(item.getRarity(), newLevel, shopLevel);
        if (effectiveLevel == newLevel) {
            return texts.get("confirmUpgrade");
        } else {
            return Formatter.format(texts.get("confirmUpgradeCappedTemplate"), effectiveLevel, newLevel);
        }
    }

    private void onUpgradeConfirmed(Attributes attributes, Array<Attributes> sacrificed) {
        sendUpgrade(attributes, sacrificed);
    }

    private void onResetConfirmed(Attributes attributes) {
        sendReset(attributes);
    }

    /**
     * Only one shop command may be in flight: if the session still holds a pending command, an
     * error message is shown and nothing is sent.
     */
    private void sendUpgrade(Attributes attributes, Array<Attributes> sacrificed) {
        LocalizedText statusTexts = new LocalizedText(assets, "Status");
        if (game.getPendingCommand() != null) {
            game.showMessage(new ChatMessage(statusTexts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        UpgradeProto.Command cmd = UpgradeProto.Command.newBuilder()
                .setMetadata(game.getPlayerId())
                .setUpgrade(attributes)
                .setSacrifice(UpgradeProto.Command.SacrificeRequest.newBuilder().addAllItems(sacrificed))
                .build();
        // Recorded as pending before sending, so a second confirmation made before the reply is
        // refused.
        game.setPendingCommand(cmd);
        context.send(Request.newBuilder().setShop(DatabaseProto2.ShopRequest.newBuilder().setCommand(cmd)).build());
    }

    private void sendReset(Attributes attributes) {
        LocalizedText statusTexts = new LocalizedText(assets, "Status");
        if (game.getPendingCommand() != null) {
            game.showMessage(new ChatMessage(statusTexts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Uses the same envelope as sendUpgrade, but with an empty ResetRequest in place of the
        // sacrifice list.
        UpgradeProto.Command cmd = UpgradeProto.Command.newBuilder()
                .setMetadata(game.getPlayerId())
                .setUpgrade(attributes)
                .setReset(UpgradeProto.Command.ResetRequest.getDefaultInstance())
                .build();
        game.setPendingCommand(cmd);
        context.send(Request.newBuilder().setShop(DatabaseProto2.ShopRequest.newBuilder().setCommand(cmd)).build());
    }
}
