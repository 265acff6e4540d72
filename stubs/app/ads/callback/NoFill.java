// Stand-in for Google Mobile Ads: delivers the "no fill" load result on the main thread.
package app.ads.callback;

import android.os.Handler;
import android.os.Looper;

import app.ads.LoadAdError;

public final class NoFill implements Runnable {
    public final AdLoadListener listener;

    public NoFill(AdLoadListener listener) {
        this.listener = listener;
    }

    public static void post(AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new NoFill(listener));
    }

    @Override
    public void run() {
        listener.onAdFailedToLoad(LoadAdError.noFill());
    }
}
