/*
 * Counts down five seconds for one task. When time runs out, it flags the task as timed out and
 * cancels its future, unless the task has already finished or timed out.
 */
package app.task;

import android.os.CountDownTimer;

public final class TimeoutTimer extends CountDownTimer {
    public BackgroundTask task;

    /**
     * 5 sec timeout timer
     */
    public TimeoutTimer() {
        super(5000L, 5000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (task == null) this.cancel();
        else {
            if (task.timedOut.get()) this.cancel();
            if (task.state == BackgroundTask.FINISHED) this.cancel();
        }
    }

    @Override
    public void onFinish() {
        if (task != null && !task.timedOut.get()) {
            if (task.state == BackgroundTask.FINISHED) return;
            task.timedOut.set(true);
            // cancel(false) does not interrupt a running computation; it only gives the future a
            // cancelled outcome.
            task.futureTask.cancel(false);
        }
    }
}
