// Stand-in for kotlinx-coroutines internals named by app/util/ToastHelper and app/photoeditor/PhotoEditorLauncher: signatures only.
package coroutines;

public interface ContextMap {
    <E> E get(Object key);
}
