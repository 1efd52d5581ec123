/*
 * Base dialog for creating a market offer, either for an item (attributes non-null) or for coins
 * (attributes null). createContent builds the inputs for amount, coin type, price, cross-server
 * and tax fee coin type, and attaches one change listener that recomputes the price line and both
 * tax fees through LootRules. Confirming passes a guard on the market tracker, then a confirm
 * dialog, then validateAndSubmit, which runs local checks, the subclass's validateOffer and
 * canAfford before sending the listing and recording it on the tracker. Subclasses supply the
 * total label, the offer type and those two checks.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state.Timeline;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;
import dialog.DialogManager;
import dialog.TemplateDialog;
import database2.GameProto;
import database2.ItemData;
import database2.UpgradeProto;
import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.LootRules;
import game.UserSettings;


public abstract class NewMarketOfferWindow extends TemplateDialog {
    /**
     * Null means coins are offered. It selects the section layout, is copied into the sent offer
     * and drives getOfferItem.
     */
    protected final UpgradeProto.Attributes attributes;

    private BaseTextField amountField;
    private com.badlogic.gdx.scenes.scene2d.ui.SelectBox<String> coinTypeSelectBox;
    private BaseTextField pricePerUnitField;
    private Image goldIcon;
    private com.badlogic.gdx.scenes.scene2d.ui.Label priceLabel;

    private StyledCheckBox crossServerCheckBox;
    private com.badlogic.gdx.scenes.scene2d.ui.SelectBox<String> taxFeeCoinTypeSelectBox;
    private com.badlogic.gdx.scenes.scene2d.ui.Label goldTaxFeeLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label shopCoinsTaxFeeLabel;

    private com.badlogic.gdx.scenes.scene2d.ui.Label playerGoldLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Label playerShopCoinsLabel;

    /**
     * Kept so replaceConfirmText can reuse it on later clicks, and so onHiding can hide it.
     */
    private AnimatedDialog confirmDialog;
    /**
     * Last values written to the player labels, so doHandleBack reformats only on change. Gold
     * starts at 0, which matches the label's initial "0" text.
     */
    private long lastGold;
    private long lastShopCoins;

    NewMarketOfferWindow(GameSession game, DeadlineChannel profile,
                         Assets assets,
                         UserSettings userSettings,
                         AppContext appContext,
                         DialogManager dialogManager, UpgradeProto.Attributes attributes) {
        super(game, profile, assets, userSettings, appContext, dialogManager);
        this.attributes = attributes;
    }

    /**
     * validateAndSubmit shows no message when this returns false, so any feedback has to come from
     * the implementation.
     */
    protected abstract boolean canAfford(int pricePerUnit, int amount, boolean goldCoinType);

    protected abstract com.badlogic.gdx.scenes.scene2d.ui.Label createTotalLabel();

    protected abstract ItemData.Entry.EntryType createOfferType();

    /**
     * Return null when the offer is acceptable; a non-null string is shown as an error chat
     * message. It is called only after the coin-type and price-size checks have passed.
     */
    protected abstract String validateOffer(int pricePerUnit, int amount, boolean goldCoinType, boolean goldTaxFeeCoinType, boolean crossServer);

    /**
     * Puts a localized caption on the left, an empty growing cell as a spacer, and the icon plus
     * value on the right, so the value stays right-aligned.
     */
    private Actor buildYourRow(String label, Image icon, com.badlogic.gdx.scenes.scene2d.ui.Label value) {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        Skin skin = assets.getSkin();
        ActorRow valueRow = new ActorRow().setSpacing(2).append(icon).append(value);
        Table row = new Table();
        row.add(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get(label), skin, "small"));
        row.add().growX();
        row.add(valueRow);
        return row;
    }

    @Override
    protected Actor createContent() {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        Skin skin = assets.getSkin();
        amountField = TextFields.createNumberField(1L, assets);
        amountField.setName("amountTextField");
        // Five characters caps a typed amount at 99999, which keeps amount times an int price
        // within long range when the price is computed.
        amountField.setMaxLength(5);
        crossServerCheckBox = new StyledCheckBox(localizedText.get("crossServer"), skin);
        crossServerCheckBox.setName("crossServerCheckBox");
        taxFeeCoinTypeSelectBox = new SelectBox<>(skin);
        taxFeeCoinTypeSelectBox.setName("taxFeeCoinTypeSelectBox");
        // Both select boxes get the same two-item list with gold at index 0 and shop coins at
        // index 1; isGoldCoinType and isGoldTaxFeeCoinType depend on that order.
        taxFeeCoinTypeSelectBox.setItems(buildCoinTypeItems());
        com.badlogic.gdx.scenes.scene2d.ui.Label taxInfo = LabelHelper.wrapLabel(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("shopCoinsTax"), skin, "small"));
        taxInfo = ActorColors.setYellow(taxInfo);
        playerGoldLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", skin, "small");
        playerGoldLabel.setName("playerGoldLabel");
        playerShopCoinsLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", skin, "small");
        playerShopCoinsLabel.setName("playerShopCoinsLabel");
        Actor confirmButton = ButtonFactory.createBigButton(localizedText.get("confirm"), skin);
        confirmButton.setName("confirmOfferButton");
        com.badlogic.gdx.scenes.scene2d.ui.Label taxesApply = LabelHelper.wrapLabel(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("taxesApply"), skin, "small"));
        taxesApply = ActorColors.setRed(taxesApply);
        Table mainTable = new Table();
        Actor totalAmount = createTotalLabel();
        mainTable.add(totalAmount).row();
        // Coin offers show the coin image and its note; item offers show the item slot from the
        // bank.
        Actor ownedItemOrCoins = attributes == null ? buildShopCoinsSection() : buildItemInBankSection();
        mainTable.add(ownedItemOrCoins).row();
        Table leftCol = new Table();
        leftCol.add(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("amount"), skin, "small")).row();
        leftCol.add(amountField).prefWidth(302).row();
        leftCol.add(buildPriceSection()).padTop(4).row();
        leftCol.add(crossServerCheckBox).padTop(4).row();
        leftCol.add(taxesApply).prefWidth(302).padTop(4).row();
        Actor yourGoldRow = buildYourRow("yourGold", buildGoldIcon(), playerGoldLabel);
        Actor yourCoinsRow = buildYourRow("yourCoins", buildCoinsIcon(), playerShopCoinsLabel);
        Table rightCol = new Table();
        rightCol.add(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("taxFeeCoinType"), skin, "small")).row();
        rightCol.add(taxFeeCoinTypeSelectBox).prefWidth(302).row();
        rightCol.add(buildTaxSection()).padTop(4).growX().row();
        rightCol.add(taxInfo).prefWidth(302).padTop(4).row();
        rightCol.add(yourGoldRow).growX().row();
        rightCol.add(yourCoinsRow).growX().row();
        Table inner = new Table();
        // inner has three columns: the header spans all of them, then left inputs, a rule and the
        // right tax column, then the confirm button spanning all three.
        inner.add(mainTable).colspan(3).row();
        inner.add(leftCol).top();
        inner.add(new RuleWidget(skin)).pad(10).growY();
        inner.add(rightCol).top().row();
        inner.add(confirmButton).padTop(4).colspan(3).row();
        // Any change to an input recomputes the price and tax display
        ChangeListener dimensionChanged = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPriceDisplay();
            }
        };
        // pricePerUnitField and coinTypeSelectBox exist only because buildPriceSection ran earlier
        // in this method; attaching listeners before that call would throw a NullPointerException.
        amountField.addListener(dimensionChanged);
        pricePerUnitField.addListener(dimensionChanged);
        coinTypeSelectBox.addListener(dimensionChanged);
        taxFeeCoinTypeSelectBox.addListener(dimensionChanged);
        crossServerCheckBox.addListener(dimensionChanged);
        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                onConfirmClicked();
            }
        });
        // Called once here so the price label, coin icon and tax fees show values for the initial
        // inputs before any change event fires.
        refreshPriceDisplay();
        return inner;
    }

    private void onConfirmClicked() {
        // While the tracker holds an offer group, which submitOffer sets, a new offer is refused
        // with an error message and no confirm dialog opens.
        if (game.getMarketTracker().getGroup() != null) {
            LocalizedText localizedText = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(localizedText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
        } else {
            showConfirmDialog();
        }
    }

    private Actor buildItemInBankSection() {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        Skin skin = assets.getSkin();
        com.badlogic.gdx.scenes.scene2d.ui.Label ownedItemOrCoins = LabelHelper.wrapLabel(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("itemInBank"), skin, "small"));
        ownedItemOrCoins = ActorColors.setYellow(ownedItemOrCoins);
        SlotOptions options = new SlotOptions().setShowDetails(true).setShowCount(true);
        Stack stack = ItemSlots.createSlot(attributes, game, profile, assets, screen, options);
        Table box = new Table();
        box.setName("itemTable");
        box.add(stack).row();
        box.add(ownedItemOrCoins).prefWidth(604).row();
        return box;
    }

    private Actor buildShopCoinsSection() {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        Skin skin = assets.getSkin();
        com.badlogic.gdx.scenes.scene2d.ui.Label ownedItemOrCoins = LabelHelper.wrapLabel(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("transferableCoins"), skin, "small"));
        ownedItemOrCoins = ActorColors.setYellow(ownedItemOrCoins);
        Table box = new Table();
        box.setName("shopCoinsTable");
        box.add(new Image(skin.getRegion("icon_kakele_coins"))).row();
        box.add(ownedItemOrCoins).prefWidth(604).row();
        return box;
    }

    private Actor buildPriceSection() {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        Skin skin = assets.getSkin();
        goldIcon = new Image(skin.getRegion("icon_gold"));
        priceLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", skin, "small");
        priceLabel.setName("priceLabel");
        coinTypeSelectBox = new SelectBox<>(skin);
        coinTypeSelectBox.setName("coinTypeSelectBox");
        coinTypeSelectBox.setItems(buildCoinTypeItems());
        pricePerUnitField = TextFields.createNumberField(1L, assets);
        pricePerUnitField.setName("pricePerUnitTextField");
        pricePerUnitField.setMaxLength(10);
        ActorRow price = new ActorRow().setSpacing(2).append(goldIcon).append(priceLabel);
        Table row1 = new Table();
        row1.add(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("coinType"), skin, "small"));
        row1.add(new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("pricePerUnit"), skin, "small")).row();
        row1.add(coinTypeSelectBox).width(149).padRight(2);
        row1.add(pricePerUnitField).prefWidth(149).row();
        row1.add(price).colspan(2).row();
        return row1;
    }

    private Actor buildTaxSection() {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        Skin skin = assets.getSkin();
        goldTaxFeeLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", skin, "small");
        goldTaxFeeLabel.setName("goldTaxFeeLabel");
        shopCoinsTaxFeeLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("0", skin, "small");
        shopCoinsTaxFeeLabel.setName("shopCoinsTaxFeeLabel");
        ActorRow goldCoinRow = new ActorRow().setSpacing(2).append(new Image(skin.getRegion("icon_gold"))).append(goldTaxFeeLabel);
        ActorRow shopCoinsRow = new ActorRow().setSpacing(2).append(new Image(skin.getRegion("icon_kakele_coins"))).append(shopCoinsTaxFeeLabel);
        com.badlogic.gdx.scenes.scene2d.ui.Label taxFeeLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(localizedText.get("taxFee"), skin, "small");
        taxFeeLabel = ActorColors.setRed(taxFeeLabel);
        Table row = new Table();
        row.add(taxFeeLabel);
        row.add().growX();
        row.add(goldCoinRow).padRight(4);
        row.add(shopCoinsRow);
        return row;
    }

    private void showConfirmDialog() {
        String text = new LocalizedText(assets, "NewMarketOffer").get("areYouSure");
        // The dialog's callback runs validateAndSubmit, so validation happens only after the
        // player has confirmed, against the inputs as they are at that moment.
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text, () -> validateAndSubmit());
    }

    private void validateAndSubmit() {
        // The parsers clamp to at least 1 and fall back to 1, so these values are always positive
        // ints.
        int pricePerUnit = parsePricePerUnit();
        int amount = parseAmount();
        boolean goldCoinType = isGoldCoinType();
        boolean crossServer = crossServerCheckBox.isChecked();
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");

        String error = null;
        // Shop coin offers are only allowed when an item is being sold
        if (!goldCoinType && attributes == null)
            error = localizedText.get("invalidCoinType");
        else if (isPriceTooLarge())
            error = new LocalizedText(assets, "Status").get("notPossible");
        else
            error = validateOffer(pricePerUnit, amount, goldCoinType, isGoldTaxFeeCoinType(), crossServer);

        if (error != null) {
            game.showMessage(new ChatMessage(error, ChatMessage.MessageLevel.ERROR));
            return;
        }

        // Runs after validation, so a rejected offer never reaches the affordability check.
        if (!canAfford(pricePerUnit, amount, goldCoinType))
            return;

        // The listing is sent before the dialog closes, and submitOffer also sets the tracker
        // group that blocks further confirms.
        submitOffer();
        manager.close(this);
    }

    private void submitOffer() {
        // Tax is paid in shop coins exactly when the tax fee box is not on its gold entry.
        ItemData.Listing.Offer.Builder builder = ItemData.Listing.Offer.newBuilder().setTaxInShopCoins(!isGoldTaxFeeCoinType()).setType(createOfferType()).setCrossServer(crossServerCheckBox.isChecked());

        // Coin offers carry the count directly; item offers carry a copy of the attributes with
        // the parsed amount written through setType.
        if (attributes == null)
            builder.setAmount(parseAmount());
        else
            builder.setAttributes(attributes.toBuilder().setType(parseAmount()));

        // Only one of the two price fields is set, chosen by the coin type select box.
        if (isGoldCoinType())
            builder.setGoldPrice(parsePricePerUnit());
        else
            builder.setShopCoinsPrice(parsePricePerUnit());

        // Sends the listing and then stores the built offer as the tracker's group, which makes
        // onConfirmClicked refuse new offers while it is set.
        context.send(GameProto.Request.newBuilder().setListing(ItemData.Listing.newBuilder().setPlayerId(game.getPlayerId()).setOffer(builder)).build());
        game.getMarketTracker().setGroup(builder.build());
    }

    protected ItemData.Item getOfferItem() {
        // Looks the item up in the settings' item table by attributes.getLevel(); coin offers have
        // no item and pass null to LootRules.
        return attributes == null ? null : screen.getSettings().getItems().getItem(attributes.getLevel());
    }

    private void refreshPriceDisplay() {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        int amount = parseAmount();
        int pricePerUnit = parsePricePerUnit();
        // Both factors are widened before multiplying. Example: 99999 times 2147483647 overflows
        // int but gives about 2.1e14 as a long.
        long price = (long) pricePerUnit * (long) amount;
        boolean crossServer = crossServerCheckBox.isChecked();
        // Both fees are recomputed from the same inputs on every change; only the shop coin fee
        // takes the cross-server flag.
        long goldTaxFee = LootRules.bonus(pricePerUnit, amount, getOfferItem(), isGoldCoinType(), isGoldTaxFeeCoinType());
        long shopCoinTaxFee = LootRules.totalValue(pricePerUnit, amount, isGoldCoinType(), isGoldTaxFeeCoinType(), getOfferItem(), crossServer);
        priceLabel.setText(Formatter.format(localizedText.get("price"), Formatter.formatNumber(amount), Formatter.formatNumber(pricePerUnit), Formatter.formatNumber(price)));
        // Very large totals use a smaller font so they fit
        String style = price >= 100_000_000_000L ? "tiny" : "small";
        priceLabel.setStyle(assets.getSkin().get(style, com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle.class));
        goldTaxFeeLabel.setText(Formatter.formatNumber(goldTaxFee));
        shopCoinsTaxFeeLabel.setText(Formatter.formatNumber(shopCoinTaxFee));
        updateCoinIcon();
    }

    private void updateCoinIcon() {
        // The price icon follows the coin type; the icons in the tax row and the player rows stay
        // fixed.
        String drawableName = isGoldCoinType() ? "icon_gold" : "icon_kakele_coins";
        Skin skin = assets.getSkin();
        goldIcon.setDrawable(new TextureRegionDrawable(skin.getRegion(drawableName)));
    }

    private Image buildGoldIcon() {
        return new Image(assets.getSkin().getRegion("icon_gold"));
    }

    private Image buildCoinsIcon() {
        return new Image(assets.getSkin().getRegion("icon_kakele_coins"));
    }

    private Array<String> buildCoinTypeItems() {
        LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
        Array<String> items = new Array<>();
        items.add(localizedText.get("gold"));
        items.add(localizedText.get("shopCoins"));
        return items;
    }

    private boolean isGoldCoinType() {
        // Index 0 is the gold entry that buildCoinTypeItems adds first.
        return coinTypeSelectBox.getSelectedIndex() == 0;
    }

    private boolean isGoldTaxFeeCoinType() {
        return taxFeeCoinTypeSelectBox.getSelectedIndex() == 0;
    }

    private boolean isPriceTooLarge() {
        // Non-numeric text gives false here and is left to the fallback in parsePricePerUnit.
        // Negative values are also not too large; "-5" is later clamped to 1.
        try {
            return Long.parseLong(pricePerUnitField.getText()) > Integer.MAX_VALUE;
        } catch (NumberFormatException ignore) {
            return false;
        }
    }

    // Falls back to 1 when the field is empty or not a valid number
    private int parsePricePerUnit() {
        // Zero and negative input are clamped as well. Example: "0" or "-3" both give 1, and "250"
        // gives 250.
        int num = 1;
        try {
            num = Math.max(1, Integer.parseInt(pricePerUnitField.getText()));
        } catch (NumberFormatException ignore) {
        }
        return num;
    }

    // Falls back to 1 when the field is empty or not a valid number
    private int parseAmount() {
        // Same rule as the price: "0" gives 1, and at most five digits can be typed, so the result
        // stays within 1 to 99999.
        int num = 1;
        try {
            num = Math.max(1, Integer.parseInt(amountField.getText()));
        } catch (NumberFormatException ignore) {
        }
        return num;
    }

    @Override
    protected boolean doHandleBack() {
        // Runs on each call and polls the session, touching a label only when its value differs
        // from the last one shown.
        long gold = game.getGold();
        if (gold != lastGold) {
            lastGold = gold;
            playerGoldLabel.setText(Formatter.formatNumber(gold));
        }
        Timeline timeline = game.getTimeline();
        long shopCoins = timeline.getEndTime();
        long shopCoinsCap = timeline.getElapsed();
        // Only the shop coin value is compared, so a change in the cap alone does not refresh the
        // label.
        if (shopCoins != lastShopCoins) {
            lastShopCoins = shopCoins;
            LocalizedText localizedText = new LocalizedText(assets, "NewMarketOffer");
            playerShopCoinsLabel.setText(Formatter.format(localizedText.get("playerShopCoins"), Formatter.formatNumber(shopCoins), Formatter.formatNumber(shopCoinsCap)));
        }
        return false;
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "NewMarketOffer").get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_market"));
    }

    @Override
    protected void onHiding() {
        // Hides a confirm dialog that is still open so it does not remain on the stage after this
        // window goes away.
        if (confirmDialog != null)
            confirmDialog.hide();
    }
}
