// Stand-in for Guava's future internals named by app/util/AppHelpers and app/bridge/ResultCallback: signatures only.
package app.util;

import java.util.List;

public class ImmutableList {
    /**
     * Keeps none of the elements; Guava's copyOf copies them.
     */
    public static ImmutableList copyOf(List list) {
        return new ImmutableList();
    }
}
