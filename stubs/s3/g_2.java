// Stand-in for Google Mobile Ads AdView, under its obfuscated name: it never shows an ad; each load
// reports "no fill" to its listener on the main thread.
package s3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.AdRequest;
import app.ads.LoadAdError;

public final class g_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Load. */
    public void b(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new NoFill(this));
    }

    public void destroy() {
        listener = null;
    }

    /**
     * Does nothing here, unlike AdView, which pauses its ad processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    static final class NoFill implements Runnable {
        final g_2 view;

        NoFill(g_2 view) {
            this.view = view;
        }

        @Override
        public void run() {
            if (view.listener != null) {
                view.listener.c(LoadAdError.noFill());
            }
        }
    }
}
