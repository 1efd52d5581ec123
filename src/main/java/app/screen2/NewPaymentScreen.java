/*
 * Screen for buying coins with a chosen payment type and coin package. buildContent fills both
 * select boxes, and refreshPackages refills the package box, capped by maxAllowedCoins. Buy opens
 * the TransferableCoinsPresenter; when it continues, sendPurchaseRequest sends an encrypted
 * CREATE_PAYMENT message, registers a handler for the reply and opens a waiting dialog whose body
 * the result screens later replace. On success, handleSuccess hands store-backed types to
 * ExternalPaymentHandler, shows a checkout link or shows a plain message. The external flow ends
 * in resumePending, which sends any stored transaction as UPDATE_PENDING_PAYMENT and clears it
 * once the server accepts it.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import analytics.AnalyticsSink;

import app.assets.Assets;
import app.hud.HudKeys;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.purchase2.FailureCallback;
import app.purchase2.PriceTag;
import app.purchase2.PurchaseController;
import app.purchase2.PurchaseHelper;
import app.purchase2.PurchaseSet;
import app.purchase2.TransactionCodec;
import app.context.ScreenContext;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue;
import app.ui2.TransferableCoinsPresenter;

import crypto.SecureCipher;

import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.PaymentProto;
import database2.PaymentProto.PaymentAccount;
import database2.PaymentProto.PaymentAccount.PackageType;
import database2.PaymentProto.PaymentAccount.PaymentType;
import database2.PaymentProto.PaymentAccount.ProviderAccount;
import database2.PaymentProto.PaymentInfo;
import database2.PaymentProto.PaymentResult;
import database2.PaymentProto.Record;
import database2.PaymentProto.SyncResult;
import database2.EntryProto.PageEntry;

import game.ActorColors;
import game.Clipboards;
import game.EnumTranslations;
import game.ExperienceMath;
import game.Language;
import game.LocalizedText;
import game.NameCaseUtils;
import game.UserSettings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class NewPaymentScreen extends BaseAccountScreen {
    /**
     * Supplies the offered payment types plus the failure handlers and purchase controllers looked
     * up by PaymentType.
     */
    private final PurchaseSet priceCatalog;
    private final AnalyticsSink purchaseRepository;
    private final BaseChannel client;
    private final SessionState userProfile;
    private final UserSettings userData;
    /**
     * Packages shown in coinsBox, in the same order, so a coinsBox index maps straight to a
     * package through getSelectedPackage.
     */
    private final List<PackageType> packages;
    /**
     * Dialog flow opened by Buy; its onContinue callback leads to sendPurchaseRequest.
     */
    private final TransferableCoinsPresenter purchaseFlow;

    private SelectBox<String> paymentTypeBox;
    private SelectBox<String> coinsBox;
    private BaseTextField publisherCodeField;
    /**
     * Assigned by showNewPaymentDialog when a request is sent; every result screen rewrites this
     * dialog's body, so it must exist before a reply is handled.
     */
    private AnimatedDialog paymentDialog;

    /**
     * Rebuilds packages in PackageType declaration order, keeping those that pass
     * isPackageAvailable, then shows their coin amounts as text. The payment type plays no part in
     * the filter, so a type change yields the same list unless the player's pages changed. For
     * example, with no page at level 100 or above, only packages worth no more than the 500-coin
     * package remain.
     */
    private void refreshPackages() {
        packages.clear();
        for (PackageType packageType : PackageType.values()) {
            if (isPackageAvailable(packageType)) {
                packages.add(packageType);
            }
        }
        Array<String> items = new Array<>();
        for (PackageType packageType : packages) {
            items.add(Integer.toString(PurchaseHelper.coinAmount(packageType)));
        }
        coinsBox.setItems(items);

        // Select 500 coins by default
        if (packages.contains(PackageType.COINS_500)) {
            coinsBox.setSelectedIndex(packages.indexOf(PackageType.COINS_500));
        }
    }

    /**
     * Handles the CREATE_PAYMENT reply. OUT_OF_SYNC opens the shared out-of-sync dialog and
     * SUCCESSFUL goes to handleSuccess. Any other status shows a red text whose key is derived
     * from the status name by NameCaseUtils.fieldToLowerCamel. Close only hides the dialog and
     * leaves the player on this screen to try again.
     */
    private void showPaymentResult(final PaymentResult result) {

        if (result.getStatus() == PaymentResult.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }

        if (result.getStatus() == PaymentResult.Status.SUCCESSFUL) {
            handleSuccess(result);
            return;
        }

        LocalizedText resource = new LocalizedText(
                assets,
                "NewPaymentDialog"
        );
        Skin skin = assets.getSkin();
        String key = NameCaseUtils.fieldToLowerCamel(result.getStatus().getValueDescriptor());
        Label label = ActorColors.setRed(LabelHelper.wrapLabel(new Label(
                resource.get(key),
                skin,
                "small"
        )));
        label.setName("errorLabel");
        SoundTextButton closeButton = ButtonFactory.createBigButton(resource.get("close"), skin);
        closeButton.setName("closePaymentDialogButton");
        Table table = paymentDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(label).prefWidth(302).row();
        table.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                paymentDialog.hide();
            }
        });
    }

    /**
     * Display names in copyProducts order for the user's language. getSelectedPaymentType and
     * buildContent rebuild the same list, so their indexes agree with paymentTypeBox only while
     * copyProducts returns the same order for the same input.
     */
    private Array<String> buildPaymentTypeNames() {
        EnumTranslations enumTranslations = new EnumTranslations(assets);
        Language language = userData.getLanguage();
        Array<PaymentType> products = priceCatalog.getProducts();
        Array<String> items = new Array<>();
        Array<PaymentType> paymentTypes = PurchaseHelper.copyProducts(products, language);
        for (PaymentType paymentType : paymentTypes) {
            items.add(enumTranslations.resolveEnumKey(paymentType));
        }
        return items;
    }

    /**
     * Needs a selected item: getSelectedIndex gives -1 for an empty box, and List.get would then
     * throw.
     */
    private PackageType getSelectedPackage() {
        return packages.get(coinsBox.getSelectedIndex());
    }

    /**
     * Handles the UPDATE_PENDING_PAYMENT reply. finishTransaction runs first for every status,
     * including out-of-sync, so the pending state is settled before any dialog appears. Other
     * statuses show their localized text, colored by colorByFlag from hasError. Close leaves for
     * BuyCoinsTab.
     */
    private void showUpdatePendingResult(
            Transaction paymentInfo,
            SyncResult syncResult
    ) {
        finishTransaction(paymentInfo, syncResult.getStatus());
        if (syncResult.getStatus() == SyncResult.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }

        boolean hasError = syncResult.getStatus() != SyncResult.Status.SUCCESSFUL;
        LocalizedText resource = new LocalizedText(
                assets,
                "NewPaymentDialog"
        );
        Skin skin = assets.getSkin();
        String key = NameCaseUtils.fieldToLowerCamel(syncResult.getStatus().getValueDescriptor());
        Label label = ActorColors.colorByFlag(hasError, LabelHelper.wrapLabel(new Label(
                resource.get(key),
                skin,
                "small"
        )));
        label.setName("statusLabel");
        SoundTextButton closeButton = ButtonFactory.createBigButton(resource.get("close"), skin);
        closeButton.setName("closePaymentDialogButton");
        Table table = paymentDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(label).prefWidth(302).row();
        table.add(closeButton).padTop(4).row();
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(BuyCoinsTab.class);
            }
        });
    }

    /**
     * Rebuilds the ordered product list and picks from it by paymentTypeBox index, matching the
     * list built by buildPaymentTypeNames.
     */
    private PaymentType getSelectedPaymentType() {
        Language language = userData.getLanguage();
        Array<PaymentType> products = priceCatalog.getProducts();
        Array<PaymentType> paymentTypes = PurchaseHelper.copyProducts(products, language);
        return paymentTypes.get(paymentTypeBox.getSelectedIndex());
    }

    /**
     * Shown for external payment types that have no purchase controller. The checkout URL opens at
     * once, and a button can reopen it; close returns to BuyCoinsTab.
     */
    private void showSuccessUrl(final ProviderAccount paymentExternalId) {
        LocalizedText resource = new LocalizedText(
                assets,
                "NewPaymentDialog"
        );
        Skin skin = assets.getSkin();
        Label label = LabelHelper.wrapLabel(new Label(resource.get("successUrl"), skin, "small"));
        Actor paymentButton = ButtonFactory.createBigSecondaryButton(
                resource.get("openPayment"),
                skin
        );
        paymentButton.setName("openPaymentButton");
        SoundTextButton closeButton = ButtonFactory.createBigButton(resource.get("close"), skin);
        closeButton.setName("closeButton");
        Table content = paymentDialog.getContentTableAndRepack();
        content.clearChildren();
        content.add(label).prefWidth(302).row();
        content.add(paymentButton).padTop(4).row();
        content.add(closeButton).padTop(4).row();
        final String url = PurchaseHelper.checkoutUrl(paymentExternalId);
        Clipboards.openUrl(url);
        paymentButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Clipboards.openUrl(url);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(BuyCoinsTab.class);
            }
        });
    }

    /**
     * Success screen for the remaining types: a message only, and close returns to BuyCoinsTab.
     */
    private void showSuccessOther() {
        LocalizedText resource = new LocalizedText(
                assets,
                "NewPaymentDialog"
        );
        Skin skin = assets.getSkin();
        Label label = LabelHelper.wrapLabel(new Label(
                resource.get("successOther"),
                skin,
                "small"
        ));
        label.setName("otherSuccessLabel");
        SoundTextButton closeButton = ButtonFactory.createBigButton(resource.get("close"), skin);
        closeButton.setName("closeButton");
        Table content = paymentDialog.getContentTableAndRepack();
        content.clearChildren();
        content.add(label).prefWidth(302).row();
        content.add(closeButton).padTop(4).row();
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(BuyCoinsTab.class);
            }
        });
    }

    /**
     * Runs a store purchase of the selected package on the main stage. resumePending runs whenever
     * that flow ends, so it must cope both with a stored pending transaction and with none.
     */
    private void openExternalFlow(PurchaseController purchaseManager) {
        new ExternalPaymentHandler(
                purchaseManager,
                purchaseRepository,
                assets,
                userData,
                client,
                mainStage
        ).startPurchase(getSelectedPackage(), this::resumePending);
    }

    /**
     * Opened by sendPurchaseRequest after the request is sent; the "pleaseWait" text stays until a
     * reply handler replaces the body.
     */
    private void showNewPaymentDialog() {
        LocalizedText resource = new LocalizedText(
                assets,
                "NewPaymentDialog"
        );
        Skin skin = assets.getSkin();
        paymentDialog = new AnimatedDialog(resource.get("title"), skin);
        paymentDialog.setName("newPaymentDialog");
        paymentDialog.text(new Label(resource.get("pleaseWait"), skin, "small"));
        paymentDialog.show(mainStage);
    }

    /**
     * The failure handler registered for the type is cast to FailureCallback and given to the
     * presenter. Only onContinue goes on, sending the record it received; coinsPrice is unused and
     * closing does nothing.
     */
    private void purchase(final PackageType packageType, final PaymentType paymentType) {
        FailureCallback parser = (FailureCallback) priceCatalog.getFailureHandlers().get(paymentType);
        TransferableCoinsPresenter.Callback dialogCallback = new TransferableCoinsPresenter.Callback() {
            @Override
            public void onContinue(Record transaction, PriceTag coinsPrice) {
                purchaseWithTransaction(transaction);
            }

            @Override
            public void onClose() {
                /* nothing to do */
            }

            @Override
            public void onOutOfSync() {
                ConnectionStatusDialogs.showOutOfSync(NewPaymentScreen.this, assets);
            }
        };
        purchaseFlow.open(parser, packageType, paymentType, dialogCallback);
    }

    /**
     * Coin cap: Integer.MAX_VALUE if any page's experience maps to level 100 or higher, otherwise
     * the 500-coin package's amount. With no pages the loop finds nothing and the lower cap
     * applies.
     */
    private int maxAllowedCoins() {
        for (PageEntry entry : userProfile.getPages()) {
            if (ExperienceMath.levelForExperience(entry.getExperience()) >= 100) {
                return Integer.MAX_VALUE;
            }
        }
        return PurchaseHelper.coinAmount(PackageType.COINS_500);
    }

    /**
     * Decrypts the account data with the connection's cipher and parses it as a ProviderAccount; a
     * parse failure becomes a GdxRuntimeException that prints the raw bytes.
     */
    private ProviderAccount parseExternalId(PaymentAccount paymentAccount) {
        SecureCipher cipher = client.getConnection().getContext();
        ByteString encrypted = paymentAccount.getData();
        byte[] bytes = encrypted.toByteArray();
        try {
            return ProviderAccount.parseFrom(cipher.decrypt(bytes));
        } catch (InvalidProtocolBufferException e) {
            throw new GdxRuntimeException("Could not parse payment external ID bytes: " + encrypted);
        }
    }

    /**
     * Reads both selections again when the presenter continues, rather than reusing the values
     * that purchase passed to it.
     */
    private void purchaseWithTransaction(Record transaction) {
        PaymentType paymentType = getSelectedPaymentType();
        PackageType packageType = getSelectedPackage();
        sendPurchaseRequest(packageType, paymentType, transaction);
    }

    /**
     * Callback at the end of the external flow: a stored pending transaction is sent to the
     * server; otherwise the screen goes to BuyCoinsTab.
     */
    private void resumePending() {
        if (userData.getPendingTransaction() != null) {
            updatePending(userData.getPendingTransaction());
        } else {
            setNextScreen(BuyCoinsTab.class);
        }
    }

    /**
     * Encrypts the player header and the serialized transaction with the connection cipher and
     * sends them as UPDATE_PENDING_PAYMENT. The reply is matched by command type through the
     * pending action, and paymentInfo is captured so finishTransaction marks that exact
     * transaction.
     */
    private void updatePending(Transaction paymentInfo) {
        SecureCipher cipher = client.getConnection().getContext();
        byte[] encryptedKey = cipher.encrypt(userProfile.getHeader().toByteArray());
        byte[] encryptedTransaction = cipher.encrypt(
                TransactionCodec.toBytes(paymentInfo)
        );
        PaymentProto.UpdatePaymentRequest.Builder requestContainer = PaymentProto.UpdatePaymentRequest.newBuilder()
                .setPayload(ByteString.copyFrom(encryptedKey))
                .setTransaction(ByteString.copyFrom(encryptedTransaction));
        client.send(Envelope.newBuilder().setUpdatePendingPayment(requestContainer).build());
        networkClient.addAction(new PendingActionQueue.PendingAction(Payload.CommandType.UPDATE_PENDING_PAYMENT) {
            @Override
            protected void process(Payload responseMessage) {
                SyncResult syncResult = responseMessage.getUpdatePendingPayment();
                showUpdatePendingResult(paymentInfo, syncResult);
            }
        });
    }

    /**
     * UNKNOWN_PACKAGE_TYPE is always rejected. Other packages pass when their coin amount is at
     * most the cap, so the 500-coin package itself passes under the lower cap.
     */
    private boolean isPackageAvailable(PackageType packageType) {
        if (packageType == PackageType.UNKNOWN_PACKAGE_TYPE) {
            return false;
        }
        return PurchaseHelper.coinAmount(packageType) <= maxAllowedCoins();
    }

    /**
     * Marks a payment as pending, then builds a PaymentAccount from the current selections and the
     * reply data. A registered purchase controller takes priority, then an external payment with a
     * checkout URL, then the plain message. parseExternalId runs before any branch, so a parse
     * failure throws even on the branches that do not use its result.
     */
    private void handleSuccess(final PaymentResult response) {
        userData.setPendingPayment(true);
        PaymentType paymentType = getSelectedPaymentType();
        PurchaseController purchaseManager = (PurchaseController) priceCatalog.getPurchaseControllers().get(paymentType);
        PaymentAccount paymentAccount = PaymentAccount.newBuilder()
                .setPaymentType(paymentType)
                .setPackageType(getSelectedPackage())
                .setData(response.getData())
                .build();
        ProviderAccount paymentExternalId = parseExternalId(paymentAccount);
        if (purchaseManager != null) {
            openExternalFlow(purchaseManager);
        } else if (PurchaseHelper.isExternalPayment(paymentAccount)) {
            showSuccessUrl(paymentExternalId);
        } else {
            showSuccessOther();
        }
    }

    /**
     * Only SUCCESSFUL and ALREADY_EXISTS clear the pending transaction and mark it processed,
     * which keeps ExternalPaymentHandler's restore from accepting it again. Any other status
     * leaves it stored as pending.
     */
    private void finishTransaction(Transaction paymentInfo, SyncResult.Status result) {
        if (result == SyncResult.Status.SUCCESSFUL
                || result == SyncResult.Status.ALREADY_EXISTS) {
            userData.resetPendingTransaction();
            userData.setProcessedTransaction(paymentInfo);
        }
    }

    /**
     * packages starts empty and is filled by refreshPackages during buildContent.
     */
    public NewPaymentScreen(Assets resources, ScreenContext previous, ScreenDependencies services) {
        super(resources, previous, services);
        client = services.getSession().getValue();
        userProfile = services.getPlayerData().getValue();
        userData = services.getNetworkClient();
        priceCatalog = services.getGameState().getPurchaseSet();
        purchaseRepository = services.getGameState().getAnalytics();
        AppContext context = services.getPreferences().getValue();
        purchaseFlow = new TransferableCoinsPresenter(
                client,
                networkClient,
                userProfile,
                context,
                resources,
                mainStage
        );
        packages = new ArrayList<>();
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "NewPayment").get("title");
    }

    @Override
    void buildContent(Table content) {

        LocalizedText resource = new LocalizedText(
                assets,
                "NewPayment"
        );
        Skin skin = assets.getSkin();
        coinsBox = new SelectBox<>(skin);
        coinsBox.setName("packageTypeSelectBox");
        paymentTypeBox = new SelectBox<>(skin);
        paymentTypeBox.setName("paymentTypeSelectBox");
        paymentTypeBox.setItems(buildPaymentTypeNames());
        Language language = userData.getLanguage();
        Array<PaymentType> products = priceCatalog.getProducts();
        // Looked up in the copyProducts list so the index matches paymentTypeBox's item order.
        int index = PurchaseHelper.copyProducts(products, language).indexOf(PaymentType.PICPAY, true);
        // Select PicPay by default
        if (language == Language.PORTUGUESE && index != -1) {
            paymentTypeBox.setSelectedIndex(index);
        }
        SoundTextButton buyButton = ButtonFactory.createBigButton(resource.get("buy"), skin);
        buyButton.setName("buyButton");
        Actor publisherCodeButton = ButtonFactory.createBigSecondaryButton(resource.get("addPublisherCode"), skin);
        publisherCodeButton.setName("addPublisherCodeButton");
        publisherCodeField = TextFields.createReferralField(assets);
        publisherCodeField.setName("publisherCodeTextField");
        // The container lets the publisher-code button be swapped in place for the text field when
        // clicked.
        final Container publisherCodeContainer = new Container<>(publisherCodeButton);
        publisherCodeContainer.fill();
        Label paymentRules = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(resource.get("paymentRules"), skin, "small")));
        Label otherPaymentsLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(resource.get("otherPaymentMethods"), skin, "small")));
        content.add(new Label(resource.get("type"), skin)).row();
        content.add(paymentTypeBox).prefWidth(302).row();
        content.add(new Label(resource.get("coins"), skin)).padTop(4).row();
        content.add(coinsBox).prefWidth(302).row();
        content.add(publisherCodeContainer).prefWidth(302).padTop(4).row();
        content.add(paymentRules).prefWidth(302).padTop(4).row();
        content.add(buyButton).padTop(4).row();
        // Hint at other payment methods when only one is offered
        if (products.size == 1) {
            content.add(otherPaymentsLabel).prefWidth(302).row();
        }
        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                purchase(getSelectedPackage(), getSelectedPaymentType());
            }
        });
        publisherCodeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                publisherCodeContainer.setActor(publisherCodeField);
            }
        });

        // Registered before the first refresh, so every later type change refills the package box.
        paymentTypeBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPackages();
            }
        });
        // Initial fill; it must follow the creation of coinsBox, which refreshPackages writes to.
        refreshPackages();
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return BuyCoinsTab.class;
    }

    @Override
    Image getTitleIcon() {
        Texture texture = assets.get("image/account_actions/buy_coins.png", Texture.class);
        return (new Image(texture));
    }

    /**
     * Sends CREATE_PAYMENT with the encrypted player header as user id, the selections, the
     * presenter's record and the publisher code after HudKeys.normalizeKey. The field is read even
     * while still hidden behind its button, in which case its current text is sent. The dialog
     * opens last, and it assigns the paymentDialog that the reply handlers use.
     */
    private void sendPurchaseRequest(PackageType packageType, PaymentType paymentType, Record transaction) {
        byte[] encryptedId = client.getConnection().getContext().encrypt(
                userProfile.getHeader().toByteArray()
        );
        PaymentInfo paymentInfo = PaymentInfo.newBuilder()
                .setUserId(ByteString.copyFrom(
                        encryptedId
                ))
                .setPackageType(packageType)
                .setPaymentType(paymentType)
                .setRecord(transaction)
                .setPublisherCode(HudKeys.normalizeKey(publisherCodeField.getText()))
                .build();
        client.send(Envelope.newBuilder().setCreatePayment(paymentInfo).build());
        networkClient.addAction(new PendingActionQueue.PendingAction(Payload.CommandType.CREATE_PAYMENT) {
            @Override
            protected void process(Payload payload) {
                showPaymentResult(payload.getCreatePayment());
            }
        });
        showNewPaymentDialog();
    }
}
