/*
 * Shows a purchase dialog for two in-app products and connects it to Play billing when it is
 * created. onCreate builds a BillingClientImpl with an ActionHandler. It then either reports an
 * immediate setup result to a BillingSkuLoader or leaves that result to the bound service
 * connection. bindSkuDetails later fills one product row from a SkuDetails. The static
 * PurchaseState flags decide which rows already show as purchased, and AppConfig.hideUnlockPanel
 * can hide the second row.
 */
package app.ui;

import app.config.AppConfig;
import app.ui.actions.BuyButtonListener;
import app.util.PurchaseState;
import app.util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;

import java.util.List;

import app.billing.BillingResults;
import b2.n_2;
import b2.t_2;
import b2.u_2;
import g5.i_2;

public final class BillingDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;
    public final Activity activity;
    public final PurchaseListener listener;
    /**
     * Null until onCreate runs; each run of onCreate creates a new client.
     */
    public BillingClientImpl billingClient;

    public interface PurchaseListener {
        void onConfirm();

        void onDismiss();
    }

    public BillingDialog(Activity activity, PurchaseListener purchaseListener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = purchaseListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_billding);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog takes the full screen
            // width and its height wraps the layout.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.8f;
            // 17 is Gravity.CENTER, so the dialog sits in the middle of the screen over a
            // background dimmed to 80%.
            attributes.gravity = 17;
            window.setAttributes(attributes);
        }
        ActionHandler actionHandler = new ActionHandler(this);
        Activity activity = this.activity;
        // A null activity makes onCreate throw before any billing client is built, so
        // billingClient stays null.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClientImpl client = new BillingClientImpl(true, activity, actionHandler);
        this.billingClient = client;
        BillingSkuLoader skuLoader = new BillingSkuLoader(this);
        // Connects to the Play billing service and reports the setup result to the loader
        connect:
        {
            BillingResult result;
            // Three early outcomes skip binding. A ready client reports OK. State 1, which is set
            // below while a bind is pending, reports DEVELOPER_ERROR. State 3, the closed state
            // per its message, reports DISCONNECTED. Each of these still reaches onSetupFinished.
            if (client.isReady()) {
                i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = BillingResults.OK;
            } else if (client.connectionState == 1) {
                i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                result = BillingResults.DEVELOPER_ERROR;
            } else if (client.connectionState == 3) {
                i_2.f("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                result = BillingResults.DISCONNECTED;
            } else {
                // The client is marked as connecting first, so a second call during the bind takes
                // the state 1 branch instead of binding twice.
                client.connectionState = 1;
                u_2 broadcastManager = client.d;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                t_2 receiver = (t_2) broadcastManager.k;
                Context context = (Context) broadcastManager.j;
                // The flag keeps the receiver from being registered a second time for the purchase
                // and alternative billing broadcasts.
                if (!receiver.b) {
                    context.registerReceiver((t_2) receiver.c.k, filter);
                    receiver.b = true;
                }
                i_2.e("BillingClient", "Starting in-app billing setup.");
                client.g = new n_2(client, skuLoader);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is tried, and only if it belongs to the
                // com.android.vending package and has a class name.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // The break skips the direct onSetupFinished call; the result
                            // then comes from the service connection.
                            if (client.e.bindService(bindIntent, client.g, 1)) {
                                i_2.e("BillingClient", "Service was bonded successfully.");
                                break connect;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        i_2.f("BillingClient", message);
                    }
                }
                // Every failure path (no service, wrong package, refused bind) falls through to
                // here. State 0 sends a later call down the binding branch again, and the loader
                // gets BILLING_UNAVAILABLE.
                client.connectionState = 0;
                i_2.e("BillingClient", "Billing service unavailable on device.");
                result = BillingResults.BILLING_UNAVAILABLE;
            }
            skuLoader.onSetupFinished(result);
        }
        // Rows for products already owned show Purchased and lose their click listener, so they
        // cannot start a second purchase.
        if (PurchaseState.adsRemoved) {
            FitButton fitButton = (FitButton) findViewById(R.id.btn1);
            if (fitButton != null) {
                fitButton.setText(R.string.Purchased);
                fitButton.setOnClickListener(null);
            }
            TextView textView = (TextView) findViewById(R.id.tvw11);
            if (textView != null) {
                textView.setText(R.string.Thankyou);
            }
            textView = (TextView) findViewById(R.id.tvw12);
            if (textView != null) {
                textView.setText(R.string.AdsRemoved);
            }
        }
        if (PurchaseState.allContentUnlocked) {
            FitButton fitButton2 = (FitButton) findViewById(R.id.btn2);
            if (fitButton2 != null) {
                fitButton2.setText(R.string.Purchased);
                fitButton2.setOnClickListener(null);
            }
            TextView textView2 = (TextView) findViewById(R.id.tvw21);
            if (textView2 != null) {
                textView2.setText(R.string.Thankyou);
            }
            textView2 = (TextView) findViewById(R.id.tvw22);
            if (textView2 != null) {
                textView2.setText(R.string.AllContentUnlocked);
            }
        }
        // Setting a click listener makes each panel take its own taps, so those taps do not reach
        // the root's listener.
        View linearLayout = (LinearLayout) findViewById(R.id.panel1);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new SimpleClickListener());
        }
        linearLayout = (LinearLayout) findViewById(R.id.root);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new MultiActionClickListener(this, 0));
        }
        // This second pass restyles btn1 for the owned state: transparent fill (0) and black text
        // (-16777216 is 0xFF000000). requestLayout then has the button measured again.
        FitButton fitButton3 = (FitButton) findViewById(R.id.btn1);
        if (fitButton3 != null && PurchaseState.adsRemoved) {
            fitButton3.setText(R.string.Purchased);
            fitButton3.setButtonColor(0);
            fitButton3.setTextColor(-16777216);
            fitButton3.requestLayout();
        }
        linearLayout = (LinearLayout) findViewById(R.id.panel2);
        // When the flag is set, panel2 is hidden by passing 8 (View.GONE) and onCreate returns.
        // panel2's listener and the btn2 restyling below are then skipped, but the btn2 text set
        // earlier still applies.
        if (AppConfig.hideUnlockPanel) {
            ViewUtils.setVisibility(linearLayout, 8);
            return;
        }
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new SimpleClickListener());
        }
        fitButton3 = (FitButton) findViewById(R.id.btn2);
        if (fitButton3 != null && PurchaseState.allContentUnlocked) {
            fitButton3.setText(R.string.Purchased);
            fitButton3.setButtonColor(0);
            fitButton3.setTextColor(-16777216);
            fitButton3.requestLayout();
        }
    }

    /**
     * Fills one product row. The button shows the price and starts the purchase of this SKU
     * through a BuyButtonListener. The title loses everything from its first "(" onward, and the
     * description is copied as it is. Missing view ids are skipped, and missing keys give empty
     * text through optString.
     */
    public void bindSkuDetails(SkuDetails skuDetails, int buttonId, int titleId, int descId) {
        FitButton fitButton = (FitButton) findViewById(buttonId);
        if (fitButton != null) {
            fitButton.setText(skuDetails.b.optString("price"));
            fitButton.setOnClickListener(new BuyButtonListener(this, 1, skuDetails));
        }
        TextView textView = (TextView) findViewById(titleId);
        if (textView != null) {
            String originalTitle = skuDetails.b.optString("title");
            // Example: "Premium (My App)" has "(" at index 8, so the title becomes "Premium " with
            // its trailing space kept; a title without "(" is shown whole.
            int suffixStart = originalTitle.indexOf("(");
            textView.setText(suffixStart >= 0 ? originalTitle.substring(0, suffixStart) : originalTitle);
        }
        textView = (TextView) findViewById(descId);
        if (textView != null) {
            textView.setText(skuDetails.b.optString("description"));
        }
    }
}
