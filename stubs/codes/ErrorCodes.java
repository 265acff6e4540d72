// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package codes;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodes {
    public static final Map<Integer, String> names = new HashMap<>();
    public static final Map<Integer, String> anchors = new HashMap<>();
}
