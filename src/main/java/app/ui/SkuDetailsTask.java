/*
 * Binds each returned product detail to the loader's dialog. The entry whose productId is
 * "removead" fills btn1, tvw11 and tvw12, and "full" fills btn2, tvw21 and tvw22.
 */
package app.ui;

import com.android.billingclient.api.SkuDetails;
import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsTask implements Runnable {
   public final BillingSkuLoader loader;
   public final List skus;

   public void run() {
      BillingSkuLoader loader = this.loader;
      List skus = this.skus;
      for (int i = 0; i < skus.size(); i++) {
         SkuDetails details = (SkuDetails) skus.get(i);
         // Both checks run for every entry, and entries with other ids are skipped.
         if ("removead".equals(details.b.optString("productId"))) {
            loader.client.bindSkuDetails(details, R.id.btn1, R.id.tvw11, R.id.tvw12);
         }
         if ("full".equals(details.b.optString("productId"))) {
            loader.client.bindSkuDetails(details, R.id.btn2, R.id.tvw21, R.id.tvw22);
         }
      }
   }

   public SkuDetailsTask(BillingSkuLoader loader, ArrayList skus) {
      this.loader = loader;
      this.skus = skus;
   }
}
