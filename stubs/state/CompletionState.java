// Stand-in for kotlinx-coroutines internals named by app/util/AppHelpers, app/util/OverlayCatalog and app/photoeditor/PhotoEditorLauncher: signatures only.
package state;

public class CompletionState {
    public final int kind;
    public final String name;

    public CompletionState(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
