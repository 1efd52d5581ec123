/*
 * Builds an admin form that generates coupons: a select box picks a reward type, a container below
 * it swaps in an input panel for that type, and a count field sets how many coupons to make.
 * Pressing create opens a confirmation dialog with a preview of the reward. Confirming signs the
 * session header, sends one AuthData envelope over the channel and queues a pending ADMIN action.
 * That action's response rewrites the same dialog with a result or an error. The panel builders,
 * the payload parser and the preview all follow selectedCouponType, and the shared couponDialog
 * field links the confirm, wait and response steps.
 */
package app.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import database2.DatabaseProto;
import database2.PaymentProto;
import database2.UpgradeProto;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;
import app.ui2.BenefitActorFactory;
import app.ui2.PendingActionQueue;
import game.ActorColors;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;

public class CreateCouponsTab extends BaseAccountScreen {
    /**
     * Each input field is reassigned whenever its panel is rebuilt, so it points at the widget now
     * on screen for that type; fields for types never selected stay null.
     */
    private BaseTextField nonTransferableShopCoinsField;
    private BaseTextField premiumDaysField;
    private BaseTextField itemIdField;
    private BaseTextField itemCountField;
    private StyledCheckBox boundItemCheckBox;
    private BaseTextField mountIdField;
    private BaseTextField petIdField;
    private BaseTextField outfitIdField;
    private BaseTextField reputationCoinsField;
    private BaseTextField addonIdField;
    private BaseTextField cardIdField;
    private BaseTextField auraIdField;
    /**
     * Set by each showCreateDialog call. showPleaseWait and the response handlers reuse it and
     * replace its content rather than opening a new dialog.
     */
    private AnimatedDialog couponDialog;
    private Container<Actor> payloadContainer;
    private SelectBox<String> couponTypeSelect;

    private BaseTextField couponCountField;
    private BaseTextField shopCoinsField;
    private final BaseChannel connection;
    private final SessionState account;
    /**
     * Used here only to draw the reward preview in the confirmation dialog; the request itself
     * goes over connection.
     */
    private final BenefitActorFactory requestSender;

    public CreateCouponsTab(Assets assets,
                            ScreenContext screenContext,
                            ScreenDependencies dependencies) {
        super(assets, screenContext, dependencies);
        this.connection = dependencies.getSession().getValue();
        this.account = dependencies.getPlayerData().getValue();
        this.requestSender = new BenefitActorFactory(
                assets,
                dependencies.getNetworkClient(),
                dependencies.getPreferences().getValue()
        );
    }

    /**
     * Reads the form once: type, payload and count are held in locals and the confirm listener
     * sends these same values, so the previewed reward and the sent request match even if the form
     * changes behind the dialog.
     */
    private void showCreateDialog() {
        LocalizedText text = new LocalizedText(assets, "CreateCouponsDialog");
        Skin skin = assets.getSkin();
        PaymentProto.Reward.RewardType selectedType = selectedCouponType();
        PaymentProto.Event2 event2 = buildCouponPayload();
        int count = parseCouponCount();
        Actor previewActor = requestSender.createBenefitActor(selectedType, event2);
        String countText = Formatter.format(
                text.get("couponCount"),
                Formatter.formatNumber(count)
        );
        Label countLabel = new Label(countText, skin, "small");
        // Confirm uses the destructive style because it sends the generate request to the server.
        Actor confirmButton = ButtonFactory.createBigDestructiveButton(text.get("confirm"), skin);
        confirmButton.setName("confirmButton");
        Actor cancelButton = ButtonFactory.createBigSecondaryButton(text.get("cancel"), skin);
        cancelButton.setName("cancelButton");
        couponDialog = new AnimatedDialog(text.get("title"), skin);
        couponDialog.setName("createCouponsDialog");
        Table contentTable = couponDialog.getContentTable();
        contentTable.add(countLabel).row();
        contentTable.add(previewActor).padTop(4).row();
        contentTable.add(new RuleWidget(skin)).pad(10).growX().row();
        contentTable.add(confirmButton).padTop(4).row();
        contentTable.add(cancelButton).padTop(4).row();
        // Confirm does not hide the dialog; sendCoupon and the response handlers keep reusing
        // couponDialog to show progress and the result.
        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendCoupon(selectedType, event2, count);
            }
        });
        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                couponDialog.hide();
            }
        });
        couponDialog.show(mainStage);
    }

    /**
     * Joins the generated codes one per line, e.g. codes "A" and "B" become "A\nB"; an empty batch
     * puts an empty string on the clipboard.
     */
    private void copyToClipboard(DatabaseProto.Catalog.Batch2 batch) {
        com.badlogic.gdx.utils.StringBuilder output = new com.badlogic.gdx.utils.StringBuilder();
        for (String coupon : batch.getDataList()) {
            // Checking for existing output puts the separator only between entries, so there is no
            // leading or trailing newline.
            if (!output.isEmpty()) {
                output.append('\n');
            }
            output.append(coupon);
        }
        Gdx.app.getClipboard().setContents(output.toString());
    }

    private void sendCoupon(
            PaymentProto.Reward.RewardType couponType,
            PaymentProto.Event2 payload,
            int count) {
        // Runs first because it clears the dialog content, which removes the confirm and cancel
        // buttons, so the same dialog cannot send the request twice.
        showPleaseWait();
        // The account token is signed, and that signature, not the raw token, goes into the
        // request's key field.
        byte[] serverSecret = connection.getConnection().getContext().encrypt(account.getHeader().toByteArray());
        // The key carries the signed header; the Record detail carries the reward type, the coupon
        // count and the per-type Event2 payload built in showCreateDialog.
        DatabaseProto.AuthData authData = DatabaseProto.AuthData.newBuilder()
                .setKey(com.google.protobuf.ByteString.copyFrom(serverSecret))
                .setPayload(DatabaseProto.Record.newBuilder()
                        .setDetail(DatabaseProto.Record.Detail.newBuilder()
                                .setRewardType(couponType)
                                .setCount(count)
                                .setEvent(payload)))
                .build();
        connection.send(DatabaseProto.Envelope.newBuilder()
                .setAuthData(authData)
                .build());
        // The reply arrives later; this action is registered under the ADMIN command type and
        // passes the admin response to handleAdminResponse, which redraws couponDialog.
        networkClient.addAction(new PendingActionQueue.PendingAction(
                DatabaseProto.Payload.CommandType.ADMIN) {
            @Override
            protected void process(DatabaseProto.Payload payload) {
                handleAdminResponse(payload.getAdminResponse());
            }
        });
    }

    /**
     * Like every panel builder here, creates a new number field starting at 0 and stores it in its
     * field so the matching parse method reads this widget; a max length of 4 allows ids up to
     * 9999.
     */
    private Actor buildAddonPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        addonIdField = TextFields.createNumberField(0L, assets);
        addonIdField.setName("addonIdTextField");
        addonIdField.setMaxLength(4);
        Table panel = new Table();
        panel.add(new Label(text.get("addonId"), skin)).row();
        panel.add(addonIdField).prefWidth(302).row();
        return panel;
    }

    private Actor buildAuraPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        auraIdField = TextFields.createNumberField(0L, assets);
        auraIdField.setName("auraIdTextField");
        auraIdField.setMaxLength(5);
        Table panel = new Table();
        panel.add(new Label(text.get("auraId"), skin)).row();
        panel.add(auraIdField).prefWidth(302).row();
        return panel;
    }

    /**
     * Five digits allow card ids up to 99999; the same limit applies to aura and item ids.
     */
    private Actor buildCardPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        cardIdField = TextFields.createNumberField(0L, assets);
        cardIdField.setName("cardIdTextField");
        cardIdField.setMaxLength(5);
        Table panel = new Table();
        panel.add(new Label(text.get("cardId"), skin)).row();
        panel.add(cardIdField).prefWidth(302).row();
        return panel;
    }

    /**
     * Item coupons need two numbers and a flag: the id (up to 5 digits), the count (up to 4
     * digits) and the bound checkbox, all read by buildItemPayload.
     */
    private Actor buildItemPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        itemIdField = TextFields.createNumberField(0L, assets);
        itemIdField.setName("itemIdTextField");
        itemIdField.setMaxLength(5);
        itemCountField = TextFields.createNumberField(0L, assets);
        itemCountField.setName("itemCountTextField");
        itemCountField.setMaxLength(4);
        boundItemCheckBox = new StyledCheckBox(text.get("boundItem"), skin);
        boundItemCheckBox.setName("boundItemCheckBox");
        Table panel = new Table();
        panel.add(new Label(text.get("itemId"), skin)).row();
        panel.add(itemIdField).prefWidth(302).row();
        panel.add(new Label(text.get("itemCount"), skin)).row();
        panel.add(itemCountField).prefWidth(302).row();
        panel.add(boundItemCheckBox).padTop(4).row();
        return panel;
    }

    /**
     * Two digits limit mount ids to 99, the same as pet ids; outfit ids allow three digits, up to
     * 999.
     */
    private Actor buildMountPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        mountIdField = TextFields.createNumberField(0L, assets);
        mountIdField.setName("mountIdTextField");
        mountIdField.setMaxLength(2);
        Table panel = new Table();
        panel.add(new Label(text.get("mountId"), skin)).row();
        panel.add(mountIdField).prefWidth(302).row();
        return panel;
    }

    private Actor buildOutfitPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        outfitIdField = TextFields.createNumberField(0L, assets);
        outfitIdField.setName("outfitIdTextField");
        outfitIdField.setMaxLength(3);
        Table panel = new Table();
        panel.add(new Label(text.get("outfitId"), skin)).row();
        panel.add(outfitIdField).prefWidth(302).row();
        return panel;
    }

    private Actor buildPetPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        petIdField = TextFields.createNumberField(0L, assets);
        petIdField.setName("petIdTextField");
        petIdField.setMaxLength(2);
        Table panel = new Table();
        panel.add(new Label(text.get("petId"), skin)).row();
        panel.add(petIdField).prefWidth(302).row();
        return panel;
    }

    /**
     * Integer.parseInt throws on empty or non-numeric text, so a cleared field gives 0.
     * Precondition: buildAddonPanel has run, since it is what assigns addonIdField.
     */
    private int parseAddonId() {
        try {
            return Integer.parseInt(addonIdField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private int parseAuraId() {
        try {
            return Integer.parseInt(auraIdField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private int parseCardId() {
        try {
            return Integer.parseInt(cardIdField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Falls back to 1 rather than 0, the same as the field's starting value, so a cleared count
     * still asks for one coupon: "" gives 1, "12" gives 12.
     */
    private int parseCouponCount() {
        try {
            return Integer.parseInt(couponCountField.getText());
        } catch (NumberFormatException ignored) {
            return 1;
        }
    }

    /**
     * Sets exactly one Event2 sub-message for each custom type and reads only that type's fields.
     * Its case list must stay in step with refreshPayloadPanel, because a type listed here whose
     * panel was never built would read an unassigned field.
     */
    private PaymentProto.Event2 buildCouponPayload() {
        return switch (selectedCouponType()) {
            case KAKELE_COINS_CUSTOM -> buildShopCoinsPayload();
            case PREMIUM_DAYS_CUSTOM -> PaymentProto.Event2.newBuilder()
                    .setEventTime(PaymentProto.Event2.EventTime.newBuilder()
                            .setDays(parsePremiumDays()))
                    .build();
            case ADD_ITEM_TO_BANK -> PaymentProto.Event2.newBuilder()
                    .setEventCount(PaymentProto.Event2.EventCount.newBuilder()
                            .setItem(buildItemPayload()))
                    .build();
            case ADD_MOUNT -> PaymentProto.Event2.newBuilder()
                    .setEventLabel(PaymentProto.Event2.EventLabel.newBuilder()
                            .setMountId(parseMountId()))
                    .build();
            case ADD_PET -> PaymentProto.Event2.newBuilder()
                    .setEventSource(PaymentProto.Event2.EventSource.newBuilder()
                            .setPetId(parsePetId()))
                    .build();
            case ADD_OUTFIT -> PaymentProto.Event2.newBuilder()
                    .setCursor(PaymentProto.Event2.Cursor.newBuilder()
                            .setOutfitId(parseOutfitId()))
                    .build();
            case REPUTATION_COINS -> PaymentProto.Event2.newBuilder()
                    .setEventOwner(PaymentProto.Event2.EventOwner.newBuilder()
                            .setAmount(parseReputationCoins()))
                    .build();
            case ADD_ADDON -> PaymentProto.Event2.newBuilder()
                    .setAddon(PaymentProto.Event2.Addon.newBuilder()
                            .setAddonId(parseAddonId()))
                    .build();
            case ADD_CARD_TO_ALBUM -> PaymentProto.Event2.newBuilder()
                    .setCardToAlbum(PaymentProto.Event2.CardToAlbum.newBuilder()
                            .setCardId(parseCardId()))
                    .build();
            case ADD_AURA -> PaymentProto.Event2.newBuilder()
                    .setAura(PaymentProto.Event2.Aura.newBuilder()
                            .setAuraId(parseAuraId()))
                    .build();
            // Fixed-amount types carry no payload; the reward type alone describes them.
            default -> PaymentProto.Event2.getDefaultInstance();
        };
    }

    /**
     * This relies on the enum numbers running 1, 2, 3 in the same order as values(), which
     * buildContent uses to fill the list; e.g. selected index 0 maps to number 1.
     */
    private PaymentProto.Reward.RewardType selectedCouponType() {
        // The select box leaves out UNKNOWN (number 0), so its indexes are shifted by one.
        return PaymentProto.Reward.RewardType
                .forNumber(couponTypeSelect.getSelectedIndex() + 1);
    }

    private Actor buildPremiumDaysPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        premiumDaysField = TextFields.createNumberField(0L, assets);
        premiumDaysField.setName("premiumDaysTextField");
        premiumDaysField.setMaxLength(4);
        Table panel = new Table();
        panel.add(new Label(text.get("premiumDays"), skin)).row();
        panel.add(premiumDaysField).prefWidth(302).row();
        return panel;
    }

    /**
     * Two coin amounts, each up to 6 digits (999999); buildShopCoinsPayload puts them into the
     * first and second slots of EventName.
     */
    private Actor buildShopCoinsPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        shopCoinsField = TextFields.createNumberField(0L, assets);
        shopCoinsField.setName("shopCoinsTextField");
        shopCoinsField.setMaxLength(6);
        nonTransferableShopCoinsField = TextFields.createNumberField(0L, assets);
        nonTransferableShopCoinsField.setName("nonTransferableShopCoinsTextField");
        nonTransferableShopCoinsField.setMaxLength(6);
        Table panel = new Table();
        panel.add(new Label(text.get("shopCoins"), skin)).row();
        panel.add(shopCoinsField).prefWidth(302).padBottom(4).row();
        panel.add(new Label(text.get("nonTransferableShopCoins"), skin)).row();
        panel.add(nonTransferableShopCoinsField).prefWidth(302).row();
        return panel;
    }

    /**
     * The item id goes into the level field and the count into the type field. The bound
     * sub-message is added only when the box is checked, so an unchecked box leaves attributes
     * unset rather than setting bound to false.
     */
    private UpgradeProto.Attributes buildItemPayload() {
        UpgradeProto.Attributes.Builder builder = UpgradeProto.Attributes.newBuilder()
                .setLevel(parseItemId())
                .setType(parseItemCount());
        if (boundItemCheckBox.isChecked()) {
            builder.setAttributes(UpgradeProto.Upgrade.newBuilder()
                    .setBound(true));
        }
        return builder.build();
    }

    /**
     * Falls back to 1 like the coupon count, so a cleared item count still grants one item.
     */
    private int parseItemCount() {
        try {
            return Integer.parseInt(itemCountField.getText());
        } catch (NumberFormatException ignored) {
            return 1;
        }
    }

    private int parseItemId() {
        try {
            return Integer.parseInt(itemIdField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private int parseMountId() {
        try {
            return Integer.parseInt(mountIdField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private int parseNonTransferableShopCoins() {
        try {
            return Integer.parseInt(nonTransferableShopCoinsField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private int parseOutfitId() {
        try {
            return Integer.parseInt(outfitIdField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private int parsePetId() {
        try {
            return Integer.parseInt(petIdField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private int parsePremiumDays() {
        try {
            return Integer.parseInt(premiumDaysField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * A bare Actor with no size, so the container takes up almost no space in the form.
     */
    private Actor buildEmptyPanel() {
        return new Actor();
    }

    private int parseReputationCoins() {
        try {
            return Integer.parseInt(reputationCoinsField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    private Actor buildReputationPanel() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        reputationCoinsField = TextFields.createNumberField(0L, assets);
        reputationCoinsField.setName("reputationCoinsTextField");
        reputationCoinsField.setMaxLength(6);
        Table panel = new Table();
        panel.add(new Label(text.get("reputationCoins"), skin)).row();
        panel.add(reputationCoinsField).prefWidth(302).padBottom(4).row();
        return panel;
    }

    private int parseShopCoins() {
        try {
            return Integer.parseInt(shopCoinsField.getText());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    /**
     * Only positive amounts are set, so zero or unparsable text leaves that slot unset. For
     * example, 100 shop coins and 0 non-transferable coins give first=100 with second absent.
     */
    private PaymentProto.Event2 buildShopCoinsPayload() {
        PaymentProto.Event2.EventName.Builder shopCoins =
                PaymentProto.Event2.EventName.newBuilder();
        int autoRestoreCoins = parseShopCoins();
        int standardCoins = parseNonTransferableShopCoins();
        if (autoRestoreCoins > 0) {
            shopCoins.setFirst(autoRestoreCoins);
        }
        if (standardCoins > 0) {
            shopCoins.setSecond(standardCoins);
        }
        return PaymentProto.Event2.newBuilder()
                .setEventName(shopCoins)
                .build();
    }

    private Actor buildPlaceholderPanel() {
        return new Actor();
    }

    /**
     * Precondition: couponDialog exists, because it was created by the showCreateDialog that led
     * to this request. Success and out-of-sync each return early; every other level falls through
     * to an error view.
     */
    private void handleAdminResponse(DatabaseProto.Catalog response) {
        if (response.getLevel() == DatabaseProto.Catalog.Level.SUCCESSFUL) {
            showCouponsResult(response.getGenerateCoupons());
            return;
        }
        if (response.getLevel() == DatabaseProto.Catalog.Level.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }
        LocalizedText text = new LocalizedText(assets, "CreateCouponsDialog");
        EnumTranslations enumText = new EnumTranslations(assets, "AdminResponse");
        Skin skin = assets.getSkin();
        // The error text is the translation of the response level's enum name under
        // "AdminResponse".
        String errorText = enumText.resolveEnumKey(response.getLevel());
        Label errorLabel = ActorColors.setRed(new Label(errorText, skin, "small"));
        errorLabel.setName("errorLabel");
        Table contentTable = couponDialog.getContentTableAndRepack();
        // Clears the please-wait label left by showPleaseWait before adding the error.
        contentTable.clearChildren();
        contentTable.add(LabelHelper.wrapLabel(errorLabel)).prefWidth(302).row();
        SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        couponDialog.button(closeButton);
    }

    /**
     * The codes go to the clipboard first; the dialog shows only a fixed message, not the codes
     * themselves.
     */
    private void showCouponsResult(DatabaseProto.Catalog.Batch2 coupons) {
        copyToClipboard(coupons);
        LocalizedText text = new LocalizedText(assets, "CreateCouponsDialog");
        Skin skin = assets.getSkin();
        Label couponsLabel = new Label(text.get("coupons"), skin, "small");
        couponsLabel.setName("couponsLabel");
        Table contentTable = couponDialog.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(LabelHelper.wrapLabel(couponsLabel)).prefWidth(302).row();
        SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        couponDialog.button(closeButton);
    }

    /**
     * Replaces the whole dialog body with a single label; the response handlers later clear it
     * again.
     */
    private void showPleaseWait() {
        LocalizedText text = new LocalizedText(assets, "CreateCouponsDialog");
        Skin skin = assets.getSkin();
        Table contentTable = couponDialog.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(new Label(text.get("pleaseWait"), skin, "small"));
    }

    /**
     * Rebuilds the panel on every type change, so the fields start fresh. Fixed reward types get
     * an empty actor. scheduleRelayout lets the form resize to the new panel.
     */
    private void refreshPayloadPanel() {
        switch (selectedCouponType()) {
            case KAKELE_COINS_CUSTOM -> payloadContainer.setActor(buildShopCoinsPanel());
            case PREMIUM_DAYS_CUSTOM -> payloadContainer.setActor(buildPremiumDaysPanel());
            case ADD_ITEM_TO_BANK -> payloadContainer.setActor(buildItemPanel());
            case ADD_MOUNT -> payloadContainer.setActor(buildMountPanel());
            case ADD_PET -> payloadContainer.setActor(buildPetPanel());
            case ADD_OUTFIT -> payloadContainer.setActor(buildOutfitPanel());
            case REPUTATION_COINS -> payloadContainer.setActor(buildReputationPanel());
            case ADD_ADDON -> payloadContainer.setActor(buildAddonPanel());
            case ADD_CARD_TO_ALBUM -> payloadContainer.setActor(buildCardPanel());
            case ADD_AURA -> payloadContainer.setActor(buildAuraPanel());
            case TRANSFERABLE_KAKELE_COINS_500 -> payloadContainer.setActor(buildPlaceholderPanel());
            case PREMIUM_DAYS_31 -> payloadContainer.setActor(buildEmptyPanel());
            default -> payloadContainer.setActor(new Actor());
        }
        // Uses the inherited dialog, not couponDialog, because this relayout is for the form, not
        // the confirmation.
        dialog.scheduleRelayout();
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "CreateCoupons").get("title");
    }

    @Override
    void buildContent(Table panel) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "CreateCoupons");
        EnumTranslations enumText = new EnumTranslations(assets);
        Array<String> couponTypes = new Array<>();
        for (PaymentProto.Reward.RewardType couponType : PaymentProto.Reward.RewardType.values()) {
            if (couponType == PaymentProto.Reward.RewardType.UNKNOWN) {
                continue;
            }
            couponTypes.add(enumText.resolveEnumKey(couponType));
        }
        couponTypeSelect = new SelectBox<>(skin);
        couponTypeSelect.setName("typeSelectBox");
        couponTypeSelect.setItems(couponTypes);
        payloadContainer = new Container<>();
        payloadContainer.setName("payloadContainer");
        // Starts at 1, the same value parseCouponCount falls back to.
        couponCountField = TextFields.createNumberField(1L, assets);
        couponCountField.setMaxLength(4);
        couponCountField.setName("countTextField");
        Actor createButton = ButtonFactory.createBigButton(text.get("create"), skin);
        createButton.setName("createButton");
        Table form = new Table();
        form.add(new Label(text.get("type"), skin)).row();
        form.add(couponTypeSelect).width(302).row();
        form.add(payloadContainer).padTop(4).row();
        form.add(new Label(text.get("count"), skin)).padTop(4).row();
        form.add(couponCountField).prefWidth(302).row();
        form.add(createButton).padTop(4).row();
        panel.add(form);
        // Every selection change rebuilds the payload panel through refreshPayloadPanel.
        couponTypeSelect.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPayloadPanel();
            }
        });
        createButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showCreateDialog();
            }
        });
        // The first call builds the panel for the initially selected type, so that type's fields
        // exist before create can be pressed.
        refreshPayloadPanel();
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AdminMenuScreen.class;
    }

    @Override
    Image getTitleIcon() {
        // The icon texture is fetched from the asset store by path on each call.
        Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }
}
