package game;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;

import app.purchase2.PurchaseInProgressException;
import app.purchase2.StorePurchaseManager;

import java.util.List;

public class AccountBillingManager extends PurchaseManagerGoogleBilling implements StorePurchaseManager {
    private String accountName;

    public AccountBillingManager(Activity activity) {
        super(activity);
    }

    @Override
    public void consume (String accountName){
        // Overwrites any earlier name; before the first call the field is null, and
        // getBillingFlowParams passes that null on unchanged.
        this.accountName = accountName;
    }

    @Override
    protected BillingFlowParams.Builder getBillingFlowParams(SkuDetails skuDetails) {
        return super.getBillingFlowParams(skuDetails).setObfuscatedAccountId(accountName);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        try {
            // A PurchaseInProgressException from the base handler is kept from leaving this callback.
            super.onPurchasesUpdated(result, purchases);
        } catch (PurchaseInProgressException ignored) {}
    }
}
