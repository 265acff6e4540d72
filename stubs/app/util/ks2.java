// Stand-in for Google Mobile Ads SDK internals (its bundled ExoPlayer extractor) named by app/photoeditor/PhotoEditorLauncher: signatures only.
package app.util;

public interface ks2 {
    o_2 p(int id, int type);

    void f();

    void g(k_2 seekMap);
}
