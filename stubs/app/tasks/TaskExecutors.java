// Stand-in for Play services' Task API (also named tasks.Task, u5.Task and tasks.PendingTask by the R8-merged files): signatures only.
package app.tasks;

import app.concurrent.TaskExecutor;

public class TaskExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();
    public static final TaskExecutor immediate = new TaskExecutor();
}
