// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no public registry serves.
// There is no ad network behind this build: initialize does nothing and every ad load fails.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
