// Stand-in for Play services' Task API (also named tasks.Task, u5.Task and tasks.PendingTask by the R8-merged files): signatures only.
package app.tasks;

import app.concurrent.TaskExecutor;

public class ExecutorOnFailureListener {
    public final TaskExecutor executor;
    public final OnFailureListener listener;

    public ExecutorOnFailureListener(TaskExecutor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
