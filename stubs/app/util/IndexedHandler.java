// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

public class IndexedHandler {
    public final int index;

    public IndexedHandler(int index) {
        this.index = index;
    }
}
