// Stand-in for Play Billing (com.android.billingclient) BillingClient: the fields and calls the
// app's inlined startConnection/launchBillingFlow use. It answers unpaid: the store sells nothing,
// a purchase ends "user canceled" and no purchase is ever reported, except through the test hook
// below.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.billing.BillingResults;
import app.util.ThumbnailSource;
import b2.e_2;
import b2.n_2;
import b2.u_2;

/**
 * f never calls its listener back, while Play Billing's consumeAsync always answers its listener
 * with a result.
 */
public final class BillingClientImpl {
    /** The client most recently created, for the test hook. */
    public static BillingClientImpl latest;

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    /** Library version sent to the store. */
    public final String b = "stand-in";
    /** Purchase broadcast receiver holder. */
    public final u_2 d;
    public final Context e;
    /** Service connection. */
    public n_2 g;
    /** Feature support flags: the stand-in supports none of the extras. */
    public boolean h, j, k, m, n, o, p, q, r;
    public final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingClientImpl(boolean enablePendingPurchases, Context context,
            PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.d = new u_2(this.e, this);
        latest = this;
    }

    public boolean isReady() {
        return connectionState == 2 && g != null;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Runs the call off the main thread; onTimeout runs on the handler if it is not done in time. */
    public Future executeAsync(Callable call, long timeoutMillis, Runnable onTimeout,
            Handler timeoutHandler) {
        Future future = executor.submit(call);
        if (onTimeout != null) {
            timeoutHandler.postDelayed(new TimeoutCheck(future, onTimeout), timeoutMillis);
        }
        return future;
    }

    /** Consume: the stand-in store keeps no purchases, so there is nothing to use up. */
    public void f(e_2 params, ThumbnailSource listener) {
    }

    /** Test hook, for tests only: reports one purchased product to the newest client's listener. */
    public static void reportPurchaseForTest(String productId) {
        JSONObject json = new JSONObject();
        try {
            json.put("productId", productId);
            json.put("purchaseState", 1);
            json.put("purchaseToken", "test-" + productId);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase(json));
        latest.listener.onPurchasesUpdated(BillingResults.OK, purchases);
    }

    static final class TimeoutCheck implements Runnable {
        final Future future;
        final Runnable onTimeout;

        TimeoutCheck(Future future, Runnable onTimeout) {
            this.future = future;
            this.onTimeout = onTimeout;
        }

        @Override
        public void run() {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }
    }
}
