// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads); see MobileAds. No full-screen ad is
// ever shown in this build, so its methods are never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
