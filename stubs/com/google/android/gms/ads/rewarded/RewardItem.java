// Stand-in for Google Mobile Ads' RewardItem (play-services-ads); see RewardedAd.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
