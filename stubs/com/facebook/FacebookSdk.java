// Stand-in for the Facebook SDK's entry point (com.facebook.android:facebook-core, served only as an Android
// library that needs a Facebook app id and its network). Nothing is sent: see AppEventsLogger.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context applicationContext) {
    }
}
