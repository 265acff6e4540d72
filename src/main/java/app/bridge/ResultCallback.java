/*
 * Routes async results, service init, mediation failures and session checks through one class
 * whose type code picks the behavior. For type 3, onResult chains a list of pending results so
 * they run one after another on the loader's executor, and onFailure notifies the listener and
 * schedules a dispatch task. Other types treat the result as a web view and register a named
 * message handler on it. checkSessionStatus reads a session id and status from a Bundle and
 * decides whether a session update should go ahead.
 */
package app.bridge;

import app.util.AdLog;
import internal.AdWebView;
import app.util.ResultListener;
import app.util.AdExecutors;
import app.util.AsyncCallback;
import app.util.PurchaseState;
import app.util.AppHelpers;
import app.util.AdBridge;
import internal.MessageHandler;
import app.util.PendingResult;
import app.util.AdLoadCallback;
import app.util.BatchResult;
import app.util.DispatchTask;
import app.util.FailureFallback;
import app.util.ChainStep;
import app.util.BatchLoader;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.List;

import oblanex.PackSession;
import oblanex.SessionTask;
import oblanex.StorageDirectory;

import app.ads.AdFailure;
import app.ads.ListenerTask;
import app.batch.BatchCallback;
import app.mediation.MediationFailureListener;
import app.ads2.Tasks;

public final class ResultCallback implements ServiceListener, MediationFailureListener, ResultListener, AsyncCallback, SessionTask {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The last int is accepted but not stored.
     */
    public ResultCallback(Object payload, Object target, int type, int unusedCount) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public ResultCallback(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public ResultCallback(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            case 3:
                BatchResult batchResult = (BatchResult) result;
                BatchLoader callback = (BatchLoader) this.payload;
                List<PendingResult> futures = batchResult.futures;
                AsyncCallback listener = (AsyncCallback) this.target;
                // The chain starts from an already completed future, and each step is wrapped with
                // a fallback that hands errors to the listener, so the pending results run in list
                // order.
                if (futures != null && !futures.isEmpty()) {
                    PendingResult chain = AppHelpers.immediateFuture(null);
                    for (PendingResult future : futures) {
                        chain = AppHelpers.catchingOrFallback(
                            AppHelpers.catching(chain, Throwable.class, new FailureFallback(listener), callback.executor),
                            new ChainStep(callback, listener, future), callback.executor);
                    }
                    // The batch callback is attached only to the end of the chain and fires after
                    // every step has finished.
                    AppHelpers.addCallback(chain, new BatchCallback(callback, listener), callback.executor);
                } else {
                    // A null or empty list skips chaining and runs the listener task straight away
                    // on the same executor.
                    callback.executor.execute(new ListenerTask(5, listener));
                }
                return;
            default:
                ((AdWebView) result).addHandler((String) this.target, (MessageHandler) this.payload);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.type) {
            case 3:
                ((AsyncCallback) this.target).onFailure(error);
                BatchLoader callback = (BatchLoader) this.payload;
                // The listener hears of the failure first; the dispatch task for the loader then
                // runs later on the shared background executor, not on the loader's own executor.
                AdExecutors.background.execute(new DispatchTask(3, callback));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResultDelivered(AdFailure data) {
        try {
            ((AdLoadCallback) this.target).onFailedToLoad(data.toParcel());
        } catch (RemoteException error) {
            AdLog.error("", error);
        }
    }

    @Override
    public final void onInit(AdBridge service) {
        String scopeName = (String) this.target;
        // Sends the bundle under the fixed origin "am" with target as the scope name.
        service.sendEvent((Bundle) this.payload, "am", scopeName);
    }

    @Override
    public final Object checkSessionStatus() {
        StorageDirectory storageDir = (StorageDirectory) this.target;
        Bundle requestBundle = (Bundle) this.payload;
        // Bundle.getInt returns 0 for a missing key, so a bundle without a session id counts as no
        // session.
        int requestId = requestBundle.getInt("session_id");
        // Returns TRUE when there is no session id or the id is not in the map; for example an id
        // of 7 with no entry for 7 gives TRUE.
        if (requestId != 0) {
            HashMap<Integer, PackSession> sessions = storageDir.sessions;
            Integer key = requestId;
            if (sessions.containsKey(key)) {
                PackSession session = (PackSession) storageDir.sessions.get(key);
                // A session already at status 6 always gives FALSE, whatever status the bundle
                // asks for.
                if (session.state.status == 6) {
                    return Boolean.FALSE;
                }
                // The status key joins "status" with the pack name taken from the bundle, so each
                // pack reads its own status entry.
                int status = requestBundle.getInt(Tasks.join("status", StorageDirectory.packName(requestBundle)));
                // Returns true when moving from the stored status to the requested one is not
                // allowed, and false when it is.
                return !PurchaseState.isTransitionAllowed(session.state.status, status);
            }
        }
        return Boolean.TRUE;
    }
}
