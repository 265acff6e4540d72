// Stand-in for Play Billing (com.android.billingclient) PurchasesUpdatedListener: only what this
// app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
