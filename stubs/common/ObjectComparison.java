// Stand-in for Google Play services internals named by the R8-merged app/util files: signatures only.
package common;

public class ObjectComparison {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
