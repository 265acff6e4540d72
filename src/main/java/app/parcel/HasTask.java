/*
 * Lets an object hand out the Task that produces its TaskResult.
 */
package app.parcel;

import app.tasks.Task;

public interface HasTask {
    Task<TaskResult> getTask();
}
