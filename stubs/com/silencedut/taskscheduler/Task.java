// Stand-in for the TaskScheduler library (com.silencedut:taskscheduler): only what this app calls.
package com.silencedut.taskscheduler;

/** Work for TaskScheduler: doInBackground runs off the main thread, the callbacks on it. */
public abstract class Task {
    public abstract Object doInBackground();

    public abstract void onSuccess(Object result);

    /** Called instead of onSuccess when doInBackground throws. */
    public abstract void onFail();
}
