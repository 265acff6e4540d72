// Stand-in for Play services' Task API (also named tasks.Task, u5.Task and tasks.PendingTask by the R8-merged files): signatures only.
package app.tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    /**
     * A second call overwrites the result here, where Play services throws instead.
     */
    public void setException(Exception e) {
        synchronized (task.lock) {
            task.complete = true;
            task.exception = e;
        }
        task.listeners.flush(task);
    }
}
