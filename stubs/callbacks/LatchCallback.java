// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package callbacks;

import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public class LatchCallback implements OnSuccessListener, OnFailureListener {
    public final Object latch = new CountDownLatch(1);

    public LatchCallback() {
    }

    public LatchCallback(int kind, Object target) {
    }

    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    public void onFailure(Exception e) {
        ((CountDownLatch) latch).countDown();
    }
}
