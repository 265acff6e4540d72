/*
 * Reacts to a finished ReviewInfo request by launching the review flow and attaching listeners to
 * its outcome, and ignores a failed request. On success the flow Task is either created already
 * completed with a null result, or taken from a TaskCompletionSource. In the second case the
 * result comes through a ReviewResultReceiver handed to PlayCoreDialogWrapperActivity. Success,
 * failure and completion listeners are then attached on TaskExecutors.DEFAULT.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Intent;

import app.concurrent.TaskExecutor;
import app.task.MessageBuilder;
import app.review.ReviewSuccessListener;
import app.reviewflow.ReviewFlowManager;
import app.reviewflow.ReviewResultReceiver;
import app.tasks.ExecutorOnCompleteListener;
import app.tasks.ExecutorOnFailureListener;
import app.tasks.ExecutorOnSuccessListener;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskExecutors;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Completion listener for a review info request.
 * When the request succeeds, starts the review flow dialog and attaches
 * listeners to the resulting task.
 */
public final class ReviewFlowListener implements OnCompleteListener {

    public final ReviewFlowManager reviewManager;
    public final Activity activity;

    public ReviewFlowListener(ReviewFlowManager reviewManager, Activity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task request) {
        ReviewFlowManager manager = this.reviewManager;
        Activity hostActivity = this.activity;
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();

            Task flowTask;
            // When reviewInfo.c() returns true, no activity is started and the flow task is
            // completed at once.
            if (reviewInfo.c()) {
                // Completes the task immediately with a null result
                flowTask = new Task<>();
                // Completion is set while holding the task's lock, and a freshly created task
                // cannot already be complete. Listeners are flushed only after the lock is
                // released.
                synchronized (flowTask.lock) {
                    if (flowTask.complete) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flowTask.complete = true;
                    flowTask.result = null;
                }
                flowTask.listeners.flush(flowTask);
            } else {
                // Start the flow
                Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.b());
                // Carries the host window's current system UI visibility flags to the wrapper
                // activity.
                intent.putExtra("window_flags",
                        hostActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();

                // The receiver is built with the manager's handler and the completion source, and
                // that source's task becomes the flow task the listeners attach to.
                intent.putExtra("result_receiver",
                        new ReviewResultReceiver(manager.handler, completionSource));

                hostActivity.startActivity(intent);

                flowTask = completionSource.task;
            }
            ReviewSuccessListener successListener = new ReviewSuccessListener();
            TaskExecutor executor = TaskExecutors.DEFAULT;
            // notifyIfComplete follows each add; in the already-completed branch the earlier flush
            // ran before these listeners existed.
            flowTask.listeners.add(new ExecutorOnSuccessListener(executor, successListener));
            flowTask.notifyIfComplete();
            ReviewFailureListener failureListener = new ReviewFailureListener();
            flowTask.listeners.add(new ExecutorOnFailureListener(executor, failureListener));
            flowTask.notifyIfComplete();
            MessageBuilder completeListener = new MessageBuilder();
            flowTask.listeners.add(new ExecutorOnCompleteListener(executor, completeListener));
            flowTask.notifyIfComplete();
        }
    }
}
