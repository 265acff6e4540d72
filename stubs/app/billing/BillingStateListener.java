// Stand-in for Play Billing (com.android.billingclient) BillingClientStateListener: only what this
// app calls.
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface BillingStateListener {
    void onSetupFinished(BillingResult result);
}
