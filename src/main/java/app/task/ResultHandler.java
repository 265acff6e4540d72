/*
 * Delivers task results on the main looper. A post-result message runs the task's cancel or finish
 * callback, then marks the task FINISHED.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResultHandler extends Handler {
    public ResultHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
    public final void handleMessage(Message msg) {
        TaskMessage taskMessage = (TaskMessage) msg.obj;
        BackgroundTask task = taskMessage.task;

        switch (msg.what) {
            case BackgroundTask.MESSAGE_POST_RESULT -> {
                // A timed-out task gets its result through onCancelledWithResult; data[0] holds
                // the single value wrapped in the message.
                if (task.timedOut.get()) task.onCancelledWithResult(taskMessage.data[0]);
                else task.onPostExecute(taskMessage.data[0]);
                task.state = BackgroundTask.FINISHED;
            }
            case BackgroundTask.MESSAGE_POST_RESULT_TIMEOUT -> {
            }
        }
    }
}
