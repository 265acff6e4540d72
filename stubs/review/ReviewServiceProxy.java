// Stand-in for Play Core in-app review internals named by app/util/AppHelpers: signatures only.
package review;

import android.os.IBinder;

public class ReviewServiceProxy implements ReviewService {
    public final IBinder remote;

    public ReviewServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }
}
