// Stand-in for kotlinx-coroutines internals named by app/util/AppHelpers and app/util/OverlayCatalog: signatures only.
package cancel;

public class CancelFlag {
    public final boolean cancelled;

    public CancelFlag(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
