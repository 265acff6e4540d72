// Stand-in for Play services' Task API (also named tasks.Task, u5.Task and tasks.PendingTask by the R8-merged files): signatures only.
package app.tasks;

import app.concurrent.TaskExecutor;

public class ExecutorOnSuccessListener {
    public final TaskExecutor executor;
    public final OnSuccessListener listener;

    public ExecutorOnSuccessListener(TaskExecutor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
