// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

import android.content.Context;

public interface StateListener {
    void onStateChange(boolean enabled, Context context, StateCallback callback);
}
