// Stand-in for Play Billing (com.android.billingclient) BillingResult: only what this app calls.
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
