// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package oblanex;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadPools {
    public static final ThreadFactory DEFAULT = Executors.defaultThreadFactory();
}
