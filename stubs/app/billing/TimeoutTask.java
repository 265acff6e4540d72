// Stand-in for Play Billing (com.android.billingclient): reports a product query that took too
// long.
package app.billing;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final SkuDetailsResponseListener listener;

    public TimeoutTask(int kind, SkuDetailsResponseListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryResult(BillingResults.SERVICE_TIMEOUT, null);
    }
}
