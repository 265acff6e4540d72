package app.task;

import android.os.Handler;
import android.util.Log;

import ads.RewardAd;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A background task manager to execute & process async code and their callbacks.
 *
 * @param <Params>   The type of the parameters required to run the async code
 * @param <Progress> The type of progress units published during the background computation;
 *                   not used in this implementation
 * @param <Result>   The type of the result of the operation.
 */
public abstract class BackgroundTask<Params, Progress, Result> {
    /**
     * Indicates the current status of the task. Each status will be set only once during the
     * lifetime of a task.
     */
    public volatile int state = PENDING;

    public static ThreadPoolExecutor executor;
    public static ResultHandler handler;
    public WorkerCallable workerTask;
    public TaskFuture futureTask;
    /**
     * Set by TimeoutTimer.onFinish. It makes ResultHandler call onCancelledWithResult instead of
     * onPostExecute.
     */
    public final AtomicBoolean timedOut = new AtomicBoolean();
    /**
     * Set as soon as call() begins. Once it is true, done() leaves result posting to
     * WorkerCallable.
     */
    public final AtomicBoolean started = new AtomicBoolean();

    static {
        new SerialExecutor();
        // One pool is shared by every task, built on the first load of this class.
        executor = ExecutorConfig.getInstance().getExecutor();
    }

    public BackgroundTask() {
        // Defaults are queue priority 3, thread priority 2 (process priority 10) and no timeout
        // timer.
        this(
            3,
            2,
            null
        );
    }

    /**
     * BackgroundTask constructor with custom priority. Priorities are 1-based; 0 means none.
     *
     * @param queuePriority  Thread's queue priority
     * @param threadPriority Priority of the thread running the task
     * @param timer          Time out timer
     */
    public BackgroundTask(int queuePriority, int threadPriority, TimeoutTimer timer) {
        // A zero priority means none and is rejected with NullPointerException, not
        // IllegalArgumentException.
        if (queuePriority == 0) {
            throw new NullPointerException("QueuePriority is null");
        }
        if (threadPriority == 0) {
            throw new NullPointerException("ThreadPriority is null");
        }
        // threadPriority must be 1 to 4, otherwise toAlignment throws.
        workerTask = new WorkerCallable(this, ValueMapper.toAlignment(threadPriority));
        // Stored 0-based, e.g. 3 becomes 2.
        futureTask = new TaskFuture(workerTask, OrdinalUtils.decrement(queuePriority));
        // The timer starts at construction, so time spent waiting in the queue counts toward the
        // timeout.
        if (timer != null) {
            timer.task = this;
            timer.start();
        }
    }

    /**
     * Override this method to perform a computation on a background thread. The returned value
     * is posted after the computation completes.
     *
     * @param params The parameters of the task.
     * @return Task's computation result
     * @see BackgroundTask#postResult(Object)
     */
    public abstract RewardAd runInBackground(Object... params);

    /**
     * Posts computed result with the help of a {@link Handler}
     *
     * @param result The computed result
     * @see BackgroundTask#onPostExecute(Object)
     * @see BackgroundTask#onCancelledWithResult(Object)
     */
    public final void postResult(Object result) {
        // The result is wrapped as a one-element array, and callbacks run on the main thread.
        getHandler().obtainMessage(MESSAGE_POST_RESULT, new TaskMessage<>(this, result)).sendToTarget();
    }

    private Handler getHandler() {
        // The class lock ensures that concurrent first posts create only one handler.
        synchronized (BackgroundTask.class) {
            if (handler == null) {
                handler = new ResultHandler();
            }
            return handler;
        }
    }

    /**
     * Runs on the UI thread after {@link #runInBackground(Object...)}. The specified result is the
     * value returned by {@link #runInBackground(Object...)}.
     *
     * @param result The result of the operation computed by {@link #runInBackground(Object...)}.
     * @see #onCancelledWithResult(Object)
     */
    public void onPostExecute(Result result) {
    }

    /**
     * Runs on the UI thread after {@link #runInBackground(Object...)} is cancelled. The specified
     * result is the value returned by {@link #runInBackground(Object...)}.
     *
     * @param result The result of the operation computed by {@link #runInBackground(Object...)}.
     * @see #onPostExecute(Object)
     */
    @SuppressWarnings("unused")
    public void onCancelledWithResult(Result result) {
        onCancelled();
    }

    /**
     * Applications should preferably override {@link #onCancelledWithResult(Object)}. This method
     * is invoked by the default implementation of {@link #onCancelledWithResult(Object)}.
     * <p>
     * Runs on the UI thread after the task has timed out.
     *
     * @see #onCancelledWithResult(Object)
     */
    public void onCancelled() {
    }

    /**
     * Indicates the current status of the task. Each status will be set only once during the
     * lifetime of a task.
     */
    static final int PENDING = 1;
    /**
     * Indicates the current status of the task. Each status will be set only once during the
     * lifetime of a task.
     */
    static final int FINISHED = 3;

    /**
     * Fires when there is a new result for the task (finished computation). Will take two arguments:
     * a {@link Result} type of data and the task it generated from
     */
    static final int MESSAGE_POST_RESULT = 1;
    /**
     * ResultHandler takes no action for this code.
     */
    static final int MESSAGE_POST_RESULT_TIMEOUT = 2;

    @SuppressWarnings("all")
    public final class TaskFuture extends FutureTask<Result> implements Comparable {
        public int priority;

        public TaskFuture(ParamsCallable callable, int priority) {
            super(callable);
            this.priority = priority;
        }

        @Override
        public final void done() {
            // Runs on completion or cancellation. It posts only if call() never began, so
            // cancelling before start still delivers null to the callbacks.
            try {
                Result result = get();
                if (!started.get()) BackgroundTask.this.postResult(result);
            } catch (InterruptedException e) {
                // When interrupted, the task only logs the exception and posts no result.
                Log.w("b", e);
            } catch (ExecutionException e) {
                // Rethrows with the original cause on the thread that completed the future.
                throw new RuntimeException("An error occured while executing doInBackground()",
                    e.getCause());
            } catch (CancellationException e) {
                if (!started.get()) BackgroundTask.this.postResult(null);
            }
        }

        @Override
        public int compareTo(Object obj) {
            TaskFuture other = (TaskFuture) obj;
            // Arguments are reversed so that higher values come first. For 3 against 1, compare(1,
            // 3) is -1, so 3 runs earlier.
            return Integer.compare(other.priority, priority);
        }
    }
}
