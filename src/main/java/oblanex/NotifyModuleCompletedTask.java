/*
 * Reports to the asset pack service that a module has finished within a session. The Bundle
 * carries only the session id and module name, sent with the client's pack name. The version code
 * is not sent. Instead it goes, with the session id and module name, into the
 * ModuleCompletedCallback that receives the service's reply.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import p5.AssetPackService;
import p5.ServiceTask;
import app.tasks.TaskCompletionSource;

/** Task for notifying that a module has completed. */
public final class NotifyModuleCompletedTask extends ServiceTask {
  public final AssetPackServiceClient manager;
  public final int sessionId;
  public final String moduleName;
  public final TaskCompletionSource callback;
  public final int versionCode;

  public NotifyModuleCompletedTask(
      AssetPackServiceClient manager,
      TaskCompletionSource taskCompletionSource,
      int sessionId,
      String moduleName,
      TaskCompletionSource callback,
      int versionCode) {
    super(taskCompletionSource);
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.callback = callback;
    this.versionCode = versionCode;
  }

  @Override
  public void run() {
    try {
      AssetPackService service = (AssetPackService) manager.serviceProvider.service;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      service.notifyModuleCompleted(manager.packName, bundle, AssetPackServiceClient.callbackStub(), new ModuleCompletedCallback(manager, callback, sessionId, moduleName, versionCode));
    } catch (RemoteException e) {
      // Remote failures are logged with the exception under the name notifyModuleCompleted.
      AssetPackServiceClient.logger.error(e, "notifyModuleCompleted");
    }
  }
}
