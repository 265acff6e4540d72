package app.task;

/**
 * A class to wrap up a task and its data into an object.
 *
 * @param <Data> The type of Args
 */
public final class TaskMessage<Data> {
    public final BackgroundTask task;
    public final Data[] data;

    public TaskMessage(BackgroundTask task, Data... data) {
        this.task = task;
        // ResultHandler reads only data[0], and postResult always passes exactly one element.
        this.data = data;
    }
}
