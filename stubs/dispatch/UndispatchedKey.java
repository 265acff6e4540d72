// Stand-in for kotlinx-coroutines internals named by app/util/ToastHelper: signatures only.
package dispatch;

public class UndispatchedKey {
    public static final UndispatchedKey KEY = new UndispatchedKey();
}
