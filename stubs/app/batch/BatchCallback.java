// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.batch;

import app.util.AsyncCallback;
import app.util.BatchLoader;
import app.util.ResultCallback;

public class BatchCallback implements ResultCallback {
    public BatchCallback(BatchLoader loader, AsyncCallback listener) {
    }
}
