/*
 * Wraps the User Messaging Platform consent flow that both ad types share. init fetches the
 * consent status and keeps the ConsentInformation. requestConsent then shows the form when the
 * platform requires it and reports whether ads may be requested.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {
    private final Activity activity;
    private ConsentInformation consentInfo;

    interface ConsentCallback {
        void onConsentResult(boolean canRequestAds);
    }

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The status-update handlers do nothing, so that update's outcome shows up only later, through
     * canRequestAds.
     */
    private static void onConsentSucceeded() {
    }

    private static void onConsentFailed(FormError formError) {
    }

    /**
     * The form error is not consulted; the answer comes from canRequestAds alone. A false answer
     * resets the stored consent, so the next request starts over.
     */
    private void notifyConsent(ConsentCallback callback, FormError formError) {
        callback.onConsentResult(consentInfo.canRequestAds());
        if (!consentInfo.canRequestAds()) consentInfo.reset();
    }

    public void init() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                ConsentManager::onConsentSucceeded,
                ConsentManager::onConsentFailed
        );
    }

    public void requestConsent(ConsentCallback callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> notifyConsent(callback, formError));
    }
}
