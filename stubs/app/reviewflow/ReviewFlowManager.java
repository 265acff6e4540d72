// Stand-in for Play Core review ReviewManager: only what this app calls.
package app.reviewflow;

import android.os.Handler;
import android.os.Looper;

public final class ReviewFlowManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
