/*
 * Tells the asset pack service in one remote call that a download session failed. The Bundle
 * identifies the session only by its id and is sent with the client's pack name. The reply goes to
 * a SessionFailedCallback built from the client and the result callback.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import p5.AssetPackService;
import p5.ServiceTask;
import app.tasks.TaskCompletionSource;

/** Task for notifying that a session failed. */
public final class NotifySessionFailedTask extends ServiceTask {
  public final AssetPackServiceClient manager;
  public final int sessionId;
  public final TaskCompletionSource callback;

  public NotifySessionFailedTask(
      AssetPackServiceClient manager,
      TaskCompletionSource taskCompletionSource,
      int sessionId,
      TaskCompletionSource callback) {
    super(taskCompletionSource);
    this.manager = manager;
    this.sessionId = sessionId;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      AssetPackService service = (AssetPackService) manager.serviceProvider.service;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      service.notifySessionFailed(manager.packName, bundle, AssetPackServiceClient.callbackStub(), new SessionFailedCallback(manager, callback));
    } catch (RemoteException e) {
      // A RemoteException is logged with the exception under notifySessionFailed.
      AssetPackServiceClient.logger.error(e, "notifySessionFailed");
    }
  }
}
