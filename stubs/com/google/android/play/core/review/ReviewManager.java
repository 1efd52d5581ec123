// Stand-in for Play In-App Review's ReviewManager (com.google.android.play:review); see ReviewManagerFactory.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    ReviewManager() {
    }

    /**
     * Always fails here; the real library can return a ReviewInfo.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forException(new IllegalStateException("No Play Store in this build"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.forException(new IllegalStateException("No Play Store in this build"));
    }
}
