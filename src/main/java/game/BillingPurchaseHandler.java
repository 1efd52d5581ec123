/*
 * Requests an in-app review through the Play review API and reports back through a ReviewService
 * callback. requestReview creates the ReviewManager on first use, asks for review info, and then
 * launches the review flow with the stored activity. Failure of the first step calls onShortDelay,
 * while completion of the launch calls onLongDelay.
 */
package game;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import review.ReviewService;

public class BillingPurchaseHandler implements ReviewService {
    private final Activity activity;
    /**
     * Null until the first requestReview, unless a manager is supplied through the package-private
     * constructor.
     */
    private ReviewManager billingClient;

    public BillingPurchaseHandler(Activity activity) {
        this(activity, null);
    }

    BillingPurchaseHandler(Activity activity, ReviewManager billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override
    public boolean isWaiting() {
        // Always reports true, whether or not a request is in flight.
        return true;
    }

    @Override
    public void requestReview(ReviewService.Callback callback) {
        // Must run before the request so that the null client left by the public constructor is
        // replaced.
        ensureClient();
        billingClient.requestReviewFlow().addOnCompleteListener(task -> handlePurchaseResult(callback, task));
    }

    private void ensureClient() {
        if (billingClient == null) {
            billingClient = ReviewManagerFactory.create(activity);
        }
    }

    private void handlePurchaseResult(ReviewService.Callback callback, Task<ReviewInfo> task) {
        // When the request fails only onShortDelay runs, and no second request is made.
        if (!task.isSuccessful()) {
            callback.onShortDelay();
            return;
        }
        ReviewInfo purchase = task.getResult();
        // The follow-up call uses the same client and activity. onLongDelay then runs whatever the
        // result holds.
        billingClient.launchReviewFlow(activity, purchase).addOnCompleteListener(result -> notifySuccess(callback, result));
    }

    /**
     * The launch task is received only to match the listener signature and is never read.
     */
    private static void notifySuccess(ReviewService.Callback callback, Task<Void> result) {
        callback.onLongDelay();
    }
}
