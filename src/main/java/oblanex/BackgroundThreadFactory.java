/*
 * Supplies one shared ThreadFactory that gives every thread it creates the fixed name
 * AssetPackBackgroundExecutor.
 */
package oblanex;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads that have the name "AssetPackBackgroundExecutor".
 */
public final class BackgroundThreadFactory implements ThreadFactory {

    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
