/*
 * Stores the display width, height, density and height-to-width ratio in static fields, then
 * starts ad SDK initialization with a BannerInitializer for the host. Flags, a pending listener
 * list and two locks on the shared PhotoPickerFragment instance coordinate concurrent calls. Only
 * a call that finds neither flag set configures the settings service and chooses how
 * initialization starts.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.DisplayMetrics;

import adinit.InitListener;

import adsdk.InitBgTask;
import adsdk.InitCallingTask;
import adsdk.InitListenerAdapter;
import adsdk.PhotoPickerFragment;
import client.SettingsHolder;

import app.frame.ActivityCallbacks;
import app.util.AdConfigKeys;
import app.util.AdLog;
import app.util.AdSettingsRequest;
import app.util.InitFlags;
import app.util.ThreadPools;

import app.gallery2.ImageFileUtils;

public final class ScreenSizes {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static float aspectRatio;

    public interface InitCallback {}

    /**
     * Records the screen metrics and starts the ads SDK initialization,
     * notifying the banner once it has completed.
     */
    public static void initialize(Activity activity, ActivityCallbacks host) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenWidth  = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            density      = metrics.density;
            // Guards the division: 1080 by 2340 gives a ratio of about 2.17, while a zero
            // dimension keeps the previous value.
            if (screenWidth != 0 && screenHeight != 0) {
                aspectRatio = (float) screenHeight / (float) screenWidth;
            }
        } catch (Exception ignored) {}

        final PhotoPickerFragment ps   = PhotoPickerFragment.getInstance();
        final InitListener        cb   = new BannerInitializer(host);
        final Context             ctx  = activity;

        // Only the first caller starts initialization; later callers are queued
        // or notified right away when it has already finished.
        boolean startInit = false;
        Object lock = ps.lock;
        synchronized (lock) {
            // While initialization is in progress, the listener is queued in pending rather than
            // starting a second run.
            if (ps.initializing) {
                ps.pending.add(cb);
            } else if (ps.initialized) {
                // Already initialized: the pending listeners are flushed, and this one is called
                // at once on the current thread.
                ps.notifyPending();
                cb.onInitialized();
            } else {
                // This caller becomes the initializer; setting the flag inside the lock makes
                // concurrent callers queue instead of starting again.
                ps.initializing = true;
                ps.pending.add(cb);
                startInit = true;
            }
        }

        if (startInit) {
            if (ctx == null) throw new IllegalArgumentException("Context cannot be null.");

            // configure() + settings applied inside synchronized(settingsLock)
            synchronized (ps.settingsLock) {
                try {
                    ps.configure(ctx);
                    ps.settingsService.setInitListener(new InitListenerAdapter(ps));
                    ps.settingsService.setRequestConfiguration(new AdSettingsRequest());
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }

                AdConfigKeys.load(ctx);

                boolean async;

                // Both the background flag and the INIT_ON_BG setting must be true; unboxing
                // throws NullPointerException if either get returns null.
                async = (Boolean) InitFlags.backgroundInit.get()
                        && (Boolean) SettingsHolder.instance.flags.get(AdConfigKeys.INIT_ON_BG);
                if (async) {
                    AdLog.info("Initializing on bg thread");
                    ThreadPools.background.execute(new InitBgTask(ps, ctx, cb));
                } else {
                    // The calling-pool path also requires INIT_ON_BG. With either value false,
                    // initialization runs inline on this thread while settingsLock is still held.
                    async = (Boolean) InitFlags.callingInit.get()
                            && (Boolean) SettingsHolder.instance.flags.get(AdConfigKeys.INIT_ON_BG);
                    if (async) {
                        ThreadPools.calling.execute(new InitCallingTask(ps, ctx, cb));
                    } else {
                        AdLog.info("Initializing on calling thread");
                        ps.initOnCallingThread(ctx);
                    }
                }
            }
        }

        // Runs on every call, whether or not this call started initialization.
        ImageFileUtils.createAppDirectories(activity);
    }
}
