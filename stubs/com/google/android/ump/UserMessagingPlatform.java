// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), which no public
// registry serves. No consent service is reachable: consent is never obtained, so ads may not be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(1, "No consent service in this build"));
    }
}
