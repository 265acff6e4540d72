/*
 * Once billing setup returns response code 0, requests details for the in-app products "removead"
 * and "full" from the dialog's billing client. The query runs asynchronously with a 30000 ms
 * timeout. Its outcome, or any failure found before it starts, reaches the ClickRouter listener.
 * Setup results with any other code are ignored.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;

import app.billing.BillingResults;
import app.billing.BillingStateListener;
import app.billing.SkuEntry;
import app.billing.SkuQueryTask;
import app.billing.TimeoutTask;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import g5.i_2;

public final class BillingSkuLoader implements BillingStateListener {
   public final BillingDialog client;

   public final void onSetupFinished(BillingResult result) {
      if (result.responseCode == 0) {
         ArrayList<String> skuList = new ArrayList<>();
         skuList.add("removead");
         skuList.add("full");
         ArrayList<String> skus = new ArrayList<>(skuList);
         BillingClientImpl connection = this.client.billingClient;
         ClickRouter listener = new ClickRouter(0, this);
         BillingResult failure;
         // A client that is not ready fails at once with DISCONNECTED, which is reported below
         // with a null list.
         if (!connection.isReady()) {
            failure = BillingResults.DISCONNECTED;
         } else if (!TextUtils.isEmpty("inapp")) {
            ArrayList<SkuEntry> entries = new ArrayList<>();
            for (String sku : skus) {
               if (TextUtils.isEmpty(sku)) {
                  // An empty product id aborts the whole query with an exception rather than a
                  // failure result.
                  throw new IllegalArgumentException("SKU must be set.");
               }
               entries.add(new SkuEntry(sku));
            }
            // A non-null return means the task was scheduled, with TimeoutTask given for the 30000
            // ms limit, so the listener is answered later. Null falls through to a failure chosen
            // from the connection state.
            if (connection.executeAsync(new SkuQueryTask(connection, "inapp", entries, listener), 30000L, new TimeoutTask(0, listener), connection.getHandler()) != null) {
               return;
            }
            failure = connection.connectionState != 0 && connection.connectionState != 3 ? BillingResults.INTERNAL_ERROR : BillingResults.DISCONNECTED;
         } else {
            i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
            failure = BillingResults.DEVELOPER_ERROR;
         }
         listener.onQueryResult(failure, null);
      }
   }

   public BillingSkuLoader(BillingDialog client) {
      this.client = client;
   }
}
