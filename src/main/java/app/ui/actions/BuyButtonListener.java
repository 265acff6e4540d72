/*
 * Handles a click on a buy button by building purchase parameters for one SkuDetails and asking
 * the dialog's BillingClientImpl for a buy intent. Control moves through several steps in order:
 * validate the SKU list, fill a BillingFlowParams, check that the client is ready and has the
 * needed feature flags, and build an extras Bundle. It then runs a Callable through executeAsync,
 * waits up to 5000 ms for the result Bundle, and starts ProxyBillingActivity with the returned
 * PendingIntent. Failure results are not returned to the caller; they are posted to the client's
 * handler wrapped in a j_2. The calling thread blocks on the Future for up to five seconds.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.billing.BillingResults;
import app.ui.BillingDialog;

import b2.BillingFlowParams;
import b2.g_2;
import b2.h_2;
import b2.j_2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import g5.i_2;
import g5.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * on click buy
 */
public final class BuyButtonListener implements View.OnClickListener {

    /**
     * Every value starts a purchase.
     */
    public final int action;
    /**
     * target must be a BillingDialog and argument a SkuDetails, because onClick casts both without
     * checking and would throw ClassCastException otherwise.
     */
    public final Object target, argument;

    /**
     * Stores the values as given, with no checks; a wrong type shows up only when the button is
     * clicked.
     */
    public BuyButtonListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // The switch has no case labels, so the default branch runs whatever value action holds.
        switch (action) {
            default:{

                // The dialog supplies both the billing client and the activity used to start the
                // purchase screen.
                BillingDialog dayView = (BillingDialog) target;

                SkuDetails selMonth = (SkuDetails) argument;

                int state = BillingDialog.DEFAULT_INDEX;

                ArrayList<SkuDetails> selectedSubs = new ArrayList<>(1);

                //single select
                selectedSubs.add(selMonth);

                // The list was just given one element, so this is true here; a null argument still
                // passes this step and is rejected by the contains(null) check below.
                boolean hasProducts = !selectedSubs.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                if (!hasProducts) {
                    throw new NullPointerException();
                }
                if (selectedSubs.contains(null)) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
                // The type and package checks below apply only to lists of two or more SKUs.
                if (selectedSubs.size() > 1) {
                    SkuDetails skuDetails = selectedSubs.get(0);
                    String firstSkuType = skuDetails.getType();
                    int typeCheckCount = selectedSubs.size();
                    for (int i = 0; i < typeCheckCount; i++) {
                        SkuDetails skuDetails1 = selectedSubs.get(i);
                        // A pair fails only if neither type is play_pass_subs and the types
                        // differ. For example, "subs" against "inapp" throws, while
                        // "play_pass_subs" against "inapp" passes.
                        boolean z = (firstSkuType.equals("play_pass_subs")
                                || skuDetails1.getType().equals("play_pass_subs")
                                || firstSkuType.equals(skuDetails1.getType())) ? false : true;
                        if (z) {
                            throw new IllegalArgumentException(
                                    "SKUs should have the same type.");
                        }
                    }

                    // Compares every SKU's packageName with the first one's, using the same
                    // play_pass_subs exemption as the type check.
                    String firstPackageName = skuDetails.b.optString("packageName");
                    int packageCheckCount = selectedSubs.size();
                    for (int i = 0; i < packageCheckCount; i++) {
                        SkuDetails skuDetails2 = selectedSubs.get(i);
                        boolean z = (firstSkuType.equals("play_pass_subs")
                                || skuDetails2.getType().equals("play_pass_subs")
                                || firstPackageName.equals(skuDetails2.b.optString("packageName"))) ? false : true;
                        if (z) {
                            throw new IllegalArgumentException(
                                    "All SKUs must have the same package name.");
                        }
                    }
                }

                BillingFlowParams params = new BillingFlowParams();
                // params.a is true when the first SKU carries a non-empty packageName. That alone
                // makes hasExtraParams true further down, so the client then needs flag j to go
                // on.
                params.a = hasProducts && !selectedSubs.get(0).b.optString("packageName").isEmpty();

                params.b = null;

                params.c = null;

                boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));

                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);

                // Supplying both old-SKU purchase data and an original external transaction id is
                // rejected before any client call.
                if (hasOldSku && hasExternalTransactionId) {
                    throw new IllegalArgumentException(
                            "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }

                // A null token and a proration mode of 0 mean no "prorationMode" or
                // "oldSkuPurchaseToken" key is added to the bundle, and d.b does not count toward
                // hasExtraParams.
                BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                updateParams.a = null;
                updateParams.b = 0;

                params.d = updateParams;

                // params.f gets its own ArrayList copy of the selected SKUs; the loops below read
                // from a second copy made of it.
                params.f = new ArrayList<>(selectedSubs);

                params.g = false;

                s_2 listConstant = s_2.k;
                // The product-details list is set to the empty s_2.k. Later branches test it for
                // emptiness, and a non-empty list ends in a NullPointerException.
                params.e = s_2.k;

                // Both the client and the activity come from the dialog, so the dialog must have
                // set them before the button is clicked.
                BillingClientImpl bClient = dayView.billingClient;

                Activity activity = dayView.activity;

                BillingResult billingResult;
                // If the client reports not ready, DISCONNECTED is posted to the handler and no
                // purchase is attempted.
                if (!bClient.isReady()) {
                    // The early return means no Future is created and no activity is started while
                    // the client is not ready.
                    billingResult = BillingResults.DISCONNECTED;

                    // Thread.interrupted() also clears the current thread's interrupt flag, so an
                    // interrupted thread skips the post once and the flag is reset.
                    if (!Thread.interrupted()) {
                        bClient.getHandler().post(new j_2(bClient, 0, billingResult));
                    }
                    return;
                }

                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.addAll(params.f);

                s_2 productsListHolder = params.e;

                // Only the first SKU becomes the main sku and skuType passed on to the callable;
                // any further SKUs go into the additionalSkus extras.
                SkuDetails jakieto = !skuDetailsList.isEmpty() ? skuDetailsList.iterator().next() : null;

                BillingFlowParams.ProductDetailsParams prodParams = (BillingFlowParams.ProductDetailsParams)
                        (!productsListHolder.isEmpty() ? productsListHolder.iterator().next() : null);

                // An empty SKU list ends here with a NullPointerException instead of a posted
                // result.
                if (jakieto == null) {
                    throw new NullPointerException();
                }
                String sku = jakieto.b.optString("productId");
                //skuDetails get product type -> subs or inapps etc
                String skuType = jakieto.getType();

                // Each unsupported capability gives FEATURE_NOT_SUPPORTED. That result is posted at
                // the end of the method instead of launching the flow.
                if (skuType.equals("subs") && !bClient.h) {
                    i_2.f("BillingClient",
                            "Current client doesn't support subscriptions.");
                    billingResult = BillingResults.FEATURE_NOT_SUPPORTED;
                } else {
                    // Any non-null account or profile id, a non-zero proration mode, a set
                    // params.a or a set params.g counts as an extra parameter and needs client
                    // flag j.
                    boolean hasExtraParams = params.b != null
                            || params.c != null
                            || params.d.b != 0
                            || params.a
                            || params.g;
                    if (hasExtraParams && !bClient.j) {
                        i_2.f("BillingClient",
                                "Current client doesn't support extra params for buy intent.");
                        billingResult = BillingResults.FEATURE_NOT_SUPPORTED;
                    } else if (skuDetailsList.size() > 1 && !bClient.o) {
                        i_2.f(
                                "BillingClient",
                                "Current client doesn't support multi-item purchases.");
                        billingResult = BillingResults.FEATURE_NOT_SUPPORTED;
                    } else if (!productsListHolder.isEmpty() && !bClient.p) {
                        i_2.f(
                                "BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        billingResult = BillingResults.FEATURE_NOT_SUPPORTED;
                    } else {
                        //here call Callable<Bundle> with own sku type
                        Callable buyIntentCallable;
                        // Flag j picks the callable: g_2 receives the params and the full extras
                        // bundle, while h_2 receives only the sku and its type.
                        if (bClient.j) {
                            //extended params
                            boolean supportsPending = bClient.k;
                            boolean pendingEnabled = bClient.q;
                            boolean alternativeBillingEnabled = bClient.r;
                            String libraryVersion = bClient.b;
                            int loggerConstant = i_2.a;

                            // The bundle is always given the library version string from
                            // bClient.b; the other keys are added only when their values are set.
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            int prorationMode = params.d.b;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(params.b)) {
                                bundle.putString("accountId", params.b);
                            }
                            if (!TextUtils.isEmpty(params.c)) {
                                bundle.putString("obfuscatedProfileId", params.c);
                            }
                            if (params.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList(
                                        "skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(params.d.a)) {
                                bundle.putString("oldSkuPurchaseToken", params.d.a);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("originalExternalTransactionId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // "enablePendingPurchases" is added only when both bClient.k and
                            // bClient.q are true.
                            if (supportsPending && pendingEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }

                            // With SKUs present, the extras come from the SKU JSON; otherwise they
                            // would come from the product-details list.
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> selectedJul2021SequentialProducts = new ArrayList<>();
                                ArrayList<String> offerTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocumentIds = new ArrayList<>();

                                // The lists are filled in step, one entry per SKU, with empty
                                // values kept so positions line up. Each flag records whether any
                                // entry is meaningful, and a list is put in the bundle only when
                                // its flag is set.
                                boolean hasOfferIds = false;
                                boolean hasOfferTypes = false;
                                boolean hasNonZeroOfferType = false;
                                boolean hasSerializedDocids = false;
                                // Example with two SKUs whose offer_type values are 2 and 0:
                                // offerTypes becomes [2, 0], hasNonZeroOfferType is true, and the
                                // whole list, including the 0, goes under SKU_OFFER_TYPE_LIST.
                                for (SkuDetails skuDetails : skuDetailsList) {
                                    if (
                                            !skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                        selectedJul2021SequentialProducts.add(skuDetails.b.optString("skuDetailsToken"));
                                    }
                                    // The camel-case "offerIdToken" key is read first; the
                                    // snake-case "offer_id_token" is used only when the first is
                                    // empty.
                                    String offerIdToken = skuDetails.b.optString("offerIdToken");
                                    if (offerIdToken.isEmpty()) {
                                        offerIdToken = skuDetails.b.optString("offer_id_token");
                                    }
                                    String offerId = skuDetails.b.optString("offer_id");
                                    int offerType = skuDetails.b.optInt("offer_type");
                                    String serializedDocid = skuDetails.b.optString("serializedDocid");
                                    offerTokens.add(offerIdToken);
                                    hasOfferIds |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferTypes |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(offerType);
                                    hasNonZeroOfferType |= offerType != 0;
                                    hasSerializedDocids |= !TextUtils.isEmpty(serializedDocid);
                                    serializedDocumentIds.add(serializedDocid);
                                }
                                // skuDetailsTokens differs from the other lists: only non-empty
                                // tokens are collected, so its positions need not match the SKU
                                // order.
                                if (!selectedJul2021SequentialProducts.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", selectedJul2021SequentialProducts);
                                }
                                if (hasOfferIds) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                }
                                if (hasOfferTypes) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasNonZeroOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocids) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocumentIds);
                                }
                                // The first SKU travels as the main sku, so additionalSkus and
                                // additionalSkuTypes hold positions 1 onward. For three SKUs, both
                                // lists get two entries, for positions 1 and 2.
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int i = 1; i < skuDetailsList.size(); i++) {
                                        additionalSkus.add(skuDetailsList.get(i).b.optString("productId"));
                                        additionalSkuTypes.add(skuDetailsList.get(i).getType());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                ArrayList<String> additionalSkus = new ArrayList<>(productsListHolder.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productsListHolder.size() - 1);
                                ArrayList<String> detailsTokens = new ArrayList<>();
                                ArrayList<String> productOfferTokens = new ArrayList<>();
                                ArrayList<String> docIds = new ArrayList<>();

                                if (productsListHolder.size() > 0) {
                                    // product details entries cannot be handled here
                                    throw new NullPointerException();
                                }
                                // SKU_OFFER_ID_TOKEN_LIST is put on this path even when empty, so
                                // the offer-token check below then needs client flag m.
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", productOfferTokens);
                                if (!detailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                }
                                if (!docIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }

                            // containsKey tests only that the key is present, not that its list
                            // has entries.
                            boolean hasOfferId = bundle.containsKey(
                                    "SKU_OFFER_ID_TOKEN_LIST");
                            // Offer tokens need client support flag m. Without it,
                            // FEATURE_NOT_SUPPORTED is posted and the flow is not started.
                            if (hasOfferId && !bClient.m) {
                                BillingResult billingResult3 = BillingResults.FEATURE_NOT_SUPPORTED;
                                if (!Thread.interrupted()) {
                                    bClient.getHandler().post(new j_2(bClient, 0, billingResult3));
                                }
                                return;
                            }

                            // useCurrentPackageName records that "skuPackageName" was added, and
                            // it can raise the extra-params version chosen below.
                            boolean useCurrentPackageName = false;
                            // skuDetailsList is non-empty here because an empty list already
                            // threw, so get(0) is safe from index errors.
                            if (!TextUtils.isEmpty(skuDetailsList.get(0).b.optString("packageName"))) {
                                bundle.putString("skuPackageName", skuDetailsList.get(0).b.optString("packageName"));
                                useCurrentPackageName = true;
                            } else if (prodParams != null) {
                                throw new NullPointerException();
                            }

                            String str_tmp = null;
                            if (!TextUtils.isEmpty(str_tmp)) {
                                bundle.putString("accountName", str_tmp);
                            }
                            // A null activity intent is reported through i_2.f, and the method
                            // goes on without proxy keys.
                            Intent intent = activity.getIntent();
                            if (intent == null) {
                                i_2.f("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                // When the activity was launched with a PROXY_PACKAGE extra, that
                                // package name and its installed versionName are added to the
                                // bundle.
                                String proxyPackageName = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackageName);
                                try {
                                    // An uninstalled proxy package does not stop the purchase; the
                                    // version is recorded as the literal "package not found"
                                    // instead.
                                    bundle.putString("proxyPackageVersion", bClient.e.getPackageManager().getPackageInfo(proxyPackageName, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }

                            // Checked in priority order. With p set and a non-empty product list
                            // the version is 17. Otherwise, with n set and a package name in the
                            // bundle, it is 15. Otherwise k gives 9, else 6. For example, p false,
                            // n true and a packageName present gives 15; n false and k true gives
                            // 9.
                            int buyIntentExtraParamsVersion =
                                    bClient.p && !productsListHolder.isEmpty() ? 17 :
                                            (bClient.n && useCurrentPackageName
                                                    ? 15
                                                    : (bClient.k ? 9 : 6));

                            // The callable receives the main sku and type, the params and the
                            // finished bundle; the bundle must not be changed after this point.
                            buyIntentCallable = new g_2(bClient, buyIntentExtraParamsVersion, sku, skuType, params, bundle);
                        } else {

                            //old get play store bundle with product
                            buyIntentCallable = new h_2(bClient, sku, skuType);
                        }

                        //get Bundle from bClient.executeAsync(Callable, with TIMER response in 5 sec
                        Future future = bClient.executeAsync(buyIntentCallable, 5000L, null, bClient.getHandler());
                        try {
                            // The wait matches the 5000 ms passed to executeAsync. A timeout or
                            // cancellation is reported as SERVICE_TIMEOUT, and any other failure as
                            // DISCONNECTED.
                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            // The response code and debug message are read out of the returned
                            // bundle by i_2.a and i_2.d; only a code of 0 leads to starting the
                            // purchase screen.
                            int responseCode = i_2.a(buyIntentBundle, "BillingClient");
                            String debugMessage = i_2.d(buyIntentBundle, "BillingClient");
                            if (responseCode != 0) {
                                i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                // A fresh BillingResult carries the non-zero code and its message,
                                // so the handler sees the exact code returned instead of a fixed
                                // constant.
                                BillingResult billingResult2 = new BillingResult();
                                billingResult2.responseCode = responseCode;
                                billingResult2.debugMessage = debugMessage;

                                if (!Thread.interrupted()) {
                                    bClient.getHandler().post(new j_2(bClient, 0, billingResult2));
                                }
                                return;
                            } else {
                                // On success the PendingIntent stored under BUY_INTENT is
                                // forwarded as an extra to ProxyBillingActivity, started from the
                                // dialog's activity; nothing is posted to the handler on this
                                // path.
                                Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                intent2.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent2);
                            }
                        } catch (TimeoutException | CancellationException e11) {
                            i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e11);
                            BillingResult billingResult4 = BillingResults.SERVICE_TIMEOUT;
                            if (!Thread.interrupted()) {
                                bClient.getHandler().post(new j_2(bClient, 0, billingResult4));
                            }
                            return;
                        } catch (Exception e12) {
                            // Other failures land here, such as an ExecutionException thrown by
                            // the callable, an InterruptedException from the wait, or a
                            // ClassCastException on the result, and are posted as DISCONNECTED.
                            i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e12);
                            BillingResult billingResult7 = BillingResults.DISCONNECTED;
                            if (!Thread.interrupted()) {
                                bClient.getHandler().post(new j_2(bClient, 0, billingResult7));
                            }
                            return;
                        }
                        BillingResult successResult = BillingResults.OK;
                        return;
                    }
                }

                // Reached only when one of the feature checks above set FEATURE_NOT_SUPPORTED;
                // that result is posted the same way as the other failures.
                if (!Thread.interrupted()) {
                    bClient.getHandler().post(new j_2(bClient, 0, billingResult));
                }
                return;
            }
        }
    }

}
