/*
 * Holds one event and passes it to the inherited deliver on dispatch.
 */
package app.util;

public final class ConsumerTask extends EventTask {
    public final Object event;

    public ConsumerTask(Object event) {
        this.event = event;
    }

    public final void dispatch() {
        deliver(this.event);
    }
}
