// Stand-in for Play Billing (com.android.billingclient): the product query. The stand-in store
// sells nothing, so the answer is an empty list.
package app.billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SkuQueryTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final ArrayList<SkuEntry> skus;
    public final SkuDetailsResponseListener listener;

    public SkuQueryTask(BillingClientImpl client, String skuType, ArrayList<SkuEntry> skus,
            SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onQueryResult(BillingResults.OK, new ArrayList<SkuDetails>());
        return null;
    }
}
