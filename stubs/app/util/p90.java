// Stand-in for Google Mobile Ads SDK internals named by app/photoeditor/PhotoEditorLauncher: signatures only.
package app.util;

public interface p90 {
    int a(int value);
}
