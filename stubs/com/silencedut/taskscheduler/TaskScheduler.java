// Stand-in for the TaskScheduler library (com.silencedut:taskscheduler): only what this app calls.
package com.silencedut.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskScheduler() {
    }

    public static void execute(Task task) {
        EXECUTOR.execute(new Worker(task, new Handler(Looper.getMainLooper())));
    }

    private static final class Worker implements Runnable {
        private final Task task;
        private final Handler mainHandler;
        private Object result;
        private boolean failed;
        private boolean done;

        Worker(Task task, Handler mainHandler) {
            this.task = task;
            this.mainHandler = mainHandler;
        }

        @Override
        public void run() {
            if (done) {
                if (failed) {
                    task.onFail();
                } else {
                    task.onSuccess(result);
                }
                return;
            }
            try {
                result = task.doInBackground();
            } catch (RuntimeException e) {
                failed = true;
            }
            done = true;
            mainHandler.post(this);
        }
    }
}
