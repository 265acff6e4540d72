// Stand-in for Play Billing (com.android.billingclient) internals (obfuscated names): posts a
// purchase-flow result to the client's listener.
package b2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

public final class j_2 implements Runnable {
    public final BillingClientImpl client;
    public final int kind;
    public final BillingResult result;

    public j_2(BillingClientImpl client, int kind, BillingResult result) {
        this.client = client;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        client.listener.onPurchasesUpdated(result, null);
    }
}
