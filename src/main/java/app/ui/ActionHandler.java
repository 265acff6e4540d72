/*
 * Receives four unrelated callbacks (a sticker column choice, billing purchase updates, a recent
 * caption text and a storage permission grant) and applies each one to the single object given at
 * construction. Each method casts that object to the type it needs: StickerDialog2, BillingDialog,
 * CaptionDialog or Activity. A handler must therefore only be registered for the callback that
 * matches its target, or the cast throws ClassCastException.
 */
package app.ui;

import app.config.AppConfig;
import app.gallery2.GalleryLoader;
import app.gallery2.StoragePermissionUtils;
import app.menu.ColumnMenu;
import app.util.PurchaseState;
import app.util.ThumbnailSource;
import app.util.ToastHelper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.atsdev.happybirthdayframes.R;

import java.util.List;

import org.json.JSONObject;

public final class ActionHandler implements RecentTextDialog.RecentTextListener, ColumnMenu.Listener, StoragePermissionUtils.PermissionGrantedCallback, PurchasesUpdatedListener{
    public final Object target;

    public ActionHandler(Object obj){
        target = obj;
    }
    @Override
    public void onItemSelected(int count) {
        StickerDialog2 dlg = (StickerDialog2)target;
        // The column count is set before the adapter is notified, so cells are rebound for the new
        // width. The layout animation uses half-unit column and row delays, so cells start one
        // after another.
        dlg.stickerGrid.setNumColumns(count);
        dlg.adapter.notifyDataSetChanged();
        Animation ani = AnimationUtils.loadAnimation(dlg.activity, R.anim.grid_anim);
        GridLayoutAnimationController scaleAnimation = new GridLayoutAnimationController(ani, 0.5f, 0.5f);
        dlg.stickerGrid.setLayoutAnimation(scaleAnimation);
        // The count is saved under "ColumnSticker" with apply(), which writes in the background
        // without blocking the UI thread.
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(dlg.activity).edit();
        ed.putInt("ColumnSticker",count);
        ed.apply();
    }
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingDialog dlg = (BillingDialog)target;
        int responseCode = billingResult.responseCode;
        // Purchases are read only for a result code of 0 with a non-null list. Code 7 is handled
        // below, and any other code does nothing.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // purchaseState comes from the purchase's JSON and defaults to 1 when absent.
                // Every state other than 4 is processed, and 4 is skipped.
                int state = purchase.c.optInt("purchaseState", 1);
                int aState = (state != 4 ? 1 : 2);
                if (aState == 1) {
                    // A purchase whose a() value contains both "removead" and "full" runs both
                    // blocks, so both toasts and both listener calls fire.
                    if (purchase.a().contains("removead")) {
                        if (AppConfig.removeAdsUnlocksAll) {
                            PurchaseState.setAdsRemoved(dlg.activity);
                            PurchaseState.setAllUnlocked(dlg.activity);
                        } else PurchaseState.setAdsRemoved(dlg.activity);
                        ToastHelper.showToast(1, 1, dlg.activity, "Thank You! Ads Removed.");
                        dlg.listener.onConfirm();
                        new b2.e_2.a_2();
                        JSONObject json = purchase.c;
                        // The "token" key is preferred, with "purchaseToken" as the fallback. The
                        // token is then placed in an e_2 and passed to the billing client's f.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        b2.e_2 consumeParams = new b2.e_2();
                        consumeParams.a = token;
                        dlg.billingClient.f(consumeParams, new ThumbnailSource());
                    }
                    if (purchase.a().contains("full")) {
                        PurchaseState.setAdsRemoved(dlg.activity);
                        PurchaseState.setAllUnlocked(dlg.activity);
                        ToastHelper.showToast(1, 1, dlg.activity, "Thank You! All Content Unlocked and Ads Removed.");
                        // This branch calls onDismiss on the dialog's listener, where the
                        // ad-removal branch calls onConfirm.
                        dlg.listener.onDismiss();
                        new b2.e_2.a_2();
                        JSONObject json = purchase.c;
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        b2.e_2 consumeParams = new b2.e_2();
                        consumeParams.a = token;
                        dlg.billingClient.f(consumeParams, new ThumbnailSource());
                    }
                }
            }
        } else if (responseCode == 7) {
            // Code 7 sets only the ads-removed flag, whatever product was attempted.
            ToastHelper.showToast(1, 1, dlg.activity, "Product Already Purchased");
            PurchaseState.setAdsRemoved(dlg.activity);
        }
    }

    @Override
    public void onTextSelected(String text) {
        CaptionDialog dlg = (CaptionDialog)target;
        dlg.editText.setText(text);
    }

    @Override
    public void onPermissionGranted() {
        Activity act = (Activity)target;
        GalleryLoader.LoadGalleryTask task = new GalleryLoader.LoadGalleryTask(act);
        task.execute();
    }
}
