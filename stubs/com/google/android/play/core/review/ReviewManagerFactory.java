// Stand-in for Play In-App Review (com.google.android.play:review), which no public registry serves. There is no
// Play Store behind this build: asking for a review flow fails.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
