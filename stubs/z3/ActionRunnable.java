// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package z3;

public class ActionRunnable implements Runnable {
    public ActionRunnable(int kind, Object target) {
    }

    public void run() {
    }
}
