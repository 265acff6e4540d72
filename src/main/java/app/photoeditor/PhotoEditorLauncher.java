/*
 * Opens a separate photo editor app from this one, or else steers the user to install it or unlock
 * it through a rewarded ad. It also gathers several unrelated helpers that share no state:
 * argument checks, a Cipher lookup, coroutine job cancellation, dp-to-pixel conversion and a hash
 * mixer. The same class also implements several small interfaces, whose methods return fresh
 * objects or do nothing. The shared INSTANCE is built eagerly when the class loads.
 */
package app.photoeditor;

import app.util.ToastHelper;
import app.util.hs2;
import app.util.k_2;
import app.util.ks2;
import app.util.mf;
import app.util.nf;
import app.util.o_2;
import app.util.p90;
import app.util.u82;
import app.util.xf;
import app.util.za2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import ads.RewardAd;
import ads.RewardAds;
import app.ads.UnlockStore;

import com.atsdev.happybirthdayframes.R;
import com.silencedut.taskscheduler.TaskScheduler;

import coroutines.ContextMap;

import app.ui.FocusNameDialog;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import app.gallery2.BackgroundTask;

import oblanex.w_2;

import r7.k0_2;

import state.CompletionState;

public final class PhotoEditorLauncher implements w_2, nf, p90, za2, u82, ks2 {
    public static final CompletionState noDecision;
    public static PhotoEditorLauncher sInstance;
    public static final PhotoEditorLauncher INSTANCE = new PhotoEditorLauncher();

    public PhotoEditorLauncher() {}

    public PhotoEditorLauncher(int type) {}

    /**
     * Acts only when the unlock check passes for the editor's package id; otherwise it falls
     * through to the reward ad path at the bottom.
     */
    public static void launchPhotoEditor(Activity act, View view, String patternParams) {
        if (UnlockStore.isUnlocked(act, "com.example.hdphotoeditor")) {
            String str = "com.example.hdphotoeditor";
            PackageManager packageManager = act.getPackageManager();
            boolean installed = false;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means the editor is installed.
                packageManager.getPackageInfo(str.replace("focus", ""), 1);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                // the editor app is not installed
            }
            if (installed) {
                try {
                    // Passes patternParams as the "patch" extra on the editor's custom action; if
                    // no activity answers that action, the catch shows the install toast instead
                    // of crashing.
                    Intent intent = new Intent("go.com.example.hdphotoeditor");
                    intent.putExtra("patch", patternParams);
                    act.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(1, 1, act, String.format(act.getResources().getString(R.string.installPhotoEditor), "HD Photo Editor".replace("focus", "")));
                }
            } else {
                ToastHelper.showToast(1, 1, act, String.format(act.getResources().getString(R.string.installPhotoEditor), "HD Photo Editor".replace("focus", "")));
                // Repeats the package lookup that just failed, so normally it throws again and the
                // catch below opens a store or web page; the launcher scan only runs if the
                // package appeared in between.
                PackageManager myPackageManager = act.getPackageManager();
                String whatsappIdentity = str.replace("focus", "");
                String whatsappUrl = "".replace("focus", "");
                try {
                    myPackageManager.getPackageInfo(whatsappIdentity, PackageManager.GET_ACTIVITIES);
                    Intent whatsAppIntent = new Intent(Intent.ACTION_MAIN, null);
                    whatsAppIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    List<ResolveInfo> list = myPackageManager.queryIntentActivities(whatsAppIntent, 0);
                    // Sorting by display name before the first-match break means the
                    // alphabetically first launcher activity of that package is chosen.
                    Collections.sort(list, new ResolveInfo.DisplayNameComparator(myPackageManager));
                    String whatsAppClass = "";
                    for (ResolveInfo resolveInfo : list) {
                        if (resolveInfo.activityInfo.packageName.equals(whatsappIdentity)) {
                            whatsAppClass = resolveInfo.activityInfo.name;
                            break;
                        }
                    }
                    // If no launcher activity of the package was found, the class name stays empty
                    // and nothing is started.
                    if (!whatsAppClass.equals("")) {
                        Intent intent = new Intent();
                        intent.setClassName(whatsappIdentity, whatsAppClass);
                        act.startActivity(intent);
                    }
                } catch (Exception e) {
                    Intent browserIntent;
                    // A value containing "http" opens as a web link, any other non-empty value as
                    // a market id, and an empty one falls back to the market page for the package
                    // id itself.
                    if (!whatsappUrl.equals("") && whatsappUrl.contains("http")) {
                        browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrl));
                    } else if (!whatsappUrl.equals("") && !whatsappUrl.contains("http")) {
                        browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + whatsappUrl));
                    } else {
                        browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + whatsappIdentity));
                    }
                    act.startActivity(browserIntent);
                }
            }
        } else {
            RewardAd rewardAd = RewardAds.instance;
            // With no reward ad loaded, the view is disabled so it can't be tapped again while a
            // BackgroundTask is handed the activity and view. A loaded ad whose payload is null
            // does nothing.
            if (rewardAd == null) {
                view.setEnabled(false);
                TaskScheduler.execute(new BackgroundTask(act, view));
            } else if (rewardAd.getPayload() != null) {
                new FocusNameDialog(act, RewardAds.instance.getPayload()).show();
            }
        }
    }

    /**
     * The message comes first and the condition second; the exception is thrown only when the
     * condition is false.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotNull(Object arg) {
        if (arg == null) {
            throw new java.lang.NullPointerException("Argument must not be null");
        }
    }

    @Override
    public Object b(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets Cipher pick the highest-priority provider that supports the
        // transformation; otherwise only the given provider is asked.
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }

    @Override
    public int a(int arg) {
        return arg;
    }

    public void unsupported() {
        throw null;
    }

    static {
        CompletionState completionState = new CompletionState(9, "NO_DECISION");
        noDecision = completionState;
    };

    public static final int[] cropViewAttrs = {R.attr.scv_animation_duration, R.attr.scv_animation_enabled, R.attr.scv_background_color, R.attr.scv_crop_enabled, R.attr.scv_crop_mode, R.attr.scv_frame_color, R.attr.scv_frame_stroke_weight, R.attr.scv_guide_color, R.attr.scv_guide_show_mode, R.attr.scv_guide_stroke_weight, R.attr.scv_handle_color, R.attr.scv_handle_shadow_enabled, R.attr.scv_handle_show_mode, R.attr.scv_handle_size, R.attr.scv_img_src, R.attr.scv_initial_frame_scale, R.attr.scv_min_frame_size, R.attr.scv_overlay_color, R.attr.scv_touch_padding};

    @Override
    public o_2 p(int i, int i2) {
        return new hs2();
    }

    @Override
    public mf[] zza() {
        // Each call builds a new one-element array, so callers can't share or change a cached one.
        mf[] handlers = new mf[1];
        handlers[0] = new xf();
        return handlers;
    }
    @Override
    public void zza_2() {
    }
    @Override
    public void f() {
    }
    @Override
    public void g(k_2 value) {
    }

    public static final void cancelCoroutineJob(ContextMap context, CancellationException cancellationException) {
        int initMarker = k0_2.i; // makes sure k0_2 is initialized before its key is read
        // A context with no entry under this key has no job, and the call then does nothing;
        // otherwise the job receives the given exception.
        k0_2 job = context.get(k0_2.a_2.j);
        if (job != null) {
            job.m(cancellationException);
        }
    }
    public static final float dpToPx(Context context, float f) {
        // Unit 1 is density-independent pixels, so on a screen of density 2.0 an input of 8 gives
        // 16.
        return TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    // Murmur3-style mixing of a hash code
    public static int mixHash(int i) {
        // The products are taken in long and cast back to int, which keeps the low 32 bits exactly
        // as wrapping int multiplication would; the rotation by 15 spreads high bits into low ones
        // before the second multiply.
        int hash = (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
        return hash;
    }
}
