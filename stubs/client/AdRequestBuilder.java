// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package client;

import android.content.Context;

public class AdRequestBuilder {
    public static AdRequestParcel build(Context context, AdRequestData request) {
        return null;
    }
}
