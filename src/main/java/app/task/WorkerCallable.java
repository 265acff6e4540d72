package app.task;

import android.os.Process;

/**
 * Runs a task's background work on a pool thread. It marks the task started first so that
 * TaskFuture.done does not post a second result.
 */
public final class WorkerCallable extends ParamsCallable<Object, Object> {

    public final BackgroundTask task;
    public final int priority;

    public WorkerCallable(BackgroundTask task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public Object call() {
        // Set the flag to indicate that the background is running (or it is gonna run)
        task.started.set(true);

        // Set the appropriate thread priority
        Process.setThreadPriority(priority);

        // Run the task in the background and post the result
        var result = task.runInBackground(params);
        // The result is posted here. started is already set, so done() will not post again for
        // this run.
        task.postResult(result);
        return result;
    }
}
