// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package ads.tasks;

import android.content.Context;
import client.AdViewController;

public class AdDestroyHelper {
    public AdViewController controller;

    public Context getContext() {
        return null;
    }
}
