// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package ui;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
