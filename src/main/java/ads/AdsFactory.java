/*
 * Sets up ads for one activity: starts the Mobile Ads SDK and a consent check, then builds a
 * rewarded-ad speaker and a banner popup that share one ConsentManager, returned in a Host.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import app.prompt.Host;

public class AdsFactory {
    public static Host createAds(
            Activity activity,
            String interstitialUnitId,
            String bannerUnitId
    ) {
        MobileAds.initialize(activity);
        ConsentManager consentManager = new ConsentManager(activity);
        // init must run before either ad asks for consent, because it stores the
        // ConsentInformation that every later consent answer is read from.
        consentManager.init();
        InterstitialAd popups = new InterstitialAd(activity, interstitialUnitId, consentManager);
        BannerAd banners = new BannerAd(activity, bannerUnitId, consentManager);
        return new Host(popups, banners);
    }
}
