/*
 * Lets the player pay gold to upgrade an item from the backpack with a herb at the herbalist NPC,
 * and sends that upgrade to the server. buildContent must run first: it creates the two inventory
 * panels (upgradable items on the left, herbs on the right), the gold cost label and the upgrade
 * button that the other methods use. refresh reloads both panels from the backpack and calls
 * updatePreview when gold or either panel changed. updatePreview checks both selections, shows the
 * price and enables the button only when the player can afford it. performUpgrade stores the
 * pending gear on the session before sending, and refuses to send while an earlier one is still
 * stored.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import database2.DatabaseProto2;
import database2.GameProto;

import game.Formatter;
import game.LocalizedText;
import game.TierCost;
import game.UserSettings;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hud.CoinsLabels;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.PanelCallback;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import dialog.DialogManager;

public class HerbalistShopTab extends NpcTab {

    // widgets
    private UpgradablePanel upgradableItemsPanel;
    private UpgradablePanel herbItemsPanel;
    private Label goldLabel;
    private SoundTextButton upgradeButton;

    // attributes
    private long lastGold;
    /**
     * Reloads panel contents from the backpack and reports whether anything changed; refresh pairs
     * it with lastGold, which starts at 0, so the first refresh with a nonzero balance counts as a
     * gold change.
     */
    private final UpdateChecker itemPanelHelper;

    public HerbalistShopTab(GameSession game, DeadlineChannel context, Assets s, UserSettings p, AppContext h,
                            DialogManager manager) {
        super(game, context, s, p, h, manager);

        this.itemPanelHelper = new UpdateChecker(s, h, game, p);
    }

    @Override
    protected String getTitle() {
        var name = "HerbalistNpc";
        var npcText = new LocalizedText(assets, name);
        return npcText.get("title");
    }

    @Override
    protected String getMusicName() {
        return "herbalist_shop";
    }

    /**
     * Each panel gets its own listener; a panel reset recomputes the preview, while slot changes
     * are ignored here.
     */
    private PanelCallback createPanelListener() {
        return new PanelCallback() {
            @Override
            public void onReset() {
                HerbalistShopTab.this.updatePreview();
            }

            @Override
            public void onChange(ItemSlotActor prevActor, ItemSlotActor newActor,
                                 UpgradablePanel parent) {}
        };
    }

    /**
     * A null actor means no herb is selected. The herb's definition is looked up in the item
     * registry by the value of the item's getLevel().
     */
    private boolean canUpgrade(final ItemSlotActor actor) {
        if (actor == null) {
            return false;
        }

        var registry = screen.getSettings().getItems();
        var herb = registry.get(actor.getItem().getLevel());
        var herbSpec = herb.getHerbSpec();

        // A herb qualifies if it gives a health or mana bonus.
        return herbSpec.hasHealth() || herbSpec.hasMana();
    }

    /**
     * The && checks for null before the registry lookup, so an empty slot returns false without
     * calling getItem.
     */
    private boolean isUpgradableItem(final ItemSlotActor actor) {
        var registry = screen.getSettings().getItems();
        return actor != null && registry.get(actor.getItem().getLevel()).getUpgradable();
    }

    /**
     * Shown when either selection is missing or invalid; the disabled button keeps performUpgrade
     * from being clicked.
     */
    private void clearPreview() {
        goldLabel.setText("-");
        upgradeButton.setDisabled(true);
    }

    private void updatePreview() {
        var weapon = upgradableItemsPanel.getSelectedSlot();
        var herb = herbItemsPanel.getSelectedSlot();

        // Both checks accept null, so an empty slot in either panel lands here instead of failing
        // below.
        if (!isUpgradableItem(weapon) || !canUpgrade(herb)) {
            clearPreview();
            return;
        }

        var registry = screen.getSettings().getItems();
        var herbItem = registry.get(herb.getItem().getLevel());
        long tierCost = TierCost.calculateTierCost(weapon.getItem(), herbItem);
        // The cost is the tier cost times the selected item's type value; for example, a tier cost
        // of 50 and a type of 3 give 150.
        long cost = weapon.getItem().getType() * tierCost;
        goldLabel.setText(Formatter.formatNumber(cost));
        // The button stays enabled when gold exactly equals the cost; with cost 150, 150 gold is
        // enough and 149 is not.
        upgradeButton.setDisabled(cost > game.getGold());
    }

    /**
     * Reads both selected slots without null checks; it is reached only from the upgrade button,
     * which updatePreview enables only when both selections passed its checks.
     */
    private void performUpgrade() {
        var statusText = new LocalizedText(assets, "Status");

        if (game.getPendingGear() != null) {
            game.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        var attrRecord1 = upgradableItemsPanel.getSelectedSlot().getItem();
        var attrRecord2 = herbItemsPanel.getSelectedSlot().getItem();
        var playerId = game.getPlayerId();

        // The herb is sent as a builder copy with its count set to 1, so the panel's item keeps its
        // own values.
        var attrRecord2NoQty = attrRecord2.toBuilder()
                .setType(1);

        // The player id is placed in the index's timestamp field; the target is the item being
        // upgraded and the material is the single-count herb copy.
        var index = DatabaseProto2.Index.newBuilder()
                .setTimestamp(playerId)
                .setTarget(attrRecord1)   // the item to be upgraded
                .setMaterial(attrRecord2NoQty) // the herb
                .build();

        // The pending gear is stored before the request goes out, so a second click before it is
        // cleared hits the notPossible check above.
        game.setPendingGear(index);

        var shopReq = DatabaseProto2.ShopRequest.newBuilder().setHerbalist(index).build();
        var request = GameProto.Request.newBuilder().setShop(shopReq).build();

        context.send(request);
    }

    /**
     * Layout: the two scrolling panels sit side by side with a vertical rule between them, then a
     * horizontal rule across both columns, then the gold cost at the left and the upgrade button
     * at the right.
     */
    @Override
    Actor buildContent() {
        var s = assets.getSkin();
        var name = "HerbalistNpc";
        var npcText = new LocalizedText(assets, name);

        var upgradablesPanel = InventoryPanels.createDefaultPanel(game, context, screen, assets, createPanelListener());
        upgradableItemsPanel = upgradablesPanel.getCurrentView();
        upgradableItemsPanel.setName("upgradableItemsPanel");

        var herbsPanel = InventoryPanels.createDefaultPanel(game, context, screen, assets, createPanelListener());
        herbItemsPanel = herbsPanel.getCurrentView();
        herbItemsPanel.setName("herbItemsPanel");
        var upgradablesScroll = InventoryPanels.createFlickScroll(upgradablesPanel, s);
        var herbsScroll = InventoryPanels.createFlickScroll(herbsPanel, s);
        // Both scroll panes use this preferred height, so the two columns line up.
        var heightPx = 260f;

        this.goldLabel = new Label("", s);
        goldLabel.setName("goldLabel");
        var goldIcon = CoinsLabels.addCoinIcon(goldLabel, assets, CoinsLabels.CoinType.GOLD);
        this.upgradeButton = ButtonFactory.createBigButton(npcText.get("upgrade"), s);
        upgradeButton.setName("upgradeButton");

        var leftTable = new Table();
        var gemLabel = new Label(npcText.get("upgradables"), s, "small");
        leftTable.add(gemLabel).row();
        leftTable.add(upgradablesScroll).prefHeight(heightPx).row();

        var rightTable = new Table();
        var catalystLabel = new Label(npcText.get("herbs"), s, "small");
        rightTable.add(catalystLabel).row();
        rightTable.add(herbsScroll).prefHeight(heightPx).row();

        var itemsTable = new Table();
        itemsTable.add(leftTable);
        itemsTable.add(new RuleWidget(s)).expandY().fillY().pad(10);
        itemsTable.add(rightTable);

        var mainTable = new Table();
        mainTable.add(itemsTable).colspan(2).row();
        // colspan(2) makes the rule and the items table span both columns of the bottom row, which
        // holds the gold icon and the button.
        mainTable.add(new RuleWidget(s)).expandX().fillX().pad(10).colspan(2).row();
        mainTable.add(goldIcon).left();
        mainTable.add(upgradeButton).right();

        upgradeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                performUpgrade();
            }
        });

        return mainTable;
    }

    /**
     * Both panels are reloaded on every call, but the preview is recomputed only when gold or a
     * panel actually changed.
     */
    @Override
    void refresh() {
        long newGold = game.getGold();
        boolean goldUpdate = newGold != lastGold;

        var toggle = game.getBackpack();
        boolean upgradeMutated = itemPanelHelper.refresh(toggle, upgradableItemsPanel, itemPanelHelper::getBackpackImages, false);
        boolean catalystMutated = itemPanelHelper.refresh(toggle, herbItemsPanel, itemPanelHelper::getBackpackImages, false);
        // lastGold is updated after the comparison above, so the next call compares against this
        // balance.
        lastGold = newGold;

        if (goldUpdate | upgradeMutated | catalystMutated) {
            updatePreview();
        }
    }
}
