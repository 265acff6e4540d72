// Stand-in for Play Core in-app review internals named by app/util/AppHelpers: signatures only.
package review;

import android.os.IBinder;

public interface ReviewServiceFactory {
    Object createReviewService(IBinder binder);
}
