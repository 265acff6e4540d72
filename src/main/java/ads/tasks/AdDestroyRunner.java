/*
 * Runs one of three unrelated jobs on whatever thread executes it, chosen by the kind passed to
 * the constructor along with a target whose type must match that kind. Kind 0 destroys an ad
 * view's remote manager. Kind 1 pushes a status into a state cell. Every other kind sweeps the
 * asset pack directories, marking outdated versions stale and tidying their contents. A mismatched
 * target fails with ClassCastException when the job runs.
 */
package ads.tasks;

import app.util.AdLog;
import internal.ContextualAdLogger;

import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import api.ResultStatus;

import oblanex.AssetPackStorage;

import state.MutableState;
import state.StateCell;
import state.StateHolder;

import client.AdManager;
import client.AdViewController;

public final class AdDestroyRunner implements Runnable {
    public final int kind;
    public final Object target;

    public AdDestroyRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdDestroyHelper adDestroyHelper = (AdDestroyHelper) this.target;
                try {
                    AdViewController controller = adDestroyHelper.controller;
                    // getClass() only forces a NullPointerException for a missing controller; that
                    // is not an IllegalStateException, so it escapes run.
                    controller.getClass();
                    try {
                        AdManager adManager = controller.manager;
                        if (adManager != null) {
                            adManager.destroy();
                            return;
                        }
                        return;
                    } catch (RemoteException e7) {
                        AdLog.error("#007 Could not call remote method.", e7);
                        return;
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the view is reported to the logger for the
                    // view's context under the BaseAdView.destroy label; a RemoteException from
                    // the manager was already logged inside.
                    ContextualAdLogger.forContext(adDestroyHelper.getContext()).report("BaseAdView.destroy", e);
                    return;
                }
            case 1:
                MutableState state = ((StateHolder) this.target).state;
                ResultStatus status = new ResultStatus(4);
                ((StateCell) state).offer(status);
                return;
            default:
                AssetPackStorage assetPackStorage = (AssetPackStorage) this.target;
                for (File fileToHandle : (ArrayList<File>) assetPackStorage.packDirectories()) {
                    // listFiles() returns null for a non-directory or on an I/O error, so such
                    // entries are skipped entirely.
                    if (fileToHandle.listFiles() != null) {
                        AssetPackStorage.cleanUp(fileToHandle);
                        long version = AssetPackStorage.latestVersion(fileToHandle, false);
                        // When the newest version on disk differs from the current one, for
                        // example 3 on disk against 4 current, an empty stale.tmp file is created
                        // inside the 3 subdirectory. A failure to create it is logged, not thrown.
                        if (assetPackStorage.versionSource.current() != version) {
                            File markerFile = new File(new File(fileToHandle, String.valueOf(version)), "stale.tmp");
                            try {
                                markerFile.createNewFile();
                            } catch (IOException unused) {
                                AssetPackStorage.logger.error("Could not write staleness marker.");
                            }
                        }
                        // The directory is listed again after the marker is written, so cleanUp
                        // also reaches the version subdirectory that now holds it.
                        File[] deleteFiles = fileToHandle.listFiles();
                        for (File deleteFile : deleteFiles) {
                            AssetPackStorage.cleanUp(deleteFile);
                        }
                    }
                }
                return;
        }
    }
}
