// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import app.tasks.TaskCompletionSource;

public class ModuleCompletedCallback {
    public ModuleCompletedCallback(AssetPackServiceClient client, TaskCompletionSource source, int sessionId, String module, int versionCode) {
    }
}
