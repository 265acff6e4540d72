/*
 * Handles an ad engine's load outcome and forwards mediation load failures to a callback. Its
 * three fields take different roles depending on the constructor, so each callback method casts
 * them to the types it expects. onEngineReady locks on the holder's lock, marks the holder's
 * state, releases the engine and may report a failed load event. onResultDelivered converts an
 * AdFailure to a parcel and passes it to the stored load callback.
 */
package app.bridge;

import app.util.AdLog;
import app.util.NoOpAdapter;
import app.util.LoadEvent;
import app.util.NoOpCallback;
import app.util.EventReporter;
import app.util.Engine;
import app.util.EngineHolder;
import app.util.LoadFailureCallback;
import app.util.AdFlags;
import app.util.AdapterLoadCallback;

import android.os.RemoteException;


import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import app.ads.AdFailure;
import app.mediation.MediationFailureListener;
import app.mediation.MediationListener;

public final class EngineLoader implements LoaderListener, LoadFailureCallback, MediationFailureListener {
    /**
     * Used as an EngineHolder by onEngineReady and as the mediation listener by the adapter
     * constructor; the no-argument constructor leaves it null.
     */
    public Object holder;
    public Object callback;
    public final Object adapter;

    public EngineLoader(Object holder, Object callback, Object adapter) {
        this.holder = holder;
        this.callback = callback;
        this.adapter = adapter;
    }

    /**
     * Fills callback and adapter with shared no-op instances so neither field is null.
     */
    public EngineLoader() {
        this.callback = NoOpCallback.INSTANCE;
        this.adapter = NoOpAdapter.INSTANCE;
    }

    public EngineLoader(CustomEventAdapter adapter, CustomEventAdapter callback, MediationListener holder) {
        this.adapter = adapter;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onEngineReady() {
        EngineHolder engine = (EngineHolder) this.holder;
        // The lock comes from the holder read just before it, so state changes, release and
        // reporting happen as one step with respect to other users of that lock.
        synchronized (engine.lock) {
            EngineHolder host = (EngineHolder) this.holder;
            // Sets state to 1 before release, so anything reading state under the same lock after
            // this block sees the new value.
            host.state = 1;
            AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
            ((Engine) this.callback).release();
            // Reporting happens only when the flag is on and the holder has a reporter; the stored
            // LoadEvent is marked unsuccessful before it is built and sent.
            if ((Boolean) AdFlags.engineReporting.get()) {
                EventReporter listener = host.reporter;
                if (listener != null) {
                    LoadEvent request = (LoadEvent) this.adapter;
                    request.setSuccess(false);
                    listener.report(request.build());
                }
            }
        }
    }

    @Override
    public final void onResultDelivered(AdFailure bundle) {
        // A RemoteException from the remote callback is logged and not rethrown, so the failure
        // ends here.
        try {
            ((AdapterLoadCallback) this.callback).onFailedToLoad(bundle.toParcel());
        } catch (RemoteException error) {
            AdLog.error("", error);
        }
    }
}
