/*
 * Base dialog for accepting a market order: it shows the offered item or transferable coins, the
 * player's resources, an amount field and a live price. Subclasses supply the header, the resource
 * details, the amount validation and the affordability check. Confirming opens a confirmation
 * dialog whose callback runs onConfirmClick, then submitIfValid, then submitOffer. submitOffer
 * sends the request and records the item and amount in the market tracker, and a non-null tracker
 * kind refuses later confirmations. countField and priceLabel are created inside createContent, so
 * getAmount and updatePriceLabel can only run after it.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.CountedItem;
import app.hud.CoinsLabels;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.RuleWidget;

import database2.GameProto;
import database2.ItemData;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

/**
 * Dialogo para poder aceptar una orden de mercado.
 *
 */
public abstract class MarketOfferWindow extends TemplateDialog {
    /** Orden de mercado actual. */
    protected final ItemData.ItemStack offer;
    /** Etiqueta que muestra el precio del item (precio * cantidad). */
    private Label priceLabel;
    /** Campo de texto para la cantidad del item. */
    private BaseTextField countField;
    /** Dialogo para confirmar la compra del item. */
    private AnimatedDialog confirmDialog;

    MarketOfferWindow(
            GameSession screen,
            DeadlineChannel deadline,
            Assets assets,
            UserSettings profile,
            AppContext app,
            DialogManager dialogs,
            ItemData.ItemStack offer) {
        super(screen, deadline, assets, profile, app, dialogs);
        this.offer = offer;
    }

    /**
     * Uses the clamped value from getAmount, so the request carries an amount between 1 and the
     * order's count whenever that count is at least 1. The NPC id is taken from the preview item's
     * getCreatedAt value.
     */
    private void submitOffer() {
        int amount = getAmount();
        ItemData.Offer.Entry entry = ItemData.Offer.Entry.newBuilder()
                .setOfferId(offer.getId()).setAmount(amount).build();
        context.send(GameProto.Request.newBuilder().setMarketOffer(ItemData.Offer.newBuilder()
                .setNpcId(game.getPreviewItem().getCreatedAt()).setEntry(entry)).build());
        // Setting the tracker kind after sending is what makes onConfirmClick refuse further
        // confirmations while that kind stays non-null.
        game.getMarketTracker().setKind(new CountedItem(offer, amount));
    }

    private Actor createCoinsRow() {
        // Assigns the priceLabel field that updatePriceLabel writes to. The coin icon is gold when
        // the offer has a gold price, otherwise shop coins.
        priceLabel = new Label("", assets.getSkin(), "small");
        priceLabel.setName("coinsLabel");
        CoinsLabels.CoinType type = offer.hasGoldPrice()
                ? CoinsLabels.CoinType.GOLD : CoinsLabels.CoinType.SHOP_COINS;
        Actor result = CoinsLabels.addCoinIcon(
                priceLabel, assets, type);
        return result;
    }

    private Actor createResourceRow() {
        LocalizedText text = new LocalizedText(assets, "AcceptMarketOffer");
        Skin skin = assets.getSkin();
        Label text1 = new Label(text.get("playerResource"), skin, "small");
        Table resourceTable = new Table();
        resourceTable.setName("resourceTable");
        resourceTable.add(text1).row();
        resourceTable.add(createResourceDetails());
        return resourceTable;
    }

    private void onConfirmClick() {
        // A non-null tracker kind means an accepted order is still recorded, so another submission
        // is refused with an error message instead of being sent.
        if (game.getMarketTracker().getKind() == null) {
            submitIfValid();
        } else {
            LocalizedText text = new LocalizedText(assets, "Status");
            ChatMessage message = new ChatMessage(text.get("notPossible"),
                    ChatMessage.MessageLevel.ERROR);
            game.showMessage(message);
        }
    }

    /**
     * The subclass's validation message is checked before affordability. When canAfford returns
     * false, this method returns without a message of its own. The dialog closes only after
     * submitOffer has sent the request.
     */
    private void submitIfValid() {
        int amount = getAmount();
        String message = validateAmount(amount);
        if (message != null) {
            ChatMessage chat = new ChatMessage(message, ChatMessage.MessageLevel.ERROR);
            game.showMessage(chat);
            return;
        }
        if (!canAfford(amount)) {
            return;
        }
        submitOffer();
        manager.close(this);
    }

    private Actor createItemRow() {
        LocalizedText text = new LocalizedText(assets, "AcceptMarketOffer");
        Skin skin = assets.getSkin();
        SlotOptions options = new SlotOptions()
                .setShowCount(true).setShowDetails(true).setShowBackground(true);
        // Builds the slot from a copy of the offer's attributes whose type field is set to the
        // offer count. protobuf's toBuilder leaves the offer itself unchanged.
        Stack stack = ItemSlots.createSlot(
                offer.getAttributes().toBuilder()
                        .setType(offer.getCount())
                        .build(),
                game, profile, assets, screen, options);
        Label text2 = new Label(text.get("itemInBank"), skin, "small");
        // The note is wrapped and coloured yellow, and it is given the same 302 preferred width as
        // the amount field further down.
        Label chinese = ActorColors.setYellow(LabelHelper.wrapLabel(text2));
        Table itemTable = new Table();
        itemTable.setName("itemTable");
        itemTable.add(stack).row();
        itemTable.add(chinese).prefWidth(302).row();
        return itemTable;
    }

    private Actor createShopCoinsRow() {
        LocalizedText text = new LocalizedText(assets, "AcceptMarketOffer");
        Skin skin = assets.getSkin();
        Label text1 = new Label(text.get("transferableCoins"), skin, "small");
        Label chinese = ActorColors.setYellow(LabelHelper.wrapLabel(text1));
        Image shopCoins = new Image(skin.getRegion("icon_kakele_coins"));
        Table shopCoinsTable = new Table();
        shopCoinsTable.setName("shopCoinsTable");
        shopCoinsTable.add(shopCoins).row();
        shopCoinsTable.add(chinese).prefWidth(302).row();
        return shopCoinsTable;
    }

    private long getTotalCoins() {
        // Prefers the shop coins price when the offer has one, otherwise the gold price.
        // updatePriceLabel treats this value as the unit price and multiplies it by the amount.
        return offer.hasShopCoinsPrice()
                ? offer.getShopCoinsPrice() : offer.getGoldPrice();
    }

    private void showConfirmDialog() {
        String text = new LocalizedText(assets, "AcceptMarketOffer")
                .get("areYouSure");
        // The previous confirmDialog is handed in and the result is kept, so onHiding can hide
        // whichever confirmation is current.
        confirmDialog = ConfirmDialogs.replaceConfirmText(
                confirmDialog, stage, assets, text, this::onConfirmClick);
    }

    /**
     * Obtiene la cantidad elegida, limitada a la de la orden.
     *
     */
    protected int getAmount() {
        int amount;
        try {
            // Empty or non-numeric text counts as 1. The value is then clamped to the range 1 to
            // the order count. For an order of 50: input 0 gives 1, 80 gives 50, -5 gives 1 and
            // "abc" gives 1. If the order count is 0, the result is 0.
            amount = Integer.parseInt(countField.getText());
        } catch (NumberFormatException ignore) {
            amount = 1;
        }
        return Math.min(Math.max(1, amount),
                offer.getCount());
    }

    /**
     * Actualiza el precio dependiendo de la cantidad.
     *
     */
    protected void updatePriceLabel() {
        LocalizedText text = new LocalizedText(assets, "AcceptMarketOffer");
        int amount = getAmount();
        long coins = getTotalCoins();
        // Fills the price template with the amount, the unit price and their product. For example,
        // 3 units at 250 give 3, 250 and 750. The product is computed in long because
        // getTotalCoins returns a long.
        priceLabel.setText(Formatter.format(text.get("price"),
                Formatter.formatNumber((long) amount), Formatter.formatNumber(coins),
                Formatter.formatNumber(coins * amount)));
    }

    @Override
    protected void onHiding() {
        // Hides a confirmation that may still be open, so it does not stay on the stage after this
        // dialog hides.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "AcceptMarketOffer");
        Skin skin = assets.getSkin();
        // This local label shows the order's available count and shadows the priceLabel field. The
        // field itself is created later, in createCoinsRow.
        Label priceLabel = new Label(Formatter.format(text.get("amount"),
                offer.getCount()), skin, "small");
        priceLabel.setName("amountLabel");
        this.countField = TextFields.createNumberField(1L, assets);
        countField.setName("countTextField");
        // Four characters cap typed input at 9999 before getAmount clamps it to the order count.
        countField.setMaxLength(4);
        Actor confirmButton = ButtonFactory.createBigButton(
                text.get("confirm"), skin);
        confirmButton.setName("confirmOfferButton");
        Table root = new Table();
        Actor priceRow = createHeader();
        root.add(priceRow).row();
        // Offers without attributes are shown as transferable shop coins; offers with attributes
        // show the item slot and the bank note.
        Actor mainRow = !offer.hasAttributes()
                ? createShopCoinsRow() : createItemRow();
        root.add(mainRow).row();
        Actor resourceRow = createResourceRow();
        root.add(resourceRow).padTop(4).row();
        root.add(new RuleWidget(skin)).growX().pad(10).row();
        root.add(priceLabel).row();
        root.add(countField).prefWidth(302).row();
        // Must run before the updatePriceLabel call at the end, because it creates the label that
        // method writes to.
        Actor coinsRow = createCoinsRow();
        root.add(coinsRow).padTop(4).row();
        root.add(confirmButton).padTop(4).row();
        // Each text change recomputes the price, so the label follows the clamped amount while the
        // player types.
        countField.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updatePriceLabel();
            }
        });
        // The button does not submit directly. It only opens the confirmation, whose callback
        // performs the checks and the send.
        confirmButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                showConfirmDialog();
            }
        });
        // Initial fill, so the price shows the default amount of 1 before any edit.
        updatePriceLabel();
        return root;
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "AcceptMarketOffer").get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_market"));
    }

    /** Devuelve el mensaje de error para la cantidad, o {@code null} si es valida. */
    protected abstract String validateAmount(int amount);

    /** Etiqueta de cabecera del dialogo. */
    protected abstract Label createHeader();

    /** Detalle de los recursos del jugador. */
    protected abstract Actor createResourceDetails();

    /** Indica si se puede aceptar la orden con la cantidad dada. */
    protected abstract boolean canAfford(int amount);
}
