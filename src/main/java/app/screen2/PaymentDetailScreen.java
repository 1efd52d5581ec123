/*
 * Shows the player's current payment account and lets them pay for it or cancel it while it is
 * still pending. buildContent reads the account from the session stats and lays out its status,
 * coin amount, payment type and creation time. Paying goes through the transferable coins
 * presenter and then takes one of three routes: an in-store purchase restore, a copied checkout
 * link, or a processing notice. A store purchase ends by sending the stored pending transaction to
 * the server. Cancelling and updating each send an encrypted request and queue a pending action
 * for the reply, which then rewrites the content of the dialog held in cancelDialog or
 * updateDialog.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.purchase2.FailureCallback;
import app.purchase2.PriceTag;
import app.purchase2.PurchaseController;
import app.purchase2.PurchaseHelper;
import app.purchase2.PurchaseSet;
import app.purchase2.TransactionCodec;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue;
import app.ui2.TransferableCoinsPresenter;
import analytics.AnalyticsSink;
import crypto.SecureCipher;
import database2.DatabaseProto;
import database2.PaymentProto;
import game.ActorColors;
import game.Clipboards;
import game.Clock;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.NameCaseUtils;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

/**
 * Relies on inherited members (assets, mainStage, networkClient, setNextScreen) throughout. Both
 * the back navigation and the successful end of each flow lead to BuyCoinsTab.
 */
public class PaymentDetailScreen extends BaseAccountScreen {

    /**
     * Its connection context supplies the cipher for every encrypted request, and it sends the
     * request envelopes.
     */
    private final BaseChannel network;
    private final SessionState sessionState;
    /**
     * Holds the pending and processed store transactions that the update flow reads and settles.
     */
    private final UserSettings settings;
    private final PurchaseSet purchaseSet;

    private final AnalyticsSink analytics;
    private final TransferableCoinsPresenter presenter;
    private final Clock clock;

    /**
     * Created by showUpdatingDialog. showUpdateResult replaces its content, so it must be assigned
     * before an update reply is handled.
     */
    private AnimatedDialog updateDialog;
    /**
     * Created anew by each showCancelDialog. The waiting, error and cancelled views all reuse it
     * by clearing its content table.
     */
    private AnimatedDialog cancelDialog;

    /**
     * Resolves every collaborator once from the dependencies. The presenter also receives the
     * inherited networkClient and mainStage, so it can queue its own replies and show its own
     * dialogs.
     */
    public PaymentDetailScreen(Assets assets, ScreenContext screenContext, ScreenDependencies appServices) {
        super(assets, screenContext, appServices);
        this.network = appServices.getSession().getValue();
        this.sessionState = appServices.getPlayerData().getValue();
        this.settings = appServices.getNetworkClient();
        this.purchaseSet = appServices.getGameState().getPurchaseSet();
        this.analytics = appServices.getGameState().getAnalytics();
        AppContext appContext = appServices.getPreferences().getValue();
        this.presenter = new TransferableCoinsPresenter(network, networkClient, sessionState, appContext, assets, mainStage);
        this.clock = new Clock();
    }

    @Override
    String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Payment");
        return text.get("title");
    }

    @Override
    void buildContent(Table contentTable) {
        LocalizedText textTranslator = new LocalizedText(assets, "Payment");
        EnumTranslations enumTranslations = new EnumTranslations(assets, "Payment");
        Skin skin = assets.getSkin();

        // Captured as final so the pay listener below acts on the same account the layout was
        // built from.
        final PaymentProto.PaymentAccount account = sessionState.getStats().getReward();

        Label statusLabel = new Label(enumTranslations.resolveEnumKey(account.getStatus()), skin, "small");
        statusLabel.setName("statusLabel");
        applyStatusColor(statusLabel, account);

        Image coinsImage = new Image(skin.getRegion("icon_kakele_coins"));
        // The coin count is looked up from the package type rather than read from a field of the
        // account.
        int coinsAmount = PurchaseHelper.coinAmount(account.getPackageType());
        Label coinsLabel = new Label(Formatter.formatNumber(coinsAmount), skin, "small");
        coinsLabel.setName("paymentCoinsLabel");

        EnumTranslations typeTranslations = new EnumTranslations(assets);
        Label paymentLabel = new Label(typeTranslations.resolveEnumKey(account.getPaymentType()), skin, "small");
        paymentLabel.setName("paymentTypeLabel");

        SoundTextButton payButton = ButtonFactory.createBigButton(textTranslator.get("pay"), skin);
        // Paying is enabled only while the status is PENDING, so completed or cancelled accounts
        // show a disabled button.
        payButton.setDisabled(account.getStatus() != PaymentProto.PaymentAccount.Status.PENDING);
        payButton.setName("payButton");

        Actor cancelButton = ButtonFactory.createBigDestructiveButton(textTranslator.get("cancel"), skin);
        cancelButton.setName("cancelButton");

        Label pendingLabel = LabelHelper.wrapLabel(new Label(textTranslator.get("pendingInfo"), skin, "small"));
        pendingLabel.setName("pendingLabel");
        ActorColors.setYellow(pendingLabel);

        // Creation time is the current time minus the payment's age in seconds
        long currentTimeMillis = clock.currentTimeMillis();
        // Example: getAmount() returning 90 gives 90,000 ms, so a screen built at time t shows t
        // minus 90 seconds, formatted in the clock's time zone. The value is relative to when
        // buildContent runs, not to any stored timestamp.
        long accountAge = TimeUnit.SECONDS.toMillis(account.getAmount());
        long creationMillis = currentTimeMillis - accountAge;
        String creationTime = TimeFormat.formatDateTimeSeconds(creationMillis, clock.getTimeZone());
        Label timeLabel = new Label(creationTime, skin, "small");
        timeLabel.setName("dateLabel");

        // Builds three two-column rows, each with a label or icon expanding on the left and its
        // value aligned right.
        Table statusTable = new Table();
        statusTable.add(new Label(textTranslator.get("status"), skin, "small")).left().expandX();
        statusTable.add(statusLabel).right().row();
        statusTable.add(coinsImage).left().expandX();
        statusTable.add(coinsLabel).right().row();
        statusTable.add(new Label(textTranslator.get("type"), skin, "small")).left().expandX();
        statusTable.add(paymentLabel).right().row();

        contentTable.add(statusTable).colspan(2).expandX().fillX().row();
        contentTable.add(payButton).padTop(4.0f).colspan(2).row();

        // The pending hint and the cancel button are added only for pending accounts. The cancel
        // listener below is attached regardless, but the button can only be clicked when it was
        // added here.
        if (account.getStatus() == PaymentProto.PaymentAccount.Status.PENDING) {
            contentTable.add(pendingLabel).colspan(2).prefWidth(302).row();
            contentTable.add(cancelButton).padTop(4.0f).colspan(2).row();
        }

        contentTable.add(new Label(textTranslator.get("created"), skin, "small")).left();
        contentTable.add(timeLabel).right().row();

        // Passes the captured account into the presenter flow, whose continue callback ends in
        // handlePaymentAction for that account.
        payButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openPaymentOption(account);
            }
        });

        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showCancelDialog();
            }
        });
    }

    @Override
    Image getTitleIcon() {
        Texture texture = assets.get("image/account_actions/buy_coins.png", Texture.class);
        return new Image(texture);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return BuyCoinsTab.class;
    }

    /**
     * Picks the payment route once the presenter continues. The provider account is decrypted and
     * parsed before the branch, so unreadable data throws on every route, not only the external
     * one. The store check is tested first and wins if both helper checks would match.
     */
    private void handlePaymentAction(final PaymentProto.PaymentAccount account) {
        PaymentProto.PaymentAccount.ProviderAccount providerAccount = parseProviderAccount(account);

        if (PurchaseHelper.isStorePayment(account)) {
            showStorePayment(account);
        } else if (PurchaseHelper.isExternalPayment(account)) {
            showExternalPayment(providerAccount);
        } else {
            showProcessingDialog();
        }
    }

    /**
     * Decrypts the account's data bytes with the connection cipher and parses the result as a
     * ProviderAccount. A protobuf parse failure is rethrown as GdxRuntimeException with the
     * ByteString's text in the message. Exceptions thrown by decrypt itself are not caught here.
     */
    private PaymentProto.PaymentAccount.ProviderAccount parseProviderAccount(final PaymentProto.PaymentAccount account) {
        SecureCipher cipher = network.getConnection().getContext();
        ByteString externalId = account.getData();

        try {
            byte[] externalIdBytes = externalId.toByteArray();
            byte[] token = cipher.decrypt(externalIdBytes);
            return PaymentProto.PaymentAccount.ProviderAccount.parseFrom(token);
        } catch (InvalidProtocolBufferException e) {
            throw new GdxRuntimeException("Could not parse payment external ID bytes: " + externalId);
        }
    }

    /**
     * The cancel request carries only the session header, encrypted with the connection cipher and
     * wrapped in a payment payload envelope.
     */
    private void sendCancelRequest() {
        SecureCipher cipher = network.getConnection().getContext();
        byte[] header = sessionState.getHeader().toByteArray();
        byte[] payload = cipher.encrypt(header);
        network.send(DatabaseProto.Envelope.newBuilder()
                .setPaymentPayload(PaymentProto.Payload.newBuilder()
                        .setPayload(ByteString.copyFrom(payload)))
                .build());

        // The reply is matched by the CANCEL_PAYMENT command type and handed to showCancelError.
        // That method writes into cancelDialog, which showCancelDialog has already assigned by the
        // time this runs.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CANCEL_PAYMENT) {
            @Override
            protected void process(DatabaseProto.Payload payload) {
                PaymentProto.StatusResult result = payload.getCancelPaymentResult();
                showCancelError(result);
            }
        });
    }

    /**
     * Dispatches on the cancel result. OUT_OF_SYNC opens the shared out-of-sync dialog, SUCCESSFUL
     * switches to the cancelled view, and any other status shows red error text inside the same
     * cancel dialog.
     */
    private void showCancelError(PaymentProto.StatusResult result) {
        if (result.getStatus() == PaymentProto.StatusResult.StatusCode.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
        } else if (result.getStatus() == PaymentProto.StatusResult.StatusCode.SUCCESSFUL) {
            showCancelledDialog();
        } else {
            LocalizedText text = new LocalizedText(assets, "CancelPaymentDialog");
            Skin skin = assets.getSkin();
            // The text key is derived from the status enum's value descriptor, so each unhandled
            // status needs a matching entry in the CancelPaymentDialog texts.
            String statusKey = NameCaseUtils.fieldToLowerCamel(result.getStatus().getValueDescriptor());
            Label errorLabel = new Label(text.get(statusKey), skin, "small");
            errorLabel.setName("errorLabel");
            ActorColors.setRed(errorLabel);

            SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
            closeButton.setName("cancelCloseButton");

            Table table = cancelDialog.getContentTableAndRepack();
            // Clearing first removes the please-wait text, leaving only the error message and the
            // close button.
            table.clearChildren();
            table.add(LabelHelper.wrapLabel(errorLabel)).prefWidth(302).row();
            table.add(closeButton).padTop(4.f).row();

            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    // Only hides the dialog, so the screen stays on the account as it was built.
                    cancelDialog.hide();
                }
            });
        }
    }

    /**
     * Replaces the waiting view after a successful cancel. Close navigates to BuyCoinsTab instead
     * of hiding, so the player never returns to this screen's labels, which were built while the
     * account was still pending.
     */
    private void showCancelledDialog() {
        LocalizedText text = new LocalizedText(assets, "CancelPaymentDialog");
        Skin skin = assets.getSkin();

        Label cancelledLabel = new Label(text.get("cancelled"), skin, "small");
        SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("cancelCloseButton");

        Table table = cancelDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(LabelHelper.wrapLabel(cancelledLabel)).prefWidth(302).row();
        table.add(closeButton).padTop(4.f).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(BuyCoinsTab.class);
            }
        });
    }

    /**
     * Settles the local transaction first, whatever the status, then shows either the out-of-sync
     * dialog or the result text inside updateDialog.
     */
    private void showUpdateResult(Transaction transaction, PaymentProto.SyncResult result) {
        finishTransaction(transaction, result.getStatus());

        if (result.getStatus() == PaymentProto.SyncResult.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
        } else {
            // Any status other than SUCCESSFUL, ALREADY_EXISTS included, is coloured as an error
            // here, even though finishTransaction treats ALREADY_EXISTS as settled.
            boolean isError = result.getStatus() != PaymentProto.SyncResult.Status.SUCCESSFUL;
            LocalizedText text = new LocalizedText(assets, "UpdatePaymentDialog");
            Skin skin = assets.getSkin();
            // The text key is derived from the status enum's value descriptor, so each shown
            // status needs an entry in the UpdatePaymentDialog texts.
            String statusKey = NameCaseUtils.fieldToLowerCamel(result.getStatus().getValueDescriptor());
            Label statusLabel = new Label(text.get(statusKey), skin, "small");
            statusLabel.setName("statusLabel");
            ActorColors.colorByFlag(isError, statusLabel);

            SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
            closeButton.setName("closeUpdatePaymentDialogButton");

            Table table = updateDialog.getContentTableAndRepack();
            table.clearChildren();
            table.add(LabelHelper.wrapLabel(statusLabel)).prefWidth(302).row();
            table.add(closeButton).padTop(4.f).row();

            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    // Leaves the screen rather than hiding, because the account shown here may no
                    // longer match the server.
                    setNextScreen(BuyCoinsTab.class);
                }
            });
        }
    }

    /**
     * Looks up the failure handler by payment type and passes it, with the package and type, to
     * the presenter. Only onContinue moves the flow forward. Closing does nothing, and out-of-sync
     * opens the shared dialog with this screen as the owner.
     */
    private void openPaymentOption(final PaymentProto.PaymentAccount account) {
        PaymentProto.PaymentAccount.PaymentType type = account.getPaymentType();
        PaymentProto.PaymentAccount.PackageType packageType = account.getPackageType();
        FailureCallback failureCallback = purchaseSet.getFailureHandlers().get(type);

        TransferableCoinsPresenter.Callback transferableCoinsCallback = new TransferableCoinsPresenter.Callback() {
            @Override
            public void onClose() {
                // Do nothing.
            }

            @Override
            public void onContinue(PaymentProto.Record record, PriceTag tag) {
                handlePaymentAction(account);
            }

            @Override
            public void onOutOfSync() {
                ConnectionStatusDialogs.showOutOfSync(PaymentDetailScreen.this, assets);
            }
        };
        presenter.open(failureCallback, packageType, type, transferableCoinsCallback);
    }

    /**
     * The store route needs a purchase controller registered for the account's payment type.
     * Without one, an invalid-platform dialog is shown and nothing is sent.
     */
    private void showStorePayment(PaymentProto.PaymentAccount account) {
        PaymentProto.PaymentAccount.PaymentType paymentType = account.getPaymentType();
        final PurchaseController purchaseController = purchaseSet.getPurchaseControllers().get(paymentType);

        if (purchaseController == null) {
            showInvalidPlatformDialog();
            return;
        }

        ExternalPaymentHandler externalPaymentHandler = new ExternalPaymentHandler(purchaseController, analytics, assets, settings, network, mainStage);
        // Once the restore for this package finishes, checkPendingTransaction sends whatever
        // transaction settings holds at that moment.
        externalPaymentHandler.startRestore(account.getPackageType(), () -> checkPendingTransaction());
    }

    private void showExternalPayment(PaymentProto.PaymentAccount.ProviderAccount account) {
        // The external route copies the provider's checkout URL to the clipboard and then explains
        // the next step in a dialog.
        Clipboards.copy(PurchaseHelper.checkoutUrl(account));
        showUrlPaymentDialog();
    }

    /**
     * When no pending transaction is stored, nothing is sent and no updating dialog appears.
     */
    private void checkPendingTransaction() {
        if (settings.getPendingTransaction() != null) {
            sendUpdatePayment(settings.getPendingTransaction());
        }
    }

    /**
     * Encrypts the session header and the serialized transaction separately with the same cipher
     * and sends them as two byte fields. The reply is queued under UPDATE_PENDING_PAYMENT, and the
     * final transaction is captured so the result handler can settle exactly this one.
     */
    private void sendUpdatePayment(final Transaction transaction) {
        SecureCipher cipher = network.getConnection().getContext();

        byte[] header = sessionState.getHeader().toByteArray();
        byte[] headerBytes = cipher.encrypt(header);
        byte[] transactionBytes = cipher.encrypt(TransactionCodec.toBytes(transaction));

        network.send(DatabaseProto.Envelope.newBuilder()
                .setUpdatePendingPayment(PaymentProto.UpdatePaymentRequest.newBuilder()
                        .setPayload(ByteString.copyFrom(headerBytes))
                        .setTransaction(ByteString.copyFrom(transactionBytes)))
                .build());

        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.UPDATE_PENDING_PAYMENT) {
            @Override
            protected void process(final DatabaseProto.Payload payload) {
                PaymentProto.SyncResult result = payload.getUpdatePendingPayment();
                showUpdateResult(transaction, result);
            }
        });

        // updateDialog is assigned here, after the send and the queueing, so showUpdateResult
        // finds it only if the reply is processed after this method returns.
        showUpdatingDialog();
    }

    /**
     * Only CANCELLED (red) and COMPLETED (yellow) are recoloured. PENDING and every other status
     * keep the label style's own colour.
     */
    private void applyStatusColor(Label statusLabel, PaymentProto.PaymentAccount account) {
        switch (account.getStatus()) {
            case CANCELLED: ActorColors.setRed(statusLabel); break;
            case COMPLETED: ActorColors.setYellow(statusLabel); break;
            default: break;
        }
    }

    /**
     * Builds a fresh confirmation dialog on each call, replacing any earlier cancelDialog. Close
     * only hides it, while confirming moves to the waiting state and sends the request.
     */
    private void showCancelDialog() {
        final LocalizedText textTranslator = new LocalizedText(assets, "CancelPaymentDialog");
        final Skin skin = assets.getSkin();
        cancelDialog = new AnimatedDialog(textTranslator.get("title"), skin);
        cancelDialog.setName("cancelPaymentDialog");

        SoundTextButton closeButton = ButtonFactory.createBigButton(textTranslator.get("close"), skin);
        closeButton.setName("closeButton");

        Actor cancelButton = ButtonFactory.createBigDestructiveButton(textTranslator.get("cancel"), skin);
        cancelButton.setName("cancelPaymentDialogCancelButton");

        Label label = new Label(textTranslator.get("confirm"), skin, "small");

        ActorColors.setYellow(label);

        Table table = cancelDialog.getContentTable();
        table.add(LabelHelper.wrapLabel(label)).prefWidth(302).row();
        table.add(closeButton).padTop(4.f).row();
        table.add(cancelButton).padTop(4.f).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                cancelDialog.hide();
            }
        });

        cancelButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showCancellingDialog();
            }
        });

        cancelDialog.show(mainStage);
    }

    /**
     * Swaps the confirmation content for please-wait text before sending, so the reply handlers
     * later find the same dialog and overwrite its content again.
     */
    private void showCancellingDialog() {
        LocalizedText text = new LocalizedText(assets, "CancelPaymentDialog");
        Skin skin = assets.getSkin();
        cancelDialog.getContentTableAndRepack().clearChildren();
        cancelDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        sendCancelRequest();
    }

    /**
     * Informational only: it is shown when no purchase controller exists for the payment type, and
     * no request is made.
     */
    private void showInvalidPlatformDialog() {
        final LocalizedText textTranslator = new LocalizedText(assets, "InvalidPlatformDialog");
        final Skin skin = assets.getSkin();

        Label label = LabelHelper.wrapLabel(new Label(textTranslator.get("invalid"), skin, "small"));
        AnimatedDialog dialog = new AnimatedDialog(textTranslator.get("title"), skin);
        dialog.setName("invalidPlatformDialog");
        dialog.getContentTable().add(label).prefWidth(302);
        dialog.button(ButtonFactory.createBigButton(textTranslator.get("back"), skin));
        dialog.show(mainStage);
    }

    /**
     * Shown when the account is neither a store nor an external payment. It sends nothing, and
     * close only hides it.
     */
    private void showProcessingDialog() {
        final LocalizedText textTranslator = new LocalizedText(assets, "PaymentProcessingDialog");
        final Skin skin = assets.getSkin();

        final AnimatedDialog dialog = new AnimatedDialog(textTranslator.get("title"), skin);
        dialog.setName("paymentProcessingDialog");
        SoundTextButton closeButton = ButtonFactory.createBigButton(textTranslator.get("close"), skin);
        closeButton.setName("closeButton");
        Label label = new Label(textTranslator.get("pending"), skin, "small");

        Table table = dialog.getContentTable();
        table.add(LabelHelper.wrapLabel(label)).prefWidth(302).row();
        table.add(closeButton).padTop(4.f).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });
        dialog.show(mainStage);
    }

    /**
     * Has no buttons, so the player waits until showUpdateResult replaces this content with the
     * result and a close button.
     */
    private void showUpdatingDialog() {
        LocalizedText text = new LocalizedText(assets, "UpdatePaymentDialog");
        Skin skin = assets.getSkin();
        updateDialog = new AnimatedDialog(text.get("title"), skin);
        updateDialog.setName("updatePaymentDialog");
        updateDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        updateDialog.show(mainStage);
    }

    /**
     * The update button returns to BuyCoinsTab without sending any request, and close only hides
     * the dialog.
     */
    private void showUrlPaymentDialog() {
        final LocalizedText textTranslator = new LocalizedText(assets, "UpdateUrlPaymentDialog");
        final Skin skin = assets.getSkin();

        final AnimatedDialog dialog = new AnimatedDialog(textTranslator.get("title"), skin);
        dialog.setName("updateUrlPaymentDialog");

        SoundTextButton updateButton = ButtonFactory.createBigButton(textTranslator.get("update"), skin);
        updateButton.setName("updateButton");

        Actor closeButton = ButtonFactory.createBigSecondaryButton(textTranslator.get("close"), skin);
        closeButton.setName("closeButton");
        Label label = new Label(textTranslator.get("completePayment"), skin, "small");

        Table table = dialog.getContentTable();
        table.add(LabelHelper.wrapLabel(label)).prefWidth(302).row();
        table.add(updateButton).padTop(4.f).row();
        table.add(closeButton).padTop(4.f).row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        updateButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(BuyCoinsTab.class);
            }
        });
        dialog.show(mainStage);
    }

    /**
     * Only SUCCESSFUL and ALREADY_EXISTS clear the stored pending transaction and record it as
     * processed, in that order. For any other status it stays pending, so a later
     * checkPendingTransaction would send it again.
     */
    private void finishTransaction(Transaction transaction, PaymentProto.SyncResult.Status status) {
        if (status == PaymentProto.SyncResult.Status.SUCCESSFUL ||
                status == PaymentProto.SyncResult.Status.ALREADY_EXISTS) {
            settings.resetPendingTransaction();
            settings.setProcessedTransaction(transaction);
        }
    }
}
