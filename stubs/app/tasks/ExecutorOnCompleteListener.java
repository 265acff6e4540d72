// Stand-in for Play services' Task API: a completion listener queued on a task with its executor.
package app.tasks;

import app.concurrent.TaskExecutor;

import callbacks.ResultCallback;

public class ExecutorOnCompleteListener {
    public final TaskExecutor executor;
    public final ResultCallback listener;

    public ExecutorOnCompleteListener(TaskExecutor executor, ResultCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
