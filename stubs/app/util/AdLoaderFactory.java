// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package app.util;

import android.content.Context;

import app.ads.AdRequest;
import callbacks.LatchCallback;

public interface AdLoaderFactory {
    AdLoadPayload create(AdFormat format, Context context, AdRequest request, LatchCallback callback);
}
