// Stand-in for gdx-pay's Google Play billing manager (com.badlogicgames.gdxpay:gdx-pay-android-googlebilling),
// which no public registry serves at 1.3.3 and which needs Play Billing. There is no store behind this build:
// installing reports an error, nothing is ever bought (every purchase fails) and a restore finds no purchases.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.List;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
    private PurchaseObserver observer;

    public PurchaseManagerGoogleBilling(Activity activity) {
    }

    @Override
    public String storeName() {
        return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        observer.handleInstallError(new GdxPayException("No Play Billing in this build"));
    }

    @Override
    public boolean installed() {
        return false;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        if (observer != null) observer.handlePurchaseError(new GdxPayException("No Play Billing in this build"));
    }

    @Override
    public void purchaseRestore() {
        if (observer != null) observer.handleRestore(new Transaction[0]);
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }

    protected BillingFlowParams.Builder getBillingFlowParams(SkuDetails skuDetails) {
        return BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
    }

    /** Play Billing's purchase callback; no store calls it here, and it delivers no purchase. */
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    }
}
