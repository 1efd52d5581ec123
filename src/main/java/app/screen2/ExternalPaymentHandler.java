/*
 * Runs an app-store coin purchase or restore inside a dialog. showExternalPaymentDialog installs
 * the purchase controller and shows the dialog. checkReady then polls once per frame until the
 * controller is installed or reports an install error, and after that purchase or restore starts
 * and handleCurrentTransaction or handleRestoredTransactions poll for results the same way. A
 * usable transaction is stored as pending in the user settings and tracked in analytics, then the
 * dialog closes and the caller's callback runs. Every error screen offers a Back button that runs
 * that same callback, and on iOS each result is also passed to a PurchaseLogger.
 */
package app.screen2;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.ItemAlreadyOwnedException;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import analytics.AnalyticsSink;

import app.assets.Assets;
import app.network.BaseChannel;
import app.purchase.PurchaseLogger;
import app.purchase2.PurchaseCanceledException;
import app.purchase2.PurchaseController;
import app.purchase2.PurchaseException;
import app.purchase2.PurchaseHelper;
import app.purchase2.PurchaseResult;
import app.purchase2.TransactionCodec;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;

import database2.PaymentProto.PaymentAccount.PackageType;

import game.ActorColors;
import game.LocalizedText;
import game.NameCaseUtils;
import game.UserSettings;

import java.util.List;

public class ExternalPaymentHandler {
    /**
     * Analytics sink; finishPurchase reports to it the coin amount of each transaction it accepts.
     */
    private final AnalyticsSink transactionStore;
    private final Assets resources;
    /**
     * Receives the accepted transaction as pending, and is asked whether a restored transaction
     * was already processed so that it is not accepted twice.
     */
    private final UserSettings paymentService;
    private final Stage stage;
    /**
     * Fixed at construction; when true, every purchase result and restored list is passed to
     * purchaseRecorder before it is handled.
     */
    private final boolean isIos;
    private final PurchaseController purchaseManager;
    private final PurchaseLogger purchaseRecorder;

    /**
     * Starts the store purchase, shows the "purchasing" text and polls right away; if that first
     * check finds no result, it reposts itself for a later frame.
     */
    private void purchase(AnimatedDialog dialog, final PackageType packageType, Runnable onFail) {
        purchaseManager.purchase(packageType);
        showMessage(
                dialog,
                new LocalizedText(resources, "ExternalPayment").get("purchasing")
        );
        handleCurrentTransaction(dialog, onFail);
    }

    /**
     * Success path shared by purchase and restore. The transaction is saved as pending before the
     * callback runs, because NewPaymentScreen passes resumePending here, which reads that pending
     * transaction. The tracked amount comes from the transaction's own package type, not from the
     * package that was requested.
     */
    private void finishPurchase(AnimatedDialog dialog, Transaction paymentInfo, Runnable onFail) {
        paymentService.setPendingTransaction(paymentInfo);
        transactionStore.trackCoinPurchase(PurchaseHelper.coinAmount(TransactionCodec.toPackageType(paymentInfo)));
        dialog.hide();
        onFail.run();
    }

    /**
     * A PurchaseException also covers the placeholder that findPendingTransaction builds when
     * nothing matched, so it always reads as "noRestoredTransactions". Other errors show their own
     * message, or "unknownError" when that message is null.
     */
    private void showRestoreError(AnimatedDialog dialog, Throwable paymentError, Runnable onFail) {
        LocalizedText resource = new LocalizedText(
                resources,
                "ExternalPayment"
        );
        String message;
        if (paymentError instanceof PurchaseException) {
            message = resource.get("noRestoredTransactions");
        } else {
            message = paymentError.getMessage() != null ?
                    paymentError.getMessage() :
                    resource.get("unknownError");
        }
        showResult(dialog, resource.get("restoreError"), message, onFail);
    }

    /**
     * Reached only from checkReady after getInstallError() returned non-null, so its message is
     * read without a null check.
     */
    private void showInstallError(AnimatedDialog dialog, Runnable onFail) {
        LocalizedText resource = new LocalizedText(
                resources,
                "ExternalPayment"
        );
        showResult(
                dialog,
                resource.get("installError"),
                purchaseManager.getInstallError().getMessage(),
                onFail
        );
    }

    /**
     * Replaces the dialog body with a red title, the wrapped message and a Back button. Both
     * labels use the 302-unit preferred width used by every dialog body in these screens.
     */
    private void showResult(AnimatedDialog dialog, String title, String message, Runnable onFail) {
        Skin skin = resources.getSkin();
        Table content = dialog.getContentTableAndRepack();
        content.clearChildren();
        Label label = ActorColors.setRed(LabelHelper.wrapLabel(new Label(
                title,
                skin,
                "small"
        )));
        label.setName("finishLabel");
        Label errorLabel = LabelHelper.wrapLabel(new Label(message, skin, "small"));
        errorLabel.setName("finishErrorLabel");
        content.add(label).prefWidth(302).row();
        content.add(errorLabel).prefWidth(302).row();
        content.add(createBackButton(dialog, onFail)).padTop(4);
    }

    /**
     * Replaces the dialog body with a single wrapped line; used for the interim "installing",
     * "purchasing" and "restoring" texts.
     */
    private void showMessage(AnimatedDialog dialog, String message) {
        Skin skin = resources.getSkin();
        Label label = LabelHelper.wrapLabel(new Label(message, skin, "small"));
        // Before the dialog is shown there is nothing to repack yet
        Table content;
        if (dialog.getStage() == null) {
            content = dialog.getContentTable();
        } else {
            content = dialog.getContentTableAndRepack();
        }
        content.clearChildren();
        content.add(label).prefWidth(302).row();
    }

    /**
     * Restore counterpart of purchase: start the restore, show "restoring", then poll for the
     * restored list.
     */
    private void restore(final PackageType packageType, AnimatedDialog dialog, Runnable onFail) {
        purchaseManager.restorePurchases();
        showMessage(
                dialog,
                new LocalizedText(resources, "ExternalPayment").get("restoring")
        );
        handleRestoredTransactions(packageType, dialog, onFail);
    }

    /**
     * Walks the restored results in order and returns the first entry that carries an error, or
     * else the first purchased transaction whose identifier equals packageId and that settings do
     * not mark as processed. Because an error entry returns at once, an error earlier in the list
     * wins over a matching transaction after it. An empty list, or one with no match, yields a
     * result holding a fresh PurchaseException.
     */
    private PurchaseResult findPendingTransaction(
            final PackageType packageType,
            List<PurchaseResult> restored
    ) {
        // Built from the current store and the requested package, then compared by exact string
        // equality with each transaction's identifier.
        String packageId = TransactionCodec.toIdentifier(
                PurchaseHelper.storeFromName(purchaseManager.getStoreName()),
                packageType
        );
        for (PurchaseResult result : restored) {
            if (result.getError() != null) {
                return result;
            }
            Transaction transaction = result.getTransaction();
            if (transaction.isPurchased()
                    && packageId.equals(transaction.getIdentifier())
                    && !paymentService.isProcessedTransaction(transaction)) {
                return result;
            }
        }
        return new PurchaseResult(null, new PurchaseException());
    }

    /**
     * Cancellation and already-owned errors get fixed localized texts; any other error shows its
     * message, or "unknownError" when that message is null.
     */
    private void showPurchaseError(AnimatedDialog dialog, Throwable paymentError, Runnable onFail) {
        LocalizedText resource = new LocalizedText(
                resources,
                "ExternalPayment"
        );
        String message;
        if (paymentError instanceof PurchaseCanceledException) {
            message = resource.get("cancelled");
        } else if (paymentError instanceof ItemAlreadyOwnedException) {
            message = resource.get("itemAlreadyOwned");
        } else {
            message = paymentError.getMessage() != null ?
                    paymentError.getMessage() :
                    resource.get("unknownError");
        }
        showResult(dialog, resource.get("purchaseError"), message, onFail);
    }

    /**
     * Back button for every error screen; like the success path, it hides the dialog and runs the
     * callback.
     */
    private SoundTextButton createBackButton(AnimatedDialog dialog, Runnable onFail) {
        LocalizedText resource = new LocalizedText(
                resources,
                "ExternalPayment"
        );
        Skin skin = resources.getSkin();
        SoundTextButton button = ButtonFactory.createBigButton(resource.get("back"), skin);
        button.setName("backButton");
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                onFail.run();
            }
        });
        return button;
    }

    /**
     * This method and the wait* methods below are the targets of the deferred lambdas; each
     * re-enters its step with unchanged arguments.
     */
    private void runPurchase(AnimatedDialog dialog, PackageType packageType, Runnable onFail) {
        purchase(dialog, packageType, onFail);
    }

    private void runRestore(final PackageType packageType, AnimatedDialog dialog, Runnable onFail) {
        restore(packageType, dialog, onFail);
    }

    private void waitForPurchaseReady(
            AnimatedDialog dialog,
            Runnable onStart,
            Runnable onFail
    ) {
        checkReady(dialog, onStart, onFail);
    }

    private void waitForTransaction(AnimatedDialog dialog, Runnable onFail) {
        handleCurrentTransaction(dialog, onFail);
    }

    private void waitForRestore(final PackageType packageType, AnimatedDialog dialog, Runnable onFail) {
        handleRestoredTransactions(packageType, dialog, onFail);
    }

    /**
     * Gate before purchase or restore. An install error ends the flow on the error screen, whose
     * Back button runs onError. While the controller is not installed, the check reposts itself
     * through Gdx.app.postRunnable for a later frame, with no retry limit. Once installed, onReady
     * starts the actual step.
     */
    private void checkReady(
            final AnimatedDialog dialog,
            final Runnable onReady,
            final Runnable onError
    ) {
        // Checked before isInstalled so that a failed install stops the polling instead of
        // retrying forever.
        if (purchaseManager.getInstallError() != null) {
            showInstallError(dialog, onError);
            return;
        }
        if (!purchaseManager.isInstalled()) {
            Gdx.app.postRunnable(() -> waitForPurchaseReady(dialog, onReady, onError));
            return;
        }
        onReady.run();
    }

    /**
     * A null result means none is available yet, so the same check is reposted for a later frame;
     * a taken result is handled exactly once.
     */
    private void handleCurrentTransaction(AnimatedDialog dialog, Runnable onFail) {
        PurchaseResult result = purchaseManager.takePurchaseResult();
        if (result == null) {
            Gdx.app.postRunnable(() -> waitForTransaction(dialog, onFail));
            return;
        }
        // Logged before branching, so both failures and successes reach the recorder.
        if (isIos) {
            purchaseRecorder.logPurchase(result);
        }
        if (result.getError() != null) {
            showPurchaseError(dialog, result.getError(), onFail);
            return;
        }
        finishPurchase(dialog, result.getTransaction(), onFail);
    }

    private void handleRestoredTransactions(
            final PackageType packageType,
            AnimatedDialog dialog,
            Runnable onFail
    ) {
        // Same polling rule as for purchases: a null list means the restore is still running.
        List<PurchaseResult> restored = purchaseManager.takeRestoredResults();
        if (restored == null) {
            Gdx.app.postRunnable(() -> waitForRestore(packageType, dialog, onFail));
            return;
        }
        if (isIos) {
            purchaseRecorder.logRestore(restored);
        }
        PurchaseResult result = findPendingTransaction(packageType, restored);
        if (result.getError() != null) {
            showRestoreError(dialog, result.getError(), onFail);
            return;
        }
        finishPurchase(dialog, result.getTransaction(), onFail);
    }

    /**
     * Opens the dialog, which also starts installation, and runs the purchase once checkReady sees
     * the controller installed. onFail runs when the flow ends by success, a purchase error or an
     * install error.
     */
    public void startPurchase(final PackageType packageType, Runnable onFail) {
        AnimatedDialog dialog = showExternalPaymentDialog();
        final Runnable runPurchase = () -> runPurchase(
                dialog,
                packageType,
                onFail
        );
        checkReady(dialog, runPurchase, onFail);
    }

    /**
     * Installation starts before the dialog is built, so readiness polling can follow at once. The
     * content is set before show(), while the dialog has no stage yet, which is the case
     * showMessage handles. The title is the "title" text followed by the store's enum name in
     * title case.
     */
    private AnimatedDialog showExternalPaymentDialog() {
        purchaseManager.install();
        LocalizedText resource = new LocalizedText(resources, "ExternalPayment");
        Skin skin = resources.getSkin();
        String storeName = NameCaseUtils.fieldToTitleCase(
                PurchaseHelper.storeFromName(purchaseManager.getStoreName()).getValueDescriptor()
        );
        AnimatedDialog dialog = new AnimatedDialog(resource.get("title") + storeName, skin);
        dialog.setName("externalPaymentDialog");
        showMessage(dialog, resource.get("installing"));
        dialog.show(stage);
        return dialog;
    }

    /**
     * Restore counterpart of startPurchase: same dialog and readiness gate, then runRestore.
     */
    public void startRestore(final PackageType packageType, Runnable onFail) {
        AnimatedDialog dialog = showExternalPaymentDialog();
        Runnable runRestore = () -> runRestore(
                packageType,
                dialog,
                onFail
        );
        checkReady(dialog, runRestore, onFail);
    }

    /**
     * Sets isIos from the running libGDX application type and delegates to the full constructor.
     */
    ExternalPaymentHandler(
            PurchaseController purchaseManager,
            AnalyticsSink transactionStore,
            Assets resources,
            UserSettings paymentService,
            BaseChannel client,
            Stage stage
    ) {
        this(
                purchaseManager,
                transactionStore,
                resources,
                paymentService,
                client,
                stage,
                Gdx.app.getType() == Application.ApplicationType.iOS
        );
    }

    ExternalPaymentHandler(
            PurchaseController purchaseManager,
            AnalyticsSink transactionStore,
            Assets resources,
            UserSettings paymentService,
            BaseChannel networkClient,
            Stage stage,
            boolean isIos
    ) {
        this.purchaseManager = purchaseManager;
        this.transactionStore = transactionStore;
        this.resources = resources;
        this.paymentService = paymentService;
        this.stage = stage;
        // Each handler builds its own PurchaseLogger on the given network channel.
        purchaseRecorder = new PurchaseLogger(networkClient);
        this.isIos = isIos;
    }
}
