// Stand-in for Play Core in-app review internals named by app/util/AppHelpers: signatures only.
package review;

import android.os.IInterface;

public interface ReviewService extends IInterface {
}
