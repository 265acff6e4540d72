// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Task task) {
    }

    public void run() {
    }
}
