// Stand-in for Play Core internals named by app/photoeditor/PhotoEditorLauncher: signatures only.
package oblanex;

public interface w_2 {
    void zza_2();
}
