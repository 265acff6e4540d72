// Stand-in for Play Billing (com.android.billingclient) SkuDetailsResponseListener: only what this
// app calls.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onQueryResult(BillingResult billingResult, ArrayList skuList);
}
