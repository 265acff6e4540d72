// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import app.tasks.TaskCompletionSource;

public class SessionFailedCallback {
    public SessionFailedCallback(AssetPackServiceClient client, TaskCompletionSource source) {
    }
}
