/*
 * Wraps a store purchase manager, registers a consumable offer for each package type and turns the
 * store's callbacks into results that callers poll. The callbacks write into fields: one pending
 * purchase result, a list of restored results and an install error. takePurchaseResult and
 * takeRestoredResults return the current value and clear it, so each result is handed out once and
 * null means nothing new. install registers the observer that fills these fields. Later install
 * calls return without effect.
 */
package app.purchase2;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import database2.PaymentProto.PaymentAccount.PackageType;
import database2.PaymentProto.PaymentAccount.PaymentType;

import game.ValueSupplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PurchaseController {

    private final StorePurchaseManager store;
    /**
     * Decides whether an unexpected purchase callback throws. The public constructor checks for an
     * Android application.
     */
    private final ValueSupplier<Boolean> availabilityCheck;

    private boolean initiated;
    private Throwable error;
    /**
     * Set by purchase and cleared by every purchase outcome callback.
     */
    private boolean purchasing;

    private PurchaseResult pendingResult;
    private List<PurchaseResult> restoredResults;

    public PurchaseController(StorePurchaseManager store) {
        this(store, PurchaseController::isAndroid);
    }

    PurchaseController(StorePurchaseManager store, ValueSupplier<Boolean> availabilityCheck) {
        this.store = store;
        this.availabilityCheck = availabilityCheck;
    }

    private void onPurchased(Transaction transaction) {
        // A purchase callback that arrives when no purchase was started throws
        // PurchaseInProgressException if the check returns true. Otherwise it is recorded like any
        // other purchase.
        if (!purchasing && availabilityCheck.get()) {
            throw new PurchaseInProgressException();
        }
        purchasing = false;
        // Overwrites any result not yet taken.
        pendingResult = new PurchaseResult(transaction, null);
    }

    private void onRestored(Transaction[] transactions) {
        List<PurchaseResult> results = new ArrayList<>(transactions.length);
        for (Transaction transaction : transactions) {
            results.add(new PurchaseResult(transaction, null));
        }
        // Replaces the whole list, so restores not yet taken are dropped.
        restoredResults = results;
    }

    private static Boolean isAndroid() {
        return Gdx.app.getType() == Application.ApplicationType.Android;
    }

    public PurchaseResult takePurchaseResult() {
        PurchaseResult result = this.pendingResult;
        this.pendingResult = null;
        return result;
    }

    public List<PurchaseResult> takeRestoredResults() {
        List<PurchaseResult> restored = restoredResults;
        restoredResults = null;
        return restored;
    }

    /**
     * Disposes the underlying store.
     */
    public void dispose() {
        store.dispose();
    }

    /**
     * @return The error that occurred during store installation, or null if there was none.
     */
    public Throwable getInstallError() {
        return error;
    }

    /**
     * @return The name of the store.
     */
    public String getStoreName() {
        return store.storeName();
    }

    /**
     * Installs the store with an offer for every package type. Later calls do nothing.
     */
    public void install() {
        if (initiated) {
            return;
        }

        initiated = true;
        // Unrecognized store names give the unknown payment type, whose identifiers carry no
        // prefix.
        PaymentType storeType = PurchaseHelper.storeFromName(this.getStoreName());

        PurchaseManagerConfig purchaseManagerConfig = new PurchaseManagerConfig();
        for (PackageType packageType : PackageType.values()) {
            // The unknown package type gets no offer. Every other type becomes a consumable offer,
            // so COINS_500 becomes apple_coins_500 for the APPLE payment type.
            if (packageType == PackageType.UNKNOWN_PACKAGE_TYPE) continue;
            String identifier = TransactionCodec.toIdentifier(storeType, packageType);
            purchaseManagerConfig.addOffer(new Offer().setIdentifier(identifier).setType(OfferType.CONSUMABLE));
        }

        PurchaseObserver purchaseObserver = new PurchaseObserver() {
            @Override
            public void handleInstall() {
                //no-op
            }

            @Override
            public void handleInstallError(Throwable e) {
                error = e;
            }

            @Override
            public void handleRestore(Transaction[] transactions) {
                PurchaseController.this.onRestored(transactions);
            }


            @Override
            public void handleRestoreError(Throwable e) {
                // A failed restore is reported as a one-element list whose result carries only the
                // error.
                restoredResults = Collections.singletonList(new PurchaseResult(null, e));
            }


            @Override
            public void handlePurchase(Transaction transaction) {
                PurchaseController.this.onPurchased(transaction);
            }

            @Override
            public void handlePurchaseCanceled() {
                purchasing = false;
                // Cancellation becomes an error result holding PurchaseCanceledException, so
                // callers handle it through getError.
                pendingResult = new PurchaseResult(null, new PurchaseCanceledException());
            }

            @Override
            public void handlePurchaseError(Throwable e) {
                purchasing = false;
                pendingResult = new PurchaseResult(null, e);
            }
        };

        store.install(purchaseObserver, purchaseManagerConfig, true);
    }

    /**
     * Checks if the store was successfully installed.
     *
     * @return true if so.
     */
    public boolean isInstalled() {
        return store.installed();
    }

    /**
     * Starts a purchase.
     *
     * @param type The purchase type.
     */
    public void purchase(PackageType type) {
        // Set before calling the store, so a callback delivered during store.purchase already sees
        // a purchase in progress.
        purchasing = true;
        PaymentType storeType = PurchaseHelper.storeFromName(this.getStoreName());
        // Built the same way as in install, so the identifier matches a registered offer.
        String identifier = TransactionCodec.toIdentifier(storeType, type);
        store.purchase(identifier);
    }

    /**
     * Requests a restore of the purchases from the store.
     */
    public void restorePurchases() {
        store.purchaseRestore();
    }

    /**
     * Passes the identifier to the store for consumption.
     *
     * @param identifier The transaction identifier.
     */
    public void consume(String identifier) {
        store.consume(identifier);
    }
}
