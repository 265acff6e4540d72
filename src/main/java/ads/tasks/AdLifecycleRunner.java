/*
 * Dispatches one ad lifecycle step, chosen by kind, against a target whose type must match that
 * kind. The steps are: resume an ad view's manager, refresh flags, notify a timer or blocker
 * listener, hand initialization callbacks to executors, complete an init task, finish
 * initialization with a one-time init_finished event, or release a bridge. Each run performs
 * exactly one step and returns.
 */
package ads.tasks;

import internal.AdBlocker;
import internal.AdBridge;
import app.util.AdConfigKeys;
import internal.AdConfigTask;
import internal.AdEntry;
import internal.AdFinisher;
import internal.AdFlags;
import internal.AdInitHandler;
import internal.AdInitTask;
import app.util.AdLog;
import internal.AdRunnable;
import internal.AdSink;
import internal.AdTimer;
import internal.ContextualAdLogger;
import internal.InitStatusTracker;

import android.os.RemoteException;

import runners.AdCallback;
import runners.AdWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import client.AdManager;
import client.AdViewController;
import client.SettingsHolder;

public final class AdLifecycleRunner implements Runnable {
    public final int kind;
    public final Object target;

    public AdLifecycleRunner(int i, Object obj) {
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
                    // Throws NullPointerException for a missing controller, which the
                    // IllegalStateException handler below does not catch.
                    controller.getClass();
                    try {
                        AdManager adManager = controller.manager;
                        if (adManager != null) {
                            // A missing manager skips the resume. A RemoteException is logged and
                            // swallowed, so run still returns normally.
                            adManager.resume();
                        }
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e2) {
                    ContextualAdLogger.forContext(adDestroyHelper.getContext()).report("BaseAdView.resume", e2);
                }
                return;
            case 1:
                ((AdFlags) this.target).refresh();
                return;
            case 2:
                AdEntry timerListener = ((AdTimer) this.target).listener;
                // Nothing happens when no listener is attached; cases 2 and 3 differ only in the
                // target type they read it from.
                if (timerListener != null) {
                    ((AdRunnable) timerListener).onEvent();
                    return;
                }
                return;
            case 3:
                AdEntry blockerListener = ((AdBlocker) this.target).listener;
                if (blockerListener != null) {
                    ((AdRunnable) blockerListener).onEvent();
                    return;
                }
                return;
            case 4:
                AdConfigTask adInitializationWorker = (AdConfigTask) this.target;
                // The work is not done inline: a new AdCallback of kind 3 wrapping the task is
                // queued on the task's own executor.
                adInitializationWorker.executor.execute(new AdCallback(3, adInitializationWorker));
                return;
            case 5:
                ((AdInitTask) this.target).complete(new AdInitHandler(3));
                return;
            case 6:
                AdFinisher adInitializationExecutorWrapper = (AdFinisher) this.target;
                adInitializationExecutorWrapper.executor.execute(new AdWorker(3, adInitializationExecutorWrapper));
                return;
            case 7:
                InitStatusTracker initTracker = (InitStatusTracker) this.target;
                AdSink adSink = initTracker.eventLog;
                // Holding the sink's lock makes the check of initFinishedLogged and its update
                // atomic, so concurrent runs record init_finished at most once.
                synchronized (adSink) {
                    if (!((Boolean) SettingsHolder.instance.flags.get(AdConfigKeys.initEventsEnabled)).booleanValue()) {
                    } else if (!((Boolean) SettingsHolder.instance.flags.get(AdConfigKeys.initEventsSuppressed)).booleanValue() && !adSink.initFinishedLogged) {
                        HashMap m = adSink.baseParams();
                        m.put("action", "init_finished");
                        adSink.pendingEvents.add(m);
                        // Every pending event is sent, not just the new one. For example, two
                        // queued events plus init_finished give three send calls. The list itself
                        // is not cleared here.
                        for (Map event : (ArrayList<Map>) adSink.pendingEvents) {
                            adSink.reporter.send(event, false);
                        }
                        adSink.initFinishedLogged = true;
                    }
                }
                // The listener is notified before initialized becomes true, so code that reads the
                // flag from inside onInitialized still sees false. The listener runs even when
                // events are disabled or suppressed.
                initTracker.listener.onInitialized();
                initTracker.initialized = true;
                return;
            default:
                ((AdBridge) this.target).release();
                return;
        }
    }
}
