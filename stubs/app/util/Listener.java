// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

public interface Listener {
    default void onDataReady(Object data) {
    }

    default void onEvent(Object event) {
    }

    default void release(Object value) {
    }

    default void releaseResource(Object value) {
    }

    default void noOp() {
    }

    default void onLoaded(Object ad) {
    }

    default void onReady() {
    }
}
