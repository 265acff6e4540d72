// Stand-in for Google Mobile Ads SDK internals named by app/bridge: signatures only.
package app.util;

public class TaskRunner {
    public Owner owner;

    public static class Owner {
        public Listener listener;
    }

    public interface Listener {
        void onComplete(QueuedTask task);

        void onError(QueuedTask task, Throwable error);
    }
}
