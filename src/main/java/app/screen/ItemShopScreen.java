/*
 * Runs the loot-selling tab of an NPC shop: a loot panel on the left, and on the right a "sell
 * selected" button, a "sell all" button and a label showing whether the NPC is exhausted. Both
 * buttons show a gold total from totalSellValue, which drops to a quarter when the preview item is
 * not enabled. A sale goes through confirmAndSell, which asks for confirmation when any item
 * carries food or equipment attributes. sellItems then stores the record as the game's pending
 * sale and sends it as a shop request. refresh polls the exhaustion watcher and the loot valuer
 * and redraws the buttons and label only when either reports a change.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.effects.ChatMessage;
import app.items.InventoryPanel;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.PanelCallback;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.monitor.WatcherList;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.PressableButton;
import app.assets.Assets;
import app.network.DeadlineChannel;
import database2.DatabaseProto2;
import database2.GameProto;
import database2.UpgradeProto;
import dialog.DialogManager;
import game.ActorColors;
import game.Formatter;
import game.BinaryToggle;
import game.LocalizedText;
import game.UserSettings;

public class ItemShopScreen extends NpcTab {
    private UpgradablePanel lootPanel;
    private PressableButton sellLootButton;
    private PressableButton sellAllLootButton;
    private Label exhaustedGoldLabel;
    private AnimatedDialog confirmDialog;
    /**
     * Watches the NPC gold-exhaustion property, so the price reduction and the label are redrawn
     * when it changes.
     */
    private final WatcherList exhaustionSetting;
    /**
     * Keeps the loot panel in step with the player's loot and reports whether anything changed.
     */
    private final UpdateChecker lootValuer;

    public ItemShopScreen(GameSession screen, DeadlineChannel context, Assets assets, UserSettings profile,
                          AppContext stage, DialogManager manager) {
        super(screen, context, assets, profile, stage, manager);

        exhaustionSetting = new WatcherList(screen, WatcherList.WatchedProperty.NPC_GOLD_EXHAUSTION);
        lootValuer = new UpdateChecker(assets, stage, screen, profile);
    }

    /**
     * An item is sellable when the gold price listed for its level is above zero and its
     * attributes are not enabled; an item priced at 0 is never sold.
     */
    private boolean isSellable(UpgradeProto.Attributes item) {
        return screen.getSettings().getItems().get(item.getLevel()).getGold() > 0
            && !item.getAttributes().getEnabled();
    }

    /**
     * Packs the items into one record carrying the preview item's creation time and the reduced
     * total. The record is sent as a shop request.
     */
    private void sellItems(Array<UpgradeProto.Attributes> items) {
        LocalizedText text = new LocalizedText(assets, "Status");

        // While an earlier sale record is still pending, nothing is sent and an error message is
        // shown instead.
        if (game.getPendingSold() != null) {
            ChatMessage message = new ChatMessage(text.get("notPossible"), ChatMessage.MessageLevel.ERROR);
            game.showMessage(message);
            return;
        }

        UpgradeProto.Item.Builder itemBuilder = UpgradeProto.Item.newBuilder();

        for (UpgradeProto.Attributes item: items){
            itemBuilder.addItems(item);
        }

        // setGold carries the total sell value, computed with the same reduction the buttons
        // display.
        DatabaseProto2.Record record = DatabaseProto2.Record.newBuilder()
                .setDetails(itemBuilder)
                .setTimestamp(game.getPreviewItem().getCreatedAt())
                .setGold(totalSellValue(items))
                .build();

        // The pending sale is stored before the request goes out, which makes the guard above
        // reject a second click straight away.
        game.setPendingSold(record);

        context.send(GameProto.Request.newBuilder()
                .setShop(DatabaseProto2.ShopRequest.newBuilder().setItemRecord(record))
                .build());
    }

    private Image buildGoldIcon() {
        return new Image(assets.getSkin().getRegion("icon_gold"));
    }

    private Array<UpgradeProto.Attributes> toItems(Array<ItemSlotActor> slots) {
        Array<UpgradeProto.Attributes> items = new Array<>();

        for (ItemSlotActor slot: slots) {
            items.add(slot.getItem());
        }

        return items;
    }

    /**
     * Only a reset of the panel redraws the buttons; moving items between slots does nothing here.
     */
    private PanelCallback createLootListener() {
        return new PanelCallback() {
            @Override
            public void onChange(ItemSlotActor fromSlot, ItemSlotActor toSlot, UpgradablePanel panel) { }

            @Override
            public void onReset() {
                refreshButtons();
            }
        };
    }

    /**
     * Adds gold price times getType() over the sellable items only, then applies the reduction.
     * Gold 40 with type 3 plus gold 10 with type 1 gives 130, which stays 130 when the NPC is not
     * exhausted and becomes 130 * 25 / 100 = 32 when it is.
     */
    private long totalSellValue(Iterable<UpgradeProto.Attributes> items) {
        boolean reduced = !game.getPreviewItem().isEnabled();
        long total = 0;
        // An exhausted NPC pays only a quarter of the value
        long tax = reduced? 25: 100;

        for (UpgradeProto.Attributes item : items) {
            if (!isSellable(item)) {
                continue;
            }

            total += (long) screen.getSettings().getItems().get(item.getLevel()).getGold() * item.getType();
        }

        // Multiplying before dividing keeps integer precision; dividing first would turn 130 into
        // 100 instead of 130.
        return total * tax / 100;
    }

    /**
     * True as soon as any item carries food or equipment attributes; an empty array gives false.
     */
    private boolean hasUpgradedItem(Array<UpgradeProto.Attributes> items) {
        for (UpgradeProto.Attributes item: items) {
            UpgradeProto.Upgrade upgrade = item.getAttributes();

            if (upgrade.hasFoodAttributes() || upgrade.hasEquipmentAttributes()) {
                return true;
            }
        }

        return false;
    }

    private void sellItemsNow(Array items) {
        sellItems(items);
    }

    /**
     * Unsellable loot is left out silently, and nothing happens when no loot is sellable.
     */
    private void sellAllItems() {
        Array<UpgradeProto.Attributes> items = new Array<>();

        for (UpgradeProto.Attributes item : game.getLoot().values()) {
            if (!isSellable(item)) {
                continue;
            }

            items.add(item);
        }

        if (items.isEmpty()) {
            return;
        }

        confirmAndSell(items);
    }

    /**
     * Items without upgrades are sold at once. Otherwise the sale is deferred until the
     * confirmation dialog accepts.
     */
    private void confirmAndSell(Array<UpgradeProto.Attributes> items) {
        if (!hasUpgradedItem(items)) {
            sellItems(items);
            return;
        }

        LocalizedText text = new LocalizedText(assets, "LootNpc");
        String message = text.get("confirmSellUpgradedItem");

        // The dialog is kept in a field so that onHiding can close it along with the tab.
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, message,
                () -> sellItemsNow(items));
    }

    /**
     * The sale is all or nothing: if any selected item is unsellable, a message is shown and none
     * of the items are sold.
     */
    private void sellLoot() {
        Array<UpgradeProto.Attributes> items = toItems(lootPanel.getSelectedSlots());

        for (UpgradeProto.Attributes item : items) {
            if (!isSellable(item)) {
                LocalizedText text = new LocalizedText(assets, "Status");
                game.showMessage(new ChatMessage(text.get("cantSell")));
                return;
            }
        }

        confirmAndSell(items);
    }

    /**
     * Red text with the exhausted message when the preview item is not enabled, yellow text with
     * the other message otherwise.
     */
    private void updateGoldLabel() {
        LocalizedText text = new LocalizedText(assets, "LootNpc");
        boolean isExhausted = !game.getPreviewItem().isEnabled();

        String content = text.get(isExhausted? "exhaustedGold": "notExhaustedGold");
        exhaustedGoldLabel.setText(content);

        if (isExhausted) {
            ActorColors.setRed(exhaustedGoldLabel);
        } else {
            ActorColors.setYellow(exhaustedGoldLabel);
        }
    }

    /**
     * With no loot the button is disabled and shows only its label. Otherwise it shows the label
     * followed by a gold icon and the reduced total in parentheses, coloured by exhaustion.
     */
    private void updateSellAllButton() {
        LocalizedText text = new LocalizedText(assets, "LootNpc");
        Skin skin = assets.getSkin();
        Label label = new Label(text.get("sellAll"), skin);

        if (game.getLoot().isEmpty()) {
            sellAllLootButton.setEnabled(false);
            sellAllLootButton.setContent(label);
            return;
        }

        long sellValue = totalSellValue(game.getLoot().values());

        boolean isExhausted = !game.getPreviewItem().isEnabled();

        sellAllLootButton.setEnabled(true);

        sellAllLootButton.setContent(
            label,
            new Label(" (", skin),
            buildGoldIcon(),
            ActorColors.colorByFlag(isExhausted, new Label(Formatter.formatNumber(sellValue), skin, "small")),
            new Label(")", skin)
        );
    }

    /**
     * Works like the sell-all button but totals only the selected slots. Unsellable selections add
     * nothing to the shown figure.
     */
    private void updateSellLootButton() {
        LocalizedText text = new LocalizedText(assets, "LootNpc");
        Skin skin = assets.getSkin();
        Label label = new Label(text.get("sellLoot"), skin);

        Array<UpgradeProto.Attributes> items = toItems(lootPanel.getSelectedSlots());

        if (items.isEmpty()) {
            sellLootButton.setEnabled(false);
            sellLootButton.setContent(label);
            return;
        }

        long sellValue = totalSellValue(items);

        boolean isExhausted = !game.getPreviewItem().isEnabled();

        sellLootButton.setEnabled(true);

        sellLootButton.setContent(
            label,
            new Label(" (", skin),
            buildGoldIcon(),
            ActorColors.colorByFlag(isExhausted, new Label(Formatter.formatNumber(sellValue), skin, "small")),
            new Label(")", skin)
        );
    }

    /**
     * The button contents and the label text change width, so the window is centred again after
     * each update.
     */
    private void refreshButtons() {
        updateSellAllButton();
        updateSellLootButton();
        updateGoldLabel();

        centerWindow();
    }

    /**
     * refreshButtons is called last because it reads the loot panel and writes to both buttons and
     * the label, which must all exist by then.
     */
    @Override
    Actor buildContent() {
        Skin skin = assets.getSkin();

        InventoryPanel panel = InventoryPanels.createLootPanel(game, context, screen, assets, createLootListener());
        lootPanel = panel.getCurrentView();
        lootPanel.setName("lootItemPanel");

        sellLootButton = new PressableButton(skin);
        sellLootButton.setName("sellLootButton");

        sellAllLootButton = new PressableButton(skin);
        sellAllLootButton.setName("sellAllLootButton");

        exhaustedGoldLabel = new Label("", skin, "small");
        exhaustedGoldLabel.setName("exhaustedGoldLabel");

        Actor scrollPane = InventoryPanels.createFlickScroll(panel, skin);
        scrollPane.setName("lootScrollPane");

        Table panelTable = new Table();
        panelTable.add(scrollPane).prefHeight(250).row();

        Table buttonTable = new Table();
        buttonTable.add(sellLootButton).padTop(4).row();
        buttonTable.add(sellAllLootButton).padTop(4).row();
        buttonTable.add(LabelHelper.wrapLabel(exhaustedGoldLabel)).prefWidth(302).row();

        Table table = new Table();
        table.add(panelTable).padRight(4).top();
        table.add(buttonTable).top();

        sellLootButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sellLoot();
            }
        });

        sellAllLootButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sellAllItems();
            }
        });

        refreshButtons();
        return table;
    }

    /**
     * Called to poll for changes; the buttons are rebuilt only when something has changed.
     */
    @Override
    public void refresh() {
        boolean needsRefresh = exhaustionSetting.refreshAny();

        BinaryToggle playerLoot = game.getLoot();
        // The non-short-circuit |= makes the loot valuer run even when the exhaustion watcher has
        // already reported a change, so the loot panel is still updated.
        needsRefresh |= lootValuer.refresh(playerLoot, lootPanel,
                lootValuer::getBackpackImages, false);

        if (needsRefresh) {
            refreshButtons();
        }
    }

    @Override
    protected void onClosed() { }

    /**
     * Hides any open sell confirmation when the tab hides, so it cannot be accepted afterwards.
     */
    @Override
    public void onHiding() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "LootNpc");
        return text.get("title");
    }

    @Override
    protected String getMusicName() {
        return "item_shop";
    }
}
