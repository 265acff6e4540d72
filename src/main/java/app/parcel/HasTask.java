package app.parcel;

import tasks.PendingTask;

/**
 * Supplies a pending task whose result type is TaskResult.
 */
public interface HasTask {
    PendingTask<TaskResult> getTask();
}
