// Stand-in for Google Mobile Ads internals: initialization run on the thread that runs it.
package adsdk;

import android.content.Context;

import adinit.InitListener;

public final class InitCallingTask implements Runnable {
    public final PhotoPickerFragment manager;
    public final Context context;
    public final InitListener listener;

    public InitCallingTask(PhotoPickerFragment manager, Context context, InitListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.initOnCallingThread(context);
    }
}
