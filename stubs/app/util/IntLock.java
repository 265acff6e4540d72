// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

public class IntLock {
    public int value;

    public IntLock(int value) {
        this.value = value;
    }
}
