// Stand-in for the Google Mobile Ads initialization manager, under the name the decompiled code
// gives it: only what app/ads/ScreenSizes calls. There is no SDK to start, so initializing
// completes at once and tells every queued listener.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import adinit.InitListener;
import app.util.AdSettingsRequest;

public final class PhotoPickerFragment {
    private static final PhotoPickerFragment INSTANCE = new PhotoPickerFragment();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<InitListener> pending = new ArrayList<>();
    public final SettingsService settingsService = new SettingsService();
    public boolean initializing;
    public boolean initialized;
    public Context context;

    public static PhotoPickerFragment getInstance() {
        return INSTANCE;
    }

    public void configure(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Ignores the context and starts no ads service; it marks the manager initialized and tells
     * every queued listener at once, whereas the real manager reports only once its service has
     * started.
     */
    public void initOnCallingThread(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        notifyPending();
    }

    public void notifyPending() {
        ArrayList<InitListener> listeners;
        synchronized (lock) {
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (InitListener listener : listeners) {
            listener.onInitialized();
        }
    }

    public static final class SettingsService {
        public InitListenerAdapter initListener;
        public AdSettingsRequest requestConfiguration;

        public void setInitListener(InitListenerAdapter listener) throws RemoteException {
            this.initListener = listener;
        }

        public void setRequestConfiguration(AdSettingsRequest request) throws RemoteException {
            this.requestConfiguration = request;
        }
    }
}
