/*
 * Runs one remote request that asks the asset pack service for a chunk file's descriptor. The
 * chunk is identified by session id, module name, slice id and chunk number. These are packed into
 * a Bundle and sent with the client's pack name. The service's answer goes to a
 * ChunkFileDescriptorCallback built from the client and the result callback.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import p5.AssetPackService;
import p5.ServiceTask;
import app.tasks.TaskCompletionSource;

/** Task for requesting the file descriptor of a chunk. */
public final class NotifyChunkFileDescriptorTask extends ServiceTask {
    public final AssetPackServiceClient manager;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    /**
     * Completion source for this request's outcome, separate from the one passed to the superclass
     * constructor.
     */
    public final TaskCompletionSource callback;

    public NotifyChunkFileDescriptorTask(
            AssetPackServiceClient manager,
            TaskCompletionSource taskCompletionSource,
            int sessionId,
            String moduleName,
            String sliceId,
            int chunkNumber,
            TaskCompletionSource callback) {
        super(taskCompletionSource);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            AssetPackService service = (AssetPackService) manager.serviceProvider.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            bundle.putInt("chunk_number", chunkNumber);
            service.getChunkFileDescriptor(manager.packName, bundle, AssetPackServiceClient.callbackStub(), new ChunkFileDescriptorCallback(manager, callback));
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.warn("getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{moduleName, sliceId, chunkNumber, sessionId});
            // A failed remote call completes the callback exceptionally, with the RemoteException
            // wrapped in a RuntimeException, so the failure reaches whoever holds its task.
            callback.setException(new RuntimeException(e));
        }
    }
}
