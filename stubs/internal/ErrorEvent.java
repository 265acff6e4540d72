// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class ErrorEvent {
    public ErrorEvent(TaskHandle handle, int kind, Exception e) {
    }
}
