/*
 * Holds the asset pack state, its providers and a shared state holder, and switches that holder
 * between active and inactive. Turning it active puts an ActionRunnable on the executor from
 * executorProvider. This happens only if the holder had no pending task just before the switch.
 * Every read and write of the holder is synchronized on it.
 */
package oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import p5.ServiceProvider;
import y3.Logger;
import z3.ActionRunnable;

/**
 * Holds the asset pack state and starts background work when the manager becomes active.
 */
public final class AssetPackManager {

    public static final Logger logger = new Logger("AssetPackManager");

    public final AssetPackState state;
    public final ServiceProvider serviceProvider;
    /** provides the executor that runs the background work */
    public final ServiceProvider executorProvider;
    public final AssetPackStateHolder stateHolder;

    public AssetPackManager(AssetPackState state, ServiceProvider serviceProvider, AssetPackStateHolder stateHolder, ServiceProvider executorProvider) {
        new Handler(Looper.getMainLooper());
        this.state = state;
        this.serviceProvider = serviceProvider;
        this.stateHolder = stateHolder;
        this.executorProvider = executorProvider;
    }

    public void setActive(boolean active) {
        final boolean pendingTask;
        synchronized (stateHolder) {
            pendingTask = stateHolder.pendingTask!=null;
        }
        synchronized (stateHolder) {
            stateHolder.active = active;
            stateHolder.update();
        }

        // pendingTask was read before the active flag changed, so a task that was already pending
        // then stops a second run from being scheduled.
        if(active && !pendingTask) {
            ((Executor) executorProvider.get()).execute(new ActionRunnable(5, this));
        }
    }
}
