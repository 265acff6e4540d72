// Stand-in for Play Billing (com.android.billingclient): the product query. The stand-in store
// lists one entry for each queried product id (id, type, title and a price text made from the id);
// it still sells nothing, so buying one ends "user canceled".
package app.billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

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
    public Object call() throws JSONException {
        ArrayList<SkuDetails> details = new ArrayList<>();
        for (SkuEntry entry : skus) {
            JSONObject json = new JSONObject();
            json.put("productId", entry.sku);
            json.put("type", skuType);
            json.put("title", entry.sku + " (stand-in store)");
            json.put("price", "Price of " + entry.sku);
            details.add(new SkuDetails(json));
        }
        listener.onQueryResult(BillingResults.OK, details);
        return null;
    }
}
