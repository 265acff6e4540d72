// Stand-in for kotlinx-coroutines internals named by app/util/ToastHelper: signatures only.
package coroutines;

public interface Resumable {
}
