// Stand-in for Media3 internals named by app/util/CompatHelper: signatures only.
package app.util;

public class CodecInfo {
    public String name;
}
