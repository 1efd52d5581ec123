package ads;

import android.app.Activity;

import consent.ConsentFormError;
import consent.ConsentInfo;
import consent.ConsentParams;
import consent.ConsentPlatform;

public class ConsentManager {
    private final Activity activity;
    private ConsentInfo consentInfo;

    interface ConsentCallback {
        void onConsentResult(boolean canRequestAds);
    }

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    private static void onConsentSucceeded() {
    }

    private static void onConsentFailed(ConsentFormError formError) {
    }

    /**
     * consentInfo is only set by init, so init must run before requestConsent.
     */
    private void notifyConsent(ConsentCallback callback, ConsentFormError formError) {
        callback.onConsentResult(consentInfo.canRequestAds());
        // Reset happens after the callback has read the result, and only when ads are not allowed.
        if (!consentInfo.canRequestAds()) consentInfo.reset();
    }

    public void init() {
        ConsentParams params = new ConsentParams.Builder()
                .setTagForUnderAge(false)
                .build();

        consentInfo = ConsentPlatform.getConsentInfo(activity);
        consentInfo.requestUpdate(
                activity,
                params,
                ConsentManager::onConsentSucceeded,
                ConsentManager::onConsentFailed
        );
    }

    public void requestConsent(ConsentCallback callback) {
        ConsentPlatform.showFormIfRequired(activity, formError -> notifyConsent(callback, formError));
    }
}
