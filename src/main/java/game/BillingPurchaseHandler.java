package game;

import android.app.Activity;

import e5.i_2;

import f5.b_2;
import f5.c_2;
import f5.d_2;

import platform.PurchaseFlow;

public class BillingPurchaseHandler implements PurchaseFlow {
    private final Activity activity;
    private c_2 billingClient;

    public BillingPurchaseHandler(Activity activity) {
        this(activity, null);
    }

    /**
     * A null client here is created on first use by ensureClient().
     */
    BillingPurchaseHandler(Activity activity, c_2 billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override
    public boolean isAvailable() {
        // This always reports true. No client is checked or created here.
        return true;
    }

    @Override
    public void queryPurchases(PurchaseFlow.Callback callback) {
        // The client is created lazily on the first query and then reused for all later calls.
        ensureClient();
        billingClient.a().b(task -> handlePurchaseResult(callback, task));
    }

    private void ensureClient() {
        if (billingClient == null) {
            billingClient = d_2.a(activity);
        }
    }

    private void handlePurchaseResult(PurchaseFlow.Callback callback, i_2 task) {
        // When p() is false only onFailure runs, and no second request is made.
        if (!task.p()) {
            callback.onFailure();
            return;
        }
        b_2 purchase = (b_2) task.l();
        // The follow-up call uses the same client and activity. onComplete then runs whatever the
        // result holds.
        billingClient.b(activity, purchase).b(result -> notifySuccess(callback, result));
    }

    private static void notifySuccess(PurchaseFlow.Callback callback, i_2 result) {
        callback.onComplete();
    }
}
