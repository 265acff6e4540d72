// Stand-in for kotlinx-coroutines internals named by ads/tasks/AdDestroyRunner: signatures only.
package state;

public class StateHolder {
    public MutableState state;
}
