// Stand-in for Play services' Task API (also named tasks.Task, u5.Task and tasks.PendingTask by the R8-merged files): signatures only.
package app.concurrent;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    public void execute(Runnable command) {
        command.run();
    }
}
