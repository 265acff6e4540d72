// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package p5;

public interface Provider2 {
    Object get();
}
