// Stand-in for Google Mobile Ads SDK internals (its bundled ExoPlayer extractor) named by app/photoeditor/PhotoEditorLauncher: signatures only.
package app.util;

public interface nf {
    mf[] zza();
}
