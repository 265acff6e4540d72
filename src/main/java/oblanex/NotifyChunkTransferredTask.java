/*
 * Tells the asset pack service, in one remote call, that a given chunk of a session has been
 * transferred. The session id, module name, slice id and chunk number travel in a Bundle with the
 * client's pack name. The reply goes to a ChunkTransferredCallback holding the client and the
 * result callback.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import p5.AssetPackService;
import p5.ServiceTask;
import app.tasks.TaskCompletionSource;

/** Task for notifying that a chunk was transferred. */
public final class NotifyChunkTransferredTask extends ServiceTask {
  public final AssetPackServiceClient manager;
  public final int sessionId;
  public final String moduleName;
  public final String sliceId;
  public final int chunkNumber;
  public final TaskCompletionSource callback;

  public NotifyChunkTransferredTask(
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
      // Uses the same four keys and values as the chunk descriptor request, so both calls name a
      // chunk the same way.
      bundle.putInt("chunk_number", chunkNumber);
      service.notifyChunkTransferred(manager.packName, bundle, AssetPackServiceClient.callbackStub(), new ChunkTransferredCallback(manager, callback));
    } catch (RemoteException e) {
      // A RemoteException is logged with the exception under the call name notifyChunkTransferred.
      AssetPackServiceClient.logger.error(e, "notifyChunkTransferred");
    }
  }
}
