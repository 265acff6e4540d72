// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

import app.tasks.TaskCompletionSource;

public class ChunkTransferredCallback {
    public ChunkTransferredCallback(AssetPackServiceClient client, TaskCompletionSource source) {
    }
}
