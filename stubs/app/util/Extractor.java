// Stand-in for Media3 extractor internals named by app/ads2/Tasks and app/util/CompatHelper: signatures only.
package app.util;

public interface Extractor {
}
