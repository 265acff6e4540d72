// Stand-in for kotlinx-coroutines internals named by ads/tasks/AdDestroyRunner: signatures only.
package state;

public class StateCell implements MutableState {
    public boolean offer(Object value) {
        return false;
    }
}
