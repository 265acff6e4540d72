// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

public interface ItemConsumer {
    void accept(Object item);
}
