// Stand-in for Play services' Task API (also named tasks.Task, u5.Task and tasks.PendingTask by the R8-merged files): signatures only.
package app.tasks;

import java.util.ArrayList;

public class Task<T> {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public void notifyIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    public static class Listeners extends ArrayList<Object> {
        /**
         * Queued listeners never run in this stub, unlike Play services, which calls each one.
         */
        public void flush(Task task) {
        }
    }
}
