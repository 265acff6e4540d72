// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package formats;

public enum AdKind {
    BANNER
}
