// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package p5;

import app.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource source;

    public ServiceTask(TaskCompletionSource source) {
        this.source = source;
    }
}
