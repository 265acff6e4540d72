package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * An executor that serializes runnables on the shared task pool.
 * <p>
 * Accepts a runnable, puts them in a queue and then executes each one of them
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public final synchronized void scheduleNext() {
        if ((active = tasks.poll()) == null) {
            return;
        }
        BackgroundTask.executor.execute(active);
    }

    /**
     * Runs one submitted runnable at a time, in submission order, on the shared pool.
     */
    @Override public final synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            public void run() {
                try {
                    command.run();
                } finally {
                    // Runs in finally so that a throwing command still lets the queue advance.
                    scheduleNext();
                }
            }
        });
        // active is null only when nothing is running, so work starts at once.
        if (active == null) {
            scheduleNext();
        }
    }
}
