package app.pelrifen;

import android.net.Uri;

import app.ads.AdLoader;
import app.ads2.Tasks;

/**
 * Once the interstitial closes, opens the saved image at the stored Uri on the result screen.
 */
public final class ImagePathCallback implements AdLoader.AdCloseListener {

    public final PelriFenActivity host;
    public final Uri uri;

    public ImagePathCallback(PelriFenActivity pelriFenActivity, Uri uri) {
        this.host = pelriFenActivity;
        this.uri = uri;
    }

    @Override // app.ads.AdLoader.AdCloseListener
    public final void onAdClosed() {
        // getPath is null for Uris that have no path part.
        Tasks.shareFile(this.host.hostActivity, this.uri.getPath());
    }
}
