// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing); see BillingFlowParams.
package com.android.billingclient.api;

public class Purchase {
}
