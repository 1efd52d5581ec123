// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing); see BillingFlowParams.
package com.android.billingclient.api;

public class SkuDetails {
}
