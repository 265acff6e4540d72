// Stand-in for Play Billing's consume listener, named app.util.ThumbnailSource by the decompiler: signatures only.
package app.util;

public class ThumbnailSource {
}
