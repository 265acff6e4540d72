// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class AdEventDispatcher {
    public Session session;

    public TaskHandle currentHandle() {
        return null;
    }

    public TaskHandle handleFor(Object key) {
        return null;
    }

    public void dispatch(TaskHandle handle, int code, Object event) {
    }

    public static class Session {
        public Object activeKey;
    }
}
