// Stand-in for Google Mobile Ads internals: initialization run off the calling thread.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.InitListener;

public final class InitBgTask implements Runnable {
    public final PhotoPickerFragment manager;
    public final Context context;
    public final InitListener listener;

    public InitBgTask(PhotoPickerFragment manager, Context context, InitListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    /** Listeners touch views, so they are told on the main thread. */
    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new InitCallingTask(manager, context, listener));
    }
}
