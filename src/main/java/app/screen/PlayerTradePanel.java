/*
 * Builds the player's side of a trade offer from selectable backpack items, a gold amount and a
 * shop-coins amount, with a live preview of the offer and of the tax on gold. A backpack reset and
 * each edit of either amount field go through refreshOffer, which re-reads the selection and both
 * fields and rebuilds the preview. submitTrade sends the offer and stores it as the trade index's
 * first entry, which also blocks a second submission. onBackPressed checks the backpack for
 * changes. When the index holds an entry keyed by the partner while this tab is current, it
 * replaces the tab with the confirm or the waiting panel.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.PanelCallback;
import app.hud.PanelOptions;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.effects.ChatMessage;
import app.game.ui.AmountUtils;
import app.game.ui.CountedLabel;

import database2.GameProto;
import database2.ItemData;
import database2.TradeProto;

import dialog.DialogManager;

import game.ActorColors;
import game.BinaryToggle;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;
import game.ValueSupplier;

public class PlayerTradePanel extends OfferTab {
    /**
     * Current view of the backpack scroll panel, taken once in createContent; its selected slots
     * are the offered items.
     */
    private UpgradablePanel backpackPanel;

    private BaseTextField goldField;

    private BaseTextField shopCoinsField;

    private Label goldTaxLabel;

    /**
     * Holds the offer preview; refreshOffer swaps in a new actor on every change.
     */
    private Container<Actor> offerContainer;

    /**
     * Set by openTradeScreen; after that, onBackPressed forwards handleBack to it.
     */
    private OfferTab tradeScreen;
    /**
     * Its refresh result in onBackPressed decides whether the offer preview is rebuilt.
     */
    private final UpdateChecker offerListener;

    public PlayerTradePanel(GameSession session, DeadlineChannel deadlineChannel, Assets assets, UserSettings userSettings, AppContext appContext, DialogManager dialogManager, CountedLabel label) {
        super(session, deadlineChannel, assets, userSettings, appContext, dialogManager, label);
        offerListener = new UpdateChecker(assets, appContext, session, userSettings);
    }

    /**
     * Clears the selection of every bound item and shows a single error for the whole pass even
     * when several items were bound. It then rebuilds the preview from the selection that remains.
     */
    private void onItemsChanged() {
        boolean bound = false;

        // Bound items cannot be traded, so they are deselected again
        for (var slot : backpackPanel.getSelectedSlots()) {
            if (slot.getItem().getAttributes().getBound()) {
                slot.setSelected(false);
                bound = true;
            }
        }

        if (bound) {
            var texts = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(texts.get("itemIsBound"), ChatMessage.MessageLevel.ERROR));
        }

        refreshOffer();
    }

    private PanelCallback createBackpackListener() {
        // Only onReset reacts; onChange has an empty body, so a single slot change does not
        // refresh the preview through this callback.
        return new PanelCallback() {

            @Override
            public void onReset() {
                onItemsChanged();
            }

            @Override
            public void onChange(ItemSlotActor itemSlotActor, ItemSlotActor other, UpgradablePanel currentView) {
            }

        };
    }

    /**
     * Feeds the same limited gold amount used for the offer into computeTenPercent. Whether the
     * player has a weapon is passed as the privilege flag.
     */
    private long computeTax() {
        long gold = getGoldAmount();
        boolean goldPrivilege = game.getPlayer().hasWeapon();
        return AmountUtils.computeTenPercent(gold, goldPrivilege);
    }

    private OfferTab createTradeScreen() {
        // tradeSlots.getCount() is the same value that submitTrade sends as the other player's map
        // id, here looked up in the index's by-id map. Each call builds a new panel.
        var pending = game.getTradeIndex().getById().get(tradeSlots.getCount());

        // If the partner's offer is in, the confirm panel opens; otherwise the waiting panel does.
        if (pending != null) {
            return new TradeConfirmPanel(game, context, assets, profile, screen, manager, tradeSlots);
        } else {
            return new WaitingTradePanel(game, context, assets, profile, screen, manager, tradeSlots);
        }
    }

    /**
     * The limit passed to parseLimitedAmount is the player's current gold, so the preview, the tax
     * and the sent offer all use the same figure.
     */
    private long getGoldAmount() {
        boolean goldPrivilege = game.getPlayer().hasWeapon();
        long gold = game.getGold();
        return AmountUtils.parseLimitedAmount(goldField.getText(), gold, goldPrivilege);
    }

    private long getShopCoins() {
        var str = shopCoinsField.getText();
        // Empty text counts as 0. Otherwise the parsed value is capped at the timeline's elapsed
        // value, the same figure the field's hint shows. For example, typing 500 with 120
        // available gives 120.
        return str.isEmpty() ? 0 : Math.min(game.getTimeline().getElapsed(), Long.parseLong(str));
    }

    private void openTradeScreen() {
        tradeScreen = createTradeScreen();
        // replace swaps this tab for the new panel in the dialog manager; the panel is kept in
        // tradeScreen for back handling.
        manager.replace(tradeScreen);
    }

    private void submitTrade() {
        var tradeIndex = game.getTradeIndex();

        // A non-null first entry means an offer is already out, so only an error is shown.
        if (tradeIndex.getFirst() != null) {
            var texts = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(texts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
        } else {
            var items = new Array<database2.UpgradeProto.Attributes>();

            for (var slot : backpackPanel.getSelectedSlots()) {
                items.add(slot.getItem());
            }

            // The offer bundles the selected items, the limited gold amount and the capped shop
            // coins, with the partner id from tradeSlots.
            var offer = TradeProto.TradeOffer.newBuilder().setOtherPlayerMapId(tradeSlots.getCount()).setGold(getGoldAmount()).setKakeleCoins(getShopCoins()).setItems(database2.UpgradeProto.Item.newBuilder().addAllItems(items)).build();

            context.send(GameProto.Request.newBuilder().setTrade(TradeProto.Request.newBuilder().setTradeOffer(offer)).build());

            // Storing the offer as first makes repeat clicks fall into the error branch above.
            tradeIndex.setFirst(offer);
        }
    }

    /**
     * Recomputes everything from the current widgets instead of keeping running totals, so it can
     * be called after any change. The window is recentred because the preview's size can change.
     */
    private void refreshOffer() {
        var items = new Array<database2.UpgradeProto.Attributes>();

        for (var slot : backpackPanel.getSelectedSlots()) {
            items.add(slot.getItem());
        }

        var texts = new LocalizedText(assets, "StartTrade");
        long tax = computeTax();
        goldTaxLabel.setText(Formatter.format(texts.get("taxedGold"), Formatter.formatNumber(tax)));

        long gold = getGoldAmount();
        long shopCoins = getShopCoins();
        offerContainer.setActor(createOfferPanel(items, gold, shopCoins, "playerOffersActor"));
        centerWindow();
    }

    @Override
    protected Actor createContent() {
        var skin = assets.getSkin();
        var texts = new LocalizedText(assets, "StartTrade");
        var listener = createBackpackListener();
        var options = new PanelOptions().setSelectable(true);
        var backpackScroll = InventoryPanels.createPanel(game, context, screen, assets, listener, options);
        backpackPanel = backpackScroll.getCurrentView();
        backpackPanel.setName("backpackPanel");
        var backpackFlickScroll = InventoryPanels.createFlickScroll(backpackScroll, skin);

        goldField = TextFields.createNumberField(0, assets);
        goldField.setName("goldTextField");
        // Both amount fields cap input at 12 characters. Their hints show the amounts held when
        // the tab is built and are not updated afterwards.
        goldField.setMaxLength(12);
        goldField.setMessageText(texts.get("yourGold") + " " + game.getGold());
        shopCoinsField = TextFields.createNumberField(0, assets);
        shopCoinsField.setName("shopCoinsTextField");
        shopCoinsField.setMaxLength(12);
        shopCoinsField.setMessageText(texts.get("yourShopCoins") + " " + game.getTimeline().getElapsed());

        // Left empty until refreshOffer fills in the taxed gold.
        goldTaxLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label("", skin, "small")));
        goldTaxLabel.setName("goldTaxLabel");

        var transferableCoinsLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(texts.get("transferableCoins"), skin, "small")));

        var valuesTable = new Table();
        valuesTable.defaults().pad(2);

        valuesTable.add(createGoldIcon());
        valuesTable.add(goldField).prefWidth(302).row();
        valuesTable.add(goldTaxLabel).prefWidth(302).colspan(2).row();

        valuesTable.add(createCoinIcon());
        valuesTable.add(shopCoinsField).prefWidth(302).row();
        valuesTable.add(transferableCoinsLabel).prefWidth(302).colspan(2);

        var backpackTable = new Table();
        backpackTable.add(backpackFlickScroll).prefHeight(200).top();
        backpackTable.add(valuesTable).top();

        offerContainer = new Container<>();

        var offeredLabel = createOfferedLabel(game.getPlayer().getName());
        var tradeButton = ButtonFactory.createBigButton(texts.get("startTrade"), skin);
        tradeButton.setName("startTradeButton");

        var table = new Table();
        table.add(new Label(texts.get("backpack"), skin, "small")).row();
        table.add(backpackTable).row();
        table.add(new RuleWidget(skin)).expandX().fillX().pad(10).row();
        table.add(offeredLabel).row();
        table.add(offerContainer).row();
        table.add(tradeButton).padTop(4);

        goldField.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                refreshOffer();
            }

        });
        shopCoinsField.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                refreshOffer();
            }

        });
        tradeButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                submitTrade();
            }

        });

        return table;
    }

    /**
     * Runs the base handling first, then forwards to an open trade screen, then rebuilds the
     * preview only when the backpack check reports a change.
     */
    @Override
    protected void onBackPressed() {
        super.onBackPressed();

        if (tradeScreen != null) {
            tradeScreen.handleBack();
        }

        BinaryToggle toggle = game.getBackpack();
        ValueSupplier supplier = offerListener::getBackpackImages;

        if (offerListener.refresh(toggle, backpackPanel, supplier, false)) {
            refreshOffer();
        }

        // Looks the partner up in the by-key map, whereas createTradeScreen uses the by-id map.
        var pending = game.getTradeIndex().getByKey().get(tradeSlots.getCount());
        var visible = manager.getCurrent() == this;

        // The trade screen opens only while this tab is the current dialog and the offer to this
        // partner was accepted by the server.
        if (visible && pending != null) {
            openTradeScreen();
        }
    }

}
