// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

public class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
