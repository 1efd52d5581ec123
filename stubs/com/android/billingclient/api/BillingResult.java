// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing); see BillingFlowParams.
package com.android.billingclient.api;

public class BillingResult {
}
