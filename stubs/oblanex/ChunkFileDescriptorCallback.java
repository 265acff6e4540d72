// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import app.tasks.TaskCompletionSource;

public class ChunkFileDescriptorCallback {
    public ChunkFileDescriptorCallback(AssetPackServiceClient client, TaskCompletionSource source) {
    }
}
